/*
 * Checks the common layer against the backend replacement: UserPrefs following login and logout,
 * JsonUtils turning envelopes into MqResult and MqListResult types, and ImageUploader returning a
 * URL that serves the picture back. The session test expects no session before its own logIn and
 * reads started activities from the Robolectric application's queue.
 */
package com.caldalio.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.AppTestCase;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.UserRole;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.utils.ImageUploader;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.UserPrefs;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules of the common layer that the jobs rest on: the session, the envelopes, uploads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class CommonLayerTest extends AppTestCase {

    @Test
    public void sessionFollowsLoginAndLogoutClearsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(UserPrefs.isLoggedIn());
        // When signed out, checkLogin both answers false and starts LoginNewActivity, which the
        // next line takes from the started-activity queue.
        assertFalse(UserPrefs.checkLogin(app));
        assertEquals(LoginNewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        String phone = logIn();
        assertTrue(UserPrefs.isLoggedIn());
        assertTrue(UserPrefs.checkLogin(app));
        // When signed in, checkLogin starts nothing, so the queue is empty.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(phone, UserPrefs.getMobile(app));
        String userId = UserPrefs.getUserId(app);
        assertFalse(userId.isEmpty());
        // Subjects saved for the first user, so that the end of the test can show the second user
        // does not see them.
        UserPrefs.saveUserSubjects(app, "[\"数学\"]");

        UserPrefs.logout(app);
        assertFalse(UserPrefs.isLoggedIn());
        // Logout clears these fields to empty strings rather than removing them.
        assertEquals("", UserPrefs.getRefreshToken());
        assertEquals("", UserPrefs.getUserId(app));
        assertEquals("", UserPrefs.getNickName(app));

        // The next user on this device starts with their own per-user stores.
        logIn();
        // A different user id shows a second user is signed in, and empty subjects show the first
        // user's store is not visible to them.
        assertNotEquals(userId, UserPrefs.getUserId(app));
        assertEquals("", UserPrefs.getUserSubjects(app));
    }

    @Test
    public void envelopesParseIntoTheirTypes() throws Exception {
        String phone = newPhone();
        // register returns the raw envelope; sending it through toJSONString and JsonUtils checks
        // that nested generic parsing reaches data, then loginInfo, then userInfo.
        String body = register(phone, "secret1").toJSONString();
        MqResult<LoginInfo> login = JsonUtils.parseJsonWithType(body, new TypeReference<MqResult<LoginInfo>>() {
        });
        assertEquals("1000", login.getCode());
        assertFalse(login.getData().getAuthToken().isEmpty());
        assertEquals(phone, login.getData().getLoginInfo().getUserInfo().getMobilePhone());

        // The list envelope parses into MqListResult, whose data is a list; the first role is
        // expected to be the student one.
        MqListResult<UserRole.RoleListBean> roles = JsonUtils.parseJsonWithType(call("roleTo/roleList", "{}", null).toJSONString(),
                new TypeReference<MqListResult<UserRole.RoleListBean>>() {
                });
        assertEquals("学生", roles.getData().get(0).getRoleName());
    }

    @Test
    public void uploadedImageComesBackFromItsUrl() throws Exception {
        logIn();
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        AtomicReference<String> url = new AtomicReference<>();
        // The listener is set through a static setter before the upload starts; the
        // AtomicReference hands the URL from the calling thread to the polling wait.
        ImageUploader.setOnUploadListener(url::set);
        ImageUploader.getInstance().upload(picture, RuntimeEnvironment.getApplication());
        waitForWithClock("upload", 15000, 20, () -> url.get() != null);
        // Decoding what the URL serves checks the round trip: a 40 by 30 picture must come back as
        // 40 by 30.
        try (InputStream in = new URL(url.get()).openStream()) {
            Bitmap back = BitmapFactory.decodeStream(in);
            assertEquals(40, back.getWidth());
            assertEquals(30, back.getHeight());
        }
    }
}
