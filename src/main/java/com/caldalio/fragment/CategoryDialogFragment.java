/*
 * Bottom sheet for managing categories, using two four-column grids. Categories come from a JSON
 * list in KvStore, and a comma-separated id string in KvStore splits them into an unselected list,
 * shown in rvCategory, and a selected list, shown in rvHotCategory. Tapping a chip moves its
 * category from one list to the other and refreshes the grid that now holds it. In rvCategory this
 * works only while edit mode is on, and the deleteCatery button toggles that mode. onViewCreated
 * has to bind the views and build the adapters before loading the data, because loading pushes
 * lists straight into both adapters.
 */
package com.caldalio.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.caldalio.R;
import com.caldalio.activity.base.BottomSheetFragment;
import com.caldalio.adapter.CategoryAdapter;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.fodder.Category;
import com.caldalio.utils.JsonUtils;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.UserPrefs;
import com.quavanex.baselibrary.tool.KvStore;

import java.util.ArrayList;
import java.util.List;

public class CategoryDialogFragment  extends BottomSheetFragment {
    TextView deleteCatery;
    RecyclerView rvCategory;
    RecyclerView rvHotCategory;

    private CategoryAdapter categoryAdapter;

    /**
     * Read from the arguments in loadUserCategories. It is handed to updateCategoriesSorted when a
     * chip moves back from the selected grid; the initial load passes 0 instead.
     */
    private int currentCategory;
    /**
     * Stays 0 until onViewClicked toggles it to 1 and back. Taps in rvCategory have an effect only
     * while it is non-zero.
     */
    private int editMode;
    private CategoryAdapter hotCategoryAdapter;


    /**
     * userCategories holds everything parsed from storage. hotCategories holds the categories not
     * selected and feeds categoryAdapter, and selectedCategories feeds hotCategoryAdapter. The
     * same Category instances are moved between the last two lists.
     */
    private List<Category> userCategories = new ArrayList<>();
    private List<Category> hotCategories = new ArrayList<>();

    public List<Category> selectedCategories = new ArrayList<>();


    public static CategoryDialogFragment newInstance(int type) {
        CategoryDialogFragment fragment = new CategoryDialogFragment();
        Bundle bundle = new Bundle();
        // Stored under the same key that loadUserCategories reads back, where a missing value
        // defaults to 0.
        bundle.putInt("currentCategory", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadUserCategories(){
        currentCategory = getArguments().getInt("currentCategory",0);
        String getUserCategoriesKey = KvStore.getString(UserPrefs.getUserCategoryKey(getActivity()),getActivity(), "");
        // An empty or absent stored string leaves all three lists empty, and neither adapter is
        // updated.
        if (TextUtils.isEmpty(getUserCategoriesKey)) {
            LogUtils.log("==getUserCategoryKey==empty=");
        } else {
            try {
                // Any exception thrown while parsing or restoring, including a bad id in
                // restoreSelections, is caught here and ignored. Whatever was added before the
                // exception stays in the lists.
                MqListResult<Category> mqListResult = (MqListResult) JsonUtils.parseJsonWithType(getUserCategoriesKey, new CategoryListTypeReference(this));
                if (this.userCategories != null) {
                    List<Category> data = mqListResult.getData();
                    this.userCategories.addAll(data);
                    restoreSelections();
                }
            } catch (Exception e) {
            }
        }
    }

    private void setupRecyclerViews(){
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        this.rvCategory.setLayoutManager(gridLayoutManager);
        this.categoryAdapter = new CategoryAdapter(getActivity());
        this.rvCategory.setAdapter(this.categoryAdapter);
        // Attaches drag handling to rvCategory, built with this fragment.
        new ItemTouchHelper(new CategoryDialogBackListener(this)).attachToRecyclerView(this.rvCategory);
        this.categoryAdapter.setItemClickListener((view, pos) -> {
            int position = (Integer) pos;
            if(editMode != 0){//编辑模式
                selectedCategories.add(hotCategories.get(position));
                // position is a primitive int, so this call removes by index. For example, with
                // hotCategories [A,B,C] and a tap at 1, B is appended to selectedCategories and
                // hot becomes [A,C].
                hotCategories.remove(position);
                // Only the selected grid is refreshed here; rvCategory's adapter receives no new
                // list in this handler.
                hotCategoryAdapter.updateCategories(2, selectedCategories);
            }
        });

        final GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 4);
        this.rvHotCategory.setLayoutManager(gridLayoutManager2);
        this.hotCategoryAdapter = new CategoryAdapter(getActivity());
        this.rvHotCategory.setAdapter(this.hotCategoryAdapter);
        this.hotCategoryAdapter.setItemClickListener((view, pos) -> {
            int position = (Integer) pos;
            // The reverse move: the tapped selected category is appended to the end of
            // hotCategories, then rvCategory is redrawn sorted with currentCategory.
            hotCategories.add(selectedCategories.get(position));
            selectedCategories.remove(position);
            categoryAdapter.updateCategoriesSorted(hotCategories,currentCategory);
        });
    }

    /**
     * A drag moves the chip in the adapter's own copy of the list; the shown categories follow it,
     * so a later click in edit mode still takes the category under the finger.
     */
    void moveCategory(int from, int to) {
        // remove returns the element it took out, and that element is then inserted at the new
        // index. For example, from 0 to 2 on [A,B,C] removes A, leaving [B,C], and inserting at 2
        // gives [B,C,A].
        hotCategories.add(to, hotCategories.remove(from));
    }

    private void restoreSelections(){

        String categoryIds = KvStore.getString(UserPrefs.getSelectedCategoryKey(getContext()), getActivity(), "");//逗号分隔的已选分类id
        if(!TextUtils.isEmpty(categoryIds)){
            hotCategories.addAll(userCategories);
            List<Category> restoreUserCategories = new ArrayList<>();
            // With a stored value of "3,7", selection keeps id order: the category with id 3 comes
            // before the one with id 7, whatever order userCategories has. Ids that match no
            // category are skipped.
            String[] split = categoryIds.split(",");
            for(int i = 0;i < split.length; i++){
                for(int j = 0;j < userCategories.size(); j++){
                    Category category = userCategories.get(j);
                    // A non-numeric entry makes Integer.valueOf throw. That exception reaches the
                    // catch in loadUserCategories, leaving hotCategories filled and nothing
                    // selected.
                    if(category.getId() == Integer.valueOf(split[i]).intValue()){
                        restoreUserCategories.add(category);
                    }
                }
            }
            for (Category category : restoreUserCategories) {//筛选出已选择的 储存到selected
                // remove(Object) finds each category because the same instances were added to
                // hotCategories above. A repeated id adds the category to selectedCategories
                // twice, while its second removal finds nothing.
                hotCategories.remove(category);
                selectedCategories.add(category);
            }
            categoryAdapter.updateCategoriesSorted(hotCategories,0);
            hotCategoryAdapter.updateCategories(2,selectedCategories);
        } else {
            hotCategories.addAll(userCategories);
            categoryAdapter.updateCategoriesSorted(hotCategories,0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.dialog_category, viewGroup, false);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.deleteCatery) {
            // Flips between 0 and 1; the button label and the adapter's view mode follow the new
            // value.
            this.editMode = this.editMode == 0 ? 1 : 0;
            this.deleteCatery.setText(this.editMode == 0 ? getResources().getString(R.string.edit_category) : getResources().getString(R.string.finish_edit));
            this.categoryAdapter.setViewMode(this.editMode);
        } else if (id == R.id.ivBack) {
            // The back control closes the whole host activity, not only this sheet.
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ButterKnife.bind(this, view);
        // Must come before loadUserCategories, because restoreSelections calls both adapters and
        // they are created here.
        setupRecyclerViews();
        loadUserCategories();
    }
}
