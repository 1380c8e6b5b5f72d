/*
 * Four seconds after opening, this screen connects a BluetoothThread to the address stored under
 * "DeviceAdress". On a button press it writes a fixed hex command one byte at a time, and the last
 * two bytes differ when the remote name contains LuckP_D1_. One Handler runs the delayed connect
 * and is given to each BluetoothThread.
 */
package com.caldalio.activity.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalio.R;
import com.quavanex.baselibrary.tool.KvStore;
import com.caldalio.activity.base.BaseActivity;
import com.quavanex.baselibrary.tool.LogUtils;

public class LabelStudyActivity extends BaseActivity{

    TextView textTitle;

    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothThread bluetoothThread = null;
    String deviceAddress = null;
    boolean connecting;
    /**
     * Set in connectDevice from the remote name and never cleared, so it chooses the alternate
     * command for the rest of this screen's life.
     */
    private boolean isD1Device;

    private final Handler handler = new LabelStudyHandler(this);


    public static void start(Context context) {
        Intent intent = new Intent(context, LabelStudyActivity.class);
        context.startActivity(intent);
    }

    public void onViewClicked() {
        // Sending needs connecting to be true and a thread whose getConnectionState() is 3; if
        // either check fails, a toast is shown and nothing is sent.
        if (!connecting) {
            Toast.makeText(this, "初始化中，请稍后", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bluetoothThread == null || bluetoothThread.getConnectionState() != 3) {
            Toast.makeText(this, "未连接到任何蓝牙设备", Toast.LENGTH_SHORT).show();
            return;
        }
        String command = "1F 28 4C 03 00 6C 00 6C";

        if (isD1Device) {
            command = "1F 28 4C 03 00 6C FE 92";
        }
        // 逐字节发送十六进制指令
        String[] cmdParts = command.split(" ");
        byte[] cmdBytes = new byte[1];
        for (String part : cmdParts) {
            if (part.length() != 0) {
                cmdBytes[0] = (byte) Integer.valueOf(part, 16).intValue();
                this.bluetoothThread.write(cmdBytes);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_label_study;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        textTitle.setText(R.string.label_study_title);
        showLoadingDialog();
        // The connection starts 4000 ms after the loading dialog appears; the dialog is hidden
        // just before connecting. onDestroy takes the wait back if the screen closes first.
        handler.postDelayed(() -> {
            hideLoadingDialog();
            connectDevice();
        }, 4000);
    }

    private void connectDevice() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The thread is created only once here and reused on later calls; onActivityResult may
        // replace it with a new one.
        if (bluetoothThread == null) {
            bluetoothThread = new BluetoothThread(handler);
        }
        String adress = KvStore.getString("DeviceAdress", null, "");
        LogUtils.debug("adress=====" + adress);
        // With no stored address the method stops before connecting, so the thread stays idle.
        if (TextUtils.isEmpty(adress)) {
            return;
        }
        // getRemoteDevice throws IllegalArgumentException when the stored text is not a valid
        // Bluetooth address.
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(adress);
        if (device.getName() != null && device.getName().contains("LuckP_D1_")) {
            isD1Device = true;
        }
        if (device != null && bluetoothThread != null) {
            bluetoothThread.connect(device);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message still queued on the handler, not only
        // the delayed connect.
        handler.removeCallbacksAndMessages(null);
        if (bluetoothThread != null) {
            bluetoothThread.stopConnection();
        }
    }

    public void onBack() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult");
        switch (requestCode) {
            // For request 2 with RESULT_OK, a new BluetoothThread on the same handler replaces the
            // old one, but no connection is started; any other result shows a toast.
            case 2:
                if (resultCode == RESULT_OK) {
                    this.bluetoothThread = new BluetoothThread(this.handler);
                } else {
                    Toast.makeText(this, "拒绝打开蓝牙", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
