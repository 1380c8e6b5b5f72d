/*
 * Walks account creation and password reset from the login screen through to the backend. Each
 * test follows the intent the login screen starts and opens that activity. It then requests an SMS
 * code, reads the issued code back from BACKEND by phone and template name, and submits. A failing
 * validation is tried first, so its toast is checked before the valid submission. The reset test
 * then logs in on the original login screen to prove the old password is refused and the new one
 * accepted.
 */
package com.caldalio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.user.ForgetActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.activity.user.RegisterNewActivity;
import com.caldalio.utils.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Register with an SMS code, and reset a forgotten password, both reached from the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class RegisterTest extends AccountCase {

    @Test
    public void registerWithCodeLogsIn() {
        LoginNewActivity login = open(LoginNewActivity.class);
        click(login, R.id.textRegister);
        RegisterNewActivity register = open(RegisterNewActivity.class, nextStarted(RegisterNewActivity.class));
        // newPhone supplies the number used both in the form and to look up the sent code.
        String phone = newPhone();
        type(register, R.id.edit_mobile, phone);
        click(register, R.id.text_code);
        // the countdown's first tick comes from another thread, just after the toast
        waitFor("code sent", () -> "验证码已发送，请查收".equals(toast())
                && "59秒".equals(((TextView) register.findViewById(R.id.text_code)).getText().toString()));
        // The code is looked up by phone and the register template name, so the request must
        // already have reached the backend; the wait above ensures that.
        String code = BACKEND.smsCode(phone, "SMS_REGISTER_USER_CODE");
        assertNotNull(code);
        type(register, R.id.edit_code, code);
        type(register, R.id.edit_password, "12345");
        click(register, R.id.bt_submit);
        // A five-character password is refused on the spot with the six-character minimum toast,
        // and the screen stays open for a second try.
        assertEquals("密码最少为6位", toast());
        type(register, R.id.edit_password, "newpass1");
        click(register, R.id.bt_submit);
        waitFor("registered", register::isFinishing);
        assertEquals("注册成功", toast());
        assertTrue(UserPrefs.isLoggedIn(app()));
        assertEquals(phone, UserPrefs.getMobile(app()));
        // Successful registration starts MainActivity and also finishes the login screen
        // underneath.
        nextStarted(MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void resetForgottenPasswordThenLogIn() throws Exception {
        // registered creates an account with the old password and returns its phone number.
        String phone = registered("oldpass1");
        LoginNewActivity login = open(LoginNewActivity.class);
        click(login, R.id.textForget);
        ForgetActivity forget = open(ForgetActivity.class, nextStarted(ForgetActivity.class));
        type(forget, R.id.edit_mobile, phone);
        click(forget, R.id.text_code);
        waitFor("code sent", () -> "验证码已发送，请查收".equals(toast()));
        type(forget, R.id.edit_code, BACKEND.smsCode(phone, "SMS_RESET_PASSWORD_CODE"));
        type(forget, R.id.edit_password, "newpass2");
        type(forget, R.id.edit_new_password, "newpass3");
        click(forget, R.id.btn_commit);
        // Mismatched new and confirmation passwords are refused with a toast and the screen stays
        // open.
        assertEquals("两次密码输入不一致", toast());
        type(forget, R.id.edit_new_password, "newpass2");
        click(forget, R.id.btn_commit);
        waitFor("password reset", forget::isFinishing);
        assertEquals("密码重设成功", toast());
        // Resetting the password does not log the user in.
        assertFalse(UserPrefs.isLoggedIn(app()));

        type(login, R.id.edit_mobile, phone);
        type(login, R.id.edit_password, "oldpass1");
        click(login, R.id.bt_login);
        // The old password must fail with the wrong-password-or-code toast, and the same login
        // screen stays open for the next attempt.
        waitFor("old password refused", () -> "密码或验证码错误".equals(toast()));
        type(login, R.id.edit_password, "newpass2");
        click(login, R.id.bt_login);
        waitFor("login", login::isFinishing);
        assertTrue(UserPrefs.isLoggedIn(app()));
    }
}
