/*
 * Tests how the app reacts to session failures. The first test makes the issued token expire
 * almost at once and swaps in a refresh token the server does not know. It then sends an
 * authenticated save, which must end the session and start the login screen. The second opens a
 * login-only screen with no session and expects a redirect to login without a toast.
 */
package com.caldalio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldalio.R;
import com.caldalio.activity.setting.MileageActivity;
import com.caldalio.activity.setting.NickNameActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.utils.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The session rules the account screens rest on: token refresh on 1002, forced logout on 1001/1009. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class SessionRulesTest extends AccountCase {

    /**
     * Normal token lifetime restored after the short-lived login: two hours in milliseconds,
     * 7,200,000.
     */
    private static final long TWO_HOURS = 2 * 3600 * 1000L;

    @Test
    public void expiredTokenWithUnknownRefreshTokenLogsOut() throws Exception {
        // A one-millisecond lifetime makes the token issued by logIn expire; the finally block
        // restores the lifetime even if login fails, so later tests get normal tokens.
        BACKEND.setTokenTtlMillis(1);
        try {
            logIn();
        } finally {
            BACKEND.setTokenTtlMillis(TWO_HOURS);
        }
        UserPrefs.saveRefreshToken(app(), "unknown");
        // Sleeping past the one-millisecond lifetime makes sure the token is expired when the save
        // is sent.
        Thread.sleep(5);
        NickNameActivity nick = open(NickNameActivity.class);
        type(nick, R.id.edit_name, "新名字");
        click(nick, R.id.btn_save);
        waitFor("logged out", () -> !UserPrefs.isLoggedIn(app()));
        nextStarted(LoginNewActivity.class);
        // The nickname screen is left open; the login screen is started over it.
        assertFalse(nick.isFinishing());
    }

    @Test
    public void visitorOnALoginOnlyScreenIsSentToLogin() {
        MileageActivity mileage = open(MileageActivity.class);
        waitFor("sent to login", () -> {
            android.content.Intent next = nextStarted();
            return next != null && LoginNewActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(toast() == null);
        assertFalse(mileage.isFinishing());
    }
}
