/*
 * Clickable span for AboutActivity text that opens WebActivity on the privacy agreement page and
 * draws without an underline.
 */
package com.caldalio.activity.setting;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.WebActivity;

class PrivacyPolicySpan extends ClickableSpan {

    final AboutActivity activity;

    PrivacyPolicySpan(AboutActivity activity0) {
        activity = activity0;
    }

    @Override
    public void onClick(View widget) {
        // The intent is built on the activity's context; the clicked widget passed in is not used.
        Intent intent = new Intent(activity.mContext, WebActivity.class);
        intent.putExtra("KEY_URL","https://legal.example/privacyagreement");
        // KEY_TITLE is passed as the boolean true, not as a title string.
        intent.putExtra("KEY_TITLE", true);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        //去掉下划线
        ds.setUnderlineText(false);
    }

}
