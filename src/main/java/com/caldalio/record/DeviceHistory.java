/*
 * Keeps the list of recently used printers as one JSON array under a single KvStore key. add reads
 * the whole list through getAll, edits it and writes it back, and add is synchronized so two adds
 * cannot interleave their read and write.
 */
package com.caldalio.record;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.caldalio.activity.App;
import com.caldalio.entity.DeviceInfo;
import com.quavanex.baselibrary.tool.KvStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The printers connected before, newest first, at most ten.
 */
public class DeviceHistory {

    private static final String KEY = "DeviceHistory";
    private static final int MAX = 10;

    public static synchronized void add(String name, String address) {
        List<DeviceInfo> devices = getAll();
        Iterator<DeviceInfo> iterator = devices.iterator();
        // Any older entry with the same address is dropped, so a reconnected printer moves to the
        // front instead of appearing twice; TextUtils.equals also treats two null addresses as
        // equal.
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().getAddress(), address)) {
                iterator.remove();
            }
        }
        devices.add(0, new DeviceInfo(name, address));
        // Trims from the end, where the oldest entries are, so at most ten remain after each add.
        while (devices.size() > MAX) {
            devices.remove(devices.size() - 1);
        }
        KvStore.putString(KEY, JSON.toJSONString(devices), App.getContext());
    }

    public static List<DeviceInfo> getAll() {
        String json = KvStore.getString(KEY, App.getContext(), "");
        // Absent or empty JSON, or a parse that returns null, gives a new empty list that the
        // caller may change.
        List<DeviceInfo> devices = TextUtils.isEmpty(json) ? null : JSON.parseArray(json, DeviceInfo.class);
        return devices == null ? new ArrayList<>() : devices;
    }
}
