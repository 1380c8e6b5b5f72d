package com.caldalio.widget.picker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;

import c.a.a.a.d_2;

import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads the address list off the main thread, then builds and shows the picker on the main thread
 * in onPostExecute.
 */
public class AddressPicker extends AsyncTask<String, Void, ArrayList<Province>> {
    /**
     * Held weakly so a pending load does not keep a closed activity alive. Check it for null
     * before each use.
     */
    private WeakReference<Activity> activityRef;
    private ProgressDialog progressDialog;

    private String defaultProvince = "";
    private String defaultCity = "";
    private String defaultDistrict = "";

    private boolean cyclic = false;
    private boolean halfScreen = false;

    private OnAddressSelectedListener listener;

    public AddressPicker(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void setHalfScreen(boolean halfScreen) {
        this.halfScreen = halfScreen;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    @Override
    protected void onPreExecute() {
        if (activityRef.get() == null) {
        }
    }

    public void setListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        // Only one, two or three params set defaults. Any other count leaves all three as empty
        // strings.
        if (params != null) {
            switch (params.length) {
                case 1:
                    defaultProvince = params[0];
                    break;
                case 2:
                    defaultProvince = params[0];
                    defaultCity = params[1];
                    break;
                case 3:
                    defaultProvince = params[0];
                    defaultCity = params[1];
                    defaultDistrict = params[2];
                    break;
            }
        }
        ArrayList<Province> list = new ArrayList<>();
        try {
            Activity activity = activityRef.get();
            // A vanished activity and an IOException both produce an empty list, which is later
            // reported as a load failure.
            if (activity != null) {
                String json = c.a.a.c.a_2.a(activity.getAssets().open("city.json"));
                list.addAll(JSON.parseArray(json, Province.class));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // An empty result from missing data or an empty file goes to onAddressLoadFailed instead
        // of opening the picker.
        if (result.size() > 0) {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            d_2 picker = new d_2(activity, result);
            picker.c(cyclic);
            picker.b(halfScreen);
            picker.f(Color.WHITE);
            picker.b(16, 20);
            picker.c(Color.BLACK);
            picker.d(Color.BLACK);
            picker.i(Color.BLACK);
            picker.h(Color.BLACK);
            picker.a("选择地区");
            picker.a(false);

            // Each set of fractions sums to 1: 1/3 + 2/3, or 0.25 + 3/8 + 3/8.
            if (halfScreen) {
                picker.a(1.0f / 3.0f, 2.0f / 3.0f);
            } else {
                picker.a(0.25f, 3.0f / 8.0f, 3.0f / 8.0f);
            }

            // These defaults come from doInBackground's params. Any level not given stays an empty
            // string.
            picker.a(defaultProvince, defaultCity, defaultDistrict);
            picker.a(listener);

            picker.g();

        } else {
            listener.onAddressLoadFailed();
        }
    }

    public interface OnAddressSelectedListener extends d_2.b_2 {
        // Called when no address data could be loaded
        void onAddressLoadFailed();
    }
}
