package com.caldalio.printer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.caldalio.AppTestCase;
import com.caldalio.print.PrintManager;
import com.quavanex.baselibrary.tool.KvStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The printer tests' common ground: location permission granted (discovery asks for it), and
 * the stand-in printers closed when the test ends.
 */
public abstract class PrinterTestCase extends AppTestCase {

    protected Application app;
    private final List<StandInPrinter> printers = new ArrayList<>();

    @Before
    public void locationAllowed() {
        // app is set before each test, so tests may use it but field initialisers may not.
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void unplugPrinters() {
        for (StandInPrinter printer : printers) {
            printer.close();
        }
    }

    /** A printer in reach, closed when the test ends. */
    protected StandInPrinter printer(String name, String address) throws java.io.IOException {
        StandInPrinter printer = new StandInPrinter(name, address);
        printers.add(printer);
        return printer;
    }

    /**
     * A printer in reach that the app is connected to: stored as the last printer (as a connect
     * stores it) and linked to the print port.
     */
    protected StandInPrinter connected(String name, String address) throws Exception {
        StandInPrinter printer = printer(name, address);
        // The name is stored before linking because the head width is read from DeviceName.
        KvStore.putString("DeviceName", name, app);
        KvStore.putString("DeviceAdress", address, app);
        printer.link(PrintManager.getPrintPort());
        return printer;
    }

    /** Runs the main looper until the condition holds (other threads may be working), or fails after 20 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        waitFor(what, 20_000, condition);
    }

    protected static void idle(long millis) {
        // Runs main-looper tasks due within millis; with 0 it runs only what is due now.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
