/*
 * `openList` sets up the server side through `call` and then opens ErrorListActivity. It creates
 * two subjects, `from` and `to`, and collects a searched question and a SUBJECT question into
 * `from`. The screen is opened on `from` and waits for both rows. One test opens each row: the
 * searched one shows SearchResultFragment and its font buttons, and the SUBJECT one opens the
 * editor. The other test uses manage mode to check a row. It then moves the row to `to` through
 * SelectErrorNoteActivity, reloads the list on resume, and deletes the last row through the
 * confirm dialog. Each step is checked against the server with `questions`.
 */
package com.caldalio.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.caldalio.R;
import com.caldalio.activity.home.error.ErrorDetailActivity;
import com.caldalio.activity.home.error.ErrorListActivity;
import com.caldalio.activity.home.error.QuestionEditActivity;
import com.caldalio.activity.home.error.SelectErrorNoteActivity;
import com.caldalio.fragment.SearchResultFragment;
import com.caldalio.utils.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A subject's questions (ErrorListActivity, as the subject grid opens it): open, move, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class QuestionListTest extends NotebookCase {

    /**
     * Subject ids taken from the data of addWrongQuestionNote; set by openList, so they are only
     * valid after it ran.
     */
    int from;
    int to;

    ActivityController<ErrorListActivity> openList() throws Exception {
        // `from` must be assigned before `collect`, which writes it into the request as the note
        // id.
        from = call("wrongQuestionNote/addWrongQuestionNote", "{\"name\":\"数学\",\"iconIndex\":0}", UserPrefs.getToken()).getIntValue("data");
        to = call("wrongQuestionNote/addWrongQuestionNote", "{\"name\":\"物理\",\"iconIndex\":3}", UserPrefs.getToken()).getIntValue("data");
        // Row 0 is the searched question (YOUDAO-SOUTI) and row 1 the SUBJECT question with a
        // preview URL; the first test relies on this order.
        collect("YOUDAO-SOUTI", FilingTest.QUESTION, "");
        collect("SUBJECT", "saveQuestion", "http://127.0.0.1/q.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorListActivity.class)
                .putExtra("subject", "数学").putExtra("subjectId", from);
        // Returns the controller, not the activity, so the move test can pause and resume the
        // screen.
        ActivityController<ErrorListActivity> list = Robolectric.buildActivity(ErrorListActivity.class, intent).setup();
        RecyclerView rows = list.get().findViewById(R.id.recycler_view);
        waitForWithClock("the questions", 15000, 20, () -> rows.getAdapter().getItemCount() == 2);
        return list;
    }

    void collect(String type, String content, String preview) throws Exception {
        // Only content goes through toJSONString and so arrives quoted and escaped; type and
        // preview are placed between quotes as they are.
        call("wrongQuestionNote/collectWrongQuestion", "{\"collectType\":\"" + type + "\",\"previewUrl\":\"" + preview
                + "\",\"tagsName\":\"一般\",\"wrongQuestionContent\":" + com.alibaba.fastjson.JSON.toJSONString(content)
                + ",\"wrongQuestionNoteId\":" + from + "}", UserPrefs.getToken());
    }

    JSONArray questions(int note) throws Exception {
        // Reads the question array in the data of one subject, used to confirm moves and deletes
        // on the server.
        return call("wrongQuestionNote/queryWrongQuestionDetailList", "{\"wrongQuestionNoteId\":" + note + "}", UserPrefs.getToken()).getJSONArray("data");
    }

    @Test
    public void openQuestionShowsTheSearchedOneOrTheEditor() throws Exception {
        ErrorListActivity list = openList().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Wait.click(Wait.row(rows, 0));
        // getNextStartedActivity returns the intent the tap started, which is then checked for its
        // target class.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ErrorDetailActivity.class.getName(), detail.getComponent().getClassName());
        ErrorDetailActivity screen = Robolectric.buildActivity(ErrorDetailActivity.class, detail).setup().get();
        // The searched question is shown through SearchResultFragment, found by its class name as
        // the tag.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(SearchResultFragment.class.getName()));
        // the font buttons show their pictures; 增大 greys out at the largest size
        ImageView smaller = screen.findViewById(R.id.ivReduceFont);
        ImageView larger = screen.findViewById(R.id.ivAddFont);
        assertTrue(shows(smaller, R.drawable.svg_ic_doc_reduce));
        // Sizes 150, 160 … 220 make 8 taps on 增大, meant to reach the largest font size.
        for (int size = 150; size < 230; size += 10) {
            fingerTap(larger);
        }
        assertTrue(shows(larger, R.drawable.svg_ic_doc_add_grey));

        // The SUBJECT row opens the question editor instead of the detail screen.
        Wait.click(Wait.row(rows, 1));
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuestionEditActivity.class.getName(), edit.getComponent().getClassName());
    }

    @Test
    public void checkedQuestionsMoveToAnotherSubjectAndAreDeleted() throws Exception {
        ActivityController<ErrorListActivity> controller = openList();
        ErrorListActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The right-hand title button switches to manage mode, which shows the bottom bar with
        // move and delete.
        Wait.click(list.findViewById(R.id.text_right));
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_bottom).getVisibility());

        // nothing checked: moving asks for a selection first
        Wait.click(list.findViewById(R.id.tv_move));
        assertEquals("请先选择错题", toast());

        // In manage mode a row tap checks the row instead of opening it.
        Wait.click(Wait.row(rows, 0));
        Wait.click(list.findViewById(R.id.tv_move));
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectErrorNoteActivity.class.getName(), pick.getComponent().getClassName());
        SelectErrorNoteActivity chooser = Robolectric.buildActivity(SelectErrorNoteActivity.class, pick).setup().get();
        RecyclerView grid = chooser.findViewById(R.id.recycler);
        // The chooser lists three cells; the counts checked below show that cell 1 is the subject
        // `to`.
        waitForWithClock("the subjects", 15000, 20, () -> grid.getAdapter().getItemCount() == 3);
        Wait.click(Wait.row(grid, 1).findViewById(R.id.ll_container));
        // The chooser finishing marks the end of the move.
        waitForWithClock("the move", 15000, 20, chooser::isFinishing);
        assertEquals(1, questions(to).size());
        // One question went to `to` and one stayed in `from`.
        assertEquals(1, questions(from).size());

        // The list reloads its rows when resumed, so pausing and resuming it brings in the move.
        controller.pause().resume();
        waitForWithClock("the list after the move", 15000, 20, () -> rows.getAdapter().getItemCount() == 1);
        // Checks the one remaining row for the delete.
        Wait.click(Wait.row(rows, 0));
        // the dialog's one message, one 取消 and one 删除 (other screens' ids lie under them)
        Wait.click(list.findViewById(R.id.tv_del));
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // withText finds the message inside the dialog's own views.
        assertNotNull(withText(confirm, "确定删除选中的错题吗？"));
        Wait.tap(confirm, "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // 取消 closed the dialog and kept the row.
        assertEquals(1, rows.getAdapter().getItemCount());
        Wait.click(list.findViewById(R.id.tv_del));
        Wait.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        waitForWithClock("the delete", 15000, 20, () -> rows.getAdapter().getItemCount() == 0);
        // After 删除 the row is gone both on screen and on the server.
        assertTrue(questions(from).isEmpty());
    }
}
