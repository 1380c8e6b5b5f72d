/*
 * Clickable span for SplashActivity text. A tap opens WebActivity through ActivityUtils, with an
 * agreement page URL under KEY_URL and KEY_TITLE set to true.
 */
package com.caldalio.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

class PrivacyAgreementSpan extends ClickableSpan {
    final SplashActivity activity;

    PrivacyAgreementSpan(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity.mContext, WebActivity.class);
        intent.putExtra("KEY_URL", "https://agreement.example/privacyagreement");
        intent.putExtra("KEY_TITLE", true);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces ClickableSpan's default styling without calling super, so the span adds neither
        // an underline nor the link colour.
        ds.setUnderlineText(false);
    }
}
