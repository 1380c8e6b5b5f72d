package com.caldalio.mainscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.caldalio.AppTestCase;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.SplashActivity;
import com.quavanex.baselibrary.tool.PreferenceUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class ExploreTest extends AppTestCase {
    static void dump(android.view.View v, String ind) {
        String t = v instanceof android.widget.TextView ? " text=" + ((android.widget.TextView) v).getText() : "";
        String id = "";
        try { id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) {}
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + t + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + "  ");
        }
    }
    @Test
    public void explore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn();
        PreferenceUtils.putBoolean("ProtocolAgree", true, app);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(app, found.get(0).activityInfo.name);
        Robolectric.buildActivity(SplashActivity.class, main).setup();
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity m = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < 50; i++) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20); }
        com.google.android.material.tabs.TabLayout tabs = m.findViewById(com.caldalio.R.id.tabs);
        for (int t = 0; t < tabs.getTabCount(); t++) {
            tabs.getTabAt(t).select();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            androidx.viewpager.widget.ViewPager vp = m.findViewById(com.caldalio.R.id.viewpager);
            System.out.println("TAB " + t + " item=" + vp.getCurrentItem());
        }
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        for (androidx.fragment.app.Fragment f : m.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f + " resumed=" + f.isResumed() + " view=" + f.getView());
            if (f.getView() != null) dump(f.getView(), "  ");
        }
        Intent n;
        while ((n = shadowOf(app).getNextStartedActivity()) != null) System.out.println("STARTED " + n);
    }
}
