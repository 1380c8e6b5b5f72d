/*
 * Shows a word bank screen: a TabLayout over a ViewPager that holds one WordBankFragment per entry
 * in titles. The isFromMain flag comes in through the intent built by start and is passed to every
 * fragment. initData fills the shared mFragments list through the adapter and only then attaches
 * the adapter to the pager, so the tabs take their labels from getPageTitle.
 */
package com.caldalio.activity.study.english;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.fragment.study.english.WordBankFragment;
import com.quavanex.baselibrary.tool.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单词本，包括全部，已学过，未学过，学习中
 */
public class WordBankActivity extends BaseFragmentActivity {

    /**
     * Backing list for WordBankPagerAdapter, shared with it through the outer instance; initData
     * fills it once with one fragment per title.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    TextView textTitle;

    ViewPager mViewpager;
    TabLayout tabLayout;
    private WordBankPagerAdapter pagerAdapter;

    private boolean isFromMain;

    /**
     * Tab labels; their count, four, also fixes how many fragments initData creates.
     */
    private String[] titles = new String[]{"全部", "已学单词", "未学单词", "学习中"};

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_word_bank;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read ahead of super.onCreate so the flag is ready before any setup the base class runs
        // during creation.
        isFromMain = getIntent().getBooleanExtra("isFromMain", false);
        super.onCreate(savedInstanceState);
        registerEvent();
    }

    @Override
    protected void initView() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 10004:

                break;
        }
    }

    class WordBankPagerAdapter extends FragmentStatePagerAdapter {

        public WordBankPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // An index equal to titles.length falls back to the first title instead of overflowing
            // the array; getCount uses mFragments, which has the same length.
            if (position == titles.length) {
                return titles[0];
            }
            return titles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance from mFragments rather than creating a new fragment.
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            LogUtils.log("====destroyItem==" + position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        public void addFragment(WordBankFragment wordBankFragment) {
            mFragments.add(wordBankFragment);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every item as changed, so notifyDataSetChanged would rebuild all
            // pages instead of keeping the existing ones.
            return POSITION_NONE;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                // Only imgLeft is handled here, and it closes the screen.
                finish();
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        textTitle.setText(getResources().getString(R.string.word_bank_title));

        pagerAdapter = new WordBankPagerAdapter(getSupportFragmentManager());

        for (int i = 0; i < titles.length; i++) {
            // Indexes run in reverse of tab order: with four titles, i = 0 gives index 3 for the
            // first tab 全部, and i = 3 gives index 0 for 学习中.
            WordBankFragment wordBankFragment = WordBankFragment.newInstance(titles.length - 1 - i, isFromMain);
            pagerAdapter.addFragment(wordBankFragment);
        }
        mViewpager.setAdapter(pagerAdapter);
        // Follows setAdapter so the tabs are created at once from the adapter's page titles.
        tabLayout.setupWithViewPager(mViewpager);
    }

    public static void start(Context context, boolean isFromMain) {
        Intent intent = new Intent(context, WordBankActivity.class);
        // Stored under the same key onCreate reads, where false is used when the extra is absent.
        intent.putExtra("isFromMain", isFromMain);
        context.startActivity(intent);
    }
}
