/*
 * Handles a tap in the filter popup of LearnChineseListActivity. It clears any selection, marks
 * the tapped entry in the list stored for the current filter, and resets the three filter headers
 * to their default captions. It then writes the chosen label into the active filter's header and
 * requests a matching poem list. Finally it hides the popup and shows the loading dialog.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.adapter.recycler.RecyclerAdapter;
import com.caldalio.entity.Poetry;

import java.util.List;

class LearnChineseFilterItemListener implements RecyclerAdapter.ItemClickCallback {
    final LearnChineseListActivity activity;

    LearnChineseFilterItemListener(LearnChineseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        activity.clearSelection();
        // The list is looked up by currentFilter, the same key PoetryListCallback stores under, so
        // position refers to the popup's current list.
        List<Poetry> poetries = activity.poetriesByFilter.get(activity.currentFilter);
        activity.selectItem(poetries, position);
        Poetry poetry = poetries.get(position);
        // All three captions are reset first so that only the active filter's header shows a
        // choice. Example: picking a label under the author filter leaves the type and dynasty
        // headers on their defaults.
        activity.tvTypeName.setText("类型");
        activity.tvLabelName.setText("作者");
        activity.tvDynastyName.setText("朝代");
        // Mapping: "类型" calls requestPoetries, "作者" calls requestPoetriesByType, and any other
        // filter value falls to requestPoetriesByLabel.
        if ("类型".equals(activity.currentFilter)) {
            activity.tvTypeName.setText(poetry.getLabel());
            activity.requestPoetries(poetry.getLabel());
        } else if ("作者".equals(activity.currentFilter)) {
            activity.tvLabelName.setText(poetry.getLabel());
            activity.requestPoetriesByType(poetry.getLabel());
        } else {
            activity.tvDynastyName.setText(poetry.getLabel());
            activity.requestPoetriesByLabel(poetry.getLabel());
        }
        activity.flPop.setVisibility(View.GONE);
        activity.showLoadingDialog();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
