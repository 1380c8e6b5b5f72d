/*
 * Splash screen that gates entry on the agreement dialog. initData shows the dialog unless the
 * "ProtocolAgree" preference is already true. Agreeing runs AppInitializer, saves the flag, closes
 * the dialog and schedules SplashTimeoutRunnable after 1200 ms; declining ends the process.
 * Routing picks MainActivity for a logged-in user and LoginNewActivity otherwise, and then the
 * splash finishes itself.
 */
package com.caldalio.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.quavanex.baselibrary.tool.PreferenceUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.app.AppInitializer;
import com.caldalio.dialog.DialogConfig;
import com.caldalio.dialog.DialogHelper;
import com.caldalio.utils.UserPrefs;

public class SplashActivity extends BaseActivity {

    /**
     * Set in onDestroy, and package-visible so helper classes in this package can read it.
     */
    boolean destroyed = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }
    @Override
    protected void initView() {
    }

    /**
     * Starts the next screen first, then finishes SplashActivity by class through ActivityUtils.
     */
    private void enterMain() {
        routeToHome();
        ActivityUtils.finishActivity(SplashActivity.class);
    }

    private void delayEnterMain() {
        // new Handler() binds to the calling thread's Looper; the 1200 ms delay keeps the splash
        // on screen before SplashTimeoutRunnable runs.
        new Handler().postDelayed(new SplashTimeoutRunnable(this), 1200);
    }

    private void routeToHome() {
        if (UserPrefs.isLoggedIn(mContext)) {
            ActivityUtils.startActivity(MainActivity.class);
        } else {
            ActivityUtils.startActivity(LoginNewActivity.class);
        }
    }

    public void showProtocolDialog() {
        // The default is false, so when no flag has been stored the dialog is shown.
        final boolean agreed = PreferenceUtils.getBoolean("ProtocolAgree", this.mContext, false);
        if (agreed) {
            delayEnterMain();
            return;
        }
        final View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_protocol, null);
        final TextView textView = (TextView) inflate.findViewById(R.id.text_content);
        final TextView textView2 = (TextView) inflate.findViewById(R.id.text_cancle);
        final TextView textView3 = (TextView) inflate.findViewById(R.id.text_confirm);
        // Declining calls System.exit(0), which ends the whole process rather than just this
        // activity.
        textView2.setOnClickListener(v -> {
            System.exit(0);
        });
        textView3.setOnClickListener(v -> {
            // AppInitializer is called here on consent; on the already-agreed path
            // showProtocolDialog does not call it.
            AppInitializer.init(this);
            PreferenceUtils.putBoolean("ProtocolAgree", true, this.mContext);
            this.dismissDialog();
            this.delayEnterMain();
        });
        final String s = "我们非常重视您的个人信息及隐私保护,为了更好地保障您的个人权益在您使用乐印APP服务前,请务必认真阅读《乐印用户服务协议》和《乐印小签用户隐私政策》的全部条款以便您了解我们如何向您提供服务、保障您的合法权益,如何收集、使用、存储、共享您的相关个人信息如何管理您的相关个人信息,以及我们对您提供的相关信息的保护方式等。";
        final SpannableString spannableString = new SpannableString(s);
        final ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.accent));
        final ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ColorUtils.getColor(R.color.accent));
        // The spans cover fixed character offsets 52–60 and 63–73 of the text, so any edit to the
        // text means recomputing these offsets. Each range gets a click span and a colour span,
        // and flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        spannableString.setSpan( new UserAgreementSpan(this), 52, 60, 17 );
        spannableString.setSpan(foregroundColorSpan, 52, 60, 17);
        spannableString.setSpan(new PrivacyAgreementSpan(this), 63, 73, 17);
        spannableString.setSpan(foregroundColorSpan2, 63, 73, 17);
        // LinkMovementMethod routes touch events to the spans in the text; without it the
        // agreement spans would not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
        this.createDialog(inflate);
    }

    @Override
    public void createDialog(final View view) {
        final Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
        final DialogHelper.Builder builder = new DialogHelper.Builder();
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setContentView(view);
        final DialogConfig.Builder builder2 = new DialogConfig.Builder();
        builder2.setWidth(ScreenUtils.getAppScreenWidth());
        builder2.setHeight(ScreenUtils.getAppScreenHeight());
        builder.setConfig(builder2.build());
        // Stored in the shared dialog field so that dismissDialog and a later createDialog can
        // reach it.
        this.dialog = builder.build().create(this.mContext);
    }

    @Override
    protected void onDestroy() {
        this.destroyed = true;
        super.onDestroy();
    }

    @Override
    protected void initData(final Bundle bundle) {
        this.showProtocolDialog();
    }

    /**
     * Package-private entry to the private enterMain, for helper classes in this package.
     */
    final void enterMainNow() {
        this.enterMain();
    }

    /**
     * The null check covers the case where no dialog was ever created.
     */
    private void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
