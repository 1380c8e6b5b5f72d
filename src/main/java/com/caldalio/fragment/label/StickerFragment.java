package com.caldalio.fragment.label;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldalio.R;
import com.caldalio.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with one page of stickers per category (LookItemFragment 0 to 7). A tap posts the
 * sticker on EventBus (100033), which adds it to the label and closes this sheet.
 */
public class StickerFragment extends BaseBottomSheetFragment {
    /**
     * There is one page per category, indices 0 to 7. ViewPager clamps a currentCategory outside
     * that range to the nearest page.
     */
    private static final int CATEGORY_COUNT = 8;
    ViewPager view_pager;

    public static StickerFragment newInstance(int currentCategory) {
        StickerFragment fragment = new StickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("currentCategory", currentCategory);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sticker, container, false);
    }

    @Override
    protected void initViews() {
        view_pager = getView().findViewById(R.id.view_pager);
        List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < CATEGORY_COUNT; i++) {
            pages.add(LookItemFragment.newInstance(i));
        }
        // Pages go in the child manager, so they belong to this sheet. Only the visible page is
        // resumed; the others stay started.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.setFragments(pages);
        view_pager.setAdapter(adapter);
        // Arguments exist only when the fragment is built through newInstance. A missing key gives
        // category 0.
        view_pager.setCurrentItem(getArguments().getInt("currentCategory"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet behavior exists only from onStart on; it has to follow the pager's pages.
        setupPager(view_pager);
    }
}
