/*
 * Opens the main screen with a real session, switches to the tool tab, and checks that the
 * RecyclerView inside FragmentNewTool lays out six sections, one under the next and inside its
 * width. layOut forces an exact size on the whole window so the list has room to make its rows
 * without a real display.
 */
package com.caldalio.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.fragment.tool.FragmentNewTool;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import org.robolectric.shadows.ShadowLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The library replacements in stubs/ doing what the app's screens read back from them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class LibraryReplacementsTest extends AppTestCase {

    /**
     * Both specs are EXACTLY, so the view ends up exactly width by height, whatever its content
     * asks for.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** vlayout: the tool tab stacks its six sections top to bottom. */
    @Test
    public void vlayoutStacksTheToolSections() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        FragmentNewTool tool = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The first visible FragmentNewTool is kept; hidden ones and any later ones are
            // skipped.
            if (fragment instanceof FragmentNewTool && fragment.isVisible() && tool == null) {
                tool = (FragmentNewTool) fragment;
            }
        }
        assertNotNull(tool);
        // 4000 pixels of height leave room for all six sections at once; with less, rows past the
        // bottom would not be made and the child count would fall below 6.
        layOut(main.getWindow().getDecorView(), 720, 4000);
        RecyclerView sections = tool.getView().findViewById(R.id.recycler);
        assertEquals(6, sections.getChildCount());
        for (int i = 0; i < 6; i++) {
            View section = sections.getChildAt(i);
            assertTrue(section.getHeight() > 0);
            assertTrue(section.getLeft() >= 0 && section.getRight() <= sections.getWidth());
            if (i > 0) {
                // Each section must start at or below the previous one's bottom: touching is
                // allowed, overlap is not.
                assertTrue(sections.getChildAt(i - 1).getBottom() <= section.getTop());
            }
        }
    }
}
