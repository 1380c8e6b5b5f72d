/*
 * Runs the note label editor end to end under Robolectric. One test types text, sets the font
 * panel, and adds an album picture, a sticker and a QR code. It checks that each one lands in the
 * FrameImage's item list, and that print only shows a connect tip. A second test drags, stretches,
 * rotates and deletes a posted item with synthetic touches, comparing the item's rect mapped
 * through its matrix before and after. A third draws on the doodle screen, undoes and redoes, and
 * checks the doodle comes back as a bitmap item in a new LabelActivity. tap, draw, shows,
 * fingerTap and waitFor are inherited from EditorTestCase.
 */
package com.caldalio.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.caldalio.R;
import com.caldalio.activity.home.GraffitiActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.graffiti.GraffitiViewLabel;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.fragment.label.StickerFragment;
import com.caldalio.views.FrameImage;
import com.caldalio.widget.ViewFontSet;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavanex.baselibrary.tool.MatrixUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The note label editor (纸条编辑): text styles, pictures, stickers, QR codes, item geometry, print. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class LabelEditorTest extends EditorTestCase {

    /**
     * Grants the permissions before the activity is built, so its start-up checks find them
     * already held.
     */
    static LabelActivity openLabel() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // LabelActivity.start(context): a plain intent, as the tool entries send it
        LabelActivity label = Robolectric.buildActivity(LabelActivity.class, new Intent(app, LabelActivity.class)).setup().get();
        // Idles the main looper for 300 ms so work the activity posts during start-up has run
        // before any view is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return label;
    }

    /**
     * Writes a solid red w × h PNG to a new temp file and returns it, for use as a picked image's
     * path; PNG ignores the quality argument of 100.
     */
    static File picture(int w, int h) throws Exception {
        File f = File.createTempFile("pick", ".png");
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * Sends one single-pointer event with down time equal to event time and no meta state. It
     * calls onTouchEvent directly, so OnTouchListeners and parent interception, which run in
     * dispatchTouchEvent, are skipped.
     */
    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.onTouchEvent(e);
        // The event goes back to the pool here and must not be touched after this call.
        e.recycle();
    }

    @Test
    public void noteLabelTakesStyledTextPictureStickerAndQrCodeThenAsksForThePrinter() throws Exception {
        LabelActivity label = openLabel();
        Application app = RuntimeEnvironment.getApplication();
        EditText text = label.findViewById(R.id.etContent);
        FrameImage frame = label.findViewById(R.id.frame_image);
        text.setText("周五带作业本");

        // font panel: bold, underline, centred, larger
        tap(label.findViewById(R.id.btnFont));
        ViewFontSet fonts = label.findViewById(R.id.viewFontSet);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        draw(label);
        // (bold and underline go to the text's paint; the draft test reads them back from the
        // saved style)
        View bold = fonts.findViewById(R.id.iv_font_bold);
        // shows reads which drawable the bold icon displays: the plain one before the tap and the
        // blue one after it.
        assertTrue(shows(bold, R.drawable.font_matter_b));
        fingerTap(bold);
        assertTrue(shows(bold, R.drawable.font_matter_b_blue));
        tap(fonts.findViewById(R.id.layout_font_under_line));
        tap(fonts.findViewById(R.id.layout_align_center));
        // Masking with HORIZONTAL_GRAVITY_MASK drops the vertical gravity bits, so only the
        // horizontal centring is compared.
        assertEquals(android.view.Gravity.CENTER_HORIZONTAL, text.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        // the size slider dragged to 60: 80 px, and the text takes 80 / 2 + 5 = 45 sp
        ((android.widget.SeekBar) fonts.findViewById(R.id.seekbar_font)).setProgress(60);
        // getTextSize returns pixels, so the expected 45 sp is multiplied by scaledDensity before
        // comparing, with a 0.01 tolerance.
        assertEquals(45 * label.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01f);
        // The style changes must leave the typed text itself unchanged.
        assertEquals("周五带作业本", text.getText().toString());

        // a picture from the album picker
        tap(label.findViewById(R.id.btnPhoto));
        // Pops the intent the photo button started; the same intent object is handed back to
        // receiveResult below as the request it answers.
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        ImageItem item = new ImageItem();
        item.path = picture(80, 40).getPath();
        // Only path and mimeType are filled in on the item.
        item.mimeType = "image/jpeg";
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The ArrayList goes into the extra through the Serializable overload of putExtra, under
        // the key "extra_result_items"; 1004 is passed as the result code.
        shadowOf(label).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", items));
        assertEquals(1, frame.getList().size());
        assertEquals(1, frame.getList().get(0).imageType);

        // a sticker from the sticker sheet
        tap(label.findViewById(R.id.btnSticker));
        // Idling lets the fragment transaction that shows the sticker sheet commit before it is
        // looked up by its tag.
        ShadowLooper.idleMainLooper();
        StickerFragment sheet = (StickerFragment) label.getSupportFragmentManager().findFragmentByTag("demoBottom");
        assertNotNull(sheet);
        // The sheet's first child fragment is the first sticker page.
        Fragment page = sheet.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = page.getView().findViewById(R.id.recycler_view);
        // A RecyclerView creates its item views only during layout. Without this measure and
        // layout at 1080 × 1920, getChildAt(0) would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        tap(grid.getChildAt(0).findViewById(R.id.icon_view));
        ShadowLooper.idleMainLooper();
        // The sticker is appended after the picture, at index 1, and carries type 2.
        assertEquals(2, frame.getList().size());
        assertEquals(2, frame.getList().get(1).type);

        // a QR code from the QR bar
        tap(label.findViewById(R.id.btnQrCode));
        ((EditText) label.findViewById(R.id.editInput)).setText("https://example.org/a");
        // Committing the QR bar adds a third item to the frame.
        tap(label.findViewById(R.id.tvCommit));
        assertEquals(3, frame.getList().size());

        // print: no printer is connected, so the app shows its connect tip and stays
        tap(label.findViewById(R.id.btnPrint));
        // Print must leave a dialog open. Because the picker intent was already popped, the null
        // check below shows that nothing else was started.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(tip);
        assertTrue(tip.isShowing());
        assertNotNull(tip.findViewById(R.id.tv_tip));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The dialog's btn_no button dismisses it.
        tap(tip.findViewById(R.id.btn_no));
        assertFalse(tip.isShowing());
    }

    @Test
    public void itemsMoveResizeRotateAndDeleteByTheirHandles() throws Exception {
        LabelActivity label = openLabel();
        FrameImage frame = label.findViewById(R.id.frame_image);
        // Adds the item by posting an android.os.Message on the default EventBus, not through a
        // panel. The frame then holds it at index 0.
        org.greenrobot.eventbus.EventBus.getDefault().post(message(100033, R.drawable.ic_launcher));
        ImageCanvas item = frame.getList().get(0);
        // mapRect turns the item's own rect into frame coordinates through its matrix. All later
        // handle positions and checks use that space.
        RectF start = MatrixUtils.mapRect(item.rect, item.matrix);

        // drag the body by (30, 20)
        touch(frame, MotionEvent.ACTION_DOWN, start.centerX(), start.centerY());
        touch(frame, MotionEvent.ACTION_MOVE, start.centerX() + 30, start.centerY() + 20);
        touch(frame, MotionEvent.ACTION_UP, start.centerX() + 30, start.centerY() + 20);
        RectF moved = MatrixUtils.mapRect(item.rect, item.matrix);
        assertEquals(start.left + 30, moved.left, 0.5f);
        assertEquals(start.top + 20, moved.top, 0.5f);
        assertEquals(start.width(), moved.width(), 0.5f);

        // stretch handle (bottom right) pulled out to twice the distance from the centre
        float[] h = corner(item, item.rectBottom, 0.75f, 0.75f);
        // The centre is read before the drag so that the move target stays fixed while the item
        // changes.
        float cx = item.centerX, cy = item.centerY;
        touch(frame, MotionEvent.ACTION_DOWN, h[0], h[1]);
        // Moves the finger to centre + 2 × (handle − centre). A handle 40 px right of centre ends
        // 80 px right, so the width should double while centerX stays within 1 px.
        touch(frame, MotionEvent.ACTION_MOVE, cx + 2 * (h[0] - cx), cy + 2 * (h[1] - cy));
        touch(frame, MotionEvent.ACTION_UP, cx + 2 * (h[0] - cx), cy + 2 * (h[1] - cy));
        RectF scaled = MatrixUtils.mapRect(item.rect, item.matrix);
        assertEquals(moved.width() * 2, scaled.width(), 1f);
        assertEquals(moved.centerX(), scaled.centerX(), 1f);

        // rotate handle (top right) turned a quarter around the centre
        float[] r = corner(item, item.rectRight, 0.75f, 0.25f);
        touch(frame, MotionEvent.ACTION_DOWN, r[0], r[1]);
        // (dx, dy) → (−dy, dx) turns the offset a quarter around the centre. An offset of (40,
        // −30) goes to (30, 40), which is clockwise on screen with y pointing down.
        float dx = r[0] - item.centerX, dy = r[1] - item.centerY;
        touch(frame, MotionEvent.ACTION_MOVE, item.centerX - dy, item.centerY + dx);
        touch(frame, MotionEvent.ACTION_UP, item.centerX - dy, item.centerY + dx);
        float[] v = new float[9];
        // For a matrix with scale s and angle θ, v[0] holds s·cosθ and v[3] holds s·sinθ. atan2 of
        // the two recovers θ regardless of scale, and the quarter turn must read 90° ± 1.
        item.matrix.getValues(v);
        assertEquals(90.0, Math.toDegrees(Math.atan2(v[3], v[0])), 1.0);

        // delete handle (top left)
        float[] d = corner(item, item.rectLeft, 0.25f, 0.25f);
        // A press and release on the top-left handle, with no move between, removes the only item.
        touch(frame, MotionEvent.ACTION_DOWN, d[0], d[1]);
        touch(frame, MotionEvent.ACTION_UP, d[0], d[1]);
        assertTrue(frame.getList().isEmpty());
    }

    @Test
    public void doodleComesBackToTheLabelAsAPicture() {
        Application app = RuntimeEnvironment.getApplication();
        LabelActivity label = openLabel();
        // The doodle button starts GraffitiActivity. That started intent is then used to build it,
        // so it gets whatever extras the label screen sent.
        tap(label.findViewById(R.id.btnGraffiti));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(GraffitiActivity.class.getName(), open.getComponent().getClassName());
        GraffitiActivity doodle = Robolectric.buildActivity(GraffitiActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        GraffitiViewLabel board = doodle.findViewById(R.id.mImgGraffiti);
        // A positive width shows the board was laid out, so touches at (20, 20) and (120, 60) fall
        // inside it.
        assertTrue(board.getWidth() > 0);

        touch(board, MotionEvent.ACTION_DOWN, 20, 20);
        touch(board, MotionEvent.ACTION_MOVE, 120, 60);
        touch(board, MotionEvent.ACTION_UP, 120, 60);
        // One stroke makes one undo step. Undo must empty the history, and redo must bring it
        // back.
        assertTrue(board.canUndo());
        tap(doodle.findViewById(R.id.iv_eraserUndo));
        assertFalse(board.canUndo());
        tap(doodle.findViewById(R.id.iv_eraserRedo));
        assertTrue(board.canUndo());

        tap(doodle.findViewById(R.id.ll_add));
        // Adding finishes the doodle screen and starts a LabelActivity. A second LabelActivity is
        // built from that intent, to check the doodle arrives as one item with a bitmap.
        assertTrue(doodle.isFinishing());
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(LabelActivity.class.getName(), back.getComponent().getClassName());
        LabelActivity second = Robolectric.buildActivity(LabelActivity.class, back).setup().get();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        FrameImage frame = second.findViewById(R.id.frame_image);
        assertEquals(1, frame.getList().size());
        assertNotNull(frame.getList().get(0).bitmap);
    }

    /** A point of a handle outside the item's body (fx, fy: fractions of the handle), in frame coordinates. */
    static float[] corner(ImageCanvas item, RectF handle, float fx, float fy) {
        // Picks a point in the handle's own coordinates. For a handle 10..30 on both axes, fx 0.75
        // and fy 0.25 give (25, 15). mapPoints then rewrites that point in place into frame
        // coordinates.
        float[] p = {handle.left + fx * handle.width(), handle.top + fy * handle.height()};
        item.matrix.mapPoints(p);
        return p;
    }

    /**
     * Builds a Message carrying only what and obj, in the shape the frame expects on the EventBus.
     */
    static android.os.Message message(int what, Object obj) {
        android.os.Message m = new android.os.Message();
        m.what = what;
        m.obj = obj;
        return m;
    }
}
