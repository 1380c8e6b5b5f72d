/*
 * Drives real ApiClient2 calls from a live activity against the backend replacement in BACKEND,
 * and checks which ApiCallback slot each reply reaches, what the user is shown and what the
 * session keeps afterwards. A Recorder collects every string each slot receives. A test starts a
 * call, polls with waitForWithClock until the Recorder has answered, then parses or compares what
 * was captured. Tests that need a session call logIn first. The header test builds its own OkHttp
 * client and skips ApiClient2.
 */
package com.caldalio.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.caldalio.AppTestCase;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.UserInfo;
import com.caldalio.network.ApiCallback;
import com.caldalio.network.ApiClient2;
import com.caldalio.network.HeaderInterceptor;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/**
 * The backend's envelope and codes as the app's two subscribers read them, through ApiClient2
 * against the backend replacement. ResultSubscriber (most calls) hands a "1000" envelope to the
 * callback's onError slot and any other code's message to onSuccess; LoginSubscriber (e.g.
 * changePassword) the other way round; the screens' callbacks are written for that.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class BackendEnvelopeTest extends AppTestCase {

    /** The app calls the backend from a screen: its loading dialog opens over the top activity. */
    @Before
    public void openAScreen() {
        // Only the started activity matters, so the reference is dropped; @Before builds a fresh
        // one before every test.
        Robolectric.buildActivity(Activity.class).setup();
    }

    /** Records what each slot of an ApiCallback received. */
    static class Recorder extends ApiCallback {
        /**
         * The lists keep arrival order, so get(0) is the first reply in that slot; each test uses
         * one Recorder per call.
         */
        final List<String> success = new ArrayList<>();
        final List<String> error = new ArrayList<>();

        @Override
        public void onSuccess(String response) {
            success.add(response);
        }

        @Override
        public void onError(String errorMsg) {
            error.add(errorMsg);
        }

        /**
         * Turns true on the first reply in either slot, which is what the waits poll for; it does
         * not say which slot fired, so the tests inspect the lists afterwards.
         */
        boolean answered() {
            return !success.isEmpty() || !error.isEmpty();
        }
    }

    @Test
    public void successHandsTheWholeEnvelopeToTheCallback() throws Exception {
        String phone = logIn();
        Recorder profile = new Recorder();
        ApiClient2.getInstance().fetchDefault(profile);
        waitForWithClock("user info", 15000, 20, profile::answered);
        // Under ResultSubscriber a "1000" reply goes to onError, so success stays empty and the
        // whole envelope string sits in error.get(0).
        assertTrue(profile.success.isEmpty());
        // Parsing back into MqResult<UserInfo> shows the whole envelope arrived, not only a
        // message: the code plus data carrying the phone logIn used.
        MqResult<UserInfo> info = JsonUtils.parseJsonWithType(profile.error.get(0), new TypeReference<MqResult<UserInfo>>() {
        });
        assertEquals("1000", info.getCode());
        assertEquals(phone, info.getData().getMobilePhone());

        Recorder password = new Recorder();
        // changePassword goes through LoginSubscriber, so the same "1000" code now lands in the
        // success slot.
        ApiClient2.getInstance().changePassword("secret1", "secret2", password);
        waitForWithClock("password change", 15000, 20, password::answered);
        assertEquals("1000", JSON.parseObject(password.success.get(0)).getString("code"));
        // A mobile login with secret2 as its code returning "1000" shows the change took effect on
        // the backend, not only in the reply.
        assertEquals("1000", call("user/mobileLogin", "{\"mobilePhone\":\"" + phone + "\",\"validateCode\":\"secret2\"}", null).getString("code"));
    }

    @Test
    public void serverErrorIsShownToTheUser() throws Exception {
        String phone = logIn();
        Recorder password = new Recorder();
        // A wrong old password gets a non-1000 reply; LoginSubscriber hands its message to
        // onError, and the same text must also appear as a toast.
        ApiClient2.getInstance().changePassword("wrong", "secret2", password);
        waitForWithClock("password change", 15000, 20, password::answered);
        assertEquals("原密码错误", password.error.get(0));
        waitForWithClock("message", 15000, 20, () -> "原密码错误".equals(toast()));

        Recorder code = new Recorder();
        // The phone was already registered by logIn, so the backend refuses; ResultSubscriber puts
        // that non-1000 message in onSuccess.
        ApiClient2.getInstance().sendSmsCode(phone, "SMS_REGISTER_USER_CODE", code);
        waitForWithClock("sms code", 15000, 20, code::answered);
        assertEquals("该手机号已注册", code.success.get(0));
        waitForWithClock("message", 15000, 20, () -> "该手机号已注册".equals(toast()));
        // A plain business error leaves the session alone, unlike the session-ending codes in the
        // next tests.
        assertTrue(UserPrefs.isLoggedIn());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        // A 1 ms lifetime makes the token logIn receives expire almost at once; the finally puts
        // back two hours (2 * 3600 * 1000 = 7,200,000 ms) even if logIn throws, so later logins
        // get normal tokens.
        BACKEND.setTokenTtlMillis(1);
        String phone;
        try {
            phone = logIn();
        } finally {
            BACKEND.setTokenTtlMillis(2 * 3600 * 1000L);
        }
        // The 5 ms sleep makes sure the 1 ms lifetime has run out before the next call.
        Thread.sleep(5);
        String expired = UserPrefs.getToken();
        Recorder profile = new Recorder();
        ApiClient2.getInstance().fetchDefault(profile);
        waitForWithClock("user info after refresh", 15000, 20, profile::answered);
        // The callback only sees the retried call's "1000" envelope; the expired-token round trip
        // never reaches it.
        JSONObject envelope = JSON.parseObject(profile.error.get(0));
        assertEquals("1000", envelope.getString("code"));
        assertEquals(phone, envelope.getJSONObject("data").getString("mobilePhone"));
        // A refresh must have stored a different token than the one captured before the call.
        assertNotEquals(expired, UserPrefs.getToken());
        assertTrue(UserPrefs.isLoggedIn());
    }

    @Test
    public void endedSessionLogsTheUserOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn();
        // A token the backend never issued makes the next call end the session, as the wait
        // label's 1009 code says.
        UserPrefs.saveAuthToken(app, "unknown-token");
        Recorder invalid = new Recorder();
        ApiClient2.getInstance().fetchDefault(invalid);
        // The wait polls the session rather than the Recorder, because neither slot is called on
        // this path, as the last assertion confirms.
        waitForWithClock("logout on 1009", 15000, 20, () -> !UserPrefs.isLoggedIn());
        // Logout leaves empty strings, not nulls, in the cleared fields.
        assertEquals("", UserPrefs.getUserId(app));
        assertEquals("", UserPrefs.getRefreshToken());
        waitForWithClock("message", 15000, 20, () -> "登录已失效，请重新登录".equals(toast()));
        assertLoginOpened(app);

        // Signed out, the next call carries no token: 1001 opens login again, without a message.
        ShadowToast.reset();
        Recorder none = new Recorder();
        ApiClient2.getInstance().fetchDefault(none);
        // peek rather than getNext, so that assertLoginOpened can still take the intent off the
        // queue.
        waitForWithClock("login on 1001", 15000, 20, () -> shadowOf(app).peekNextStartedActivity() != null);
        assertLoginOpened(app);
        assertNull(ShadowToast.getLatestToast());
        // Neither session-ending path reaches either callback slot.
        assertFalse(invalid.answered() || none.answered());
    }

    /** A phone whose model name is not plain ASCII still reaches the backend with the app's headers. */
    @Test
    public void deviceModelOutsideAsciiStillReachesTheBackend() throws Exception {
        // OkHttp refuses header values outside printable ASCII, so this model name tests how
        // HeaderInterceptor's headers cope with it; a "1000" reply means the request was built and
        // sent.
        ShadowBuild.setModel("红米 Note 9");
        // A bare client with only HeaderInterceptor keeps ApiClient2 and its subscribers out of
        // this check.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build();
        Request request = new Request.Builder().url(BACKEND.baseUrl() + "version/getCurrentVersion")
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        // try-with-resources closes the response and its body after reading.
        try (Response response = client.newCall(request).execute()) {
            assertEquals("1000", JSON.parseObject(response.body().string()).getString("code"));
        }
    }

    private static void assertLoginOpened(Application app) {
        // getNextStartedActivity removes the intent from the queue, so each call checks a separate
        // start; a second call for the same start would get null.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
    }
}
