/*
 * Posted by setupPager; when it runs, it asks the fragment's sheet behavior to refresh its
 * scrolling child, reading behavior at run time rather than at posting time.
 */
package com.caldalio.fragment.label;

class PagerPostRunnable implements Runnable {
    final BaseBottomSheetFragment fragment;

    PagerPostRunnable(BaseBottomSheetFragment baseBottomSheetFragment) {
        fragment = baseBottomSheetFragment;
    }

    @Override
    public void run() {

        fragment.behavior.refreshScrollingChild();

    }
}
