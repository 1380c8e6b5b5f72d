package com.caldalio.mainscreen;

import static com.caldalio.mainscreen.MainScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.utils.UserPrefs;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The "Me" tab: the user's name and picture from the backend, or the way to log in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class MeTabTest extends MainScreenTestCase {

    @Test
    public void showsTheUsersNameAndPicture() throws Exception {
        logIn();
        String token = UserPrefs.getToken(RuntimeEnvironment.getApplication());
        // The user as the backend has them (changed on another device): a new name and picture.
        call("user/updateNickName", "{\"nickName\":\"小雨\"}", token);
        String picture = upload(token);
        call("user/updateHeadPortraitUrl", "{\"headPortraitUrl\":\"" + picture + "\"}", token);

        android.content.Intent intent = startApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View me = selectTab(main, 4).getView();
        TextView name = me.findViewById(R.id.tvUserNickName);
        ImageView head = me.findViewById(R.id.ivUserAvator);
        waitFor(() -> "小雨".contentEquals(name.getText()));
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.tvLogin).getVisibility());
        waitFor(() -> {
            Drawable d = head.getDrawable();
            return d != null && shadowOf(d).getCreatedFromResId() != R.drawable.default_head;
        });
        assertEquals(picture, UserPrefs.getAvatarUrl(main));
    }

    @Test
    public void sendsAVisitorToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HomeEntriesTest.startAsVisitor()).setup().get();
        View me = selectTab(main, 4).getView();
        assertEquals(View.VISIBLE, me.findViewById(R.id.tvLogin).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.tvUserNickName).getVisibility());
        // A row shows its name on the left and its value on the right.
        View hotline = me.findViewById(R.id.itemHotline);
        assertEquals("客服热线", ((TextView) hotline.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("400-000-0000", ((TextView) hotline.findViewById(R.id.tv_content)).getText().toString());
        click(me, R.id.tvLogin);
        nextStarted(LoginNewActivity.class);
        // The entries that need an account ask for it too.
        click(me, R.id.layoutStar);
        nextStarted(LoginNewActivity.class);
    }

    /** Uploads a small picture as the app's image upload does (multipart, part "file"). */
    private static String upload(String token) throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        String boundary = "mainscreen";
        HttpURLConnection c = (HttpURLConnection) new URL(BACKEND.baseUrl() + "commons/uploadImage").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        c.setRequestProperty("JWTToken", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"head.png\"\r\n"
                    + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(png.toByteArray());
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        return JSONObject.parseObject(body.toString("UTF-8")).getString("data");
    }
}
