package com.quavanex.baselibrary.manager;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.quavanex.baselibrary.tool.KvStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Feature switches, kept in KvStore under "switches" as a JSON map of name to on/off.
 */
public class SwitchManager {

    private static final SwitchManager INSTANCE = new SwitchManager();
    private final Map<String, Boolean> switches = new HashMap<>();

    public static SwitchManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        String json = KvStore.getString("switches", null, "");
        if (!TextUtils.isEmpty(json)) {
            switches.putAll(JSON.parseObject(json, new TypeReference<Map<String, Boolean>>() {
            }));
        }
    }
}
