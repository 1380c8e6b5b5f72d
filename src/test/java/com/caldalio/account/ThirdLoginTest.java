/*
 * Covers third-party sign-in through ShareSDK's WeChat and QQ platforms. A tap on the platform
 * button starts the sign-in. ShareSDK.answerSignIn then supplies the platform user id, avatar,
 * nickname and gender, and the app logs in with them and keeps the nickname and avatar in
 * UserPrefs. The stored language picks the route. Under Chinese the login screen signs in itself
 * and goes to MainActivity, while under English it forwards to ThirdLoginActivity and ends at
 * MainForeignActivity.
 */
package com.caldalio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.activity.user.ThirdLoginActivity;
import com.caldalio.utils.UserPrefs;
import com.quavanex.baselibrary.tool.LanguageStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** WeChat/QQ sign-in through the ShareSDK stand-in, on the login screen and on the foreign one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class ThirdLoginTest extends AccountCase {

    @Test
    public void wechatLoginOnLoginScreen() {
        LoginNewActivity login = open(LoginNewActivity.class);
        click(login, R.id.iv_wechat);
        // Prefixing a fresh number gives a platform id not used elsewhere in the run.
        ShareSDK.answerSignIn(Wechat.NAME, "wx-" + newPhone(), "https://img.example/wx.png", "微信小明", "f");
        waitFor("third-party login", login::isFinishing);
        assertTrue(UserPrefs.isLoggedIn(app()));
        assertEquals("微信小明", UserPrefs.getNickName(app()));
        assertEquals("https://img.example/wx.png", UserPrefs.getAvatarUrl(app()));
        nextStarted(MainActivity.class);
    }

    @Test
    public void foreignUserSignsInWithQq() {
        // With the language set to English the login screen finishes at once and forwards to the
        // third-party screen.
        LanguageStore.setLanguage(app(), "en");
        LoginNewActivity login = open(LoginNewActivity.class);
        assertTrue(login.isFinishing());
        ThirdLoginActivity third = open(ThirdLoginActivity.class, nextStarted(ThirdLoginActivity.class));
        click(third, R.id.btn_qq);
        ShareSDK.answerSignIn(QQ.NAME, "qq-" + newPhone(), "", "QQ friend", "m");
        waitFor("third-party login", third::isFinishing);
        assertTrue(UserPrefs.isLoggedIn(app()));
        assertEquals("QQ friend", UserPrefs.getNickName(app()));
        nextStarted(MainForeignActivity.class);
    }
}
