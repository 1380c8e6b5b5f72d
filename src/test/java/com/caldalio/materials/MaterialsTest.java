package com.caldalio.materials;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.fragment.FodderItemFragment;
import com.caldalio.fragment.NewFodderFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class MaterialsTest extends AppTestCase {

    /** The main screen on its material tab (the fourth), with its category tabs loaded. */
    static NewFodderFragment materialTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        NewFodderFragment fodder = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewFodderFragment) {
                fodder = (NewFodderFragment) f;
            }
        }
        assertNotNull(fodder);
        TabLayout tabs = fodder.getView().findViewById(R.id.tab_layout);
        Await.until("categories", () -> tabs.getTabCount() > 0);
        return fodder;
    }

    static RecyclerView grid(NewFodderFragment fodder, int page) {
        ViewPager pager = fodder.getView().findViewById(R.id.fodder_viewpager);
        pager.setCurrentItem(page);
        Fragment item = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        assertTrue(item instanceof FodderItemFragment);
        return item.getView().findViewById(R.id.recycler_view);
    }

    /** A finger drawn up over the list, from near its bottom to near its top. */
    static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, low = layout.getHeight() * 0.8f, high = layout.getHeight() * 0.2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, low, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, high, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, high, 0));
    }

    @Test
    public void browseCategories() throws Exception {
        logIn();
        NewFodderFragment fodder = materialTab();
        TabLayout tabs = fodder.getView().findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("节日", tabs.getTabAt(1).getText().toString());
        RecyclerView festival = grid(fodder, 1);
        Await.until("festival materials", () -> festival.getAdapter().getItemCount() == 2);
    }

    @Test
    public void pageThroughCategory() throws Exception {
        logIn();
        NewFodderFragment fodder = materialTab();
        RecyclerView animals = grid(fodder, 2);
        Await.until("first page", () -> animals.getAdapter().getItemCount() == 10);
        animals.scrollToPosition(9);
        Await.until("bottom", () -> !animals.canScrollVertically(1));
        pullUp((SmartRefreshLayout) animals.getParent());
        Await.until("second page", () -> animals.getAdapter().getItemCount() == 12);
    }
}
