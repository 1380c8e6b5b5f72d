/*
 * Drives the maths screens as a signed-in user: a grade page's sums open a sheet that is checked
 * and then printed as a bitmap, formula tabs are switched by grade and subject, and a keyword
 * search feeds the collect and print tests. Server answers arrive off the main thread, so each
 * check after a load polls through waitUntil, and pageList looks the page fragment up again on
 * every poll. Started activities are taken with follow or nextStarted in the order the app starts
 * them.
 */
package com.caldalio.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.caldalio.R;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.ImageEditingActivity;
import com.caldalio.activity.study.math.ArithmeticActivity;
import com.caldalio.activity.study.math.ArithmeticDetailActivity;
import com.caldalio.activity.study.math.FormulaListActivity;
import com.caldalio.activity.study.math.MathActivity;
import com.caldalio.activity.study.math.MathFormMulaActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.UserPrefs;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Maths: sheets of mental sums, formulas by grade and subject, formula search, collecting, printing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class MathTest extends StudyTestCase {

    /**
     * Runs before each test, so every test starts after logIn, including the token read in
     * collectsAFormulaAndTakesItBack.
     */
    @Before
    public void signIn() throws Exception {
        logIn();
    }

    /** The list of the page fragment whose argument key has the value (null while there is none). */
    static RecyclerView pageList(FragmentActivity activity, String key, String value, int listId) {
        // Takes the first fragment held now whose argument key equals value and whose view exists;
        // value must not be null, since equals is called on it. A fragment not yet added or
        // inflated gives null, which rows turns into -1, so a waitUntil on it keeps polling.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && value.equals(f.getArguments().getString(key)) && f.getView() != null) {
                return f.getView().findViewById(listId);
            }
        }
        return null;
    }

    @Test
    public void getsASheetOfSumsAndPrintsIt() throws Exception {
        // FragmentIndexLeft: ArithmeticActivity.start(activity)
        ArithmeticActivity grades = Robolectric.buildActivity(ArithmeticActivity.class).setup().get();
        // Polls for exactly two rows on the page whose grade argument is 一年级, looking the page up
        // again each time because it may not exist yet.
        waitUntil("the first grade's sums", () -> rows(pageList(grades, "grade", "一年级", R.id.rv_list)) == 2);
        RecyclerView kinds = pageList(grades, "grade", "一年级", R.id.rv_list);
        assertEquals("10以内加法", rowText(kinds, 0, R.id.label));
        clickRow(kinds, 0);

        ArithmeticDetailActivity sheet = follow(ArithmeticDetailActivity.class);
        LinearLayout content = sheet.findViewById(R.id.ll_content);
        waitUntil("the sheet", () -> content.getChildCount() > 0);
        assertEquals(1 + 10, content.getChildCount()); // a header and 20 sums, two a row
        assertEquals("题目数量：20", ((TextView) content.getChildAt(0).findViewById(R.id.question_title)).getText().toString());
        assertEquals("1+2=", ((TextView) content.getChildAt(1).findViewById(R.id.left_view)).getText().toString());

        printerConnected();
        layout(sheet.getWindow().getDecorView()); // the screen as shown: the capture reads its size
        sheet.findViewById(R.id.image_right).performClick();
        // peekNextStartedActivity only looks, so the started print activity is still there for
        // follow to take below.
        waitUntil("the print screen", () -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The captured bitmap is read back as a sticky event, which EventBus keeps after posting,
        // so no subscriber is needed here.
        BitmapEvent event = EventBus.getDefault().getStickyEvent(BitmapEvent.class);
        assertNotNull(event);
        assertNotNull(event.getBitmap());
        follow(PrintActivity.class);
    }

    @Test
    public void changesTheFontSizeWhileTheSheetReloads() {
        // GradeAdapter: ArithmeticDetailActivity.start(context, "10以内加法")
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ArithmeticDetailActivity.class).putExtra("label", "10以内加法");
        // Started directly with the label extra, so no grade page is needed.
        ArithmeticDetailActivity sheet = Robolectric.buildActivity(ArithmeticDetailActivity.class, start).setup().get();
        LinearLayout content = sheet.findViewById(R.id.ll_content);
        waitUntil("the sheet", () -> content.getChildCount() == 1 + 10);
        // Clearing starts a new sheet load; the font size is raised before that load answers, must
        // already read 26, and the sheet must still rebuild to the same 11 children.
        sheet.findViewById(R.id.clear).performClick();
        enableClicks();
        sheet.findViewById(R.id.fontsize_add).performClick(); // before the new sums have come
        assertEquals("26", text(sheet, R.id.fontsize_num));
        waitUntil("the new sheet", () -> content.getChildCount() == 1 + 10);
    }

    @Test
    public void browsesFormulasByGradeAndSubject() {
        // FragmentIndexLeft: MathFormMulaActivity.start(activity)
        MathFormMulaActivity formulas = Robolectric.buildActivity(MathFormMulaActivity.class).setup().get();
        TabLayout tabs = formulas.findViewById(R.id.tabLayout);
        waitUntil("the primary school subjects", () -> tabs.getTabCount() == 2);
        assertEquals("图形面积", tabs.getTabAt(0).getText().toString());
        waitUntil("the area formulas", () -> rows(pageList(formulas, "grade", "11", R.id.pager_recycle)) == 3);
        assertEquals("长方形面积 S=ab", rowText(pageList(formulas, "grade", "11", R.id.pager_recycle), 0, R.id.tvTitle));

        formulas.findViewById(R.id.text_title).performClick();
        Dialog grades = ShadowDialog.getLatestDialog();
        clickRow(grades.findViewById(R.id.ry_one), 1); // 初中数学
        // Both the count and the first tab's text are checked, because the primary school tabs
        // also number two and would pass a count-only wait.
        waitUntil("the middle school subjects", () -> tabs.getTabCount() == 2 && "代数".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("初中数学", text(formulas, R.id.text_title));
        waitUntil("the algebra formulas", () -> rows(pageList(formulas, "grade", "21", R.id.pager_recycle)) == 3);
        tabs.getTabAt(1).select();
        waitUntil("the geometry formulas", () -> rows(pageList(formulas, "grade", "22", R.id.pager_recycle)) == 1);
        assertEquals("勾股定理 a²+b²=c²", rowText(pageList(formulas, "grade", "22", R.id.pager_recycle), 0, R.id.tvTitle));
    }

    /**
     * Opens the maths home, submits key through the IME search action, follows the results
     * activity it starts and returns it once the list has at least one row; callers assert the
     * exact rows.
     */
    private FormulaListActivity search(String key) {
        // FragmentIndex: ActivityUtils.startActivity(MathActivity.class)
        MathActivity math = Robolectric.buildActivity(MathActivity.class).setup().get();
        EditText box = math.findViewById(R.id.et_study);
        box.setText(key);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        FormulaListActivity found = follow(FormulaListActivity.class);
        RecyclerView list = found.findViewById(R.id.m_recyclerview);
        waitUntil("the formulas found", () -> rows(list) > 0);
        return found;
    }

    @Test
    public void searchesFormulasByAKeyword() {
        FormulaListActivity found = search("面积");
        RecyclerView list = found.findViewById(R.id.m_recyclerview);
        assertEquals(3, rows(list));
        assertEquals("三角形面积 S=ah÷2", rowText(list, 1, R.id.tvTitle));
    }

    @Test
    public void collectsAFormulaAndTakesItBack() throws Exception {
        // The stored token is read up front so collected can query the server directly as the same
        // user.
        String token = UserPrefs.getToken(RuntimeEnvironment.getApplication());
        RecyclerView list = search("勾股").findViewById(R.id.m_recyclerview);
        // A layout pass creates the row holders; without it findViewHolderForAdapterPosition
        // returns null.
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_collect).performClick();
        // The server, not the row's icon, is checked: collected asks for the 勾股 results again and
        // reads formula 204's flag.
        waitUntil("the collection", () -> collected(token, "204"));
        waitUntil("the list to know it", () -> "收藏成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // Laid out again before row 0's holder is looked up for the second click, which takes the
        // collection back.
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_collect).performClick();
        waitUntil("the collection taken back", () -> !collected(token, "204"));
    }

    @Test
    public void printsAFormulaPicture() throws Exception {
        RecyclerView list = search("勾股").findViewById(R.id.m_recyclerview);
        String picture = "https://media.example/formula/204.png";
        clickRow(list, 0); // the picture opens in the image editor
        assertEquals(picture, nextStarted(ImageEditingActivity.class).getStringExtra("imagePath"));

        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_print).performClick();
        // With no printer connected the print action leads to the device list instead; nextStarted
        // takes that start so the next check sees the print screen.
        nextStarted(DeviceListActivity.class); // no printer yet
        printerConnected();
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_print).performClick();
        Intent print = nextStarted(PrintActivity.class);
        assertEquals(picture, print.getStringExtra("path"));
    }

    /**
     * Looks id up in the 勾股 search results fetched with token and returns its collection flag, or
     * false when it is absent.
     */
    private static boolean collected(String token, String id) {
        try {
            JSONObject r = call("formula/searchFormulaList", "{\"keyWord\":\"勾股\"}", token);
            for (Object o : r.getJSONArray("data")) {
                JSONObject f = (JSONObject) o;
                if (id.equals(f.getString("id"))) {
                    return f.getBooleanValue("collection");
                }
            }
            return false;
        } catch (Exception e) {
            // BooleanSupplier cannot throw checked exceptions, so a failed call is rethrown as an
            // AssertionError and fails the test instead of counting as not collected.
            throw new AssertionError(e);
        }
    }
}
