/*
 * Exercises the settings screen: switching the language, clearing the cache, checking for an
 * update and logging out. The version tests change the installed versionName through Robolectric's
 * package manager before opening the screen. One test also changes the version the backend
 * answers, by reflection on BACKEND, and puts it back afterwards. Results are read from the rows'
 * value texts, from toasts, from the latest alert dialog and from the next started intent.
 */
package com.caldalio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.caldalio.R;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.home.LanguageActivity;
import com.caldalio.activity.setting.SettingActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.utils.UserPrefs;
import com.quavanex.baselibrary.tool.LanguageStore;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Settings: switch the language, clear the cache, check for an update, log out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class SettingsTest extends AccountCase {

    /** The installed app's version; the replacement's data offers 2.3.1. */
    static void installedVersion(String name) {
        // Overwrites the versionName that Robolectric's package manager reports for this app, so
        // later version lookups in the same test see name.
        org.robolectric.Shadows.shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = name;
    }

    static String right(SettingActivity settings, int row) {
        return ((TextView) settings.findViewById(row).findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void switchLanguageToEnglish() throws Exception {
        logIn();
        SettingActivity settings = open(SettingActivity.class);
        assertNotNull(((ImageView) settings.findViewById(R.id.iv_back)).getDrawable());
        // Under the zh-rCN qualifier the row starts on 中文.
        assertEquals("中文", right(settings, R.id.layout_switch_language));
        click(settings, R.id.layout_switch_language);
        LanguageActivity language = open(LanguageActivity.class, nextStarted(LanguageActivity.class));
        assertNotNull(((ImageView) language.findViewById(R.id.back)).getDrawable());
        click(language, R.id.layout_english);
        // The English tap takes effect at once. The stored language becomes en, the foreign flag
        // is set, and MainForeignActivity is started with CLEAR_TASK so the existing task is
        // dropped.
        assertEquals("en", LanguageStore.getLanguage(app()));
        assertTrue(UserPrefs.isForeign(app()));
        Intent home = nextStarted(MainForeignActivity.class);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void clearTheCache() throws Exception {
        logIn();
        File cached = new File(app().getCacheDir(), "pictures/old.png");
        cached.getParentFile().mkdirs();
        // 2048 zero bytes in a nested cache folder give a known size. The row must show it as
        // 2.00KB, which is 2048 / 1024 with two decimals.
        Files.write(cached.toPath(), new byte[2048]);
        SettingActivity settings = open(SettingActivity.class);
        assertEquals("2.00KB", right(settings, R.id.layout_clean_cache));
        click(settings, R.id.layout_clean_cache);
        assertFalse(cached.exists());
        // After clearing, the nested file is gone and the size reads 0.00B.
        assertEquals("0.00B", right(settings, R.id.layout_clean_cache));
        assertEquals(settings.getString(2131820652), toast());
    }

    @Test
    public void newerVersionShowsUpdateDialog() throws Exception {
        // Installed 2.2.0 is older than the backend's 2.3.1, so the check must offer the dialog
        // titled with the new version.
        installedVersion("2.2.0");
        SettingActivity settings = open(SettingActivity.class);
        assertEquals(com.blankj.utilcode.util.AppUtils.getAppVersionName(), right(settings, R.id.layout_update_version));
        click(settings, R.id.layout_update_version);
        waitFor("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 2.3.1", org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
        // The positive button opens the download address in an ACTION_VIEW intent. It is run
        // through the looper first so the start is recorded.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent download = nextStarted();
        assertNotNull(download);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://download.example/app/labelprinter-2.3.1.apk", download.getDataString());
    }

    /** A server version with a single dot is compared, not thrown on: 2.2 is no newer than 2.2.0. */
    @Test
    public void twoPartServerVersionIsCompared() throws Exception {
        installedVersion("2.2.0");
        // Reaches BACKEND's private catalogue by reflection to change the version the server
        // answers. The finally block restores 2.3.1 so later tests see the usual value.
        java.lang.reflect.Field catalogue = BACKEND.getClass().getDeclaredField("catalogue");
        catalogue.setAccessible(true);
        JSONObject version = ((JSONObject) catalogue.get(BACKEND)).getJSONObject("version");
        version.put("versionNum", "2.2");
        try {
            SettingActivity settings = open(SettingActivity.class);
            click(settings, R.id.layout_update_version);
            waitFor("answer", () -> "已是最新版本".equals(toast()));
        } finally {
            version.put("versionNum", "2.3.1");
        }
    }

    @Test
    public void sameVersionIsAlreadyTheNewest() {
        installedVersion("2.3.1");
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.layout_update_version);
        waitFor("answer", () -> "已是最新版本".equals(toast()));
        // An equal version gives only the toast, and no alert dialog is created at all.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null);
    }

    @Test
    public void logOutBackToLogin() throws Exception {
        logIn();
        SettingActivity settings = open(SettingActivity.class);
        // Logging out finishes settings, clears the login flag and empties the token to "". The
        // following nextStarted call serves as the check that LoginNewActivity was the next screen
        // started.
        click(settings, R.id.tv_exit);
        assertTrue(settings.isFinishing());
        assertFalse(UserPrefs.isLoggedIn(app()));
        assertEquals("", UserPrefs.getToken(app()));
        nextStarted(LoginNewActivity.class);
    }
}
