package com.caldalio.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.y;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment pager backed by an in-memory list, where page index equals list index.
 */
public class FragmentListPagerAdapter extends y {

    private final List<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void addFragments(List<Fragment> fragments) {
        // Appends in order and sends no change notification.
        this.fragments.addAll(fragments);
    }

    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for a position past the end of the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
