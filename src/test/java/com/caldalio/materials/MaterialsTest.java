/*
 * Exercises the main screen's materials tab: its category tabs, the material grid of each category
 * with paging, and the category editor sheet that the more button opens. materialTab builds
 * MainActivity, moves its pager to the fourth page and finds the NewFodderFragment. It keeps the
 * controller in mainScreen, so a test can stop and restart the main screen around the editor. The
 * helpers grid, chips, tabTitles, drag and sheet read or drive the views of these screens. Hidden
 * category ids are seeded into, and read back from, KvStore under UserPrefs.getCategoryKey.
 */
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
import com.caldalio.activity.fodder.FodderCategoryActivity;
import com.caldalio.utils.UserPrefs;
import com.quavanex.baselibrary.tool.KvStore;
import org.robolectric.RuntimeEnvironment;
import java.util.concurrent.TimeUnit;
import com.caldalio.fragment.FodderItemFragment;
import com.caldalio.fragment.NewFodderFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class MaterialsTest extends AppTestCase {

    /** The main screen on its material tab (the fourth), with its category tabs loaded. */
    private ActivityController<MainActivity> mainScreen;

    /**
     * Each call builds a new MainActivity and overwrites mainScreen, so a later restart acts on
     * the most recent screen. The loop keeps the last NewFodderFragment in the fragment manager,
     * and assertNotNull fails the test if there is none. The method returns only after the tab
     * layout has at least one tab.
     */
    NewFodderFragment materialTab() {
        mainScreen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = mainScreen.get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        NewFodderFragment fodder = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewFodderFragment) {
                fodder = (NewFodderFragment) f;
            }
        }
        assertNotNull(fodder);
        TabLayout tabs = fodder.getView().findViewById(R.id.tab_layout);
        waitForWithClock("categories", 15000, 20, () -> tabs.getTabCount() > 0);
        return fodder;
    }

    /**
     * Moves the category pager to page, asks its adapter for that page's fragment, requires a
     * FodderItemFragment and returns that fragment's recycler_view.
     */
    static RecyclerView grid(NewFodderFragment fodder, int page) {
        ViewPager pager = fodder.getView().findViewById(R.id.fodder_viewpager);
        pager.setCurrentItem(page);
        Fragment item = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        assertTrue(item instanceof FodderItemFragment);
        return item.getView().findViewById(R.id.recycler_view);
    }

    /** A finger drawn up over the list, from near its bottom to near its top. */
    static void pullUp(View layout) {
        // The gesture runs from 80% to 20% of the height; a 640px layout gives y 512 to 128, with
        // the up event 60ms after the down. All three events share down time t, so they form one
        // gesture.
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
        // Four tabs: the all tab plus three categories, and the tab at index 1 is 节日.
        assertEquals(4, tabs.getTabCount());
        assertEquals("节日", tabs.getTabAt(1).getText().toString());
        RecyclerView festival = grid(fodder, 1);
        waitForWithClock("festival materials", 15000, 20, () -> festival.getAdapter().getItemCount() == 2);
    }

    @Test
    public void pageThroughCategory() throws Exception {
        logIn();
        NewFodderFragment fodder = materialTab();
        RecyclerView animals = grid(fodder, 2);
        // The first load of page 2 holds 10 items. Scrolling to the last one and waiting until the
        // list can't scroll down puts it at its bottom before the pull-up on the parent
        // SmartRefreshLayout. The second page then adds 2 items, for 12.
        waitForWithClock("first page", 15000, 20, () -> animals.getAdapter().getItemCount() == 10);
        animals.scrollToPosition(9);
        waitForWithClock("bottom", 15000, 20, () -> !animals.canScrollVertically(1));
        pullUp((SmartRefreshLayout) animals.getParent());
        waitForWithClock("second page", 15000, 20, () -> animals.getAdapter().getItemCount() == 12);
    }

    /**
     * Joins the titles of all tabs with commas, with no trailing comma.
     */
    static String tabTitles(NewFodderFragment fodder) {
        TabLayout tabs = fodder.getView().findViewById(R.id.tab_layout);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i == 0 ? "" : ",").append(tabs.getTabAt(i).getText());
        }
        return titles.toString();
    }

    /**
     * Joins the tv_category text of every chip with commas; every chip must be laid out, or its
     * holder is null and this throws.
     */
    static String chips(RecyclerView grid) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            names.append(i == 0 ? "" : ",").append(((android.widget.TextView) holder.itemView.findViewById(R.id.tv_category)).getText());
        }
        return names.toString();
    }

    /** A long press on one chip, then the finger moved onto another, as ItemTouchHelper sees it. */
    static void drag(RecyclerView grid, int from, int to) {
        // Both views are taken before any move, so dx and dy are the offset between the original
        // positions of the two chips.
        View a = grid.findViewHolderForAdapterPosition(from).itemView, b = grid.findViewHolderForAdapterPosition(to).itemView;
        long t = SystemClock.uptimeMillis();
        float x = a.getLeft() + a.getWidth() / 2f, y = a.getTop() + a.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling one second after the down lets the long-press timeout pass, so ItemTouchHelper
        // starts the drag before any move arrives.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        float dx = b.getLeft() - a.getLeft(), dy = b.getTop() - a.getTop();
        for (int step = 1; step <= 12; step++) {
            // f grows by 1/8 per step and is capped at 1.25. Step 8 reaches the target, and steps
            // 10 to 12 stay a quarter past it; for dx = -200, the finger goes to x - 250. Idling
            // 300ms after each move gives the helper time to swap and animate.
            float f = Math.min(1.25f, step / 8f);
            grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * f, y + dy * f, 0));
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        // The up event lands exactly on the target chip's original centre.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Idles the main looper so the bottom sheet tagged "demoBottom" is showing. It then returns
     * the root of the dialog's view tree, from which both chip grids and the sheet's buttons are
     * found.
     */
    static View sheet(FodderCategoryActivity categories) {
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) categories.getSupportFragmentManager().findFragmentByTag("demoBottom");
        return sheet.getDialog().findViewById(R.id.rvCategory).getRootView();
    }

    /** Hidden ids, as the category screen keeps them, leave the tabs and come back in its lower grid, in their order. */
    @Test
    public void hiddenCategoriesLeaveTheTabs() throws Exception {
        logIn();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Hidden ids are stored as a comma-terminated list. With ids 3 and 1 hidden, only the all
        // tab and 动物 stay, and the hidden grid shows 边框,节日, in the seeded order.
        KvStore.putString(UserPrefs.getCategoryKey(app), "3,1,", app);
        NewFodderFragment fodder = materialTab();
        assertEquals(app.getString(R.string.picture_all) + ",动物", tabTitles(fodder));
        fodder.getView().findViewById(R.id.iv_more_fodder).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        View sheet = sheet(Robolectric.buildActivity(FodderCategoryActivity.class, next).setup().get());
        assertEquals("动物", chips(sheet.findViewById(R.id.rvCategory)));
        assertEquals("边框,节日", chips(sheet.findViewById(R.id.rvHotCategory)));
    }

    /** Two quick taps on the last chip, before the grid redraws, hide that one category and no other. */
    @Test
    public void aQuickSecondTapHidesNoOtherCategory() throws Exception {
        logIn();
        materialTab().getView().findViewById(R.id.iv_more_fodder).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View sheet = sheet(Robolectric.buildActivity(FodderCategoryActivity.class, next).setup().get());
        RecyclerView shown = sheet.findViewById(R.id.rvCategory), hidden = sheet.findViewById(R.id.rvHotCategory);
        // Clicking deleteCatery comes before the chip taps, which are then expected to hide chips.
        sheet.findViewById(R.id.deleteCatery).performClick();
        ShadowLooper.idleMainLooper();
        View last = shown.findViewHolderForAdapterPosition(2).itemView;
        // The two clicks have no looper idle between them, so the second one reaches a row that is
        // being removed. The assertions require that only 边框 moves to the hidden grid.
        last.performClick();
        last.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("节日,动物", chips(shown));
        assertEquals("边框", chips(hidden));
    }

    /** With a category hidden, the more button opens the category of the tab shown. */
    @Test
    public void moreOpensTheShownTabWhenOneIsHidden() throws Exception {
        logIn();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // With "1," hidden, the tabs are all, 动物 and 边框. Tab 1 shows 动物, yet currentCategory must
        // be 2, not the tab index 1, because the hidden id shifts the tabs.
        KvStore.putString(UserPrefs.getCategoryKey(app), "1,", app);
        NewFodderFragment fodder = materialTab();
        assertEquals(app.getString(R.string.picture_all) + ",动物,边框", tabTitles(fodder));
        ((ViewPager) fodder.getView().findViewById(R.id.fodder_viewpager)).setCurrentItem(1);
        fodder.getView().findViewById(R.id.iv_more_fodder).performClick();
        assertEquals(2, nextStarted(FodderCategoryActivity.class).getIntExtra("currentCategory", -1));
    }

    @Test
    public void reorderAndHideCategories() throws Exception {
        logIn();
        NewFodderFragment fodder = materialTab();
        fodder.getView().findViewById(R.id.iv_more_fodder).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FodderCategoryActivity.class.getName(), next.getComponent().getClassName());
        // Pausing and stopping the main screen while the editor is open means the restart at the
        // end runs its restart, start and resume callbacks, after which the tabs must reflect the
        // edit.
        mainScreen.pause().stop();
        FodderCategoryActivity categories = Robolectric.buildActivity(FodderCategoryActivity.class, next).setup().get();
        View sheet = sheet(categories);
        RecyclerView shown = sheet.findViewById(R.id.rvCategory), hidden = sheet.findViewById(R.id.rvHotCategory);
        assertEquals("节日,动物,边框", chips(shown));

        // Dragging chip 2 onto chip 0 puts 边框 first and shifts the other two right.
        drag(shown, 2, 0);
        assertEquals("边框,节日,动物", chips(shown));
        sheet.findViewById(R.id.deleteCatery).performClick();
        ShadowLooper.idleMainLooper();
        // With the sheet in delete mode, tapping chip 0 hides 边框, which then appears in the lower
        // grid.
        shown.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("节日,动物", chips(shown));
        assertEquals("边框", chips(hidden));

        sheet.findViewById(R.id.ivBack).performClick();
        assertTrue(categories.isFinishing());
        // The back button finishes the editor and leaves "3," saved, the id of 边框 followed by a
        // comma.
        assertEquals("3,", KvStore.getString(UserPrefs.getCategoryKey(categories), categories, ""));
        mainScreen.restart().start().resume();
        // The same fragment, after the main screen resumes, shows only the all tab, 节日 and 动物.
        assertEquals(categories.getString(R.string.picture_all) + ",节日,动物", tabTitles(fodder));
    }
}
