/*
 * Loads province, city and district data from the activity's city.json asset on a background
 * thread, then shows a wheel address picker on the main thread. Callers set the hide flags and
 * callback, then execute with up to three strings naming the preselected province, city and
 * district. doInBackground stores those defaults and parses the asset; onPostExecute uses them and
 * the hide flags to set up the picker, or reports failure to the callback when the list is empty.
 */
package com.caldalio.widget.picker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AddressPicker extends AsyncTask<String, Void, ArrayList<Province>> {
    /**
     * Held weakly so the task can outlive the activity; each use checks get() for null and skips
     * its work when the activity is gone.
     */
    private WeakReference<Activity> activityRef;
    private ProgressDialog progressDialog;

    private String defaultProvince = "";
    private String defaultCity = "";
    private String defaultDistrict = "";

    private boolean hideProvince = false;
    private boolean hideCounty = false;

    private OnAddressSelectedListener listener;

    public AddressPicker(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    @Override
    protected void onPreExecute() {
        if (activityRef.get() == null) {
        }
    }

    public void setCallback(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        if (params != null) {
            // Only lengths 1 to 3 are used; any other count, including zero, leaves all three
            // defaults as empty strings.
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
            if (activity != null) {
                String json = ConvertUtils.toString(activity.getAssets().open("city.json"));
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
        if (result.size() > 0) {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            cn.qqtheme.framework.picker.AddressPicker picker = new cn.qqtheme.framework.picker.AddressPicker(activity, result);
            picker.setHideProvince(hideProvince);
            picker.setHideCounty(hideCounty);
            picker.setTopBackgroundColor(Color.WHITE);
            picker.setContentPadding(16, 20);
            picker.setCancelTextColor(Color.BLACK);
            picker.setSubmitTextColor(Color.BLACK);
            picker.setTitleTextColor(Color.BLACK);
            picker.setTextColor(Color.BLACK);
            picker.setTitleText("选择地区");
            picker.setCycleDisable(false);

            // Weights sum to 1: with the county column hidden, province gets 1/3 and city 2/3;
            // otherwise province 0.25 and city and county 0.375 each.
            if (hideCounty) {
                picker.setColumnWeight(1.0f / 3.0f, 2.0f / 3.0f);
            } else {
                picker.setColumnWeight(0.25f, 3.0f / 8.0f, 3.0f / 8.0f);
            }

            picker.setSelectedItem(defaultProvince, defaultCity, defaultDistrict);
            // The same listener gets the pick result here and onAddressLoadFailed in the empty
            // branch, so setCallback has to be called before execute.
            picker.setOnAddressPickListener(listener);

            picker.show();

        } else {
            listener.onAddressLoadFailed();
        }
    }

    public interface OnAddressSelectedListener extends cn.qqtheme.framework.picker.AddressPicker.OnAddressPickListener {
        // Called when no address data could be loaded
        void onAddressLoadFailed();
    }
}
