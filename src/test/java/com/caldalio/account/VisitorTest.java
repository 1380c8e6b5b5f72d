/*
 * Follows a visitor who skips login. The visitor button finishes the login screen and starts
 * MainActivity with the isVistor extra set. Each gated entry checked on the home tab and the Me
 * tab must then start LoginNewActivity. Logging in through the gate opened by the tv_error entry
 * returns to MainActivity. After that the same entry opens ErrorNewActivity, so the gate reads the
 * session at click time.
 */
package com.caldalio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.home.error.ErrorNewActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.utils.UserPrefs;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Skip the login as a visitor; the login gates send the visitor to log in, the notebook's and back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class VisitorTest extends AccountCase {

    @Test
    public void visitorMeetsTheNotebookGate() throws Exception {
        // An account is registered first so the visitor can log in with it later in the test.
        String phone = registered("secret7");
        LoginNewActivity login = open(LoginNewActivity.class);
        click(login, R.id.bt_visitor);
        assertTrue(login.isFinishing());
        Intent home = nextStarted(MainActivity.class);
        assertTrue(home.getBooleanExtra("isVistor", false));
        MainActivity main = open(MainActivity.class, home);
        assertFalse(UserPrefs.isLoggedIn(app()));
        // The home page's study entries and the Me tab's login rows send a visitor to log in.
        for (int entry : new int[]{R.id.tv_arithmetic, R.id.tv_math_formula, R.id.tv_stroke_order, R.id.tv_word_lib}) {
            click(main, entry);
            nextStarted(LoginNewActivity.class);
        }
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(4).select();
        // Selecting tab index 4 switches to the Me page; idling lets the page show before its
        // views are looked up.
        idle(600);
        // With no session the nickname is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tvUserNickName).getVisibility());
        // A row shows its name on the left and its value on the right.
        View hotline = main.findViewById(R.id.itemHotline);
        assertEquals("客服热线", ((TextView) hotline.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("400-000-0000", ((TextView) hotline.findViewById(R.id.tv_content)).getText().toString());
        // The login row and the star layout are gated too.
        for (int row : new int[]{R.id.tvLogin, R.id.layoutStar}) {
            click(main, row);
            nextStarted(LoginNewActivity.class);
        }
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(0).select();
        idle(600);

        // The entry must exist on the home tab before it is tapped.
        assertNotNull(main.findViewById(R.id.tv_error));
        click(main, R.id.tv_error);
        LoginNewActivity gate = open(LoginNewActivity.class, nextStarted(LoginNewActivity.class));
        type(gate, R.id.edit_mobile, phone);
        type(gate, R.id.edit_password, "secret7");
        click(gate, R.id.bt_login);
        waitFor("login", gate::isFinishing);
        nextStarted(MainActivity.class);

        // The same MainActivity instance is reused, and after login the tap goes straight through.
        click(main, R.id.tv_error);
        nextStarted(ErrorNewActivity.class);
    }
}
