package com.caldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.print.PrintManager;
import com.caldalio.utils.UserPrefs;
import com.welvelin.sdk.BluetoothPort;
import com.welvelin.sdk.PrinterCore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import ocr.OcrServer;

/**
 * What every app test needs: the backend and OCR replacements from stubs/ running on 127.0.0.1 with
 * the app pointed at them (before any app class reads their hosts), and utilcode told about this
 * test's Application (it keeps the Application in a static field; each test has a new one).
 */
public abstract class AppTestCase {

    /**
     * Started when the class loads, before any test runs, so the host properties are set before
     * the app reads them.
     */
    protected static final BackendServer BACKEND = startBackend();

    private static BackendServer startBackend() {
        try {
            // Port 0 lets the system pick a free port, and baseUrl() reports it.
            BackendServer server = new BackendServer(0);
            server.start();
            System.setProperty("caldalio.baseUrl", server.baseUrl());
            // The OCR server stays running for the whole JVM; only its host is kept.
            System.setProperty("caldalio.ocrHost", "http://127.0.0.1:" + new OcrServer(0).start());
            return server;
        } catch (java.io.IOException e) {
            // A failure here fails class loading, so every test of the class fails.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Counts phone numbers handed out in this JVM.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    /**
     * Static state that would outlive a test's Application: utilcode's Application, PrintManager's
     * port (made anew), ButterKnife's click switch (a post to the main looper turns it back on after
     * each click) and EventBus's default bus (earlier tests' activities stay registered on it).
     */
    @Before
    public void freshApp() throws ReflectiveOperationException {
        Utils.init(RuntimeEnvironment.getApplication());
        // Cleared so PrintManager makes a new port for this test; printerConnected relies on that.
        Field port = PrintManager.class.getDeclaredField("printPort");
        port.setAccessible(true);
        port.set(null, null);
        // Otherwise it would still hold the previous test's Application.
        Field printContext = PrintManager.class.getDeclaredField("context");
        printContext.setAccessible(true);
        printContext.set(null, null);
        // A click in an earlier test may have left the switch off if its re-enabling post never
        // ran.
        enableClicks();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Cleared so that EventBus.getDefault() builds a new bus without earlier tests'
        // subscribers.
        bus.set(null, null);
    }

    /** ButterKnife's click switch on, as it is for a user whose taps are more than a frame apart. */
    protected static void enableClicks() {
        try {
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The printer connected, as a paired printer leaves the print port: the SDK's own Bluetooth
     * connect can't succeed on this host (its RFCOMM service UUID is blank), so the port's
     * connected flag is set. The port is made anew for each test ({@link #freshApp}).
     */
    protected static void printerConnected() {
        try {
            // The port field sits on the PrinterCore that PrintManager hands out.
            Field port = PrinterCore.class.getDeclaredField("port");
            port.setAccessible(true);
            ((BluetoothPort) port.get(PrintManager.getPrintPort())).connected = true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, its clock standing, until the condition holds (the app's background
     * work posts back to it); fails after timeoutMillis. The looper runs before every check.
     */
    public static void waitFor(String what, long timeoutMillis, BooleanSupplier condition) {
        waitForWithClock(what, timeoutMillis, 0, condition);
    }

    /**
     * As {@link #waitFor(String, long, BooleanSupplier)}, and after each check that fails the
     * looper's clock moves on stepMillis, so delayed steps (frames, timers) come due.
     */
    public static void waitForWithClock(String what, long timeoutMillis, long stepMillis, BooleanSupplier condition) {
        // Wall clock, not the looper's: background threads run in real time while the looper's
        // clock stands still.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that already holds returns even with a
            // timeout of 0.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // With stepMillis 0 this only runs what is already due.
            ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS);
            // Gives background threads time to progress before the next check.
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The first view under root whose text is the given text, or null. */
    public static View withText(View root, String text) {
        // contentEquals compares with any CharSequence, such as a Spanned text, without calling
        // toString.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Depth first, children in order, so the first match in drawing order wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A finger's tap on a view: the window laid out at 360×640 dp, down and up at the centre of
     * the view's rect there (which must show on that screen), sent from the window's root, so the
     * view on top there that takes touches gets it.
     */
    public static void fingerTap(View view) {
        View root = view.getRootView();
        // For example, density 2 gives a 720×1280 px window.
        float dp = view.getResources().getDisplayMetrics().density;
        int w = Math.round(360 * dp);
        int h = Math.round(640 * dp);
        // Forced so that measure and layout reach every view, including those a test laid out at
        // another size.
        forceLayout(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // A hidden or off-screen view would get no tap from the root, so the test fails here
        // instead.
        assertTrue("shown on the screen, at " + x + "," + y, view.isShown() && x >= 0 && x < w && y >= 0 && y < h);
        // Switched on again because an earlier click's re-enabling post may not have run.
        enableClicks();
        touch(root, x, y);
    }

    /** A finger's down and up at (x, y) of root, sent from root; then the main looper runs. */
    public static void touch(View root, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Both events share one downTime so they form one gesture. The up comes 50 ms after the
        // down, a tap and not a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click that the view posts on ACTION_UP.
        ShadowLooper.idleMainLooper();
    }

    /** Marks a tree for a full new layout (tests lay out parts of it on their own). */
    private static void forceLayout(View view) {
        view.forceLayout();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            forceLayout(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Whether a view shows, in its current state, the picture of a drawable: its image, or else its background. */
    public static boolean shows(View view, int drawable) {
        // An ImageView with no image falls back to its background.
        Drawable shown = view instanceof ImageView && ((ImageView) view).getDrawable() != null ? ((ImageView) view).getDrawable() : view.getBackground();
        // getCurrent picks the drawable for the current state. Both drawables must be bitmaps, or
        // a ClassCastException fails the test. Pixels are compared, not references.
        return shown != null && ((BitmapDrawable) shown.getCurrent()).getBitmap()
                .sameAs(((BitmapDrawable) view.getContext().getDrawable(drawable)).getBitmap());
    }

    /**
     * The text of the latest toast, null when none was shown, after running the main looper
     * (utilcode's ToastUtils shows from a posted runnable). The app's ToastUtils shows a text;
     * utilcode's carries it in a view of its own.
     */
    public static String toast() {
        // The looper runs first because utilcode shows its toast from a posted runnable.
        ShadowLooper.idleMainLooper();
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // getTextOfLatestToast is null for a toast built on a custom view, as utilcode's toast is.
        return text != null ? text : firstText(latest.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** The next activity the app started, which must be of the given class. */
    public static Intent nextStarted(Class<? extends Activity> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Posts a JSON body to the backend replacement, as the app does, and returns its envelope. */
    protected static JSONObject call(String path, String json, String token) throws IOException {
        return call(BACKEND.baseUrl(), path, json, token);
    }

    /** Posts a JSON body to the backend at baseUrl, as the app does, and returns its envelope. */
    protected static JSONObject call(String baseUrl, String path, String json, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        if (token != null) {
            // Sent only when a token is given; SMS and registration calls pass null.
            c.setRequestProperty("JWTToken", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            // InputStream.transferTo needs Java 9 or later on the test JVM.
            in.transferTo(body);
        }
        // A 4xx or 5xx answer makes getInputStream throw IOException before this line.
        return JSON.parseObject(body.toString(StandardCharsets.UTF_8.name()));
    }

    /** A new phone number for each call, so tests don't share users. */
    protected static String newPhone() {
        // Gives 139 and then 8 digits: the counter plus (nanoTime mod 1000)·100000. For example,
        // counter 1 with nanos ending 042 gives 13904200001.
        return String.format("139%08d", PHONES.incrementAndGet() + (System.nanoTime() % 1000) * 100000);
    }

    /** Registers a user on the backend with the SMS code it sends; returns the registration's envelope. */
    protected static JSONObject register(String phone, String password) throws IOException {
        call("user/getSMSCode", "{\"mobilePhone\":\"" + phone + "\",\"codeType\":\"SMS_REGISTER_USER_CODE\"}", null);
        // The backend replacement records the codes it sends, so the code is read back here
        // instead of from an SMS.
        String code = BACKEND.smsCode(phone, "SMS_REGISTER_USER_CODE");
        return call("user/registerUser", "{\"mobilePhone\":\"" + phone + "\",\"password\":\"" + password + "\",\"validateCode\":\"" + code + "\"}", null);
    }

    /**
     * Registers a new user on the backend and keeps the session as the app's login does
     * ({@link UserPrefs#saveLoginInfo}); returns the phone number.
     */
    protected static String logIn() throws IOException {
        String phone = newPhone();
        JSONObject result = register(phone, "secret1");
        // data holds the login info as a JSON string inside the envelope.
        LoginInfo info = JSON.parseObject(result.getString("data"), LoginInfo.class);
        UserPrefs.saveLoginInfo(RuntimeEnvironment.getApplication(), info);
        return phone;
    }
}
