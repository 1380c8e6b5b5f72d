package com.caldalio.printer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.caldalio.AppTestCase;
import com.caldalio.print.PrintManager;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The printer tests' common ground: location permission granted (discovery asks for it),
 * PrintManager's port made anew for each test (it is a static field, so it would otherwise
 * outlive the test's Application), a new event bus, and the stand-in printers closed after it.
 */
public abstract class PrinterTestCase extends AppTestCase {

    protected Application app;
    private final List<StandInPrinter> printers = new ArrayList<>();

    @Before
    public void freshPrinterState() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        fresh();
    }

    @After
    public void unplugPrinters() throws Exception {
        for (StandInPrinter printer : printers) {
            printer.close();
        }
        fresh();
    }

    /** Before and after each test, so no other test meets a printer or a screen of this one. */
    private static void fresh() throws Exception {
        Field port = PrintManager.class.getDeclaredField("printPort");
        port.setAccessible(true);
        port.set(null, null);
        // A new event bus: activities of earlier tests are never destroyed and would still be
        // registered (a print's end would reach an earlier test's print screen too).
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ButterKnife turns clicks back on by a post to the main looper; a test that ends right
        // after a click leaves them off for the next one.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
    }

    /** A printer in reach, closed when the test ends. */
    protected StandInPrinter printer(String name, String address) throws java.io.IOException {
        StandInPrinter printer = new StandInPrinter(name, address);
        printers.add(printer);
        return printer;
    }

    /** Runs the main looper until the condition holds (other threads may be working), or fails after 20 s. */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    protected static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
