package com.caldalio.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;

import com.caldalio.R;
import com.caldalio.activity.home.error.ErrorNewActivity;
import com.caldalio.utils.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The notebook's subjects (错题本): create one with a name and an icon, then delete it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class SubjectsTest extends NotebookCase {

    static JSONArray notes() throws Exception {
        return call("wrongQuestionNote/queryWrongQuestionNoteList", "{}", UserPrefs.getToken()).getJSONArray("data");
    }

    @Test
    public void createAndDeleteSubjectWithIcon() throws Exception {
        ErrorNewActivity screen = Robolectric.buildActivity(ErrorNewActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recycler);
        waitForWithClock("the subject grid", 15000, 20, () -> grid.getAdapter().getItemCount() == 2);

        // the last cell adds a subject: name it, pick the third icon, save
        Wait.find(Wait.row(grid, 1), R.id.ll_container).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) Wait.find(dialog.getWindow().getDecorView(), R.id.add_edit)).setText("数学");
        RecyclerView icons = (RecyclerView) Wait.find(dialog.getWindow().getDecorView(), R.id.rv_icons);
        Wait.row(icons, 2).performClick();
        Wait.find(dialog.getWindow().getDecorView(), R.id.dailog_positive).performClick();
        waitForWithClock("the new subject", 15000, 20, () -> grid.getAdapter().getItemCount() == 3);
        assertEquals("数学", notes().getJSONObject(0).getString("name"));
        assertEquals(2, notes().getJSONObject(0).getIntValue("iconIndex"));
        // the two cells side by side stand apart by the divider
        assertTrue(Wait.row(grid, 2).getLeft() > Wait.row(grid, 1).getRight());

        // manage mode shows the delete marks; confirm deletes it on the server and in the grid
        screen.findViewById(R.id.text_right).performClick();
        View cell = Wait.row(grid, 1);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.iv_delete).getVisibility());
        cell.findViewById(R.id.iv_delete).performClick();
        Wait.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dailog_positive).performClick();
        waitForWithClock("the subject gone", 15000, 20, () -> grid.getAdapter().getItemCount() == 1);
        assertTrue(notes().isEmpty());
    }
}
