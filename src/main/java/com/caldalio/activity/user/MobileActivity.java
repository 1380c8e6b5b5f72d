/*
 * Screen for changing the account's mobile number in two stages. Stage 1 confirms the current
 * number with an SMS code; any other stage submits a new number with its code. OnClick sends the
 * code button and the submit button to the right method for the current stage. Sending a code
 * starts a 60-second countdown on a Timer before the SMS request is made. onDestroy cancels the
 * Timer.
 */
package com.caldalio.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.RegexConstants;
import com.caldalio.utils.UserPrefs;

import java.util.Timer;
import java.util.TimerTask;

public class MobileActivity extends BaseActivity {

    TextView text_title;

    LinearLayout frame_unbind;

    TextView text_mobile;

    LinearLayout frame_edit_mobile;

    EditText edit_mobile;

    EditText edit_code;

    TextView text_code;

    /**
     * Only the value 1 selects the first-stage path; any other value uses the new-number path.
     */
    int stage = 1; //步骤1：原手机号和验证码；步骤2：新手机号和验证码

    // 发送验证码后的倒计时
    Timer countdownTimer;
    TimerTask countdownTask;
    /**
     * The remaining seconds, set by startCountdown before the task first runs and shared with
     * CountdownTimerTask.
     */
    int countdownSeconds;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        text_title.setText("修改手机号");
        text_mobile.setText(UserPrefs.getMobile(mContext));

        // startCountdown schedules on this timer, so it must be created here before the code
        // button can start a countdown.
        countdownTimer = new Timer();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mobile;
    }

    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.button_back:
                finish();
                break;

            case R.id.button_submit:
                // The same submit button does different things depending on the current stage.
                if (stage == 1) {
                    verifyOldMobile();
                } else {
                    bindNewMobile();
                }
                break;

            case R.id.text_code:
                createBluetoothFilter();
                break;

            default:
                break;
        }
    }

    /**
     * Sends an SMS code to the number for the current stage. Stage 1 uses the displayed current
     * number; otherwise it uses the typed number. Empty or badly formed numbers stop with a toast.
     */
    public void createBluetoothFilter() {
        String userName;
        if (stage == 1) {
            userName = text_mobile.getText().toString();
        } else {
            userName = edit_mobile.getText().toString();
        }

        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        }

        if (!RegexUtils.isMatch(RegexConstants.phoneRegex, userName)) {
            ToastUtils.showLong("请输入11位有效手机号码");
            return;
        }

        // The countdown starts before the request is sent, so it runs even if sending fails.
        startCountdown(60,text_code);

        ApiClient2.getInstance().sendSmsCode(userName, "SMS_UPDATE_MOBILEPHONE_CODE", new SendCodeCallback(this));
    }

    /**
     * 提交原手机号及验证码
     */
    public void verifyOldMobile() {
        String userName = text_mobile.getText().toString();
        String userCode = edit_code.getText().toString();
        // The current number is not checked against the phone pattern here, only for emptiness.
        // Only the new number in bindNewMobile is pattern-checked.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(userCode)) {
            ToastUtils.showLong("验证码不能为空");
            return;
        }

        // MobileUnbindCallback handles the reply to the current number and its code.
        ApiClient2.getInstance().bindPhone(userName, userCode, new MobileUnbindCallback(this));
    }

    /**
     * 提交新手机号及验证码
     */
    public void bindNewMobile() {
        String userName = edit_mobile.getText().toString();
        String userCode = edit_code.getText().toString();

        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        }

        if (!RegexUtils.isMatch(RegexConstants.phoneRegex, userName)) {
            ToastUtils.showLong("请输入11位有效手机号码");
            return;
        }

        if (TextUtils.isEmpty(userCode)) {
            ToastUtils.showLong("验证码不能为空");
            return;
        }

        // The new number is also given to MobileBindCallback, so the callback has it when the
        // reply arrives.
        ApiClient2.getInstance().unbindPhone(userName, userCode, new MobileBindCallback(this, userName));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops any countdown still running, and setting it to null marks it
        // finished.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask = null;
        }
    }

    /**
     * countdownSeconds is set before scheduling, because the task first runs with no delay and
     * then every 1000 ms. Example: 60 gives one tick per second starting now. The task is returned
     * so a caller can cancel it.
     */
    public TimerTask startCountdown(int seconds, TextView tv) {
        countdownTask = new CountdownTimerTask(this,tv);
        countdownSeconds = seconds;
        countdownTimer.schedule(countdownTask, 0, 1000);
        return countdownTask;
    }
}
