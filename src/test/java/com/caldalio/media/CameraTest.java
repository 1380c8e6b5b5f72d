/*
 * Checks the camera screen that is opened with the avatar flag. The shutter starts nothing, and
 * the close, flash and album controls all have images. A picture picked from the album is handed
 * to the crop screen by file path, and the camera screen then finishes. DeviceMedia is registered
 * under the media authority with one indexed JPEG, so the picked content URI resolves to the file
 * the test wrote.
 */
package com.caldalio.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.user.HeadCropActivity;
import com.caldalio.constant.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The camera screen as the profile opens it for a new avatar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class CameraTest extends AppTestCase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void photoFromTheAlbumGoesOnToCropping() throws Exception {
        // install empties the index and registers it. put writes three bytes to DCIM/Camera/me.jpg
        // and indexes the file as row 1, with width and height 1.
        DeviceMedia.install();
        String path = DeviceMedia.put("DCIM/Camera", "me.jpg", "image/jpeg", new byte[]{1, 2, 3}, 1, 1);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class,
                new Intent(app, CameraActivity.class).putExtra("flag", Constants.CAMERA_HEAD)).setup().get();

        // the camera: its Camera2 preview never gets a surface on this host, so the shutter has no
        // camera to ask and nothing happens
        Screens.click(camera.findViewById(R.id.iv_take_picture));
        // The shutter must start no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        // close, flash and album show
        assertNotNull(((ImageView) camera.findViewById(R.id.close)).getDrawable());
        assertNotNull(camera.findViewById(R.id.btn_camera_light).getBackground());
        assertNotNull(((ImageView) camera.findViewById(R.id.pic)).getDrawable());
        Screens.click(camera.findViewById(R.id.pic));
        // The album button must start ACTION_PICK for a result. The result URI ends in 1, the _id
        // that put gave the only row, so the provider's query matches that row and answers its
        // _data path.
        ShadowActivity.IntentForResult album = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        shadowOf(camera).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = shadowOf(app).getNextStartedActivity();
        assertEquals(HeadCropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen must get the exact path that put returned, and the camera screen must be
        // finishing.
        assertEquals(path, crop.getStringExtra("filePath"));
        assertTrue(camera.isFinishing());
    }
}
