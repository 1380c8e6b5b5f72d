/*
 * Abstract ViewPager adapter that makes a list of items loop. With more than one item, pageCount
 * adds a copy page at each end, toRealPosition maps pager positions to item indexes, and
 * onPageSelected jumps from an end page to its matching real page without animation. The adapter
 * listens to its own pager, registered in the constructor, so subclasses override the page-change
 * callbacks and call super. Subclasses supply only createPageView.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public abstract class BasePagerAdapter<E> extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private ArrayList<E> items;
    private Context context;
    private ViewPager viewPager;

    public BasePagerAdapter(Context context, ViewPager viewPager, ArrayList<E> items) {
        this.context = context;
        this.viewPager = viewPager;
        this.items = items;

        // Registering here means every subclass reacts to page changes without extra wiring, and
        // the looping in onPageSelected depends on it.
        this.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public int getCount() {
        return pageCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View pageView = createPageView(context, items.get(toRealPosition(position)));
        container.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Example with three items (five pages): selecting page 0 jumps to page 3, the last real
        // item, and selecting page 4 jumps to page 1, the first real item; a middle page is set to
        // itself.
        if (pageCount() > 1) {
            if (position < 1) {
                position = items.size();
            } else if (position > items.size()) {
                position = 1;
            }
            viewPager.setCurrentItem(position, false);
        }
    }

    public abstract View createPageView(Context context, E e);

    /**
     * Example with three items: position 0 becomes 3 and then index 2, positions 1 to 3 become
     * indexes 0 to 2, and position 4 returns 0. With one item or none the result is always 0.
     */
    protected int toRealPosition(int position) {
        if (items.size() > 1) {
            if (position == 0) {
                position = items.size();
            } else if (position > items.size()) {
                return 0;
            }
            return position - 1;
        }
        return 0;
    }

    // With more than one item, an extra page on each end lets the pager wrap around
    private int pageCount() {
        // A null list counts as zero pages; one item gives one page and two items give four.
        int datas = items == null ? 0 : items.size();
        return datas > 1 ? datas + 2 : datas;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

}
