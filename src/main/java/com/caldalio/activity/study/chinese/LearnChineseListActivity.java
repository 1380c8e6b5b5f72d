/*
 * Shows the poems of the category passed as the "label" extra in a vertical list, with groupLabels
 * marking the position where each group starts, and offers three filter popups in a three-column
 * grid. The first load fetches by that label, and fillCategories appends each returned group to
 * poetries. A filter's choices are fetched through ApiClient2 and cached in poetriesByFilter under
 * the filter's name, and later opens reuse that cache. The author and dynasty requests clear
 * groupLabels before they fetch.
 */
package com.caldalio.activity.study.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.PoetryAdapter2;
import com.caldalio.adapter.PoetrySelectAdapter;
import com.caldalio.entity.Poetry;
import com.caldalio.entity.PoetryEntity;
import com.caldalio.network.ApiClient2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学中文--诗词列表: the poems of one category, narrowed by type, author or dynasty from a popup.
 */
public class LearnChineseListActivity extends BaseActivity {

    TextView text_title;
    RecyclerView recyclerList;
    RecyclerView recyclerScreen;
    FrameLayout flPop;
    TextView tvTypeName;
    TextView tvLabelName;
    TextView tvDynastyName;

    String label;
    /**
     * Name of the filter whose popup was last shown; only showFilterPopup sets it.
     */
    String currentFilter;
    List<Poetry> poetries = new ArrayList<>();
    /**
     * Cached choices per filter name (类型, 作者 or 朝代), read without a null check in showFilterPopup.
     */
    Map<String, List<Poetry>> poetriesByFilter = new HashMap<>();
    /**
     * Group name shown above the first poem of each group, keyed by list position.
     */
    Map<Integer, String> groupLabels = new HashMap<>();
    PoetryAdapter2 listAdapter;
    PoetrySelectAdapter filterAdapter;

    /**
     * The label becomes both the screen title and the first query.
     */
    public static void start(Context context, String label) {
        Intent intent = new Intent(context, LearnChineseListActivity.class);
        intent.putExtra("label", label);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_learn_chinese_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        label = getIntent().getStringExtra("label");
        // Dereferences text_title and both recyclers, so the views must already be bound when this
        // runs.
        text_title.setText(label);
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        // poetries and groupLabels, which this class later fills and clears, are the objects
        // handed to the adapter here.
        listAdapter = new PoetryAdapter2(this, poetries, groupLabels);
        recyclerList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new LearnChinesePoemItemListener(this));
        recyclerScreen.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initView() {
        showLoadingDialog();
        requestPoetries(label);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.llType:
                openFilter("类型");
                break;
            case R.id.llLabel:
                openFilter("作者");
                break;
            case R.id.llDynasty:
                openFilter("朝代");
                break;
            case R.id.tvAll:
                // The null check covers a tap on "all" before any popup has been built.
                if (filterAdapter != null) {
                    filterAdapter.setExpanded(true);
                    filterAdapter.notifyDataSetChanged();
                }
                break;
            // Tapping the overlay itself closes the popup.
            case R.id.flPop:
                flPop.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Choices of a filter are fetched once and then kept in poetriesByFilter.
     */
    private void openFilter(String filter) {
        // Uses containsKey rather than a null get, so a cached empty list still counts as loaded.
        if (poetriesByFilter.containsKey(filter)) {
            showFilterPopup(filter);
        } else {
            // A miss opens nothing here; the request carries the filter name along with this
            // activity.
            ApiClient2.getInstance().fetchPoemsByCategory(filter, new PoetryListCallback(this, filter));
        }
    }

    void showFilterPopup(String filter) {
        currentFilter = filter;
        // The filter must already be cached: an absent key makes choices null and size() throws.
        List<Poetry> choices = poetriesByFilter.get(filter);
        filterAdapter = new PoetrySelectAdapter(this, choices);
        // Nine or fewer choices, at most three full rows of the grid, start expanded; ten or more
        // start collapsed until "all" is tapped.
        filterAdapter.setExpanded(choices.size() <= 9);
        filterAdapter.setOnItemClickListener(new LearnChineseFilterItemListener(this));
        recyclerScreen.setAdapter(filterAdapter);
        flPop.setVisibility(View.VISIBLE);
    }

    void clearSelection() {
        // Resets the choices under every cached filter, not only currentFilter.
        for (List<Poetry> choices : poetriesByFilter.values()) {
            for (Poetry p : choices) {
                p.setSelect(false);
            }
        }
    }

    void selectItem(List<Poetry> choices, int position) {
        // Needs filterAdapter, so showFilterPopup must have run first; position indexes choices
        // directly.
        choices.get(position).setSelect(true);
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * Poems of one type, grouped.
     */
    void requestPoetries(String type) {
        ApiClient2.getInstance().fetchPoemsByLabel(type, new PoetryEntityCallback(this));
    }

    /**
     * Poems of one author; they come as one group, so no group names are shown.
     */
    void requestPoetriesByType(String author) {
        groupLabels.clear();
        ApiClient2.getInstance().fetchByAuthor(author, new PoetryEntityFirstListCallback(this));
    }

    /**
     * Poems of one dynasty.
     */
    void requestPoetriesByLabel(String century) {
        groupLabels.clear();
        ApiClient2.getInstance().fetchPoemsByCentury(century, new LearnChineseListCallback(this));
    }

    /**
     * Puts every group's poems into the list, marking where each group starts.
     */
    void fillCategories(List<PoetryEntity> groups) {
        // Only the labels are reset; poetries is appended to, so each group start is an offset
        // into whatever the list already holds.
        groupLabels.clear();
        for (PoetryEntity group : groups) {
            if (group.getList() == null) continue;
            // The key is the index the group's first poem will take: groups of 3 and 2 poems added
            // to an empty list give {0: first, 3: second}. A group with an empty list shares its
            // start with the next group, whose name then replaces it, and a group with a null list
            // is skipped with no label.
            groupLabels.put(poetries.size(), group.getCate_name());
            poetries.addAll(group.getList());
        }
    }
}
