/*
 * Exercises the draft boxes of the label and tag editors against the server and the local Room
 * database. The server tests build content in an editor, save it through the editor's dialog and
 * check the stored record through the draftMain and draft endpoints. They then open
 * TagDraftNetActivity, tap the first row and rebuild the editor from the started intent. The text,
 * item count and each item's matrix are compared with what was saved. The local test writes a
 * draft row and its image row straight into the database and reaches the local list from the label
 * editor's save button.
 */
package com.caldalio.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Matrix;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.caldalio.R;
import com.caldalio.activity.TagActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.activity.home.TagDraftNetActivity;
import com.caldalio.activity.home.TextEditDraftBoxActivity;
import com.caldalio.entity.DraftEntity;
import com.caldalio.tool.PrinterDatabaseProvider;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.FrameImage;
import com.e.label.views.FrameTagImage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Drafts: saved on the server from the label editor, listed, reopened with their pictures, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class DraftTest extends EditorTestCase {

    /**
     * Copies a Matrix into its nine values, row-major, so placements can be compared with a
     * tolerance; the identity moved by (20, 20) reads as {1,0,20, 0,1,20, 0,0,1}.
     */
    static float[] values(Matrix m) {
        float[] v = new float[9];
        m.getValues(v);
        return v;
    }

    /**
     * Lists the user's server draft boxes, first page of up to 100, enough for the single box each
     * test makes.
     */
    static JSONArray boxes(String token) throws Exception {
        return call("draftMain/draftMainList", "{\"pageIndex\":1,\"pageSize\":100}", token).getJSONObject("data").getJSONArray("list");
    }

    /**
     * Measures and lays out the draft grid at 720×1280, so its rows are attached as children and
     * getChildAt can reach them.
     */
    static RecyclerView list(TagDraftNetActivity box) {
        RecyclerView grid = box.findViewById(R.id.recycler);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        return grid;
    }

    /**
     * Builds the draft box for type 1 and waits until its adapter has a row; a draft must already
     * be saved or the wait fails after 15 s.
     */
    static TagDraftNetActivity openBox(Application app) throws Exception {
        // TagDraftNetActivity.start(context, 1), as the label editor's draft box button sends it
        TagDraftNetActivity box = Robolectric.buildActivity(TagDraftNetActivity.class,
                new Intent(app, TagDraftNetActivity.class).putExtra("type", 1)).setup().get();
        waitFor("the draft list", () -> list(box).getAdapter() != null && list(box).getAdapter().getItemCount() > 0);
        return box;
    }

    @Test
    public void labelDraftIsSavedListedReopenedWithItsPictureAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn();
        String token = UserPrefs.getToken(app);
        LabelActivity label = LabelEditorTest.openLabel();
        ((EditText) label.findViewById(R.id.etContent)).setText("购物清单：牛奶");
        tap(label.findViewById(R.id.btnFont));
        tap(label.findViewById(R.id.layout_font_bold));
        tap(label.findViewById(R.id.layout_font_under_line));
        tap(label.findViewById(R.id.btnQrCode));
        ((EditText) label.findViewById(R.id.editInput)).setText("https://example.org/q");
        tap(label.findViewById(R.id.tvCommit));
        FrameImage frame = label.findViewById(R.id.frame_image);
        ImageCanvas qr = frame.getList().get(0);
        // Moving the QR item by (12, 34) gives it a non-default placement, so the later matrix
        // check proves the position is restored and not recomputed.
        qr.matrix.postTranslate(12, 34);
        float[] placed = values(qr.matrix);

        // leave with the bottom button: the title dialog, then the save
        tap(label.findViewById(R.id.btnBottom));
        List<Fragment> shown = label.getSupportFragmentManager().getFragments();
        // The title dialog is the most recently added fragment.
        DialogFragment ask = (DialogFragment) shown.get(shown.size() - 1);
        ((EditText) ask.getDialog().findViewById(R.id.etTitle)).setText("超市");
        tap(ask.getDialog().findViewById(R.id.tvYES));
        // Saving finishes the editor, so finishing marks the end of the save.
        waitFor("the save", label::isFinishing);

        JSONArray saved = boxes(token);
        assertEquals(1, saved.size());
        JSONObject draft = saved.getJSONObject(0);
        assertEquals("超市", draft.getString("remark"));
        JSONObject style = JSONObject.parseObject(draft.getString("textStyleJson"));
        assertEquals("购物清单：牛奶", style.getString("text"));
        // The assertions expect bold and underline in the stored style as paddingLeft 1 and
        // paddingBottom 1.
        assertEquals(1, style.getIntValue("paddingLeft"));
        assertEquals(1, style.getIntValue("paddingBottom"));
        JSONArray items = call("draft/draftList", "{\"draftBoxId\":\"" + draft.getString("id") + "\"}", token)
                .getJSONObject("data").getJSONArray("list");
        // The QR picture is the one item stored under the box.
        assertEquals(1, items.size());

        // the draft box lists it; a tap reopens it in the label editor
        TagDraftNetActivity box = openBox(app);
        tap(list(box).getChildAt(0));
        // Tapping a row starts LabelActivity; that intent is read from the shadow application and
        // used to build a second editor.
        Intent reopen = shadowOf(app).getNextStartedActivity();
        assertEquals(LabelActivity.class.getName(), reopen.getComponent().getClassName());
        LabelActivity again = Robolectric.buildActivity(LabelActivity.class, reopen).setup().get();
        FrameImage frame2 = again.findViewById(R.id.frame_image);
        waitFor("the draft's picture", () -> frame2.getList().size() == 1);
        assertEquals("购物清单：牛奶", ((EditText) again.findViewById(R.id.etContent)).getText().toString());
        // The 0.01 tolerance absorbs small float differences after the matrix has been stored and
        // read back.
        assertArrayEquals(placed, values(frame2.getList().get(0).matrix), 0.01f);

        // manage, pick it, delete
        TagDraftNetActivity box2 = openBox(app);
        // text_right enters manage mode, where each row shows a fragmentDelete selector;
        // layout_delete then deletes the picked rows.
        tap(box2.findViewById(R.id.text_right));
        tap(list(box2).getChildAt(0).findViewById(R.id.fragmentDelete));
        tap(box2.findViewById(R.id.layout_delete));
        // The server is checked before the adapter, so the grid is read only after the delete has
        // completed; the checked exception from boxes is rethrown unchecked because the condition
        // cannot throw it.
        waitFor("the delete", () -> {
            try {
                return boxes(token).isEmpty();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        waitFor("the emptied list", () -> list(box2).getAdapter().getItemCount() == 0);
    }
    /**
     * Encodes a blank w×h ARGB bitmap as a Base64 PNG string, the form this test inserts into the
     * local draft and image rows.
     */
    static String png(int w, int h) {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.DEFAULT);
    }

    /**
     * Same layout step as list, for screens whose grid is R.id.recyclerView.
     */
    static RecyclerView grid(android.app.Activity screen) {
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        return grid;
    }

    /**
     * The local draft box (Room). Nothing in the app writes local drafts, so the test stores one
     * in the app's database as an earlier version would have left it.
     */
    @Test
    public void localDraftReopensInTheLabelWithItsItemsAndIsDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Draft 7 gets a 200×100 thumbnail and a style JSON holding its text; the image row below
        // is written by raw SQL with draft_Id 7 so it belongs to that draft.
        PrinterDatabaseProvider.getDraftDao(app).insert(new DraftEntity(7L, png(200, 100), "{\"text\":\"本地草稿\",\"lineSpacing\":39.0}"));
        // The matrix column holds Matrix text with a (20, 20) translation, and the assertion
        // further down expects it to come back unchanged.
        PrinterDatabaseProvider.ensureInstance().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO DraftImage (id, draft_Id, type, width, height, marginLeft, marginTop, centerX, centerY, matrix, bitmap) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{1, 7, 0, 80, 40, 0, 0, 60, 40, "Matrix{[1.0, 0.0, 20.0][0.0, 1.0, 20.0][0.0, 0.0, 1.0]}", png(80, 40)});

        LabelActivity label = LabelEditorTest.openLabel();
        // The label editor's save button opens the server draft box, and its text_right2 button
        // opens the local one.
        tap(label.findViewById(R.id.btnSave));
        Intent boxIntent = shadowOf(app).getNextStartedActivity();
        TagDraftNetActivity box = Robolectric.buildActivity(TagDraftNetActivity.class, boxIntent).setup().get();
        tap(box.findViewById(R.id.text_right2));
        Intent localIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(TextEditDraftBoxActivity.class.getName(), localIntent.getComponent().getClassName());
        TextEditDraftBoxActivity local = Robolectric.buildActivity(TextEditDraftBoxActivity.class, localIntent).setup().get();
        waitFor("the local drafts", () -> grid(local).getAdapter() != null && grid(local).getAdapter().getItemCount() == 1);
        tap(grid(local).getChildAt(0).findViewById(R.id.iv_thumbnail));
        // Picking a thumbnail finishes the local list and loads the draft into the label editor
        // already open, not into a new one.
        assertTrue(local.isFinishing());

        assertEquals("本地草稿", ((EditText) label.findViewById(R.id.etContent)).getText().toString());
        FrameImage frame = label.findViewById(R.id.frame_image);
        assertEquals(1, frame.getList().size());
        // The item's matrix must match the stored text: unit scale with a translation of 20 on
        // both axes.
        assertArrayEquals(new float[]{1, 0, 20, 0, 1, 20, 0, 0, 1}, values(frame.getList().get(0).matrix), 0.001f);

        // A second list is built from the same intent, so deletion is tested apart from the pick.
        TextEditDraftBoxActivity manage = Robolectric.buildActivity(TextEditDraftBoxActivity.class, localIntent).setup().get();
        waitFor("the local drafts", () -> grid(manage).getAdapter() != null && grid(manage).getAdapter().getItemCount() == 1);
        tap(manage.findViewById(R.id.text_right));
        View delete = grid(manage).getChildAt(0).findViewById(R.id.iv_draft_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        tap(delete);
        // Deleting the only draft shows the empty view and leaves the draft table empty.
        waitFor("the delete", () -> manage.findViewById(R.id.layNoData).getVisibility() == View.VISIBLE);
        assertTrue(PrinterDatabaseProvider.getDraftDao(app).getAll().isEmpty());
    }
    @Test
    public void tagDraftIsSavedAndReopensAtItsSizeWithItsItemsInPlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn();
        String token = UserPrefs.getToken(app);
        // Opens the tag editor at the btnNormalB size.
        TagActivity tag = TagEditorTest.openTag(R.id.btnNormalB);
        FrameTagImage frame = tag.findViewById(R.id.frame_image_tag);
        TagEditorTest.click(tag, R.id.layout_tag_bottom, R.id.layoutAddText);
        tap(TagEditorTest.shown(tag).findViewById(R.id.layoutAddText));
        TagEditorTest.click(tag, R.id.layout_tag_bottom, R.id.layoutAddForm);
        tap(TagEditorTest.shown(tag).findViewById(R.id.ivSureCheck));
        // (opening the text tab already adds an empty text item, so the tag holds three)
        int saved = frame.getList().size();
        float[][] placed = new float[saved][];
        for (int i = 0; i < saved; i++) {
            placed[i] = values(frame.getList().get(i).matrix);
        }

        // 保存: the save dialog, then the draft with both items
        tap(tag.findViewById(R.id.image_right3));
        List<Fragment> shown = tag.getSupportFragmentManager().getFragments();
        DialogFragment ask = (DialogFragment) shown.get(shown.size() - 1);
        tap(ask.getDialog().findViewById(R.id.tvSaveDraft));
        // The save counts as done once the single box holds as many items as the frame did.
        waitFor("the save", () -> {
            try {
                JSONArray box = boxes(token);
                return box.size() == 1 && call("draft/draftList", "{\"draftBoxId\":\"" + box.getJSONObject(0).getString("id") + "\"}", token)
                        .getJSONObject("data").getJSONArray("list").size() == saved;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The chosen tag size is expected on the server as tagHeight 50.
        assertEquals(50, boxes(token).getJSONObject(0).getIntValue("tagHeight"));
        // Idling 500 ms lets pending main-thread work from the save run before the next tap.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);

        // 草稿箱 of the tag editor, then the draft
        tap(tag.findViewById(R.id.image_right2));
        Intent boxIntent = shadowOf(app).getNextStartedActivity();
        // The tag editor's draft box is started with type 2, where the label editor's uses type 1.
        assertEquals(2, boxIntent.getIntExtra("type", 0));
        TagDraftNetActivity box = Robolectric.buildActivity(TagDraftNetActivity.class, boxIntent).setup().get();
        waitFor("the draft list", () -> list(box).getAdapter().getItemCount() == 1);
        tap(list(box).getChildAt(0));
        Intent reopen = shadowOf(app).getNextStartedActivity();
        assertEquals(TagActivity.class.getName(), reopen.getComponent().getClassName());
        TagActivity again = Robolectric.buildActivity(TagActivity.class, reopen).setup().get();
        FrameTagImage frame2 = again.findViewById(R.id.frame_image_tag);
        waitFor("the draft's items", () -> frame2.getList().size() == saved);
        // The reopened frame must take the saved height, and each item its saved matrix, in the
        // same order.
        assertEquals(frame.getLayoutParams().height, frame2.getLayoutParams().height);
        for (int i = 0; i < saved; i++) {
            assertArrayEquals(placed[i], values(frame2.getList().get(i).matrix), 0.01f);
        }
    }
}
