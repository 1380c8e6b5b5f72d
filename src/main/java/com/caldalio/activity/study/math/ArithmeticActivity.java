/*
 * Shows six grade tabs above a swipeable pager of arithmetic pages, with one fragment per grade.
 * initData sets the title and wraps the grade labels in tabColorList. It then builds one fragment
 * per label into the adapter, links the TabLayout to the ViewPager, puts a custom label view on
 * each tab and attaches the tab listener. The view fields are assigned by
 * ArithmeticActivity_ViewBinding, which also routes the back button to onViewClicked.
 */
package com.caldalio.activity.study.math;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.fragment.ArithmeticItemFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArithmeticActivity extends BaseActivity {


    TextView text_title;
    TabLayout tabLayout;
    ViewPager fodderViewpager;

    private ArithmeticPagerAdapter pagerAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Grade labels in tab order. Their count sets how many fragments, pages and tabs exist, six
     * here.
     */
    private String[] mColors = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级"};
    private List<String> tabColorList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_arithmetic;
    }

    @Override
    protected void initView() {

    }

    int selectedIndex;

    /**
     * tab监听,tab被选中时,调用
     */
    private void setListenerToTabs() {
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
    }

    /**
     * 设置viewPager
     */
    private void setupViewPager() {
        //设置适配器
        pagerAdapter = new ArithmeticPagerAdapter(getSupportFragmentManager(), 1);
        //将fragment添加进容器中
        for (int i = 0; i < tabColorList.size(); i++) {
            ArithmeticItemFragment contentFragment = ArithmeticItemFragment.newInstance(tabColorList.get(i));
            mFragments.add(contentFragment);
        }
        //传递给适配器
        pagerAdapter.addFragments(mFragments);
        fodderViewpager.setAdapter(pagerAdapter);
        //滑动监听
        fodderViewpager.addOnPageChangeListener(new ArithmeticPageChangeListener(this));
        //关联tablayout和viewpger，tablayout随着viewpger改变而改变
        tabLayout.setupWithViewPager(fodderViewpager, true);
    }

    /**
     * 适配器
     */
    public class ArithmeticPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();

        public ArithmeticPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        /**
         * Copies the references into the adapter's own list, so later changes to the caller's list
         * do not change the pages.
         */
        public void addFragments(List<Fragment> fragments) {
            this.fragments.addAll(fragments);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ArithmeticActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.arithmetic_title);
        // Must be set before setupViewPager, which reads it to create the fragments.
        tabColorList = Arrays.asList(mColors);
        setupViewPager();
        //设置tab
        for (int i = 0; i < mColors.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.tab_arithmetic, null);
            TextView mTextColor = view.findViewById(R.id.tv_color_discription);
            ImageView mIvColor = view.findViewById(R.id.iv_icon);
            mTextColor.setText(mColors[i]);
            tabLayout.getTabAt(i).setCustomView(view);
        }
        //给tbs设置监听器
        setListenerToTabs();
    }

    /**
     * Target for the back view in ArithmeticActivity_ViewBinding; it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
