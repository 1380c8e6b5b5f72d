/*
 * Binds a mobile number. OnClick sends the code button to createBluetoothFilter, which checks the
 * number and requests an SMS code, and sends the submit button to submitBind, which checks number
 * and code and sends the bind request. startCountdown updates the code button label once per
 * second on the main thread, while countingDown blocks new code requests. The countdown
 * subscription is disposed in onDestroy.
 */
package com.caldalio.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.RegexConstants;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BindMobileActivity extends BaseActivity {


    EditText edit_mobile;
    EditText edit_code;

    TextView text_code;

    TextView text_title;
    /**
     * Subscription of the running countdown, kept so onDestroy can dispose it.
     */
    private Disposable countdownDisposable;
    /**
     * True while the countdown shows seconds; it is set and cleared inside startCountdown.
     */
    private boolean countingDown;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initView() {

    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.text_code:

                // Code requests are ignored while a countdown runs.
                if(!countingDown){
                    createBluetoothFilter();
                }

                break;
            case R.id.bt_submit:

                submitBind();
                break;
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText("绑定手机号");
    }

    public void createBluetoothFilter() {


        // The empty and pattern checks run before the request; each shows its own toast and
        // returns.
        String mobile = edit_mobile.getText().toString();
        if (android.text.TextUtils.isEmpty(mobile)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        }

        if (!RegexUtils.isMatch(RegexConstants.phoneRegex, mobile)) {
            ToastUtils.showLong("请输入11位有效手机号码");
            return;
        }

        // Sends the number with a fixed code type; the reply goes to BindMobileCodeCallback.
        ApiClient2.getInstance().sendSmsCode(mobile, "SMS_UPDATE_MOBILEPHONE_CODE", new BindMobileCodeCallback(this));

    }


    public void submitBind() {
        String mobile = edit_mobile.getText().toString();
        String code = edit_code.getText().toString();


        if (android.text.TextUtils.isEmpty(mobile)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        }

        if (!RegexUtils.isMatch(RegexConstants.phoneRegex, mobile)) {
            ToastUtils.showLong("请输入11位有效手机号码");
            return;
        }

        if (android.text.TextUtils.isEmpty(code)) {
            ToastUtils.showLong("验证码不能为空");
            return;
        }

        // The number is also handed to the callback along with the activity.
        ApiClient2.getInstance().bindMobile(mobile,code,new BindMobileSubmitCallback(this,mobile));

    }


    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Disposing stops the interval, so it no longer updates the text view after the activity
        // is gone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;

        }

    }


    public void startCountdown(int seconds, TextView textView) {

        // Emits 0, 1, 2 and so on one second apart, starting at once, and stops after the given
        // count.
        countdownDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(seconds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<Long>) l -> {


                    // With seconds = 60, ticks 0 to 58 show 59 down to 1, and tick 59 makes the
                    // view clickable again and shows the resend label.
                    if (l < 59) {

                        long countDownNum = 59 - l;

                        if (textView != null) {
                            textView.setText(countDownNum + "秒");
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
