/*
 * Shows the about screen: title, app version and an agreement line with two colored, clickable
 * spans, plus handlers for the back, web, weibo and customer rows. A customer tap goes through
 * requestCallPermission, which on API 23 and later asks for CALL_PHONE and continues in
 * onRequestPermissionsResult. Both paths end in dialPhone, which checks the permission again
 * before opening the dialer. The view fields are assigned by AboutActivity_ViewBinding.
 */
package com.caldalio.activity.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.activity.WebActivity;
import com.caldalio.activity.base.BaseActivity;

/**
 * desc    : 关于我们
 */
public class AboutActivity extends BaseActivity {

    TextView text_agreement;
    TextView text_version;
    TextView text_title;

    /**
     * Request code that matches the CALL_PHONE result in onRequestPermissionsResult.
     */
    private  final int callPermissionRequestCode = 200;
    private String[] callPermissions = new String[]{
        Manifest.permission.CALL_PHONE
    };

    @Override
    protected void initView() {

    }

    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.image_back:
                finish();
                break;
            // Opens WebActivity with a fixed address and the KEY_TITLE flag set to true.
            case R.id.frame_web:

                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("KEY_URL", "http://www.vendor.example/product.asp");
                intent.putExtra("KEY_TITLE", true);
                ActivityUtils.startActivity(intent);
                break;
            // Only shows a toast; no page is opened.
            case R.id.frame_weibo:
                ToastUtils.showShort("微博");
                break;

            case R.id.frame_customer:
                requestCallPermission();
                break;
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.about_title);
        // Version name prefixed with V, so 1.2.0 is shown as V1.2.0.
        text_version.setText("V" + AppUtils.getAppVersionName());
        String agreement = "《示例使用协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(agreement);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.doc_tab_indicator));
        ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(ColorUtils.getColor(R.color.doc_tab_indicator));

        // Offsets count characters of the agreement text: 1 to 7 covers the first title without
        // its brackets at 0 and 7, and 10 to 14 covers the second title inside the brackets at 9
        // and 14. Any change to the text needs new offsets.
        spannableString.setSpan(new UserAgreementSpan(this), 1, 7, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(blueSpan,1,7,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new PrivacyPolicySpan(this), 10, 14, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(blueSpan2,10,14,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets the clickable spans receive taps.
        text_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        text_agreement.setText(spannableString);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    private void requestCallPermission() {

        // LOLLIPOP_MR1 is API 22, so the runtime request runs on API 23 and later; older versions
        // grant the permission at install time and dial directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) { //如果 API level 是大于等于 23(Android 6.0) 时
            requestPermissions(callPermissions, callPermissionRequestCode);
        }else{
            dialPhone();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        // Other request codes and empty results, which Android returns when the request is
        // interrupted, are ignored.
        if (requestCode == callPermissionRequestCode && grantResults != null && grantResults.length > 0) {


            // Only the first result is read because only CALL_PHONE is requested.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                dialPhone();
            } else {

                Toast.makeText(mContext, "您尚未开启通话权限，请开启后再尝试。", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 检测权限
     */
    private void dialPhone() {

        // The check runs again at call time, so every path to the dialer passes the same
        // permission test.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(mContext, "您尚未开启通话权限，请开启后再尝试。", Toast.LENGTH_SHORT).show();

        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:01234567890"));
            // NEW_TASK starts the dialer in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
