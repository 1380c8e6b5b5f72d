/*
 * Shows four text-editing tabs in a pager and prints from whichever tab is current when the print
 * icon is tapped. initData creates the four fragments and adds them through TabPagerAdapter into
 * the activity's own mFragments list. It then attaches the adapter to the pager, links the
 * TabLayout to it, and adds a TextGeneralTabListener. The order in which the fragments are added
 * is the index order that onViewClicked uses with tabIndex to pick the fragment that prints.
 */
package com.caldalio.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.caldalio.R;
import com.google.android.material.tabs.TabLayout;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.fragment.BannerFragment;
import com.caldalio.fragment.BannerLengthFragment;
import com.caldalio.fragment.TextNormalFragment;
import com.caldalio.fragment.TextVerticalFragment;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextGeneralActivity extends BaseFragmentActivity {
    private BannerFragment bannerFragment;
    private BannerLengthFragment bannerLengthFragment;
    ImageView image_right;
    ImageView image_right2;
    ImageView image_right3;
    NoScrollViewPager mViewpager;
    private TabPagerAdapter pagerAdapter;
    /**
     * One title per tab, in the same order as the fragments added in initData; getPageTitle reads
     * them.
     */
    private String[] tabTitles = {"常规", "打横幅", "横向长度", "文字竖向"};
    TabLayout tabLayout;
    private TextNormalFragment textNormalFragment;
    TextView textTitle;
    private TextVerticalFragment textVerticalFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerEvent runs right after super.onCreate; onEvent below is an EventBus subscriber
        // that is delivered on the main thread.
        registerEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        if (msg.what == 10004) {
            Activity activity = this.activity;
        }
    }

    /**
     * Read by onViewClicked; it starts at 0, so until it is changed the print icon prints from
     * textNormalFragment.
     */
    int tabIndex;

    public void onViewClicked(View view) {
        int id = view.getId();
        // Id R.id.image_back finishes the activity; id R.id.image_right prints from the tab at tabIndex; a
        // tabIndex outside 0 to 3 does nothing.
        if (id != R.id.image_back) {
            if (id == R.id.image_right) {
                // Indexes follow the add order in initData: 0 printContent on the normal tab, 1
                // bannerFragment.print, 2 bannerLengthFragment.print, 3 printBitmap on the
                // vertical tab. For example, tabIndex 2 passes the first two checks and prints the
                // banner length tab.
                int i = this.tabIndex;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                this.textVerticalFragment.printBitmap();
                                return;
                            }
                            return;
                        }
                        this.bannerLengthFragment.print();
                        return;
                    }
                    this.bannerFragment.print();
                    return;
                }
                this.textNormalFragment.printContent();
                return;
            }
            return;
        }
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_text_general;
    }

    @Override
    protected void initView() {
    }

    /**
     * Reads and writes the activity's mFragments list instead of keeping its own, so addFragment,
     * getItem and getCount all see the same list. initData adds all four fragments before
     * setAdapter, so the count is 4 when the pager first asks.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {
        public void addFragment(Fragment fragment) {
            TextGeneralActivity.this.mFragments.add(fragment);
        }

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return TextGeneralActivity.this.mFragments.get(position);
        }

        @Override
        public int getCount() {
            return TextGeneralActivity.this.mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0 to 3 return their own title; position 4, one past the array, returns the
            // first title instead.
            return position == TextGeneralActivity.this.tabTitles.length ? TextGeneralActivity.this.tabTitles[0] : TextGeneralActivity.this.tabTitles[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            LogUtils.log("====destroyItem==" + position);
        }

        // -2 reports every item as changed
        @Override
        public int getItemPosition(Object object) {
            return -2;
        }
    }

    /**
     * Initialized when the activity is constructed, so the list exists before initData calls
     * addFragment.
     */
    private List<Fragment> mFragments = new ArrayList();

    private void setupTabListener() {
        this.tabLayout.addOnTabSelectedListener(new TextGeneralTabListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 0 is View.VISIBLE; image_right shows the print icon, and its click reaches
        // onViewClicked.
        this.image_right.setVisibility(0);
        this.image_right.setImageResource(R.mipmap.ic_print);
        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        this.textNormalFragment = TextNormalFragment.newInstance();
        this.bannerFragment = BannerFragment.newInstance();
        this.bannerLengthFragment = BannerLengthFragment.newInstance();
        this.textVerticalFragment = TextVerticalFragment.newInstance();
        // Add order fixes both the tab order and the tabIndex mapping in onViewClicked, and it
        // must stay in step with tabTitles.
        this.pagerAdapter.addFragment(this.textNormalFragment);
        this.pagerAdapter.addFragment(this.bannerFragment);
        this.pagerAdapter.addFragment(this.bannerLengthFragment);
        this.pagerAdapter.addFragment(this.textVerticalFragment);
        this.mViewpager.setAdapter(this.pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter, taking each label from
        // getPageTitle.
        this.tabLayout.setupWithViewPager(this.mViewpager);
        setupTabListener();
    }
}
