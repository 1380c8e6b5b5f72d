/*
 * Shows one word bank's daily learning as a pager with one tab per group. initData reads the bank
 * id and sends the first request. onLearningNumsLoaded takes a list of learned groups, rebuilds
 * the fragments, binds the tabs, and styles the earlier, last-learned and later tabs differently
 * in populateTabs. The fab sends another request through submitLearning. The top-right icon opens
 * the word preview for the last-learned group's raw response. Both requests set the loading flag,
 * which the fab handler checks.
 */
package com.caldalio.activity.study.english;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.entity.DailyWordEntity;
import com.caldalio.fragment.study.english.DailyWordFragment;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.CollectionUtils;
import com.caldalio.views.NoScrollViewPager;
import com.caldalio.widget.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日单词
 */

public class DailyWordActivity extends BaseFragmentActivity {

    TextView textTitle;
    TextView tvRemainDay;
    ImageView image_right;
    ImageView ivComplete;
    NoScrollViewPager mViewpager;
    MyTabLayout tabLayout;
    FloatingActionButton fab;
    LinearLayout llRemainDay;

    /**
     * Pages come from the activity's shared mFragments list. The adapter only adds to that list,
     * and setupPager clears it before a new adapter is filled.
     */
    class DailyWordPagerAdapter extends FragmentPagerAdapter {
        public DailyWordPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        // page count
        @Override
        public int getCount() {
            return mFragments.size();
        }

        // fragment shown at the given page
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        public void addFragment(DailyWordFragment fragment) {
            mFragments.add(fragment);
        }

        // POSITION_NONE: pages are rebuilt whenever the data changes
        @Override
        public int getItemPosition(Object object) {
            return -2;
        }

        /**
         * Each fragment is its own item: a new set of pages (setupPager after a group is learned)
         * is shown, not the pages the fragment manager kept from the set before.
         */
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(mFragments.get(position));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_daily_word;
    }

    @Override
    protected void initView() {

    }

    /**
     * Word bank id from the "id" extra. It is 0 when the caller put none, as EnglishActivity does
     * when no level is loaded.
     */
    private int wordBankId;
    private DailyWordPagerAdapter pagerAdapter;
    /**
     * One fragment per tab, in tab order; index i holds group i + 1.
     */
    final List<DailyWordFragment> mFragments = new ArrayList<>();

    /**
     * After a non-empty setupPager run this is left at tabCount - 1.
     */
    private int currentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_remain_day:
                break;
            case R.id.image_right:
                // The preview opens only when lastIndex points at an existing fragment, so nothing
                // happens before any pages exist.
                if (mFragments.size() > 0 && mFragments.size() - 1 >= lastIndex) {
                    DailyWordPreActivity.start(DailyWordActivity.this, mFragments.get(lastIndex).getRawResponse());
                }
                break;
            case R.id.fab:
                // A tap while a request is pending is ignored.
                if (!loading) {
                    submitLearning();
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Set by submitLearning and loadLearningNums and checked by the fab handler.
     */
    boolean loading;

    private void submitLearning() {
        loading = true;
        ApiClient2.getInstance().fetchDetailById(wordBankId + "", new DailyWordTabsCallback(this));
    }

    /**
     * Copy of the latest learned-group list. Its size decides which tab is the last learned one.
     */
    List<DailyWordEntity.DataEntity.LearningNumListEntity> learningNumList = new ArrayList<>();

    /**
     * Number of tabs and pages; both setupPager and populateTabs loop up to it.
     */
    int tabCount;

    int unusedCount;

    /**
     * Stops when the activity is gone or the list is empty, and the earlier pages stay. The pager
     * gets its adapter before setupWithViewPager so the tabs are made from its pages. populateTabs
     * runs last because it fetches those tabs by index.
     */
    final void onLearningNumsLoaded(List<DailyWordEntity.DataEntity.LearningNumListEntity> learningNumList) {
        if (!ActivityUtils.isActivityAlive(this.activity)) {
            return;
        }
        if (CollectionUtils.isEmpty(learningNumList)) {
            return;
        }
        this.learningNumList.clear();
        this.learningNumList.addAll(learningNumList);
        tabLayout.setShowSize(this.learningNumList.size());
        setupPager(mViewpager, this.learningNumList.size());
        // Keeps one page on each side of the current one alive.
        mViewpager.setOffscreenPageLimit(1);
        tabLayout.setscrollToCurrentListener(new DailyWordUnlockListener(this));
        tabLayout.setupWithViewPager(mViewpager);
        int colorId = ContextCompat.getColor(this, R.color.ff97a1);
        tabLayout.setSelectedTabIndicatorColor(colorId);
        populateTabs();
    }

    int lastIndex;

    /**
     * Let n be the learned count. Tabs before n - 1 get the unlock icon and a selected label, tab
     * n - 1 becomes lastIndex and shows view2, and later tabs stay plain. With tabCount 5 and n 3:
     * tabs 1 and 2 are marked, tab 3 is lastIndex 2, tabs 4 and 5 are plain, ivComplete is hidden,
     * and the pager moves to index 2.
     */
    private void populateTabs() {
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // custom tab layout
            tab.setCustomView(R.layout.tab_item_view);
            TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
            ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.iv_unlock);
            View view2 = tab.getCustomView().findViewById(R.id.view2);
            tv.setText((i + 1) + "");
            if (i == learningNumList.size() - 1) {
                lastIndex = i;
                view2.setVisibility(View.VISIBLE);
            }
            if (i < learningNumList.size() - 1) {
                imageView.setVisibility(View.VISIBLE);
                tv.setSelected(true);
            }
            // The same value is set on every pass; the icon shows only when the learned list is
            // exactly as long as tabCount.
            ivComplete.setVisibility(tabCount == learningNumList.size() ? View.VISIBLE : View.GONE);
        }
        mViewpager.setCurrentItem(learningNumList.size() - 1);
        // tab selection listener
        tabLayout.addOnTabSelectedListener(new DailyWordTabSelectedListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        wordBankId = getIntent().getIntExtra("id", 0);
        textTitle.setText(getResources().getString(R.string.txt_word_title));
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.export);
        loadLearningNums();
    }

    private void loadLearningNums() {
        loading = true;
        // Sends an empty first argument together with the bank id; the DailyWordInfoCallback is
        // given this activity.
        ApiClient2.getInstance().updateLearningNum("", wordBankId + "", new DailyWordInfoCallback(this));
    }

    private void setupPager(ViewPager pager, int showSize) {
        // behavior 1: only the current fragment is resumed
        pagerAdapter = new DailyWordPagerAdapter(getSupportFragmentManager(), 1);
        // The adapter adds to the shared list, so it is emptied first; otherwise the previous
        // set's fragments would stay in front of the new ones.
        mFragments.clear();
        for (int i = 0; i < tabCount; i++) {
            currentIndex = i;
            // Groups are numbered from 1, and every fragment also gets the learned-group count.
            DailyWordFragment fragment = DailyWordFragment.newInstance(wordBankId, currentIndex + 1, learningNumList.size());
            pagerAdapter.addFragment(fragment);
        }
        pager.setAdapter(pagerAdapter);
    }
}
