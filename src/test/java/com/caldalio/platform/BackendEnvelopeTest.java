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
import com.caldalio.network.ApiService;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.UserPrefs;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import retrofit2.http.GET;
import retrofit2.http.POST;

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
        Robolectric.buildActivity(Activity.class).setup();
    }

    /** Records what each slot of an ApiCallback received. */
    static class Recorder extends ApiCallback {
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

        boolean answered() {
            return !success.isEmpty() || !error.isEmpty();
        }
    }

    @Test
    public void successHandsTheWholeEnvelopeToTheCallback() throws Exception {
        String phone = logIn();
        Recorder profile = new Recorder();
        ApiClient2.getInstance().fetchDefault(profile);
        Await.until("user info", profile::answered);
        assertTrue(profile.success.isEmpty());
        MqResult<UserInfo> info = JsonUtils.parseJsonWithType(profile.error.get(0), new TypeReference<MqResult<UserInfo>>() {
        });
        assertEquals("1000", info.getCode());
        assertEquals(phone, info.getData().getMobilePhone());

        Recorder password = new Recorder();
        ApiClient2.getInstance().changePassword("secret1", "secret2", password);
        Await.until("password change", password::answered);
        assertEquals("1000", JSON.parseObject(password.success.get(0)).getString("code"));
        assertEquals("1000", call("user/mobileLogin", "{\"mobilePhone\":\"" + phone + "\",\"validateCode\":\"secret2\"}", null).getString("code"));
    }

    @Test
    public void serverErrorIsShownToTheUser() throws Exception {
        String phone = logIn();
        Recorder password = new Recorder();
        ApiClient2.getInstance().changePassword("wrong", "secret2", password);
        Await.until("password change", password::answered);
        assertEquals("原密码错误", password.error.get(0));
        Await.until("message", () -> "原密码错误".equals(toast()));

        Recorder code = new Recorder();
        ApiClient2.getInstance().sendSmsCode(phone, "SMS_REGISTER_USER_CODE", code);
        Await.until("sms code", code::answered);
        assertEquals("该手机号已注册", code.success.get(0));
        Await.until("message", () -> "该手机号已注册".equals(toast()));
        assertTrue(UserPrefs.isLoggedIn());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        BACKEND.setTokenTtlMillis(1);
        String phone;
        try {
            phone = logIn();
        } finally {
            BACKEND.setTokenTtlMillis(2 * 3600 * 1000L);
        }
        Thread.sleep(5);
        String expired = UserPrefs.getToken();
        Recorder profile = new Recorder();
        ApiClient2.getInstance().fetchDefault(profile);
        Await.until("user info after refresh", profile::answered);
        JSONObject envelope = JSON.parseObject(profile.error.get(0));
        assertEquals("1000", envelope.getString("code"));
        assertEquals(phone, envelope.getJSONObject("data").getString("mobilePhone"));
        assertNotEquals(expired, UserPrefs.getToken());
        assertTrue(UserPrefs.isLoggedIn());
    }

    @Test
    public void endedSessionLogsTheUserOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn();
        UserPrefs.saveAuthToken(app, "unknown-token");
        Recorder invalid = new Recorder();
        ApiClient2.getInstance().fetchDefault(invalid);
        Await.until("logout on 1009", () -> !UserPrefs.isLoggedIn());
        assertEquals("", UserPrefs.getUserId(app));
        assertEquals("", UserPrefs.getRefreshToken());
        Await.until("message", () -> "登录已失效，请重新登录".equals(toast()));
        assertLoginOpened(app);

        // Signed out, the next call carries no token: 1001 opens login again, without a message.
        ShadowToast.reset();
        Recorder none = new Recorder();
        ApiClient2.getInstance().fetchDefault(none);
        Await.until("login on 1001", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertLoginOpened(app);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(invalid.answered() || none.answered());
    }

    private static void assertLoginOpened(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Every ApiClient2/ApiClient method that a screen calls reaches, through ApiService, a path the
     * backend replacement serves.
     */
    @Test
    public void everyPathAScreenReachesIsServed() throws Exception {
        Set<String> service = new TreeSet<>();
        for (Method method : ApiService.class.getMethods()) {
            service.add(method.getName());
        }
        Map<String, Set<String>> client = calls("ApiClient.java", service, false);
        Map<String, Set<String>> facade = calls("ApiClient2.java", client.keySet(), false);
        Map<String, Set<String>> delegating = calls("ApiClient2.java", facade.keySet(), true);
        for (Map.Entry<String, Set<String>> e : delegating.entrySet()) {
            for (String other : e.getValue()) {
                facade.computeIfAbsent(e.getKey(), k -> new TreeSet<>()).addAll(facade.getOrDefault(other, Collections.emptySet()));
            }
        }
        Set<String> reached = new TreeSet<>();
        Pattern screenCall = Pattern.compile("ApiClient(2?)\\.getInstance\\(\\)\\s*\\.(\\w+)\\(");
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java") && !f.toString().contains("caldalio/network/"))::iterator) {
                Matcher m = screenCall.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                while (m.find()) {
                    Set<String> clientMethods = m.group(1).isEmpty() ? Collections.singleton(m.group(2)) : facade.get(m.group(2));
                    assertNotNull(file + " calls ApiClient2." + m.group(2), clientMethods);
                    for (String clientMethod : clientMethods) {
                        assertNotNull(file + " calls ApiClient." + clientMethod, client.get(clientMethod));
                        reached.addAll(client.get(clientMethod));
                    }
                }
            }
        }
        List<String> missing = new ArrayList<>();
        for (String serviceMethod : reached) {
            String path = null;
            for (Method method : ApiService.class.getMethods()) {
                if (method.getName().equals(serviceMethod)) {
                    path = method.isAnnotationPresent(POST.class) ? method.getAnnotation(POST.class).value()
                            : method.getAnnotation(GET.class).value();
                }
            }
            try {
                call(path, "{}", null);
            } catch (java.io.FileNotFoundException notServed) {
                missing.add(path);
            }
        }
        assertTrue(reached.size() > 60);
        assertEquals(new ArrayList<String>(), missing);
    }

    /** For each public method of a network class, the names out of known that it calls. */
    private static Map<String, Set<String>> calls(String file, Set<String> known, boolean notSelf) throws Exception {
        String source = new String(Files.readAllBytes(Paths.get("src/main/java/com/caldalio/network", file)), StandardCharsets.UTF_8);
        Map<String, Set<String>> calls = new HashMap<>();
        String[] methods = source.split("\\n    public void ");
        for (int i = 1; i < methods.length; i++) {
            String name = methods[i].substring(0, methods[i].indexOf('('));
            Matcher m = Pattern.compile("[.\\s](\\w+)\\(").matcher(methods[i].substring(name.length()));
            while (m.find()) {
                if (known.contains(m.group(1)) && !(notSelf && m.group(1).equals(name))) {
                    calls.computeIfAbsent(name, k -> new TreeSet<>()).add(m.group(1));
                }
            }
        }
        return calls;
    }
}
