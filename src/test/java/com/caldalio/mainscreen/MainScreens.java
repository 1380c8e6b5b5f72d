package com.caldalio.mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldalio.AppTestCase;
import com.caldalio.activity.SplashActivity;
import com.quavanex.baselibrary.tool.PreferenceUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app's start to its main screen, and the small steps the main-screen tests share. */
final class MainScreens {

    private MainScreens() {
    }

    /** Starts the app from its launcher (privacy already accepted) and returns the next screen's intent. */
    static Intent startApp() {
        Application app = RuntimeEnvironment.getApplication();
        // With the privacy protocol marked accepted, the splash goes on without asking.
        PreferenceUtils.putBoolean("ProtocolAgree", true, app);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // Takes the first launcher activity the package declares; if there is none, this throws.
        main.setClassName(app, found.get(0).activityInfo.name);
        Robolectric.buildActivity(SplashActivity.class, main).setup();
        // 1300 ms lets the splash's delay run out, so it has started the next screen by the time
        // next() reads it.
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS);
        return next();
    }

    /** The next activity the app started, or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Asserts that the next started activity is {@code type} and that it sets up. */
    static <T extends Activity> T opens(Class<T> type) {
        T screen = Robolectric.buildActivity(type, AppTestCase.nextStarted(type)).setup().get();
        assertFalse(type.getSimpleName() + " finished at once", screen.isFinishing());
        return screen;
    }

    static void idle() {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    /** Selects the bottom tab and returns the page the pager shows for it. */
    static Fragment selectTab(FragmentActivity activity, int index) {
        ((com.google.android.material.tabs.TabLayout) activity.findViewById(com.caldalio.R.id.tabs)).getTabAt(index).select();
        idle();
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(com.caldalio.R.id.viewpager);
        assertEquals(index, pager.getCurrentItem());
        // The pager must already be on this index, which the line above checks.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** The fragment of this type that the activity shows (searched through child fragments too). */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Depth first: the first match wins, so a type shown twice always gives the first one.
        F f = find(activity.getSupportFragmentManager().getFragments(), type);
        assertNotNull(type.getSimpleName() + " not shown", f);
        return f;
    }

    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Only an added fragment is asked for its children, since an unattached fragment
            // throws when asked for its child manager.
            if (f.isAdded()) {
                F inner = find(f.getChildFragmentManager().getFragments(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** Clicks the entry that shows this text: the nearest view with a click listener around it. */
    static void clickText(View root, String text) {
        View v = AppTestCase.withText(root, text);
        assertNotNull("no entry " + text, v);
        // Climbs to the nearest ancestor with a click listener; one must exist above the text.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // 600 ms lets the click's work run, so a screen it starts is queued for next().
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }
}
