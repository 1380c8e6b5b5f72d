/*
 * Builds QuestionEditActivity on a photo made by SearchTest.photo, then waits with the test clock
 * until the FrameImage board holds it. One test sends the photo to LabelActivity, read back as a
 * sticky EventBus Message. That test then draws, undoes and redoes a stroke on PhotoEditActivity's
 * doodle view and presses done. Another feeds touch events straight to the board to stretch the
 * photo by its handle and tap the hidden delete corner, and a third opens the editor with no photo
 * and asks for a search.
 */
package com.caldalio.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.caldalio.R;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.activity.home.error.PhotoEditActivity;
import com.caldalio.activity.home.error.QuestionEditActivity;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.views.FrameImage;
import com.caldalio.views.MyDoodleView;
import com.quavanex.baselibrary.tool.MatrixUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Editing a photographed question (QuestionEditActivity, as the question list opens it): its
 * photo goes into a label as text material, and the eraser screen (PhotoEditActivity) draws over it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionEditTest extends NotebookCase {

    /** The question editor opened on a photo, as the camera hands it over, once the photo is on its board. */
    private QuestionEditActivity openWithPhoto() throws Exception {
        // The photo is rendered from the given text, and only its file path goes into the intent,
        // as the camera hands it over.
        String photo = SearchTest.photo("5 - 2 = ?").getPath();
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), QuestionEditActivity.class).putExtra("photoPath", photo);
        QuestionEditActivity edit = Robolectric.buildActivity(QuestionEditActivity.class, intent).setup().get();
        FrameImage frame = edit.findViewById(R.id.frame_image_subject);
        // The board fills asynchronously; the wait ends once it holds at least one item.
        waitForWithClock("the question photo", 15000, 20, () -> frame.getList().size() > 0);
        return edit;
    }

    @Test
    public void questionPhotoGoesIntoALabelAndIsErasedOver() throws Exception {
        QuestionEditActivity edit = openWithPhoto();

        assertEquals(View.VISIBLE, edit.findViewById(R.id.layout_insert).getVisibility());
        Wait.click(edit.findViewById(R.id.layout_insert));
        Wait.started(LabelActivity.class);
        // A sticky event is kept after posting, so the test can read what LabelActivity would
        // receive without building that screen.
        Message toLabel = EventBus.getDefault().getStickyEvent(Message.class);
        assertEquals(100016, toLabel.what);
        assertNotNull(toLabel.obj);

        Wait.click(edit.findViewById(R.id.iv_camera));
        PhotoEditActivity eraser = Robolectric.buildActivity(PhotoEditActivity.class, Wait.started(PhotoEditActivity.class)).setup().get();
        ViewGroup board = eraser.findViewById(R.id.fragment_doodle);
        // The doodle view is the board container's last child.
        MyDoodleView doodle = (MyDoodleView) board.getChildAt(board.getChildCount() - 1);
        // Layout gives the doodle a size; stroke() starts at the view's centre, which would be 0,0
        // on an unmeasured view.
        Wait.layout(eraser.getWindow().getDecorView());
        stroke(doodle);
        // One stroke makes one item; undo takes it off and redo puts it back.
        assertEquals(1, doodle.getItemCount());
        Wait.click(eraser.findViewById(R.id.img_eraser_undo));
        assertEquals(0, doodle.getItemCount());
        Wait.click(eraser.findViewById(R.id.img_eraser_redo));
        assertEquals(1, doodle.getItemCount());

        // done: the cleaned photo is printed, which needs the printer first
        Wait.click(eraser.findViewById(R.id.layout_complete));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lockedQuestionPhotoStretchesByItsHandleAndIsNotDeletedAtTheHiddenDeleteSpot() throws Exception {
        QuestionEditActivity edit = openWithPhoto();
        FrameImage frame = edit.findViewById(R.id.frame_image_subject);
        ImageCanvas item = frame.getList().get(0);
        // The width on screen: the item's rect mapped through its matrix.
        float width = MatrixUtils.mapRect(item.rect, item.matrix).width();

        // the stretch handle (bottom right), shown on the new photo, pulled out to twice the distance
        float[] h = {item.rectBottom.right - 2, item.rectBottom.bottom - 2};
        item.matrix.mapPoints(h);
        // The move goes to centre + 2 × (handle − centre), doubling the handle's distance from the
        // centre; for example, centre 100 and handle 150 gives 200. The width doubles to within 2
        // px.
        float cx = item.centerX, cy = item.centerY;
        long t = SystemClock.uptimeMillis();
        frame.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, h[0], h[1], 0));
        frame.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, cx + 2 * (h[0] - cx), cy + 2 * (h[1] - cy), 0));
        frame.onTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, cx + 2 * (h[0] - cx), cy + 2 * (h[1] - cy), 0));
        assertEquals(2 * width, MatrixUtils.mapRect(item.rect, item.matrix).width(), 2f);

        // the locked photo shows no delete icon (top left): a tap there keeps it
        float[] d = {item.rectLeft.left + 2, item.rectLeft.top + 2};
        item.matrix.mapPoints(d);
        frame.onTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_DOWN, d[0], d[1], 0));
        frame.onTouchEvent(MotionEvent.obtain(t, t + 550, MotionEvent.ACTION_UP, d[0], d[1], 0));
        // The tap left the board's single photo in place.
        assertEquals(1, frame.getList().size());
    }

    /** A search asked for before the photo has come ends with a message, not a loading dialog left up. */
    @Test
    public void searchBeforeThePhotoHasComeSaysItFailed() {
        // No photoPath extra is given, so the board holds no photo when search is pressed.
        QuestionEditActivity edit = Robolectric.buildActivity(QuestionEditActivity.class).setup().get();
        Wait.click(edit.findViewById(R.id.layout_bluetooth));
        assertEquals(edit.getString(R.string.recognize_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void stroke(View view) {
        long t = SystemClock.uptimeMillis();
        // The stroke starts at the centre and moves 12 px right and 6 px down per step; the up
        // event at +60, +30 matches the fifth step.
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, cx + 12 * i, cy + 6 * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, cx + 60, cy + 30, 0));
    }
}
