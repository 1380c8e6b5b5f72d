/*
 * Drives the login screen through its fields and button against the backend replacement. One test
 * registers a user and checks that the login finishes, stores the session and opens MainActivity.
 * The other steps through the form's checks in order and reads each toast, then reads the server's
 * rejection of a wrong password.
 */
package com.caldalio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.utils.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Log in with phone and password from the screen the splash opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class LoginTest extends AccountCase {

    @Test
    public void phoneAndPasswordLogIn() throws Exception {
        String phone = registered("secret9");
        LoginNewActivity login = open(LoginNewActivity.class);
        type(login, R.id.edit_mobile, phone);
        type(login, R.id.edit_password, "secret9");
        click(login, R.id.bt_login);
        // The login request answers on a background thread, so the test runs the looper until the
        // activity finishes instead of checking at once.
        waitFor("login", login::isFinishing);
        assertTrue(UserPrefs.isLoggedIn(app()));
        assertEquals(phone, UserPrefs.getMobile(app()));
        nextStarted(MainActivity.class);
    }

    /**
     * The user is registered first, so a later failure comes only from the password, not from an
     * unknown phone.
     */
    @Test
    public void formChecksAndServerMessage() throws Exception {
        String phone = registered("secret9");
        LoginNewActivity login = open(LoginNewActivity.class);
        click(login, R.id.bt_login);
        assertEquals("手机号不能为空", toast());
        // Ten digits fail the length check. In the loop, a leading 2, a second digit of 2 and a
        // trailing letter are each refused with the same message.
        type(login, R.id.edit_mobile, "1390000000");
        click(login, R.id.bt_login);
        assertEquals("请输入11位有效手机号码", toast());
        for (String bad : new String[]{"23900000000", "12900000000", "1390000000a"}) {
            type(login, R.id.edit_mobile, bad);
            click(login, R.id.bt_login);
            assertEquals(bad, "请输入11位有效手机号码", toast());
        }
        type(login, R.id.edit_mobile, phone);
        click(login, R.id.bt_login);
        assertEquals("密码不能为空", toast());
        // The password is now non-empty but wrong, so the form checks pass and the request reaches
        // the backend.
        type(login, R.id.edit_password, "wrong");
        click(login, R.id.bt_login);
        // The server's message arrives asynchronously, so the toast is polled until it shows. The
        // activity must stay open and no session may be stored.
        waitFor("server message", () -> "密码或验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(UserPrefs.isLoggedIn(app()));
    }
}
