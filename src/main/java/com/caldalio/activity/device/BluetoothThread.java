package com.caldalio.activity.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Serial link to the saved printer for LabelStudyActivity, to the printer's service as
 * {@code BluetoothPort.connect} asks for it. State 2 is connecting, 3 connected, 0 none. The handler gets message 4 with the "device name" once connected, and 6
 * when the link fails or drops.
 */
class BluetoothThread extends Thread {
    private final Handler handler;
    private BluetoothDevice device;
    private BluetoothSocket socket;
    private OutputStream outputStream;
    private volatile int state;

    BluetoothThread(Handler handler) {
        this.handler = handler;
    }

    int getConnectionState() {
        return state;
    }

    /**
     * A Thread can be started only once, so each connection needs a new BluetoothThread; a second
     * connect throws.
     */
    synchronized void connect(BluetoothDevice device) {
        this.device = device;
        state = 2;
        start();
    }

    @Override
    public void run() {
        try {
            socket = device.createRfcommSocketToServiceRecord(UUID.fromString(""));
            socket.connect();
            outputStream = socket.getOutputStream();
            InputStream inputStream = socket.getInputStream();
            state = 3;
            Message msg = handler.obtainMessage(4);
            Bundle bundle = new Bundle();
            bundle.putString("device name", device.getName());
            msg.setData(bundle);
            handler.sendMessage(msg);
            byte[] buffer = new byte[1024];
            // Blocks until the socket closes or fails; read returns -1 at end of stream.
            while (inputStream.read(buffer) != -1) {
                // The printer's answers are not used; reading keeps the link state current.
            }
        } catch (IOException | IllegalArgumentException e) {
            // stopConnection sets state to 0 before closing, so a deliberate close ends the read
            // without message 6.
            if (state != 0) {
                handler.sendEmptyMessage(6);
            }
        }
        // Reached after every ending, normal or failed.
        state = 0;
    }

    void write(byte[] bytes) {
        try {
            outputStream.write(bytes);
        } catch (IOException e) {
            // A failed write reports 6 but leaves the state and socket as they are.
            handler.sendEmptyMessage(6);
        }
    }

    void stopConnection() {
        state = 0;
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }
}
