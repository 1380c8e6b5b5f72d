/*
 * Runs the app's start in Robolectric. It resolves the launcher activity from the manifest, builds
 * it, and checks which dialog and next activity appear, both when the privacy agreement has not
 * been given and when it has. When the start.picture property is set, save also lays out the
 * activity and dialog windows and writes them to PNG files.
 */
package com.caldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.caldalio.activity.SplashActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.quavanex.baselibrary.tool.PreferenceUtils;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start as Android starts it: the manifest's Application, then the launcher activity.
 * With -Dstart.picture=PREFIX it also saves PREFIX-1-privacy.png and PREFIX-2-login.png
 * (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestCase {

    /**
     * Asks the package manager for MAIN/LAUNCHER activities in this package, requires exactly one
     * match, and returns an explicit intent for it.
     */
    static Intent launcherIntent(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        return main.setClassName(app, found.get(0).activityInfo.name);
    }

    /**
     * The starting preferences hold no ProtocolAgree flag, so the splash shows the privacy dialog
     * during setup.
     */
    @Test
    public void firstStartShowsPrivacyDialogThenLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof com.caldalio.activity.App);
        Intent launch = launcherIntent(app);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        assertTrue(privacy.isShowing());
        save(splash, privacy, "1-privacy");
        // The confirm button must close the dialog and store ProtocolAgree as true. The second
        // test relies on that stored value.
        privacy.findViewById(R.id.text_confirm).performClick();
        assertFalse(privacy.isShowing());
        assertTrue(PreferenceUtils.getBoolean("ProtocolAgree", app, false));

        // Moves the main looper's clock on by 1300 ms, so the splash's delayed start of the next
        // activity comes due. A delay longer than that would leave next null.
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class, next).setup().get();
        assertFalse(login.isFinishing());
        assertNotNull(login.findViewById(R.id.edit_mobile));
        save(login, null, "2-login");
    }

    /**
     * With ProtocolAgree already stored, no dialog is shown, and the splash goes to the login
     * screen after the same 1300 ms.
     */
    @Test
    public void secondStartGoesOnWithoutTheDialog() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putBoolean("ProtocolAgree", true, app);
        Robolectric.buildActivity(SplashActivity.class, launcherIntent(app)).setup();
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Draws the activity's window, and a dialog's window centred over it, into a PNG. */
    static void save(Activity activity, Dialog dialog, String name) throws Exception {
        // Without the property, nothing is laid out or drawn, so the test runs the same way with
        // or without pictures.
        String prefix = System.getProperty("start.picture");
        if (prefix == null || prefix.isEmpty()) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap always has a fixed size of 720×1280 pixels, whatever the configured density.
        int w = 720, h = 1280;
        layout(decor, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            // Alpha 0x80 (128 of 255) darkens the activity by about half, drawn under the dialog.
            canvas.drawARGB(0x80, 0, 0, 0);
            View top = dialog.getWindow().getDecorView();
            // The dialog takes the full width, and its height is left unspecified so it measures
            // to its content.
            layout(top, w, View.MeasureSpec.UNSPECIFIED);
            canvas.save();
            // Centres the dialog vertically. For example, a dialog 400 px tall is shifted by (1280
            // − 400) / 2 = 440. A dialog taller than 1280 px is clamped to 0 and drawn from the
            // top.
            canvas.translate(0, Math.max(0, (h - top.getMeasuredHeight()) / 2f));
            top.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(prefix + "-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void layout(View view, int w, int h) {
        // MeasureSpec.UNSPECIFIED is 0, so passing h = 0 also selects an unspecified height. Any
        // other h is measured exactly.
        int hs = h == View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), hs);
        // Lays the view out at its own measured size from (0, 0), so draw uses the same size.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
