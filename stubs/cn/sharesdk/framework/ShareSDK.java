// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK), a sign-in SDK no registry serves: one Platform per
// name. answerSignIn/cancelSignIn are the stand-in's own entry for a test: they answer a waiting
// showUser through the listener the code set, on the main thread.
package cn.sharesdk.framework;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }

    public static void setActivity(Activity activity) {
    }

    public static void answerSignIn(String name, String userId, String userIcon, String userName, String userGender) {
        final Platform platform = getPlatform(name);
        if (!platform.takePending()) return;
        platform.getDb().set(userId, userIcon, userName, userGender);
        final HashMap<String, Object> res = new HashMap<>();
        res.put("id", userId);
        res.put("nickname", userName);
        res.put("icon", userIcon);
        res.put("gender", userGender);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (platform.getPlatformActionListener() != null) {
                platform.getPlatformActionListener().onComplete(platform, Platform.ACTION_USER_INFOR, res);
            }
        });
    }

    public static void cancelSignIn(String name) {
        final Platform platform = getPlatform(name);
        if (!platform.takePending()) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (platform.getPlatformActionListener() != null) {
                platform.getPlatformActionListener().onCancel(platform, Platform.ACTION_USER_INFOR);
            }
        });
    }
}
