/*
 * A clickable text span that opens the software agreement page in WebActivity and draws its text
 * without an underline.
 */
package com.caldalio.activity.user;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.WebActivity;

class UserAgreementSpan extends ClickableSpan {
    final RegisterActivity activity;

    UserAgreementSpan(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent is built from the activity's context field, and ActivityUtils then starts it.
        // KEY_URL carries the page address, and KEY_TITLE is passed as a boolean true.
        Intent intent = new Intent(this.activity.mContext, WebActivity.class);
        intent.putExtra("KEY_URL", "https://web.example/softagreement");
        intent.putExtra("KEY_TITLE", true);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // super is not called, so the link colour that ClickableSpan would normally apply is not
        // set here; only the underline is turned off.
        paint.setUnderlineText(false);
    }
}
