package com.caldalio.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.home.error.ErrorNewActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.utils.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Skip the login as a visitor; the notebook's login gate sends the visitor to log in and back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class VisitorTest extends AccountCase {

    @Test
    public void visitorMeetsTheNotebookGate() throws Exception {
        String phone = registered("secret7");
        LoginNewActivity login = open(LoginNewActivity.class);
        click(login, R.id.bt_visitor);
        assertTrue(login.isFinishing());
        Intent home = nextStarted(MainActivity.class);
        assertTrue(home.getBooleanExtra("isVistor", false));
        MainActivity main = open(MainActivity.class, home);
        assertFalse(UserPrefs.isLoggedIn(app()));

        assertNotNull(main.findViewById(R.id.tv_error));
        click(main, R.id.tv_error);
        LoginNewActivity gate = open(LoginNewActivity.class, nextStarted(LoginNewActivity.class));
        type(gate, R.id.edit_mobile, phone);
        type(gate, R.id.edit_password, "secret7");
        click(gate, R.id.bt_login);
        waitFor("login", gate::isFinishing);
        nextStarted(MainActivity.class);

        click(main, R.id.tv_error);
        nextStarted(ErrorNewActivity.class);
    }
}
