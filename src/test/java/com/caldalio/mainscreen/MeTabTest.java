/*
 * Checks that the "Me" tab shows the profile the backend holds rather than a local one. After
 * logging in, the test changes the nickname through the API. It uploads a small bitmap with
 * `ImageUploader` to get a picture URL and stores that URL as the avatar. It then starts the app
 * and waits, on tab 4, for the new name and a loaded picture.
 */
package com.caldalio.mainscreen;

import static com.caldalio.mainscreen.MainScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.utils.ImageUploader;
import com.caldalio.utils.UserPrefs;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The "Me" tab: the user's name and picture from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class MeTabTest extends MainScreenTestCase {

    @Test
    public void showsTheUsersNameAndPicture() throws Exception {
        logIn();
        // The stored login's token authorises the backend calls that change the profile.
        String token = UserPrefs.getToken(RuntimeEnvironment.getApplication());
        // The user as the backend has them (changed on another device): a new name and picture.
        call("user/updateNickName", "{\"nickName\":\"小雨\"}", token);
        AtomicReference<String> uploaded = new AtomicReference<>();
        // The upload finishes off the main thread, so the listener's URL is captured here and
        // polled for below.
        ImageUploader.setOnUploadListener(uploaded::set);
        // An 8×8 ARGB bitmap is enough to get an upload URL back.
        ImageUploader.getInstance().upload(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), RuntimeEnvironment.getApplication());
        waitFor(() -> uploaded.get() != null);
        String picture = uploaded.get();
        call("user/updateHeadPortraitUrl", "{\"headPortraitUrl\":\"" + picture + "\"}", token);

        android.content.Intent intent = startApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Tab 4 is the user page, as the tab order in `MainScreenTest` shows.
        View me = selectTab(main, 4).getView();
        TextView name = me.findViewById(R.id.tvUserNickName);
        ImageView head = me.findViewById(R.id.ivUserAvator);
        waitFor(() -> "小雨".contentEquals(name.getText()));
        assertEquals(View.VISIBLE, name.getVisibility());
        // The login prompt stays hidden once a name is shown.
        assertEquals(View.GONE, me.findViewById(R.id.tvLogin).getVisibility());
        waitFor(() -> {
            Drawable d = head.getDrawable();
            // A null drawable, or the default head resource, means the picture hasn't loaded yet,
            // so the wait goes on.
            return d != null && shadowOf(d).getCreatedFromResId() != R.drawable.default_head;
        });
        // The screen also saves the uploaded URL into the local prefs.
        assertEquals(picture, UserPrefs.getAvatarUrl(main));
    }
}
