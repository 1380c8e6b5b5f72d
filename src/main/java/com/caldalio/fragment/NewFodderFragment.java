/*
 * Shows fodder categories as tabs over a ViewPager, with one FodderItemFragment page for each
 * visible category. initData installs the pager adapter, and the first onResume asks ApiClient2
 * for the categories of the current language id, handing the reply to a NewFodderCallback.
 * refreshFragments turns categoryList into pages: it drops categories whose ids are stored as
 * hidden, fills categoryBufferList and fragmentList in the same order, and notifies the adapter,
 * which reads titles from the first list and pages from the second. A resume with the App
 * back-fodder flag set rebuilds the pages.
 */
package com.caldalio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.quavanex.baselibrary.tool.KvStore;
import com.quavanex.baselibrary.tool.LanguageManager;
import com.caldalio.R;
import com.caldalio.activity.App;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.fodder.FodderCategoryActivity;
import com.caldalio.activity.fodder.FodderSearchActivity;
import com.caldalio.network.ApiClient2;
import com.caldalio.entity.fodder.Category;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class NewFodderFragment extends BaseFragment {
    /**
     * Holds every category; refreshFragments copies it into categoryBufferList and does not change
     * it.
     */
    List<Category> categoryList = new ArrayList<>();
    /**
     * Holds the visible categories in tab order. Entry i names tab i and matches page i in
     * fragmentList, so both lists must keep the same length.
     */
    List<Category> categoryBufferList = new ArrayList<>();
    EditText etFodderSearch;
    TabLayout tabLayout;
    ViewPager fodderViewpager;
    /**
     * Language id set by loadCategories and also passed to every page that refreshFragments
     * creates; it is 0 if refreshFragments runs before loadCategories.
     */
    private int fodderType;
    private FodderPagerAdapter pagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    int currentIndex;
    boolean loaded;
    /**
     * Limits the category request to the first onResume; later resumes depend on the back-fodder
     * flag to rebuild.
     */
    boolean firstResume = true;

    /**
     * 设置标签布局与ViewPager
     */
    private void setupViewPager() {
        pagerAdapter = new FodderPagerAdapter(getChildFragmentManager());
        fodderViewpager.setAdapter(pagerAdapter);
        fodderViewpager.addOnPageChangeListener(new NewFodderPageChangeListener(this));
        // With autoRefresh true, the tabs are rebuilt from getPageTitle whenever the adapter
        // reports a change, so refreshFragments only has to call notifyDataSetChanged.
        tabLayout.setupWithViewPager(fodderViewpager, true);
    }


    @Override
    protected void initView() {
        etFodderSearch.setOnClickListener(v -> ActivityUtils.startActivity(FodderSearchActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.log("=NewFodderFragment=onActivityResult=");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                fragment.onDestroyView();
                fragment.onDestroy();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.log("===NewFodderFragment==onResume=");
        // The flag is cleared right after the rebuild, so later resumes do not rebuild again until
        // something sets it.
        if(App.isBackFodder()){
            LogUtils.log("===isBackFodder==true=");
            refreshFragments();
            App.setBackFodder(false);
        }

        if(firstResume){
            if(!loaded){
                loadCategories();
            }
            firstResume=false;
        }

    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        setupViewPager();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_new_fodder;
    }

    public void onViewClicked() {
        // Guards against an empty list or a stale currentIndex; it indexes the filtered
        // categoryBufferList, which matches the tabs.
        if (categoryBufferList.size() > 0 && currentIndex < categoryBufferList.size()) {
            FodderCategoryActivity.start(activity, categoryBufferList.get(currentIndex).getId());//启动模板更多界面
        }
    }


    protected void loadCategories() {
        fodderType = LanguageManager.getLanguageId(activity);
        ApiClient2.getInstance().fetchByLanguageId(fodderType, new NewFodderCallback(this));//获取模板云端分类

    }

    public void refreshFragments() {
        categoryBufferList.clear();
        fragmentList.clear();
        List<Category> needRemoveList = new ArrayList<>();
        //过滤隐藏状态栏目
        String hidId = KvStore.getString(UserPrefs.getHiddenCategoryKey(activity), getContext(), "");//取出隐藏Id值
        // The hidden ids are one comma-separated string stored under the key from UserPrefs; an
        // empty value skips filtering.
        if (!TextUtils.isEmpty(hidId)) {
            categoryBufferList.addAll(categoryList);
            // Example: hidId "3,7" with category ids 1, 3 and 5 collects category 3 and leaves
            // tabs 1 and 5. An empty or non-numeric entry makes Integer.valueOf throw
            // NumberFormatException.
            String[] strings = hidId.split(",");
            for (int i = 0; i < categoryList.size(); i++) {
                for (int j = 0; j < strings.length; j++) {
                    Category category = categoryList.get(i);
                    if (category.getId() == Integer.valueOf(strings[j])) {
                        needRemoveList.add(category);
                    }
                }

            }
            // remove(Object) drops the first equal element; a category matched by two hidden ids
            // is collected twice, and the second removal finds nothing.
            for (Category category : needRemoveList) {
                categoryBufferList.remove(category);
            }
        } else {
            categoryBufferList.addAll(categoryList);
        }

        for (int i = 0; i < categoryBufferList.size(); i++) {//遍历创建fragment
            FodderItemFragment fragment = FodderItemFragment.newInstance(categoryBufferList.get(i).getId(), fodderType);
            fragmentList.add(fragment);
        }
        LogUtils.log("=onEvent==categoryBufferList==size:" + categoryBufferList.size());
        // Because getItemPosition returns POSITION_NONE, every old page is dropped and the pager
        // calls getItem again for each position.
        pagerAdapter.notifyDataSetChanged();// 刷新重设定标题
    }


    class FodderPagerAdapter extends FragmentStatePagerAdapter {

        public FodderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categoryBufferList.get(position).getCategoryName();// 设置标题

        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            LogUtils.log("====destroyItem==" + position);

        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every item as gone makes notifyDataSetChanged remove and recreate all
            // pages instead of keeping the old fragments.
            return POSITION_NONE;//刷新adapter
        }
    }


}
