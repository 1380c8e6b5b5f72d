/*
 * Screen for resetting a password by phone. It checks the mobile number and asks ApiClient2 for an
 * SMS code, then checks the code and both password fields before sending them with a
 * ForgetResetCallback. The view fields are set by ForgetActivity_ViewBinding, which also attaches
 * the click listeners. OnClick toggles password visibility and handles submit, back and code taps.
 * It uses codeCounting, which the startCountdown timer sets, to ignore code taps while a countdown
 * runs, and onDestroy disposes that timer.
 */
package com.caldalio.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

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

public class ForgetActivity extends BaseActivity {

    /**
     * Assigned by ForgetActivity_ViewBinding and set back to null by its unbind, so they must not
     * be used before binding or after unbinding.
     */
    EditText edit_password;
    EditText edit_new_password;
    EditText edit_mobile;
    EditText edit_code;
    TextView text_code;
    ToggleButton bt_eye;
    ToggleButton bt_new_eye;

    /**
     * Subscription of the running countdown, kept so onDestroy can dispose it.
     */
    private Disposable timerDisposable;
    /**
     * True while the countdown shows the remaining seconds; OnClick checks it to drop extra taps
     * on text_code.
     */
    private boolean codeCounting;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Branches on the clicked view's id, so a view whose id is not listed here does nothing.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.bt_eye:
                // Checked means show the password: HideReturnsTransformationMethod shows plain
                // text and PasswordTransformationMethod masks it.
                if (bt_eye.isChecked()) {
                    edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method moves the cursor to the start; putting it
                // back at the text length keeps typing at the end.
                edit_password.setSelection(edit_password.getText().toString().length());
                break;
            case R.id.bt_new_eye:
                if (bt_new_eye.isChecked()) {
                    edit_new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edit_new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                edit_new_password.setSelection(edit_new_password.getText().toString().length());

                break;
            case R.id.btn_commit:
                submitResetPassword();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.text_code:
                // Skips the SMS request while a countdown is running, so repeated taps cannot ask
                // for several codes.
                if (!codeCounting) {
                    createBluetoothFilter();
                }
                break;
        }

    }

    /**
     * Emits ticks 0 to time-1, one second apart and starting at once, and handles them on the main
     * thread where the TextView is updated. With time 60, tick 0 shows 59 seconds, tick 58 shows
     * 1, and tick 59 restores the label and clickability. The reset happens only on tick 59, so
     * time must be at least 60 for codeCounting to become false again.
     */
    public void startCountdown(int time, final TextView textView) {
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(time)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) aLong -> {
                    // Ticks below 59 count down as 59 minus the tick, e.g. tick 10 shows 49
                    // seconds, and the label stops taking clicks.
                    if (aLong < 59) {
                        int s = (int) (59 - aLong);
                        // With a null textView neither the label nor codeCounting changes, in this
                        // branch or the next.
                        if (textView != null) {
                            textView.setText(s + "秒");
                            codeCounting = true;
                            textView.setClickable(false);
                        }
                    } else {
                        // Tick 59 ends the countdown: the view takes clicks again and codeCounting
                        // is cleared.
                        if (textView != null) {
                            textView.setClickable(true);
                            textView.setText("重新发送");
                            codeCounting = false;
                        }
                    }

                });
    }

    /**
     * 获取验证码
     */
    public void createBluetoothFilter() {
        // Uses the same two number checks as submitResetPassword, showing a toast and returning on
        // the first failure.
        String phoneNum = edit_mobile.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        } else if (!RegexUtils.isMatch(RegexConstants.phoneRegex, phoneNum)) {
            ToastUtils.showLong("请输入11位有效手机号码");
            return;
        }
        ForgetCodeCallback mCallback = new ForgetCodeCallback(ForgetActivity.this);
        // Asks for a code of type SMS_RESET_PASSWORD_CODE; ForgetCodeCallback, which gets this
        // activity, handles the reply.
        ApiClient2.getInstance().sendSmsCode(phoneNum, "SMS_RESET_PASSWORD_CODE", mCallback);
    }


    public void submitResetPassword() {
        // The checks run in a fixed order and stop at the first failure with a toast: number
        // present, number matching RegexConstants.phoneRegex, code present, password present,
        // password at least 6 characters, confirmation present, confirmation equal to password.
        // For example, a 5-character password fails at the length check before the confirmation is
        // read.
        String phoneNum = edit_mobile.getText().toString();
        String password = edit_password.getText().toString();
        String rePassword = edit_new_password.getText().toString();
        String code = edit_code.getText().toString();

        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        } else if (!RegexUtils.isMatch(RegexConstants.phoneRegex, phoneNum)) {
            ToastUtils.showLong("请输入11位有效手机号码");
            return;
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong("验证码不能为空");
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showLong("密码不能为空");
            return;
        } else if (password.length() < 6) {
            ToastUtils.showLong("密码最少为6位");
            return;
        } else if (TextUtils.isEmpty(rePassword)) {
            ToastUtils.showLong("请再次输入密码");
            return;
        } else if (!password.equals(rePassword)) {
            ToastUtils.showLong("两次密码输入不一致");
            return;
        }
        ForgetResetCallback mCallback = new ForgetResetCallback(ForgetActivity.this);
        // Reached only when every check passes; ForgetResetCallback handles the reply.
        ApiClient2.getInstance().registerByPhone(phoneNum, password, code, mCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks from touching text_code once the activity is destroyed;
        // the null check covers a timer that was never started.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }
}
