/*
 * Opens the advertisement's jump URL in WebActivity when a banner item is tapped. The Intent is
 * built against the context passed in, and the activity is started through ActivityUtils.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.WebActivity;
import com.caldalio.entity.AdvertiseInfo;

class AdvertiseClickListener implements View.OnClickListener {
    final BannerAdapter2 adapter;
    final Context context;
    final AdvertiseInfo info;

    AdvertiseClickListener(BannerAdapter2 adapter, Context context, AdvertiseInfo info) {
        this.adapter = adapter;
        this.context = context;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, WebActivity.class);
        // The extra keys "KEY_URL" and "KEY_TITLE" must match the keys WebActivity reads. The
        // title extra is always the boolean true.
        intent.putExtra("KEY_URL", info.getJumpUrl());
        intent.putExtra("KEY_TITLE", true);
        ActivityUtils.startActivity(intent);
    }
}
