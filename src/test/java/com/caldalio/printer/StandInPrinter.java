package com.caldalio.printer;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;

import com.welvelin.sdk.PrinterCore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The Bluetooth printer, built on Robolectric's Bluetooth shadows: the adapter is on, the printer is
 * a named device that discovery can report, and its socket keeps every byte the app writes and
 * carries the replies a test writes back.
 *
 * <p>The app's own connect stops at the blank RFCOMM UUID in {@code BluetoothPort.connect}. {@link
 * #link} does for a test what that method does after the UUID (a connected socket, its two
 * streams, the device name, the connected flag, the port's reading thread), so the steps after the
 * link (status and page replies, raster bytes, settings commands) can run as the app runs them.
 */
public final class StandInPrinter implements AutoCloseable {

    final BluetoothDevice device;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final BluetoothSocket socket;
    private Thread reader;

    public StandInPrinter(String name, String address) throws IOException {
        device = device(name, address);
        // Robolectric gives every device one shared socket; its output now lands in received.
        socket = device.createRfcommSocketToServiceRecord(new UUID(0, 0));
        // Overriding both writes means no connected pipe is needed: the bytes go only to received.
        shadowOf(socket).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(int b) {
                // The app writes from its own threads while the test reads sent(), so both sides
                // lock received.
                synchronized (received) {
                    received.write(b);
                }
            }

            @Override
            public void write(byte[] b, int off, int len) {
                synchronized (received) {
                    received.write(b, off, len);
                }
            }
        });
    }

    /** Bluetooth on and a device with this name (null for a device that reports none). */
    static BluetoothDevice device(String name, String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Both the enabled flag and the state are set, so code that checks either one sees
        // Bluetooth on.
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        return device;
    }

    /** What discovery broadcasts for each device it sees. */
    static void found(Context context, BluetoothDevice device) {
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }

    /**
     * Links the app's port to this printer: first the app's own connect, which stops at the blank
     * UUID (it has set the model name and address by then), then what connect would do after it.
     */
    public void link(PrinterCore core) throws Exception {
        // The app's connect must fail at the blank UUID; by then it has set the name and address
        // that the rest relies on.
        assertFalse(core.connect(device.getName(), device.getAddress()));
        socket.connect();
        Object port = field(PrinterCore.class, "port").get(core);
        // The fields are declared on the superclass of the port's runtime class, not on the class
        // itself.
        Class<?> type = port.getClass().getSuperclass();
        field(type, "socket").set(port, socket);
        field(type, "outStream").set(port, socket.getOutputStream());
        field(type, "inStream").set(port, socket.getInputStream());
        field(type, "deviceName").set(port, device.getName());
        field(type, "connected").setBoolean(port, true);
        // Reading is enabled before the reading thread may start.
        field(type, "readingEnabled").setBoolean(port, true);
        reader = (Thread) field(type, "readThread").get(port);
        // A thread can be started only once, so started guards repeated links to the same port;
        // setDaemon must come before start.
        if (!field(type, "started").getBoolean(port)) {
            reader.setDaemon(true);
            reader.start();
            field(type, "started").setBoolean(port, true);
        }
    }

    /**
     * Links label learning's own thread to this printer: its connect has stopped at the same blank
     * UUID, so this does what the thread does after it (socket, stream, state 3, message 4).
     */
    void link(Object thread, android.os.Handler handler) throws Exception {
        socket.connect();
        field(thread.getClass(), "socket").set(thread, socket);
        field(thread.getClass(), "outputStream").set(thread, socket.getOutputStream());
        field(thread.getClass(), "state").setInt(thread, 3);
        android.os.Message msg = handler.obtainMessage(4);
        msg.getData().putString("device name", device.getName());
        handler.sendMessage(msg);
    }

    /** Every byte the app has written to the printer so far. */
    byte[] sent() {
        synchronized (received) {
            // toByteArray returns a copy, so later writes do not change what the caller holds.
            return received.toByteArray();
        }
    }

    /**
     * Each page frame (1F 00, bytes a row, rows, length, then the rows) that has all come, in the
     * order sent, turned back into dots: [row][dot], true where inked.
     */
    public List<boolean[][]> pages() {
        byte[] sent = sent();
        List<boolean[][]> pages = new ArrayList<>();
        // The whole 10-byte header must be present before any of it is read.
        for (int at = 0; at + 10 <= sent.length; at++) {
            if (sent[at] == 0x1F && sent[at + 1] == 0x00) {
                // width is bytes a row, big-endian, and a row has width*8 dots: 00 30 gives 48
                // bytes, 384 dots.
                int width = (sent[at + 2] & 0xFF) << 8 | sent[at + 3] & 0xFF;
                int rows = (sent[at + 4] & 0xFF) << 8 | sent[at + 5] & 0xFF;
                // A frame whose rows have not all arrived ends the scan, so a partial page is
                // never returned.
                if (sent.length < at + 10 + width * rows) {
                    break;
                }
                boolean[][] dots = new boolean[rows][width * 8];
                for (int i = 0; i < rows * width * 8; i++) {
                    // Most significant bit first: 0x80 is the leftmost dot of each byte.
                    dots[i / (width * 8)][i % (width * 8)] = (sent[at + 10 + i / 8] & (0x80 >> i % 8)) != 0;
                }
                pages.add(dots);
                // Together with the loop's at++, this skips the full 10 + width*rows bytes; the
                // length field at bytes 6..9 is never read.
                at += 9 + width * rows;
            }
        }
        return pages;
    }

    /** The first page frame once all of it has come; null before. */
    public boolean[][] page() {
        List<boolean[][]> pages = pages();
        return pages.isEmpty() ? null : pages.get(0);
    }

    /** The inked dots of a printed page's rows from (inclusive) to (exclusive). */
    public static int inked(boolean[][] page, int from, int to) {
        int inked = 0;
        for (int y = from; y < to; y++) {
            for (boolean dot : page[y]) {
                inked += dot ? 1 : 0;
            }
        }
        return inked;
    }

    /** The printer answers. */
    public void reply(byte... bytes) throws IOException {
        PipedOutputStream feeder = shadowOf(socket).getInputStreamFeeder();
        // Flushed so the reading thread can take the bytes at once.
        feeder.write(bytes);
        feeder.flush();
    }

    /**
     * The port's reading thread loops for ever (BluetoothPort has no way to end it), so the
     * stand-in ends it when the test is done.
     */
    @Override
    @SuppressWarnings({"deprecation", "removal"})
    public void close() {
        // reader is null when link(PrinterCore) never ran, as with label learning's own link.
        if (reader != null && reader.isAlive()) {
            reader.stop();
        }
        try {
            shadowOf(socket).getInputStreamFeeder().close();
        } catch (IOException ignored) {
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
