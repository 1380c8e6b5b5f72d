/*
 * Drives text recognition twice from one scan history screen through `recognise`, which steps
 * through camera, album pick and crop (borrowed from SearchTest), the check screen and the detail
 * screen, building each screen from the intent the previous one started. The second detail
 * screen's buttons are then checked in turn: copy fills the clipboard, translate and insert hand
 * the trimmed text on, and print starts the print screen. Native graphics mode lets the photos
 * drawn by SearchTest.photo carry real pixels for the recognition to read.
 */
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
import android.widget.TextView;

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
 * (OcrEditActivity) and the recognised text (OcrDetailNewActivity), for two photos one after the other;
 * the second text is copied, translated, labelled and printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrTest extends NotebookCase {

    @Test
    public void eachPhotoTextIsRecognisedThenCopiedTranslatedLabelledAndPrinted() throws Exception {
        // Grants the camera and storage permissions first, so any permission check on the camera
        // and album path passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent history = new Intent(RuntimeEnvironment.getApplication(), ScanHistoryActivity.class).putExtra("flag", Constants.SCAN_TYPE_TOOL);
        ScanHistoryActivity scans = Robolectric.buildActivity(ScanHistoryActivity.class, history).setup().get();
        // The first photo's line must show up in the recognised text field.
        String first = ((EditText) recognise(scans, "GREEN APPLE").findViewById(R.id.edit_orc_result)).getText().toString();
        assertTrue(first, first.contains("GREEN APPLE"));

        // A second run from the same history screen with a two-line photo.
        OcrDetailNewActivity detail = recognise(scans, "WINTER 2026 SNOW", "HELLO KITE");
        assertEquals("识别结果", ((TextView) detail.findViewById(R.id.text_title)).getText().toString());
        String text = ((EditText) detail.findViewById(R.id.edit_orc_result)).getText().toString();
        // Having no APPLE proves the second detail screen shows only the new photo's text, with
        // nothing left from the first run.
        assertTrue(text, text.contains("WINTER 2026 SNOW") && !text.contains("APPLE"));

        Wait.click(detail.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the second line is checked, which shows the copy covers more than the first line.
        assertTrue(clipboard.getText().toString().contains("HELLO KITE"));

        Wait.click(detail.findViewById(R.id.tv_translate));
        // The text handed to TranslateActivity is the field's text trimmed.
        assertEquals(text.trim(), Wait.started(TranslateActivity.class).getStringExtra("ocr"));

        Wait.click(detail.findViewById(R.id.tv_insert));
        Wait.started(LabelActivity.class);
        // Insert posts a sticky EventBus Message carrying the trimmed text, read back by its
        // class.
        assertEquals(text.trim(), EventBus.getDefault().getStickyEvent(Message.class).obj);

        Wait.click(detail.findViewById(R.id.image_right));
        Wait.started(PrintActivity.class);
    }

    /** The scan history's camera, an album photo of these lines, the crop and 识别文字 on the check screen. */
    private static OcrDetailNewActivity recognise(ScanHistoryActivity scans, String... lines) throws Exception {
        // The history screen's camera button starts CameraActivity; its flag is read back below
        // and reused, so the camera opens in the mode the history screen chose.
        Wait.click(scans.findViewById(R.id.layout_camera));
        Intent camera = Wait.started(CameraActivity.class);
        CropActivity crop = SearchTest.pickAndCrop(camera.getIntExtra("flag", -1), SearchTest.photo(lines));
        // In this flow the crop screen's search button leads to OcrEditActivity, not to search
        // results.
        Wait.click(crop.findViewById(R.id.layoutSearch));
        OcrEditActivity check = Robolectric.buildActivity(OcrEditActivity.class, Wait.started(OcrEditActivity.class)).setup().get();
        com.caldalio.views.FrameImage frame = check.findViewById(R.id.frameImageOcr);
        // Recognising before the photo reaches the FrameImage would have nothing to work on, so
        // the wait needs at least one entry in its list.
        waitForWithClock("the photo in the check screen", 15000, 20, () -> frame.getList().size() > 0);
        Wait.click(check.findViewById(R.id.layout_recognize));
        // The detail screen is built from the intent the check screen started, and is then set up.
        return Robolectric.buildActivity(OcrDetailNewActivity.class, Wait.started(OcrDetailNewActivity.class)).setup().get();
    }
}
