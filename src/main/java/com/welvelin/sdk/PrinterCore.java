/*
 * Builds printer commands on top of a PrinterConnection. connect stores the device model and opens
 * the port, and write sends data in 1024-byte chunks. Bitmaps become 1-bit rows with dark pixels
 * set, sent either as a compressed frame or as a raster command depending on the model string; cut
 * and finish commands also depend on the model. A StateReceiver registered in the constructor gets
 * adapter state and ACL broadcasts. statusListener and the two pending flags are shared with
 * PrinterConnection.
 */
package com.welvelin.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.example.sdk.Code;

public abstract class PrinterCore {
    public abstract void onConnected();
    public abstract void onDisconnected();
    public abstract void onStateOff();
    public abstract void onStateOn();
    public abstract void onDataReceived(byte[] data);
    /**
     * Package-visible so that PrinterConnection can write through it when it answers a query.
     */
    BluetoothPort port = null;
    /**
     * PrinterConnection calls this when a status reply arrives or when the follow-up write fails.
     */
    StatusListener statusListener;
    private int connectTimeout = 3000;
    /**
     * Set by disconnect after the port is closed.
     */
    boolean reconnected = false;
    /**
     * Set by PrinterConnection after a 0x4F reply; the next 2-byte non-0x4F reply is taken as the
     * status.
     */
    boolean statusPending = false;
    boolean queryPending = false;
    /**
     * Set by connect even when validation then fails; printBitmap, cutAfterPrint and finishPrint
     * choose their commands from it.
     */
    private String deviceModel = null;
    private BroadcastReceiver stateReceiver = new StateReceiver(this);
    private Context context = null;

    public PrinterCore(Context context, PrinterEventListener listener) {
        port = new PrinterConnection(this, listener);
        this.context = context;
        // Registration happens during construction, so context must be non-null here.
        registerReceivers();
    }

    private static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }

    /**
     * Sends ESC J n (0x1B 0x4A n), the ESC/POS feed-by-dots command. The count is cast to a byte,
     * so values above 255 wrap.
     */
    public void feedDots(int feedLines)
    {
        write(new byte[]{0x1B,0x4A,(byte)feedLines});
    }

    /**
     * Does nothing until a model is set. cutLines is passed as the mode argument, and the gray
     * threshold is fixed at 128.
     */
    public void printBitmap(Bitmap bm,int cutLines)
    {
        if(null != deviceModel && !deviceModel.equals(""))
        {
            if(deviceModel.contains("")){
                printCompressed(bm,cutLines,128);
            }
            else {
                printRaster(bm,cutLines,128);
            }
        }
    }

    /**
     * Packs pixels 8 to a byte, most significant bit first, with each row padded to whole bytes: a
     * width of 10 gives packWidth 2, so 8 rows take 16 bytes. Opaque pure white is skipped; any
     * other pixel sets its bit when its RGB average is below grayBoundary. Returns null if an
     * exception occurs.
     */
    private byte[] packBitmap(Bitmap bitmap,int width, int height, int grayBoundary) {
        try {
            int mod = width % 8;
            int packWidth = 0;
            if (mod == 0) {
                packWidth = width / 8;
            } else {
                packWidth = width / 8 + 1;
            }
            int packLength = packWidth * height;
            byte[] data = new byte[packLength];
            for (int i = 0; i < packLength; i++) {
                data[i] = 0x0;
            }
            int counter = 0;
            int[] pixels = null;
            for (int i = 0; i < height; i++) {
                pixels = new int[width];
                bitmap.getPixels(pixels, 0, width, 0, i, width, 1);
                int index = 0;
                for (int j = 0; j < width; j++) {
                    index++;
                    int pixel = pixels[j];
                    // index runs from 1 to 8 within the current byte, and the ninth pixel moves
                    // counter to the next byte.
                    if (index > 8) {
                        counter++;
                        index = 1;
                    }
                    //白色直接忽略
                    if (pixel == 0xFFFFFFFF) {
                        continue;
                    }
                    // The first pixel in a byte maps to 0x80 and the eighth to 0x01.
                    int bit = 0x80 >> (index - 1);
                    int gray = (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3;
                    if (gray < grayBoundary) {
                        data[counter] = (byte) (data[counter] | bit);
                    }
                }
                // Jumps to the start of the next row, so the padding bits at the row's end stay
                // zero.
                counter = (i + 1) * packWidth;
            }
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Packs the bitmap, encodes it with Code.code and drops the first two bytes of that output.
     * The mode argument is not used.
     */
    public void printCompressed(Bitmap bitmap,int mode,int grayBoundary) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int mod = width % 8;
        int packWidth = 0;
        if (mod == 0) {
            packWidth = width / 8;
        } else {
            packWidth = width / 8 + 1;
        }
        byte[] payload = packBitmap(bitmap, width, height,grayBoundary);
        byte[] data = Code.code(payload);
        // The 10-byte header is 0x1F 0x00, then packWidth and height as 16-bit big-endian, then
        // the payload length as 32-bit big-endian. A width of 384 gives packWidth 48, sent as 0x00
        // 0x30.
        byte[] info = new byte[]{0x1F, 0x00, (byte) (packWidth / 256), (byte) (packWidth % 256), (byte) (height / 256), (byte) (height % 256), (byte) (((data.length - 2) >> 24) & 0xFF), (byte) (((data.length - 2) >> 16) & 0xFF), (byte) (((data.length - 2) >> 8) & 0xFF), (byte) ((data.length - 2) & 0xFF)};
        byte[] send = new byte[info.length + data.length - 2];
        System.arraycopy(info, 0, send, 0, info.length);
        System.arraycopy(data, 2, send, info.length, data.length - 2);
        write(send);
    }

    /**
     * Sends GS v 0 (0x1D 0x76 0x30), the ESC/POS raster bit image command, with mode clamped to
     * 0–3; the pixel rows follow in a second write. Sizes are little-endian: a 384-pixel width
     * gives 48 bytes per row, so xL is 48 and xH is 0.
     */
    public void printRaster(Bitmap bitmap, int nMode,int grayBoundary) {

        byte mode = (byte) nMode;
        if ((mode < 0) || (mode > 3)) {
            mode = 0;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // From here on, width holds the number of bytes per row, not pixels.
        if (width % 8 != 0) {
            width = width / 8 + 1;
        } else {
            width /= 8;
        }
        int com1 = width % 256;
        int com2 = width / 256;
        byte[] imagebytes = new byte[8];
        imagebytes[0] = 0x1d;
        imagebytes[1] = 0x76;
        imagebytes[2] = 0x30;
        imagebytes[3] = mode;
        imagebytes[4] = (byte) com1;
        imagebytes[5] = (byte) com2;
        imagebytes[6] = (byte) (height % 256);
        imagebytes[7] = (byte) (height / 256);
        write(imagebytes);

        byte[] data = new byte[width * height];

        int k = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                byte b = 0;
                // Bits fill most significant first, and positions past the bitmap width stay 0 as
                // padding.
                for (int k8 = 0; k8 < 8; k8++) {
                    int pixel = j * 8 + k8;
                    int bPixelInk = 0;
                    if (pixel < bitmap.getWidth()) {
                        int x = pixel;
                        int y = i;
                        int color = bitmap.getPixel(x, y);
                        int r = Color.red(color);
                        int g = Color.green(color);
                        int bb = Color.blue(color);
                        int a = Color.alpha(color);
                        bPixelInk = (int) ((r + g + bb) / 3.0f);
                        // A fully transparent pixel leaves its bit clear whatever its color.
                        if(a == 0){
                            continue;
                        }
                        if (bPixelInk < grayBoundary) {
                            // Each bit is added only once, so the sum equals a bitwise OR: 128 >>
                            // 7 is 1, and all eight bits together make 0xFF.
                            b += (byte) (128 >> k8);
                        }
                    }
                }
                data[k++] = b;
            }
        }
        write(data);
    }

    /**
     * Stores the model before validating, closes any open connection first, then connects with
     * connectTimeout (3000 ms).
     */
    public boolean connect(String deviceModel, String address) {
        this.deviceModel = deviceModel;
        if (isEmpty(address) || isEmpty(deviceModel)) {
            return false;
        }
        if (port.connected) {
            port.close();
        }
        if (port.connect(address, connectTimeout)) {
            return true;
        }
        return false;
    }

    /**
     * Sleeps 1 ms before each chunk of up to 1024 bytes, so 2500 bytes go out as 1024, 1024 and
     * 452. It stops at the first chunk that fails and otherwise returns the result of the last
     * chunk.
     */
    public boolean write(byte[] data) {
        if (!port.connected) {
            return false;
        }
        int x = data.length;
        do {
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (x <= 1024) {
                return port.write(data, data.length - x, x);
            }
            if (!port.write(data, data.length - x, 1024)) {
                return false;
            }
            x -= 1024;
        } while (true);
    }

    /**
     * Pending input is drained first so that old data is not taken as the probe's reply.
     */
    public boolean probeConnection()
    {
        if (port.connected)
        {
            port.drain();
            return port.write(new byte[]{},0,3);
        }
        return false;
    }

    /**
     * Sends 0x10 0xFF 0x12 followed by len as a 16-bit big-endian value; 600 gives 0x02 0x58.
     */
    public void setParam(int len)
    {
        write(new byte[]{0x10,(byte)0xFF,0x12,(byte)(len/256),(byte)(len%256)});
    }

    public void sendAck()
    {
        if (port.connected) {
            write(new byte[]{});
        }
    }

    public void sendPadding(int lines)
    {
        write(new byte[]{});
    }

    public void sendInit()
    {
        write(new byte[]{});
    }

    public void resetPrinter()
    {
        write(new byte[]{});
    }

    /**
     * Does nothing unless connected with a model set. The nested branch returns early and skips
     * sendAck.
     */
    public void cutAfterPrint()
    {
        if (port.connected) {
            if(null != deviceModel && !deviceModel.equals(""))
            {
                if(deviceModel.contains("") || deviceModel.contains("") || deviceModel.contains("Qring")){
                    if(deviceModel.contains("")){
                        write(new byte[]{});
                        return;
                    }
                    write(new byte[]{});
                }
                else {
                    write(new byte[]{});
                }
                sendAck();
            }
        }
    }

    public void finishPrint()
    {
        if (port.connected) {
            if(null != deviceModel && !deviceModel.equals(""))
            {
                if(deviceModel.contains(""))
                    write(new byte[]{});
                else
                    write(new byte[]{});
            }
        }
    }

    /**
     * Waits 100 ms before and 300 ms after closing, then sets reconnected; it does nothing when
     * not connected. An interrupt skips the remaining steps.
     */
    public void disconnect() {
        if (port.connected) {
            try {
                Thread.sleep(100);
                port.close();
                reconnected = true;
                Thread.sleep(300);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
    }

    public void flushBuffer()
    {
        write(new byte[]{});
    }

    public boolean isConnected()
    {
        return port.connected;
    }

    /**
     * A single StateReceiver instance handles adapter state changes and ACL connect and disconnect
     * broadcasts.
     */
    private void registerReceivers()
    {
        IntentFilter stateFilter = new IntentFilter( BluetoothAdapter.ACTION_STATE_CHANGED);
        IntentFilter conFilter = new IntentFilter( BluetoothDevice.ACTION_ACL_CONNECTED);
        IntentFilter disconFilter = new IntentFilter( BluetoothDevice.ACTION_ACL_DISCONNECTED);
        context.registerReceiver(stateReceiver,  stateFilter);
        context.registerReceiver(stateReceiver,  conFilter);
        context.registerReceiver(stateReceiver,  disconFilter);
    }

}
