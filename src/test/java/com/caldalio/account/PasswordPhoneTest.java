/*
 * Drives the password and phone screens under Robolectric and checks each change twice, once in
 * the local UserPrefs and once in the server's own user/getUserInfo answer. Each test logs in
 * first. It then opens the screen, either directly or from the intent the previous screen started.
 * It types and taps, and waits for the screen to finish. Verification codes are read back from
 * BACKEND.smsCode, so a code can only be typed after the request that sends it has gone through.
 */
package com.caldalio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.caldalio.R;
import com.caldalio.activity.setting.BindMobileActivity;
import com.caldalio.activity.setting.SettingActivity;
import com.caldalio.activity.user.ChangeActivity;
import com.caldalio.activity.user.MobileActivity;
import com.caldalio.utils.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Change the password; bind a phone number from the settings, or change it in two steps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class PasswordPhoneTest extends AccountCase {

    /**
     * Posts a mobile login with no token and returns only the response's code field, so callers
     * compare status codes instead of handling a session. The password is sent in the validateCode
     * field.
     */
    static String login(String phone, String password) throws Exception {
        return call("user/mobileLogin", "{\"mobilePhone\":\"" + phone + "\",\"validateCode\":\"" + password + "\"}", null).getString("code");
    }

    /** ChangeActivity has no start site in the app; it is opened as ActivityUtils would. */
    @Test
    public void changePasswordLogsOut() throws Exception {
        String phone = logIn();
        ChangeActivity change = open(ChangeActivity.class);
        type(change, R.id.edit_password_old, "secret1");
        type(change, R.id.edit_password, "better22");
        // The confirmation differs from the new password by one character. The first submit must
        // be refused with the mismatch toast, and the screen stays open for the corrected retry.
        type(change, R.id.edit_password_comfirm, "better23");
        click(change, R.id.bt_submit);
        assertEquals("两次密码输入不一致", toast());
        type(change, R.id.edit_password_comfirm, "better22");
        click(change, R.id.bt_submit);
        // A successful submit finishes the screen and ends the session. After that the old
        // password is refused with 1003 and the new one is accepted with 1000.
        waitFor("password changed", change::isFinishing);
        assertEquals("修改成功，请重新登录", toast());
        assertFalse(UserPrefs.isLoggedIn(app()));
        assertEquals("1003", login(phone, "secret1"));
        assertEquals("1000", login(phone, "better22"));
    }

    @Test
    public void bindPhoneFromSettings() throws Exception {
        logIn();
        SettingActivity settings = open(SettingActivity.class);
        fingerTap(settings.findViewById(R.id.layout_phone));
        // The settings row starts BindMobileActivity by intent, and the screen is built from that
        // very intent.
        BindMobileActivity bind = open(BindMobileActivity.class, nextStarted(BindMobileActivity.class));
        String phone = newPhone();
        assertEquals("请输入手机号", ((TextView) bind.findViewById(R.id.edit_mobile)).getHint().toString());
        type(bind, R.id.edit_mobile, phone);
        TextView askCode = bind.findViewById(R.id.text_code);
        assertEquals("获取验证码", askCode.getText().toString());
        fingerTap(askCode);
        // The code only exists on BACKEND after the send request. So the test waits for the sent
        // toast and for the countdown label ending in 秒 (seconds) before it reads the code.
        waitFor("code sent", () -> "验证码已发送，请查收".equals(toast()));
        waitFor("countdown", () -> askCode.getText().toString().endsWith("秒"));
        type(bind, R.id.edit_code, BACKEND.smsCode(phone, "SMS_UPDATE_MOBILEPHONE_CODE"));
        fingerTap(bind.findViewById(R.id.bt_submit));
        waitFor("phone bound", bind::isFinishing);
        assertEquals(phone, UserPrefs.getMobile(app()));
        assertEquals("保存成功", toast());
        // Asks the server as well, with the token saved at login, so that a change made only in
        // local prefs would fail.
        JSONObject info = call("user/getUserInfo", "{}", UserPrefs.getToken(app())).getJSONObject("data");
        assertEquals(phone, info.getString("mobilePhone"));
    }

    /** MobileActivity has no start site either: first the code to the current phone, then the new one. */
    @Test
    public void changePhoneInTwoSteps() throws Exception {
        String old = logIn();
        MobileActivity mobile = open(MobileActivity.class);
        assertEquals(old, ((TextView) mobile.findViewById(R.id.text_mobile)).getText().toString());
        // Step one sends a code to the phone that is already bound. Polling until BACKEND holds it
        // keeps the code from being read as null before the request lands.
        click(mobile, R.id.text_code);
        waitFor("code to the current phone", () -> BACKEND.smsCode(old, "SMS_UPDATE_MOBILEPHONE_CODE") != null);
        type(mobile, R.id.edit_code, BACKEND.smsCode(old, "SMS_UPDATE_MOBILEPHONE_CODE"));
        click(mobile, R.id.button_submit);
        // The same activity moves to its second step in place, and the title changing to 绑定手机号
        // marks that step. From here edit_mobile, edit_code and text_code are reused for the new
        // phone.
        waitFor("second step", () -> "绑定手机号".contentEquals(((TextView) mobile.findViewById(R.id.text_title)).getText()));

        String phone = newPhone();
        type(mobile, R.id.edit_mobile, phone);
        click(mobile, R.id.text_code);
        waitFor("code to the new phone", () -> BACKEND.smsCode(phone, "SMS_UPDATE_MOBILEPHONE_CODE") != null);
        type(mobile, R.id.edit_code, BACKEND.smsCode(phone, "SMS_UPDATE_MOBILEPHONE_CODE"));
        click(mobile, R.id.button_submit);
        waitFor("phone changed", mobile::isFinishing);
        assertEquals(phone, UserPrefs.getMobile(app()));
        assertEquals(phone, call("user/getUserInfo", "{}", UserPrefs.getToken(app())).getJSONObject("data").getString("mobilePhone"));
    }
}
