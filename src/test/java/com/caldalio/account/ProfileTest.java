/*
 * Edits every profile field from the user detail screen and checks that the values reach the
 * server and come back on fresh screens. Each field screen is opened from the intent its detail
 * row starts. The test then waits for that screen to finish before it moves to the next row. The
 * region and birthday are set through picker dialogs, which confirmPicker accepts with their
 * starting choice. The avatar test plays the system gallery by answering the camera screen's pick
 * request with a PNG written to the cache dir. It then follows the crop screen until the uploaded
 * URL is stored.
 */
package com.caldalio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.caldalio.R;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.setting.NickNameActivity;
import com.caldalio.activity.setting.SexActivity;
import com.caldalio.activity.setting.SignActivity;
import com.caldalio.activity.user.HeadCropActivity;
import com.caldalio.activity.user.UserDetailActivity;
import com.caldalio.utils.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Edit the profile: avatar, nickname, sex, signature, region and birthday, shown again after reopening. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class ProfileTest extends AccountCase {

    /**
     * Reads a row's value text. Each detail row is a layout whose tv_content holds the shown
     * value.
     */
    static String right(Activity activity, int item) {
        return ((TextView) activity.findViewById(item).findViewById(R.id.tv_content)).getText().toString();
    }

    /** Where a tick shows: its top in the window, after the screen is laid out again. */
    static int tickTop(Activity activity, int tick) {
        // Idles first, so that a tick made visible by the last tap has been laid out.
        // getLocationInWindow fills x then y, and only y is returned.
        idle(20);
        int[] at = new int[2];
        activity.findViewById(tick).getLocationInWindow(at);
        return at[1];
    }

    /** Presses the picker's "确定" in the latest dialog. */
    static void confirmPicker() {
        // The picker may appear after the tap returns. Polling until the latest dialog is showing
        // and has its 确定 button keeps the click from landing on a stale or absent dialog.
        waitFor("picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(withText(dialog.getWindow().getDecorView(), "确定").performClick());
        // Runs the main looper so the picker's confirm callback is processed before the caller
        // starts waiting for the saved value.
        idle(0);
    }

    @Test
    public void editEveryFieldAndReopen() throws Exception {
        logIn();
        // The token is read once here. The server checks below query with it.
        String token = UserPrefs.getToken(app());
        UserDetailActivity detail = open(UserDetailActivity.class);

        click(detail, R.id.item_nick_name);
        NickNameActivity nick = open(NickNameActivity.class, nextStarted(NickNameActivity.class));
        type(nick, R.id.edit_name, "小明");
        click(nick, R.id.btn_save);
        waitFor("nickname saved", nick::isFinishing);
        assertEquals("保存成功", toast());

        click(detail, R.id.item_sex);
        SexActivity sex = open(SexActivity.class, nextStarted(SexActivity.class));
        // the one tick shows in the row tapped last, beside its word
        fingerTap(withText(sex.getWindow().getDecorView(), "男"));
        // The tick top is taken while only the male tick shows. After 女 is tapped, the male tick
        // must hide and the female tick must sit higher, since the female row is laid out above
        // the male one.
        int maleTick = tickTop(sex, R.id.iv_check_male);
        fingerTap(withText(sex.getWindow().getDecorView(), "女"));
        assertFalse(sex.findViewById(R.id.iv_check_male).isShown());
        assertTrue(tickTop(sex, R.id.iv_check_female) < maleTick);
        fingerTap(sex.findViewById(R.id.btn_save));
        waitFor("sex saved", sex::isFinishing);

        click(detail, R.id.item_sign);
        SignActivity sign = open(SignActivity.class, nextStarted(SignActivity.class));
        type(sign, R.id.edit_sign, "天天向上");
        assertEquals("4/30", ((TextView) sign.findViewById(R.id.tvTextNum)).getText().toString());
        click(sign, R.id.imgSubmit);
        waitFor("signature saved", sign::isFinishing);

        click(detail, R.id.item_zone);
        // No value is picked, so the saved region and the date 2000-01-01 checked later are the
        // pickers' starting values.
        confirmPicker();
        waitFor("region saved", () -> "福建省厦门市思明区".equals(UserPrefs.getZone(app())));

        click(detail, R.id.item_birthday);
        confirmPicker();
        // The birthday is stored as a number that is 0 until it is saved, and the server must
        // answer the same number.
        waitFor("birthday saved", () -> UserPrefs.getBirthday(app()) != 0);

        JSONObject info = call("user/getUserInfo", "{}", token).getJSONObject("data");
        assertEquals("小明", info.getString("nickName"));
        // The sex saved is the last tap, 女. The server reports it as 1 and the reopened row shows
        // the gender_patriarch string.
        assertEquals("1", info.getString("userGender"));
        assertEquals("天天向上", info.getString("personalizedSignature"));
        assertEquals("福建省厦门市思明区", info.getString("region"));
        assertEquals(UserPrefs.getBirthday(app()), info.getLongValue("birthday"));

        // New instances are built here, so each value must be read back from storage rather than
        // kept by the screens that edited it.
        UserDetailActivity again = open(UserDetailActivity.class);
        assertEquals("小明", right(again, R.id.item_nick_name));
        assertEquals(again.getString(R.string.gender_patriarch), right(again, R.id.item_sex));
        assertEquals("天天向上", right(again, R.id.item_sign));
        assertEquals("福建省厦门市思明区", right(again, R.id.item_zone));
        assertEquals("2000-01-01", right(again, R.id.item_birthday));
        SexActivity sexAgain = open(SexActivity.class);
        assertEquals(View.VISIBLE, sexAgain.findViewById(R.id.iv_check_female).getVisibility());
        assertEquals(View.GONE, sexAgain.findViewById(R.id.iv_check_male).getVisibility());
    }

    @Test
    public void avatarFromAlbumCroppedAndUploaded() throws Exception {
        logIn();
        // Granted ahead of time, so that no runtime permission request stands between the tap and
        // the album pick.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        UserDetailActivity detail = open(UserDetailActivity.class);
        click(detail, R.id.btn_avatar);
        CameraActivity camera = open(CameraActivity.class, nextStarted(CameraActivity.class));
        click(camera, R.id.pic);
        // The album is opened for a result. The test answers that exact request itself instead of
        // running a gallery app.
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Writes a 300x400 solid blue PNG to the cache dir. Its file Uri is returned below as the
        // album's answer.
        File photo = new File(app().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = nextStarted(HeadCropActivity.class);
        // The crop screen receives the picked photo as a plain file path extra, derived from the
        // returned file Uri.
        assertEquals(photo.getPath(), crop.getStringExtra("filePath"));
        HeadCropActivity head = open(HeadCropActivity.class, crop);
        click(head, R.id.btn_crop);
        // Cropping finishes the screen at once, but the upload completes later. So the stored
        // avatar URL is polled until it points under the backend's files/ path.
        assertTrue(head.isFinishing());

        waitFor("avatar uploaded", () -> UserPrefs.getAvatarUrl(app()).startsWith(BACKEND.baseUrl() + "files/"));
        String url = UserPrefs.getAvatarUrl(app());
        JSONObject info = call("user/getUserInfo", "{}", UserPrefs.getToken(app())).getJSONObject("data");
        assertEquals(url, info.getString("headPortraitUrl"));
    }
}
