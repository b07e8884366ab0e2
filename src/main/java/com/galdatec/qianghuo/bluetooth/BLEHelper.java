/*
 * Finds nearby phones over Bluetooth LE by having one side advertise and the other side scan. The
 * advertising side renames its adapter to LoginUtil.getTel(), advertises that name, puts the fixed
 * service UUID in the scan response and opens a GATT server that hosts an empty primary service
 * with the same UUID. The scanning side keeps results whose record carries that UUID and a name
 * accepted by RegexUtils.isTel, and collects the distinct names in mDeviceList. stopScanAndBroad
 * tears down both roles, and the static methods check LE support and switch the adapter on or off.
 */
package com.galdatec.qianghuo.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.ParcelUuid;

import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.LogUtils;
import com.galdatec.qianghuo.appcommon.util.RegexUtils;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 手机蓝牙广播或扫描工具类
 * 具体实现:client端以手机号作为设备名，广播指定service UUID
 *        service端蓝牙扫描其它设备，匹配UUID找到对端，拿到其设备名字(手机号)
 */
public class BLEHelper {

    /**
     * Shared by both roles: the advertiser publishes it and the scanner matches on it, so both
     * devices must use the same value.
     */
    private final static UUID UUID_SERVICE = UUID.fromString("0000cdd1-0000-1000-8000-00805f9b34fb");

    /**
     * Distinct peer names found since the last scan() or stopScanAndBroad(); scan callbacks fill
     * it and getDeviceList hands out this same list.
     */
    private List<String> mDeviceList = new ArrayList<>();
    /**
     * gattServer and advertiser are both non-null only after a broadcast fully started, and
     * startBroadcast uses the pair as its already-running guard.
     */
    private BluetoothGattServer gattServer = null;
    private BluetoothLeAdvertiser advertiser = null;
    /**
     * Kept so stopScanAndBroad can stop this scanner with the same callback instance.
     */
    private BluetoothLeScanner mScanner = null;

    /**
     * 扫描并找出匹配的对端(service端执行)
     */
    public void scan() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return;
        }
        mScanner = bluetoothAdapter.getBluetoothLeScanner();
        if (mScanner == null) {
            return;
        }
        // Clearing before startScan keeps names from an earlier scan out of this one.
        mDeviceList.clear();
        mScanner.startScan(mScanCallback);
    }

    /**
     * Returns the internal list itself, so callers see names that later scan results add.
     */
    public List<String> getDeviceList() {
        return mDeviceList;
    }

    /**
     * 开启广播(client端执行)
     */
    public void startBroadcast() {
        // Both fields set means an earlier call completed, so a second advertisement or GATT
        // server is not opened.
        if (gattServer != null && advertiser != null) {
            return;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) MyApp.CONTEXT.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            return;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return;
        }
        // The scanner reads this name as the peer's identity, so it is set before advertising
        // starts with setIncludeDeviceName(true).
        bluetoothAdapter.setName(LoginUtil.getTel());
        // 广播设置
        AdvertiseSettings settings = new AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
                .setConnectable(true)
                .build();
        // 广播数据
        AdvertiseData data = new AdvertiseData.Builder()
                .setIncludeDeviceName(true)
                .setIncludeTxPowerLevel(true)
                .build();
        // 扫描响应数据(响应扫描请求)
        AdvertiseData scanResponse = new AdvertiseData.Builder()
                .addServiceUuid(new ParcelUuid(UUID_SERVICE))
                .build();
        // 发送广播
        advertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
        if (advertiser == null) {
            return;
        }
        // Name and TX power go in the advertising packet and the 128-bit UUID in the scan
        // response, which spreads the payload over both packets; the scanner only accepts records
        // carrying both.
        advertiser.startAdvertising(settings, data, scanResponse, mAdvertiseCallback);
        // 创建指定UUID的service
        BluetoothGattService service = new BluetoothGattService(UUID_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // 公开自己的service
        gattServer = bluetoothManager.openGattServer(MyApp.CONTEXT, mGattServerCallback);
        if (gattServer == null) {
            return;
        }
        // Clearing first leaves the server hosting exactly one copy of the UUID service.
        gattServer.clearServices();
        gattServer.addService(service);
    }

    /**
     * 停止广播扫描对端
     */
    public void stopScanAndBroad() {
        mDeviceList.clear();
        // 停止扫描
        if (mScanner != null) {
            // The scan is stopped through the same callback instance that was passed to startScan.
            mScanner.stopScan(mScanCallback);
        }
        // 停止广播
        if (gattServer != null) {
            gattServer.clearServices();
            gattServer.close();
            gattServer = null;
        }
        // Setting both fields back to null re-arms the guard at the top of startBroadcast.
        if (advertiser != null) {
            advertiser.stopAdvertising(mAdvertiseCallback);
            advertiser = null;
        }
    }

    /**
     * service端扫描对端的回调
     */
    private ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // 广播包信息
            ScanRecord record = result.getScanRecord();
            // Records without service UUIDs, or whose name fails RegexUtils.isTel, are dropped
            // before the UUID loop.
            if (record == null || ListUtils.isEmpty(record.getServiceUuids()) || !RegexUtils.isTel(record.getDeviceName())) {
                return;
            }
            LogUtils.d(record);
            // 遍历对端广播的包中是否有指定service
            for (ParcelUuid uuid : record.getServiceUuids()) {
                UUID u = uuid.getUuid();
                // compareTo returning 0 means the two UUIDs are equal.
                if (u != null && UUID_SERVICE.compareTo(u) == 0) {
                    // 找到指定service
                    String deviceName = record.getDeviceName();// 对方设备名字
                    // The same peer is reported again and again while scanning, so the contains
                    // check keeps each name once.
                    if (!mDeviceList.contains(deviceName)) {
                        mDeviceList.add(deviceName);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Both callbacks are empty: no GATT requests and no advertising results are handled.
     */
    private BluetoothGattServerCallback mGattServerCallback = new BluetoothGattServerCallback() {
    };
    private AdvertiseCallback mAdvertiseCallback = new AdvertiseCallback() {
    };

    /**
     * Reports only whether the device has the BLE feature, not whether Bluetooth is switched on.
     */
    public static boolean isSupport() {
        return MyApp.CONTEXT.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static boolean isOpened() {
        // 蓝牙是否可用
        int state = 0;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            state = adapter.getState();
        }
        return state == BluetoothAdapter.STATE_ON;
    }

    public static boolean openBLE() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // enable() only requests the switch-on; its result says whether the request was
            // accepted, not whether the adapter is already on.
            return adapter.enable();
        }
        return false;
    }

    public static boolean closeBLE() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            return adapter.disable();
        }
        return false;
    }
}
