/*
 * A registration screen with the same flow as RegisterActivity but with no title or agreement
 * text. On data init it hides the navigation bar. The code button requests an SMS code, and submit
 * checks the phone, code and password before calling ApiClient2. Results come back through
 * RegisterNewCodeCallback and RegisterResultCallback, each holding this activity. startCountdown
 * relabels a view once a second on the main thread and toggles countingDown, which blocks repeat
 * code requests. onDestroy disposes the timer.
 */
package com.caldalio.activity.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.RegexConstants;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RegisterNewActivity extends BaseActivity {
    EditText edit_mobile;
    EditText edit_code;
    TextView text_code;
    EditText edit_password;
    ToggleButton bt_eye;

    /**
     * Live countdown subscription, disposed in onDestroy so ticks stop once the activity is gone.
     */
    private Disposable countdownDisposable;

    /**
     * Set by the countdown ticks; while it is true, a tap on the code button is ignored.
     */
    private boolean countingDown;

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
                // Puts the cursor back at the end after the transformation swap, for example at 8
                // for an eight-character password.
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
        return R.layout.activity_register_new;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Passing false hides the navigation bar; nothing else is set up when data is initialised.
        BarUtils.setNavBarVisibility(this, false);
    }

    /**
     * Sends nothing unless the number is non-empty and matches RegexConstants.phoneRegex; each
     * failure shows one toast and returns. A valid number goes out with the code type
     * "SMS_REGISTER_USER_CODE" and a RegisterNewCodeCallback for this activity.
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
        RegisterNewCodeCallback callback =  new RegisterNewCodeCallback(this);
        ApiClient2.getInstance().sendSmsCode(mobile, "SMS_REGISTER_USER_CODE",callback);

    }

    /**
     * Stops at the first failing check, in this order: number present, number pattern, code
     * present, password present, password length, so one tap gives one toast. Valid input goes
     * through resetPasswordByPhone with a RegisterResultCallback.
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
        // The minimum length is six: "abcde" is rejected and "abcdef" is accepted.
        if (pwd.length() < 6){
            ToastUtils.showLong("密码最少为6位");
            return;
        }
        RegisterResultCallback callback =  new RegisterResultCallback(this);
        ApiClient2.getInstance().resetPasswordByPhone(mobile, pwd, code,callback);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Ticks 0 to time - 1 arrive one second apart, starting at once. A tick n under 59 shows 59 -
     * n and makes the view unclickable. Tick 59 makes it clickable again and shows the resend
     * text. With time 60, tick 10 shows "49秒". With time under 60, tick 59 never comes.
     */
    public void startCountdown(int time, final TextView textView) {
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(time)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) aLong -> {
                    if (aLong < 59) {
                        int count = (int) (59 - aLong);
                        if (textView != null) {
                            textView.setText(count + "秒");
                            countingDown = true;
                            textView.setClickable(false);
                        }
                    } else {
                        // countingDown is cleared only when textView is non-null, the same
                        // condition under which it was set.
                        if (textView != null) {
                            textView.setClickable(true);
                            textView.setText("重新发送");
                            countingDown = false;
                        }
                    }
                });
    }
}
