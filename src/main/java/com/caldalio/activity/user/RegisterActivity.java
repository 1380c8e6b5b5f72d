/*
 * Drives a registration screen where the user enters a phone number, requests an SMS code, then
 * submits the number, code and password. OnClick routes each bound view to its handler.
 * createBluetoothFilter and submitRegister check the inputs locally, then pass the request to
 * ApiClient2 with a callback that holds this activity. startCountdown runs a once-per-second timer
 * on the main thread that relabels the code button and sets countingDown, and OnClick reads that
 * flag so no new code request goes out while the timer runs. onDestroy disposes the timer.
 */
package com.caldalio.activity.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.RegexConstants;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity  {
    TextView text_title;
    EditText edit_mobile;
    EditText edit_code;
    TextView text_code;
    EditText edit_password;
    ToggleButton bt_eye;
    TextView text_agreement;

    /**
     * Subscription of the running countdown, kept so onDestroy can stop the ticks once the
     * activity is gone.
     */
    private Disposable countdownDisposable;

    /**
     * True from the first countdown tick until the final one; while it is true, taps on the code
     * button send nothing.
     */
    private boolean countingDown;

    /**
     * Single click handler for the five bound views, chosen by view id; any other id falls through
     * with no effect.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.text_code:
                //获取验证码
                if (!countingDown) {
                    createBluetoothFilter();
                }
                break;
            case R.id.bt_eye:
                if (bt_eye.isChecked()) {
                    edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示文本
                } else {
                    edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏其文本
                }
                // Swapping the transformation method resets the cursor, so it is moved back after
                // the last character; for "abc123" the selection goes to 6.
                edit_password.setSelection(edit_password.getText().toString().length());
                break;
            case R.id.bt_submit:
                //注册
                submitRegister();
                break;
            case R.id.iv_login:
                //返回登录
                ActivityUtils.startActivity(LoginNewActivity.class);
                finish();
                break;
        }
    }


    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Span offsets index the text below: 7..17 covers the first bracketed title including both
        // brackets, 18..24 the second; editing the text means recounting these offsets.
        text_title.setText("");
        String text = "注册即表示同意《叮当同学使用协议》和《隐私政策》";
        SpannableString spanStr = new SpannableString(text);
        ForegroundColorSpan span1 = new ForegroundColorSpan(ColorUtils.getColor(R.color.login_title));
        ForegroundColorSpan span2 = new ForegroundColorSpan(ColorUtils.getColor(R.color.login_title));
        // The clickable span and the colour span cover the same range, so the tappable text is
        // also the coloured text; INCLUSIVE_EXCLUSIVE grows a span over text inserted at its start
        // but not at its end.
        spanStr.setSpan(new UserAgreementSpan(this), 7, 17, Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(span1, 7, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new PrivacyPolicySpan(this), 18, 24, Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(span2, 18, 24, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //让链接可点击
        text_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        //把内容赋给文本
        text_agreement.setText(spanStr);
    }

    /**
     * Requests an SMS code for the entered number. An empty number, or one that fails
     * RegexConstants.phoneRegex, only shows a toast and sends nothing. A valid number is sent with
     * the code type "SMS_REGISTER_USER_CODE" and a SendCodeCallback2 tied to this activity.
     */
    @SuppressLint("CheckResult")
    public void createBluetoothFilter() {
        //1：获取验证码
        String mobile = edit_mobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        }
        if (!RegexUtils.isMatch(RegexConstants.phoneRegex, mobile)) {
            ToastUtils.showLong("请输入11位有效手机号码");
            return;
        }
        SendCodeCallback2 callback = new SendCodeCallback2(this);
        ApiClient2.getInstance().sendSmsCode(mobile, "SMS_REGISTER_USER_CODE", callback);

    }

    /**
     * Runs its checks in order: number present, number pattern, code present, password present,
     * password length. The first failure shows its toast and returns, so one tap gives at most one
     * message. Input that passes is sent through resetPasswordByPhone with a RegisterCallback tied
     * to this activity.
     */
    @SuppressLint("CheckResult")
    public void submitRegister() {
        //2：注册
        String mobile = edit_mobile.getText().toString();
        String pwd = edit_password.getText().toString();
        String code = edit_code.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        }
        if (!RegexUtils.isMatch(RegexConstants.phoneRegex, mobile)) {
            ToastUtils.showLong("请输入11位有效手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd)){
            ToastUtils.showLong("密码不能为空");
            return;
        }
        // Only length is checked: "12345" fails, "123456" passes, and there is no rule on which
        // characters are used.
        if (pwd.length() < 6){
            ToastUtils.showLong("密码最少为6位");
            return;
        }
        RegisterCallback callback = new RegisterCallback(this);
        ApiClient2.getInstance().resetPasswordByPhone(mobile, pwd, code, callback);

    }

    @Override
    protected void onDestroy() {
        // The superclass runs first. The countdown is then disposed only if it exists and is still
        // live, so a finished timer or a second call does nothing.
        super.onDestroy();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Counts down on textView with a timer that emits 0, 1, 2 … one second apart, starting at
     * once, and stops after time ticks. A tick n below 59 shows 59 - n seconds and makes the view
     * unclickable. Tick 59 makes it clickable again and shows the resend text. With time 60, "59秒"
     * appears at once, "1秒" after 58 s and the resend label after 59 s. With time below 60 the
     * timer ends before tick 59, so the view stays unclickable and countingDown stays true.
     */
    public void startCountdown(int time, final TextView textView) {
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(time)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<Long>) aLong -> {
                    if (aLong < 59) {
                        int count = (int) (59 - aLong);
                        // With a null textView a tick changes nothing, and countingDown keeps its
                        // old value.
                        if (textView != null) {
                            textView.setText(count + "秒");
                            countingDown = true;
                            textView.setClickable(false);
                        }
                    } else {
                        if (textView != null) {
                            textView.setClickable(true);
                            textView.setText("重新发送");
                            countingDown = false;
                        }
                    }
                });
    }
}
