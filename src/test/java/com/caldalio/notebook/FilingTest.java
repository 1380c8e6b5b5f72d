/*
 * Checks filing a question into a subject through SelectErrorNoteNewActivity against the server
 * that NotebookCase calls. `open()` first creates the subject 语文 on the server, then starts the
 * screen with a question's JSON and waits until the subject's chip shows. `tags()` and
 * `questions()` read the server back, so each test checks both the screen and what was stored. The
 * tests add tags to two groups and remove one by long press, require subject and mastery before
 * saving, and check the saved question's tags, collect type and content.
 */
package com.caldalio.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.caldalio.R;
import com.caldalio.activity.home.error.SelectErrorNoteNewActivity;
import com.caldalio.utils.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Filing a question (SelectErrorNoteNewActivity, as the search result screen opens it): the four
 * tag groups, the required subject and mastery, and the save itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class FilingTest extends NotebookCase {

    /**
     * The question JSON goes in as the "content" extra and must come back unchanged as the saved
     * `wrongQuestionContent`.
     */
    static final String QUESTION = "{\"id\":\"q1\",\"question\":\"<p>1+1=?</p>\",\"answer\":\"2\"}";

    SelectErrorNoteNewActivity open() throws Exception {
        // The subject is created before the screen opens, so the screen's first load includes it.
        call("wrongQuestionNote/addWrongQuestionNote", "{\"name\":\"语文\",\"iconIndex\":1}", UserPrefs.getToken());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectErrorNoteNewActivity.class)
                .putExtra("content", QUESTION).putExtra("ocr", "").putExtra("path", "").putExtra("type", 2);
        SelectErrorNoteNewActivity screen = Robolectric.buildActivity(SelectErrorNoteNewActivity.class, intent).setup().get();
        View list = screen.findViewById(R.id.recycler);
        // Allows 15 s, with the clock moving 20 ms a turn, for the subjects and tags to load from
        // the server.
        waitForWithClock("the subjects and tags", 15000, 20, () -> Wait.chip(list, "语文") != null);
        return screen;
    }

    /**
     * Reads the first subject's tag groups. As the tests use them, index 0 holds mastery tags, 1
     * source tags and 2 reason tags.
     */
    static JSONArray tags() throws Exception {
        return call("wrongQuestionNote/queryWrongQuestionNoteAndTagList", "{}", UserPrefs.getToken())
                .getJSONArray("data").getJSONObject(0).getJSONArray("groupAndTagList");
    }

    @Test
    public void tagsAreAddedToTheirGroupAndRemovedByLongPress() throws Exception {
        SelectErrorNoteNewActivity screen = open();
        View list = screen.findViewById(R.id.recycler);
        // the source and reason groups each end in an "add" chip (groups 2 and 3 on the server)
        String[] names = {"同步练习", "粗心大意"};
        // Loop index 0 taps the first 添加 chip and adds 同步练习; index 1 taps the second and adds
        // 粗心大意. Each lands in server group `group + 1`.
        for (int group = 0; group < 2; group++) {
            String name = names[group];
            // Lays the whole window out so that the chips exist before they are searched.
            Wait.layout(list.getRootView());
            nthChip(list, "添加", group).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) Wait.find(dialog.getWindow().getDecorView(), R.id.add_edit)).setText(name);
            Wait.find(dialog.getWindow().getDecorView(), R.id.dailog_positive).performClick();
            waitForWithClock("the new tag " + name, 15000, 20, () -> Wait.chip(list, name) != null);
            JSONArray groupTags = tags().getJSONObject(group + 1).getJSONArray("tagList");
            // A newly added tag is checked as the last entry in its group's list.
            assertEquals(name, groupTags.getJSONObject(groupTags.size() - 1).getString("tagName"));
        }
        // a long press removes a tag of the user's
        Wait.chip(list, "粗心大意").performLongClick();
        // The removal goes through the server, so the wait ends when the chip is gone, and the
        // server's group 2 is then read to check it too.
        waitForWithClock("the tag removed", 15000, 20, () -> Wait.chip(list, "粗心大意") == null);
        for (Object t : tags().getJSONObject(2).getJSONArray("tagList")) {
            assertTrue(!"粗心大意".equals(((JSONObject) t).getString("tagName")));
        }
    }

    @Test
    public void savingNeedsSubjectAndMastery() throws Exception {
        SelectErrorNoteNewActivity screen = open();
        View list = screen.findViewById(R.id.recycler);
        // With nothing chosen the save names the subject first; once a subject is chosen it names
        // mastery. Nothing reaches the server in either case.
        screen.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择学科！", toast());
        Wait.chip(list, "语文").performClick();
        screen.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择掌握程度！", toast());
        assertTrue(questions().isEmpty());
    }

    @Test
    public void questionIsSavedToTheSubjectWithItsTags() throws Exception {
        SelectErrorNoteNewActivity screen = open();
        View list = screen.findViewById(R.id.recycler);
        JSONArray groups = tags();
        // The first mastery tag and the first source tag are read from the server, so the test
        // does not rely on their names.
        String mastery = groups.getJSONObject(0).getJSONArray("tagList").getJSONObject(0).getString("tagName");
        String source = groups.getJSONObject(1).getJSONArray("tagList").getJSONObject(0).getString("tagName");
        Wait.chip(list, "语文").performClick();
        Wait.chip(list, mastery).performClick();
        Wait.chip(list, source).performClick();
        screen.findViewById(R.id.btn_commit).performClick();
        // The screen finishes once the save succeeds, which marks the end of the wait.
        waitForWithClock("the save", 15000, 20, screen::isFinishing);
        JSONObject saved = questions().getJSONObject(0);
        // The stored tag names are joined with ", " in the order mastery then source.
        assertEquals(mastery + ", " + source, saved.getString("tagsName"));
        assertEquals("YOUDAO-SOUTI", saved.getString("collectType"));
        assertEquals(QUESTION, saved.getString("wrongQuestionContent"));
    }

    static JSONArray questions() throws Exception {
        JSONObject note = SubjectsTest.notes().getJSONObject(0);
        // Uses the id of the first note in SubjectsTest's list as `wrongQuestionNoteId`.
        return call("wrongQuestionNote/queryWrongQuestionDetailList", "{\"wrongQuestionNoteId\":" + note.getIntValue("id") + "}", UserPrefs.getToken()).getJSONArray("data");
    }

    /** The n-th chip (0-based) with this text, in screen order. */
    static View nthChip(View root, String text, int n) {
        // Gathers every TextView whose text matches, in layout-tree order, and returns the n-th
        // one's parent, taken to be the tappable chip. It returns null when fewer than n+1 match;
        // for example, n = 1 needs two 添加 chips.
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(root, text, found);
        return n < found.size() ? (View) found.get(n).getParent() : null;
    }

    private static void collect(View v, String text, java.util.List<View> out) {
        // `contentEquals` compares characters, so styled text in a CharSequence still matches the
        // plain String.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            out.add(v);
        }
        // Checks a view itself before its children, so matches come in depth-first order.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }
}
