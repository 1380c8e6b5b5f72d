package com.caldalio.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.widget.EditText;

import com.caldalio.R;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.home.error.CropActivity;
import com.caldalio.activity.home.error.OcrDetailNewActivity;
import com.caldalio.activity.home.error.OcrEditActivity;
import com.caldalio.activity.home.error.ScanHistoryActivity;
import com.caldalio.activity.home.TranslateActivity;
import com.caldalio.constant.Constants;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Text recognition (文字识别): the scan history's camera, an album photo, the crop, the check screen
 * (OcrEditActivity) and the recognised text (OcrDetailNewActivity) with copy, translate, label and print.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrTest extends NotebookCase {

    @Test
    public void photoTextIsRecognisedThenCopiedTranslatedLabelledAndPrinted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent history = new Intent(RuntimeEnvironment.getApplication(), ScanHistoryActivity.class).putExtra("flag", Constants.SCAN_TYPE_TOOL);
        ScanHistoryActivity scans = Robolectric.buildActivity(ScanHistoryActivity.class, history).setup().get();
        Wait.click(scans.findViewById(R.id.layout_camera));
        Intent camera = Wait.started(CameraActivity.class);

        CropActivity crop = SearchTest.pickAndCrop(camera.getIntExtra("flag", -1), SearchTest.photo("HELLO WORLD", "GOOD MORNING"));
        Wait.click(crop.findViewById(R.id.layoutSearch));
        OcrEditActivity check = Robolectric.buildActivity(OcrEditActivity.class, Wait.started(OcrEditActivity.class)).setup().get();
        com.caldalio.views.FrameImage frame = check.findViewById(R.id.frameImageOcr);
        waitForWithClock("the photo in the check screen", 15000, 20, () -> frame.getList().size() > 0);
        Wait.click(check.findViewById(R.id.layout_recognize));

        Intent result = Wait.started(OcrDetailNewActivity.class);
        OcrDetailNewActivity detail = Robolectric.buildActivity(OcrDetailNewActivity.class, result).setup().get();
        String text = ((EditText) detail.findViewById(R.id.edit_orc_result)).getText().toString();
        assertTrue(text, text.contains("HELLO WORLD"));

        Wait.click(detail.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().contains("GOOD MORNING"));

        Wait.click(detail.findViewById(R.id.tv_translate));
        assertEquals(text.trim(), Wait.started(TranslateActivity.class).getStringExtra("ocr"));

        Wait.click(detail.findViewById(R.id.tv_insert));
        Wait.started(LabelActivity.class);
        assertEquals(text.trim(), EventBus.getDefault().getStickyEvent(Message.class).obj);

        Wait.click(detail.findViewById(R.id.image_right));
        Wait.started(PrintActivity.class);
    }
}
