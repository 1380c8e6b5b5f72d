/*
 * Shows the favorites screen as two tabs over a ViewPager, pictures first and texts second.
 * initData builds the title list, sets a pager adapter that holds one fragment per page, links the
 * TabLayout to the pager and then gives each tab a custom view, so the tab text comes from
 * tabTitles rather than the adapter. Tab selection changes go to FavoriteTabListener.
 */
package com.caldalio.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.caldalio.R;
import com.google.android.material.tabs.TabLayout;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.fragment.favorite.FavoritePhotoFragment;
import com.caldalio.fragment.favorite.FavoriteTextFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：我的收藏界面
 */
public class FavoriteActivity extends BaseFragmentActivity {

    TabLayout tab_layout;
    ViewPager view_pager;

    TextView text_title;

    /**
     * Tab labels in page order; the label at index i belongs to the fragment at position i.
     */
    private List<String> tabTitles = new ArrayList<>();
    private FavoritePagerAdapter pagerAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_favorite;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        text_title.setText(R.string.my_favorites_title);
        tabTitles.add(getResources().getString(R.string.favorite_pictures));
        tabTitles.add(getResources().getString(R.string.favorite_texts));

        if (view_pager != null) {
            setupViewPager(view_pager);
        }

        tab_layout.setupWithViewPager(view_pager);
        tab_layout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_indicator));

        // The loop needs a tab for each title, which the pager's two pages provide.
        for (int i = 0; i < tabTitles.size(); i++) {

            TabLayout.Tab tab = tab_layout.getTabAt(i);

            tab.setCustomView(R.layout.item_tab_favorite);

            TextView tabTextView = tab.getCustomView().findViewById(R.id.text_tab);

            // Only the first tab starts with its line visible and dark text, to match the page
            // shown first.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                tabTextView.setTextColor(Color.parseColor("#383838"));
            }

            tabTextView.setText(tabTitles.get(i));
        }

        tab_layout.addOnTabSelectedListener(new FavoriteTabListener(this));
    }

    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.image_back:
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void setupViewPager(ViewPager viewPager) {

        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is resumed.
        pagerAdapter = new FavoritePagerAdapter(getSupportFragmentManager(), 1);
        // The order of addition sets the page order and must match tabTitles.
        pagerAdapter.addFragment(FavoritePhotoFragment.getInstance());
        pagerAdapter.addFragment(FavoriteTextFragment.getInstance());
        viewPager.setAdapter(pagerAdapter);

    }

    /**
     * Pager adapter over a list that addFragment fills before setAdapter; it supplies no page
     * titles of its own.
     */
    class FavoritePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();

        public FavoritePagerAdapter(FragmentManager fm, int behavior) {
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
}
