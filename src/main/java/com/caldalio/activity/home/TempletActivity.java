/*
 * Template picker screen where a ViewPager holds a convenient, a schedule and a list template
 * fragment, and a TabLayout linked to it shows one custom tab per title. initData fills titles,
 * sets up the pager adapter, links the tabs and styles the first tab as selected. Only then does
 * it register TempletTabStyleListener for later tab changes. The fragment order in setupViewPager
 * must match the title order so each tab label names its page.
 */
package com.caldalio.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.fragment.templet.ConvenientFragment;
import com.caldalio.fragment.templet.ListFragment;
import com.caldalio.fragment.templet.ScheduleFragment;
import com.quavanex.baselibrary.tool.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 模板
 */
public class TempletActivity extends BaseFragmentActivity {

    /**
     * Tab labels in page order; titles.size() sets how many tabs get a custom view.
     */
    private List<String> titles = new ArrayList<>();

    private TempletPagerAdapter pagerAdapter;

    TextView text_title;
    TabLayout tab_layout;
    ViewPager view_pager;

    public void OnClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_templet;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.title_templet);

        //模板类型
        List<String> stringArray = Arrays.asList(
                ResourceUtils.getString(activity, R.string.label_convenient_tag),
                ResourceUtils.getString(activity, R.string.label_schedule_tag),
                ResourceUtils.getString(activity, R.string.label_edit_tag)
        );

        titles.addAll(stringArray);


        if (view_pager != null) {
            setupViewPager(view_pager);
        }

        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below relies on the
        // adapter having as many pages as titles, three each.
        tab_layout.setupWithViewPager(view_pager);
        tab_layout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.default_color));
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab
                    tab = tab_layout.getTabAt(i);
            tab.setCustomView(R.layout.item_tablayout_templet);
            View customView = tab.getCustomView();
            TextView titleTv = (TextView) customView.findViewById(R.id.text_tab);
            // Only tab 0 gets the indicator line and highlighted text colour up front, because it
            // is the page shown first and the tab-selected listener is added only after this loop.
            if (i == 0) {
                customView.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                titleTv.setTextColor(Color.parseColor("#383838"));
            }
            titleTv.setText(titles.get(i));

        }

        tab_layout.addOnTabSelectedListener(new TempletTabStyleListener(this));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fixed-list pager adapter; pages are appended with addFragment before setAdapter, and getItem
     * indexes that list directly.
     */
    class TempletPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();

        public TempletPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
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

    private void setupViewPager(ViewPager viewPager) {
        // behavior 1: only the current fragment is resumed
        pagerAdapter = new TempletPagerAdapter(getSupportFragmentManager(), 1);
        pagerAdapter.addFragment(ConvenientFragment.getInstance());
        pagerAdapter.addFragment(ScheduleFragment.getInstance());
        pagerAdapter.addFragment(ListFragment.getInstance());
        viewPager.setAdapter(pagerAdapter);
    }

}
