package com.caldalio.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.home.VersionUpdateBean;
import com.caldalio.network.ApiCallback;
import com.caldalio.tool.VersionChecker;

/**
 * Handles the version answer: the envelope arrives in onError, a plain message in onSuccess.
 */
class UpdateCheckCallback extends ApiCallback {

    final Activity activity;
    final boolean showTip;
    final UpdateUtils.OnUpdateListener listener;

    UpdateCheckCallback(Activity activity, boolean showTip, UpdateUtils.OnUpdateListener listener) {
        this.activity = activity;
        this.showTip = showTip;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        if (showTip) {
            ToastUtils.showToast(activity, response);
        }
    }

    @Override
    public void onError(String json) {
        MqResult<VersionUpdateBean> result = JsonUtils.parseJsonWithType(json, new TypeReference<MqResult<VersionUpdateBean>>() {
        });
        VersionUpdateBean bean = result == null ? null : result.getData();
        if (bean == null || !ActivityUtils.isActivityAlive(activity)
                || !VersionChecker.create(activity, bean).isUpdateAvailable()) {
            if (showTip) {
                ToastUtils.showToast(activity, "已是最新版本");
            }
            return;
        }
        boolean required = bean.getIsRequiredUpgrade() == 1;
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + bean.getVersionNum())
                .setMessage(bean.getRemark())
                .setCancelable(!required)
                .setPositiveButton("立即更新", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getApkUrl()))))
                .setNegativeButton(required ? "退出" : "以后再说", (dialog, which) -> {
                    if (listener != null) {
                        listener.onResult(required);
                    }
                })
                .show();
    }
}
