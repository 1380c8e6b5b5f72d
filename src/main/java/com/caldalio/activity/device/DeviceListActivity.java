/*
 * Lets the user choose a Bluetooth printer, either through a discovery scan or by scanning a code
 * that carries a name and address, then connects to it and stores it. During discovery,
 * BluetoothReceiver adds matching devices to deviceList, which DeviceListAdapter shows, and a
 * 12-tick countdown shows the empty panel if nothing matches in time. Tapping a row connects
 * through ConnectDeviceTask; a scanned code connects through connectScannedDevice, and on success
 * both end in onDeviceSelected. When Bluetooth is off, mode, the scanned values and
 * pendingPosition keep the request so that event 100019 can resume it.
 */
package com.caldalio.activity.device;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.quavanex.baselibrary.tool.KvStore;
import com.quavanex.baselibrary.tool.PermissionUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.DeviceListAdapter;
import com.caldalio.constant.Constants;
import com.caldalio.entity.DeviceInfo;
import com.caldalio.listener.OnDeviceClickListener;
import com.caldalio.print.PrintManager;
import com.caldalio.record.DeviceHistory;
import com.caldalio.utils.EventTracker;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.ToastUtils;
import com.skateboard.zxinglib.CaptureActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述：连接打印机
 */
public class DeviceListActivity extends BaseActivity implements OnDeviceClickListener {

    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.recycler_devices)
    RecyclerView recyclerDevices;

    @BindView(R.id.lay_search)
    LinearLayout layoutSearch;

    @BindView(R.id.lay_noDevices)
    LinearLayout layNoDevices;

    @BindView(R.id.img_progress1)
    ProgressBar progressStart;

    @BindView(R.id.img_progress2)
    ImageView progressEnd;

    DeviceListAdapter deviceAdapter;

    /**
     * Filled by addDevice during discovery and cut to one entry by onDeviceSelected.
     * ConnectDeviceTask indexes it with the tapped position, and after initData it is only changed
     * in place, never reassigned.
     */
    List<DeviceInfo> deviceList;

    /**
     * Set in onItemClick before a connection starts and read by ConnectDeviceTask on its worker
     * thread; onDeviceSelected later overwrites deviceName.
     */
    public String deviceName, deviceAddress;

    private boolean fromMain;//是否从主界面扫码打印进入


    private BluetoothAdapter bluetoothAdapter;
    private BluetoothReceiver receiver = null;
    /**
     * Holds the running countdown; both the tick handler and onDestroy dispose it and set it back
     * to null.
     */
    private Disposable countdownDisposable;
    /**
     * searching stays true from startDiscovery until the first matching device or the countdown
     * timeout. canConnect is false only while a tapped row waits for Bluetooth to come on.
     */
    private boolean searching, canConnect = true;

    /**
     * Row index to connect once event 100019 arrives while canConnect is false.
     */
    private int pendingPosition;

    /**
     * 0 means discovery; any other value connects to scanName/scanAddress. It is kept so that
     * event 100019 can repeat the same kind of request.
     */
    private int mode;
    private String scanName, scanAddress;

    private int type ;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_devicelist;
    }

    @Override
    protected void initView() {
    }

    /**
     * isFromMain is not set here, so screens opened this way start discovery at once; type is read
     * back in onCreate with default 0.
     */
    public static void start(Context context , int type ) {
        Intent intent = new Intent(context, DeviceListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy.
        registerBluetoothReceiver();
        registerEvent();
        registerBlueListener();
        deviceList = new ArrayList<>();
        text_title.setText(R.string.string_printer);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerDevices.setLayoutManager(linearLayoutManager);
        deviceAdapter = new DeviceListAdapter(mContext, deviceList);
        deviceAdapter.setClickListener(this);
        recyclerDevices.setAdapter(deviceAdapter);
        // When the screen is opened from the main screen, onCreate has already launched the
        // scanner, so discovery is skipped here.
        if (!fromMain) {
            startConnection(0, "", "");
        }
    }

    /**
     * mode is stored before the Bluetooth check, so if Bluetooth is off, event 100019 repeats the
     * same kind of request later. Nothing starts unless checkBluetoothEnabled returns true.
     */
    private void startConnection(int mode, String scanName, String scanAddress) {
        this.mode = mode;
        if (checkBluetoothEnabled()) {
            if (mode == 0) {
                startDiscovery();
            } else {
                connectScannedDevice(scanName, scanAddress);
            }
        }

    }

    /***
     * 判断蓝牙是否开启，如果没开启则开启蓝牙
     * @return
     */
    private boolean checkBluetoothEnabled() {

        // A null default adapter means the device has no Bluetooth, which shows the no-Bluetooth
        // toast and returns false. Only an adapter that is already on returns true.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null == bluetoothAdapter) {
            ToastUtils.showToast(mContext, getResources().getString(R.string.noBluetooth));
            return false;
        } else if (bluetoothAdapter.isEnabled()) {
            return true;
        } else if (bluetoothAdapter.enable()) {
            return false;
        }
        ToastUtils.showToast(mContext, getResources().getString(R.string.noBluetooth));
        return false;
    }

    private void registerBluetoothReceiver() {
        receiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        this.registerReceiver(receiver, filter);
    }

    private void startDiscovery() {

        // Runs only when requestLocationPermissions returns true, since discovery results need
        // location access. A grant for request 10002 calls startDiscovery again.
        if (PermissionUtils.requestLocationPermissions(mContext)) {
            // Any running scan is cancelled before the list is cleared, so old results do not mix
            // with the new search. The selection is reset to -1 so that no row stays highlighted.
            bluetoothAdapter.cancelDiscovery();
            deviceList.clear();
            deviceAdapter.setSelectedPosition(-1);
            deviceAdapter.notifyDataSetChanged();
            bluetoothAdapter.startDiscovery();
            startSearch();
            searching = true;
            layNoDevices.setVisibility(View.GONE);
        }
    }

    private void startSearch() {
        showProgressStart();
        // 12 one-second ticks, numbered 0 to 11; tick 11 is the timeout that startCountdown
        // checks.
        startCountdown(12);
    }



    /**
     * 搜索进度结束
     */
    private void finishProgress() {
        showProgressEnd();
    }



    private void showNoDevices() {
        // Stops discovery itself, so a timeout ends the radio scan as well as the progress
        // display.
        bluetoothAdapter.cancelDiscovery();
        LogUtils.d("noDevicefindView");
        layNoDevices.setVisibility(View.VISIBLE);
    }


    /**
     * 修正新设备数量 及 界面显示状态
     */
    private void onResultForOneDevice() {
        // Called after each matching device, so the first match already ends the searching state
        // and stops the countdown's timeout. Discovery keeps running and later matches are still
        // added. The list is shown and refreshed only when it has entries.
        finishProgress();
        searching = false;
        if (deviceList.size() > 0) {
            recyclerDevices.setVisibility(View.VISIBLE);
            deviceAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The connect call blocks, so it runs on a pooled worker thread. Both outcomes return to the
     * UI thread and return early if the activity is gone, since they touch the dialog and views.
     * The scanned device is not in deviceList, so a new DeviceInfo is built from the scanned name
     * and address.
     */
    private void connectScannedDevice(String name, String address) {
        showConnectingDialog();
        Executors.newCachedThreadPool().execute(() -> {
            if (PrintManager.getPrintPort().connect(name, address)) {
                runOnUiThread(() -> {
                    if (!ActivityUtils.isActivityAlive(mContext)) return;

                    dismissDialog();
                    onDeviceSelected(new DeviceInfo(name, address));
                });
            } else {
                runOnUiThread(() -> {
                    if (!ActivityUtils.isActivityAlive(mContext)) return;
                    dismissDialog();
                    ToastUtils.showToast(mContext, R.string.bluetooth_connect_error);
                });
            }
        });
    }

    /**
     * One request code is shared by every scanner launch, so onActivityResult can recognise the
     * result.
     */
    private static final int REQ_SCAN = 1001;

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.btn_scan:
                // With a printer already connected, both buttons first ask whether to disconnect;
                // while discovery runs they only show a wait message.
                if (PrintManager.getPrintPort().isConnected()) {
                    showConfirmDialog(true);
                } else {
                    if (searching) {
                        ToastUtils.showToast(mContext,R.string.please_wait);
                    } else {
                        if (com.caldalio.utils.PermissionUtils.hasPermissions(mContext, 3)) {

                            PermissionDialog permissionDialog = new PermissionDialog(this, mContext, 1);
                            permissionDialog.setTitleText(R.string.permission_location_title);
                            permissionDialog.setMessage(R.string.permission_location_message);
                            permissionDialog.show();
                        } else {
                            Intent scanIntent = new Intent(this, CaptureActivity.class);
                            startActivityForResult(scanIntent, REQ_SCAN);
                        }
                    }
                }
                break;
            case R.id.btn_rescan:
                if (PrintManager.getPrintPort().isConnected()) {
                    showConfirmDialog(false);
                } else {
                    if (searching) {
                        ToastUtils.showToast(mContext,R.string.please_wait);
                    } else {
                        startConnection(0, "", "");
                    }
                }
                break;
        }
    }

    /**
     * 扫码结果返回结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_SCAN && data != null) {
                String stringExtra = data.getStringExtra(CaptureActivity.KEY_DATA);
                // A result that comes back empty closes this screen.
                if (!TextUtils.isEmpty(stringExtra)) {
                    // Only text containing one of the three markers is treated as a printer code,
                    // in the form NAME?ADDR. For example, "A?B" gives name "A" and address "B",
                    // and anything after a second ? is ignored. Text without a ? gives a single
                    // part, and nothing happens.
                    if (stringExtra.contains("QIRUI") || stringExtra.contains("MMGG") || stringExtra.contains("prt")) {
                        String[] split = stringExtra.split("\\?");
                        // The split values are stored on a worker thread, and the connection is
                        // then started back on the UI thread, where startConnection touches views.
                        Executors.newCachedThreadPool().execute(() -> {
                            if (split != null && split.length > 1) {
                                scanName = split[0];
                                scanAddress = split[1];
                                LogUtils.d("scanResult===" + stringExtra);
                                LogUtils.d("scanResult====deviceName==" + scanName + "=deviceAdress===" + scanAddress);
                                runOnUiThread(() -> startConnection(1, scanName, scanAddress));
                            }

                        });
                    } else {
                        ToastUtils.showToast(mContext, getResources().getString(R.string.please_toast_scan_result));
                    }
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Extras are read before super.onCreate. When fromMain is set, the scanner is launched at
        // once and initData skips discovery.
        fromMain = getIntent().getBooleanExtra("isFromMain", false);
        type = getIntent().getIntExtra("type", 0);
        if (fromMain) {
            Intent scanIntent = new Intent(this, CaptureActivity.class);
            startActivityForResult(scanIntent, REQ_SCAN);
        }
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in initData. The countdown is disposed so that its
        // ticks stop touching views of a destroyed activity.
        unregisterReceiver(receiver);
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * POSTING mode runs this handler on whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(Message mess) {
        switch (mess.what) {
            // The list is cleared only when arg1 asks for it; other 10004 messages change nothing.
            case 10004:
                if (mContext != null && mess.arg1 == Constants.ARG_CLEAR_DEVICES) {
                    deviceList.clear();
                    deviceAdapter.notifyDataSetChanged();
                }
                break;

            // If a tapped row is waiting (canConnect false), it is connected and the flag is
            // reset. Otherwise the last startConnection request is repeated according to mode.
            case 100019:
                if (!canConnect) {
                    connectDeviceAt(pendingPosition);
                    canConnect = true;
                } else {
                    if (mode == 0) {
                        startDiscovery();
                    } else {
                        connectScannedDevice(scanName, scanAddress);
                    }
                    break;
                }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int grantResults[]) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 3:
                // All three requested permissions must come back granted before the scanner opens;
                // fewer than three results counts as refused.
                if (grantResults.length > 2 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    Intent scanIntent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(scanIntent, REQ_SCAN);

                } else {
                    Toast.makeText(mContext, "您已取消授权", Toast.LENGTH_SHORT).show();
                }

                break;
            case 10002:
                // A granted request 10002 restarts discovery.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startDiscovery();
                }
            default:
                break;
        }
    }

    //蓝牙相关广播
    private class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A found device is kept only if it has a name, matches one of the four name patterns
            // and does not end with BLE. A matching name that ends in BLE is still dropped.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) return;
                if (device.getName() == null) return;

                LogUtils.d("BluetoothReceiver==device.getName():" + device.getName());

                if ((device.getName().startsWith("QIRUI") || device.getName().startsWith("MMGG") ||
                        device.getName().contains("prt") || device.getName().contains("QR"))) {
                    if (!device.getName().endsWith("BLE")) {
                        // addDevice ignores an address already listed, so repeated broadcasts for
                        // one printer leave a single row.
                        addDevice(device);
                        onResultForOneDevice();
                    }
                }

            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                LogUtils.d("BluetoothReceiver=Start=");

            } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                LogUtils.d("BluetoothReceiver=Finish=");
            } else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                    dismissDialog();
                }
            }
        }

    }

    /**
     * Closes the inherited dialog when one exists. The connect paths and the confirm dialog's
     * buttons use it.
     */
    final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    /**
     * Duplicates are checked by address only, so a device seen again under another name keeps its
     * first name.
     */
    private void addDevice(BluetoothDevice device) {
        boolean found = false;
        for (DeviceInfo listDev : deviceList) {
            if (listDev.getAddress().equals(device.getAddress())) {
                found = true;
            }
        }
        if (!found) {
            DeviceInfo d = new DeviceInfo();
            d.setName(device.getName());
            d.setAddress(device.getAddress());
            deviceList.add(d);
        }
    }

    /**
     * Both confirm actions disconnect the current printer first; true then opens the scanner and
     * false restarts discovery. Cancel only closes the dialog.
     */
    private void showConfirmDialog(boolean scanConfirmed) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_dialog_rconnect, null);
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        final TextView tv_connect = view.findViewById(R.id.tv_connect);
        tv_cancel.setOnClickListener(v -> dismissDialog());
        tv_connect.setOnClickListener(v -> {
            PrintManager.getPrintPort().disconnect();
            if (scanConfirmed) {
                Intent scanIntent = new Intent(this, CaptureActivity.class);
                startActivityForResult(scanIntent, REQ_SCAN);
            } else {

                startConnection(0, "", "");
            }
            dismissDialog();
        });
        createDialog(view);
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onItemClick(View view, int position) {
        // Discovery is cancelled before connecting because a running scan competes with the
        // connection for the radio.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
        // An existing connection sends the user to the detail screen instead of connecting again.
        if (PrintManager.getPrintPort().isConnected()) {
            DeviceDetailActivity.start(mContext);
            finish();
            return;
        }
        DeviceInfo deviceInfo = deviceList.get(position);
        deviceAddress = deviceInfo.getAddress();
        deviceName = deviceInfo.getName();
        // Rows without a name or address cannot be connected and are ignored.
        if (TextUtils.isEmpty(deviceAddress) || TextUtils.isEmpty(deviceName)) {
            return;
        }
        // When checkBluetoothEnabled returns false, the position is parked and event 100019
        // connects it later.
        if (checkBluetoothEnabled()) {
            showConnectingDialog();
            connectDeviceAt(position);
        } else {
            canConnect = false;
            pendingPosition = position;
        }

    }

    /**
     * Each call builds a new task, since an AsyncTask can execute only once. The task connects
     * using deviceName and deviceAddress; the position is used only to select the row.
     */
    private void connectDeviceAt(int position) {
        //建立蓝牙连接
        new ConnectDeviceTask(this, position).execute();
    }



    private void showConnectingDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_dialog_connecing, null);
        createDialog(view);
    }

    /**
     * Leaves the connected device as the only, selected row. It saves the name and address under
     * two keys, records the device in history off the UI thread and shows a success toast. A name
     * containing L3 opens a dialog that tapping outside cannot dismiss. Any other non-empty name
     * posts event 10008 and closes the screen, and an empty name stops after the toast.
     */
    final void onDeviceSelected(DeviceInfo deviceInfo) {
        deviceList.clear();
        deviceList.add(deviceInfo);
        deviceAdapter.setSelectedPosition(0);//更新选中的条目
        layNoDevices.setVisibility(View.GONE);
        // The deviceName field is taken from deviceInfo, so the scan path stores the scanned name.
        deviceName = deviceInfo.getName();
        KvStore.putString("DeviceName", deviceName, mContext);
        KvStore.putString("DeviceAdress", deviceInfo.getAddress(), mContext);
        Executors.newCachedThreadPool().execute(() -> DeviceHistory.add(deviceInfo.getName(), deviceInfo.getAddress()));
        ToastUtils.showToast(mContext, R.string.conn_success);
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }
        if (deviceName.contains("L3")) {
            Dialog dialog = new L3PrinterDialog(this, deviceName, mContext);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            createBluetoothFilter();

        }
    }

    /**
     * interval is a tick count. interval(0, 1 s) emits 0, 1, 2 and so on from subscription, and
     * take(12) stops after 11. While searching, tick 11 (about 11 s in) ends the search and shows
     * the empty panel. Once searching is false, the next tick disposes the subscription. Ticks are
     * delivered on the main thread because they touch views.
     */
    public void startCountdown(int interval) {

        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(interval)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) aLong -> {
                    if (searching) {
                        if (aLong >= 11 && ActivityUtils.isActivityAlive(mContext)) {
                            searching = false;
                            finishProgress();
                            LogUtils.d("===aLong==" + aLong);
                            showNoDevices();
                        }
                    } else if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                        countdownDisposable.dispose();
                        countdownDisposable = null;
                    }
                });
    }

    /**
     * Exactly one of the spinner and the finished image is visible after each of these two calls.
     */
    public void showProgressStart() {
        progressStart.setVisibility(View.VISIBLE);
        progressEnd.setVisibility(View.GONE);
    }

    public void showProgressEnd() {
        progressStart.setVisibility(View.GONE);
        progressEnd.setVisibility(View.VISIBLE);
    }

    /**
     * Posts event 10008 through EventTracker, then closes this screen.
     */
    public void createBluetoothFilter() {
        EventTracker.sendEvent(10008);
        finish();
    }

}
