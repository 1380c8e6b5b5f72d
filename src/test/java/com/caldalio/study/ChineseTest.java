/*
 * Walks the Chinese poem screens as a logged-in user against the backend that StudyTestCase's call
 * reaches. The tests cover a category's list narrowed by author, a keyword search, a poem's page,
 * collecting and uncollecting, and the collection list. Each test starts from a freshly built
 * ChineseActivity and uses follow to move to the activity each click started. Lists fill from
 * network replies, so the tests poll with waitUntil before they read rows. Collection state is
 * checked on the backend itself through findCollectionPoemsByUserId, not only on screen.
 */
package com.caldalio.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.caldalio.R;
import com.caldalio.activity.study.chinese.ChineseActivity;
import com.caldalio.activity.study.chinese.LearnChineseDetailsActivity;
import com.caldalio.activity.study.chinese.LearnChineseListActivity;
import com.caldalio.activity.study.chinese.LearnCollectActivity;
import com.caldalio.activity.study.chinese.PoemSearchResultListActivity;
import com.caldalio.utils.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Chinese section: poems by category, by search word, a poem's page, collecting, the collection. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class ChineseTest extends StudyTestCase {

    /**
     * Built anew before each test, so every test starts on the section's first screen.
     */
    private ChineseActivity chinese;

    @Before
    public void openChinese() throws Exception {
        // logIn runs before the screen is built, so the stored token exists for the screen and for
        // the backend checks in the tests.
        logIn();
        // FragmentIndex: ActivityUtils.startActivity(ChineseActivity.class)
        chinese = Robolectric.buildActivity(ChineseActivity.class).setup().get();
    }

    /**
     * Opens the 小学古诗 category and returns only once its poems have arrived, so callers can read
     * rows at once.
     */
    private LearnChineseListActivity openPrimaryPoems() {
        chinese.findViewById(R.id.ll_one).performClick(); // 小学古诗
        LearnChineseListActivity list = follow(LearnChineseListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerList);
        waitUntil("the category's poems", () -> rows.getAdapter().getItemCount() > 0);
        return list;
    }

    private LearnChineseDetailsActivity openPoem() {
        LearnChineseDetailsActivity poem = follow(LearnChineseDetailsActivity.class);
        // The title must be non-empty and must not read the literal text tvTitle, so a placeholder
        // with that text does not pass as the loaded poem.
        waitUntil("the poem", () -> text(poem, R.id.tvTitle).length() > 0 && !"tvTitle".equals(text(poem, R.id.tvTitle)));
        return poem;
    }

    @Test
    public void browsesPoemsOfACategoryAndNarrowsThemByAuthor() {
        LearnChineseListActivity list = openPrimaryPoems();
        RecyclerView rows = list.findViewById(R.id.recyclerList);
        assertEquals("小学古诗", text(list, R.id.text_title));
        // Five poems before filtering. The label under each row repeats the category name.
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("静夜思", rowText(rows, 0, R.id.title));
        assertEquals("小学古诗", rowText(rows, 0, R.id.selected_label));

        list.findViewById(R.id.llLabel).performClick(); // 作者
        RecyclerView choices = list.findViewById(R.id.recyclerScreen);
        // Right after the click the author list may have no adapter yet, so the condition checks
        // for null before counting.
        waitUntil("the authors", () -> choices.getAdapter() != null && choices.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.flPop).getVisibility());
        clickRow(choices, 1); // 孟浩然
        // Filtering replaces the rows, and exactly one row shows the narrowing took effect.
        waitUntil("that author's poems", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("孟浩然", text(list, R.id.tvLabelName));
        assertEquals("春晓", rowText(rows, 0, R.id.title));
    }

    @Test
    public void searchesPoemsByAWord() {
        EditText box = chinese.findViewById(R.id.etStudy);
        box.setText("明月");
        // The keyboard's search action is what submits the word; no button is clicked.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        PoemSearchResultListActivity found = follow(PoemSearchResultListActivity.class);
        RecyclerView rows = found.findViewById(R.id.recyclerList);
        waitUntil("the results", () -> rows.getAdapter().getItemCount() > 0);
        // Two poems contain 明月, in the order the next lines check.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("静夜思", rowText(rows, 0, R.id.title));
        assertEquals("水调歌头·明月几时有", rowText(rows, 1, R.id.title));
        clickRow(rows, 1);
        LearnChineseDetailsActivity poem = openPoem();
        assertEquals("水调歌头·明月几时有", text(poem, R.id.tvTitle));
    }

    @Test
    public void opensAPoemWithItsTextNotesAndTranslation() {
        LearnChineseListActivity list = openPrimaryPoems();
        clickRow(list.findViewById(R.id.recyclerList), 0);
        LearnChineseDetailsActivity poem = openPoem();
        assertEquals("静夜思", text(poem, R.id.tvTitle));
        assertEquals("唐代-李白", text(poem, R.id.tvAuthor));
        assertTrue(text(poem, R.id.tvContent).contains("床前明月光，疑是地上霜。"));
        // The poem text comes with HTML paragraph tags, and the page must render them rather than
        // show them raw.
        assertFalse(text(poem, R.id.tvContent).contains("<p>"));
        assertTrue(text(poem, R.id.tvAnalysisContent).startsWith("床：井栏"));
        assertTrue(text(poem, R.id.tvTranslation).startsWith("明亮的月光洒在床前"));
    }

    @Test
    public void collectsAPoemAndTakesItBack() throws Exception {
        LearnChineseListActivity list = openPrimaryPoems();
        clickRow(list.findViewById(R.id.recyclerList), 2);
        LearnChineseDetailsActivity poem = openPoem();
        // The token the app stored, so the backend checks below see this user's collection.
        String token = UserPrefs.getToken(RuntimeEnvironment.getApplication());

        poem.findViewById(R.id.ivGroup).performClick();
        // Counted on the backend rather than on screen, which proves the collect request went
        // through.
        waitUntil("the collection", () -> collected(token) == 1);
        // the page reloads the poem to learn its collection id, which taking it back needs
        waitUntil("the reload", () -> !poem.isFinishing() && collectedFlag(poem));
        // The same icon clicked again takes the poem back, which needs the cancelCollectUrl the
        // reload set.
        poem.findViewById(R.id.ivGroup).performClick();
        waitUntil("the collection to empty", () -> collected(token) == 0);
    }

    @Test
    public void showsTheCollectedPoems() throws Exception {
        String token = UserPrefs.getToken(RuntimeEnvironment.getApplication());
        // Two poems are collected straight through the backend before the list opens, so it has
        // two rows to show.
        call("collectionPoems/collectPoems", "{\"poemsId\":\"2\"}", token);
        call("collectionPoems/collectPoems", "{\"poemsId\":\"6\"}", token);

        chinese.findViewById(R.id.tvMark).performClick(); // 我的收藏
        LearnCollectActivity mine = follow(LearnCollectActivity.class);
        RecyclerView rows = mine.findViewById(R.id.recycler);
        waitUntil("the collection", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("春晓", rowText(rows, 0, R.id.tv_title));
        clickRow(rows, 1);
        LearnChineseDetailsActivity poem = openPoem();
        assertEquals("水调歌头·明月几时有", text(poem, R.id.tvTitle));
    }

    /**
     * Checked exceptions cannot leave a BooleanSupplier, so any failure is rethrown as an
     * AssertionError and fails the test from inside waitUntil.
     */
    private static int collected(String token) {
        try {
            JSONObject r = call("collectionPoems/findCollectionPoemsByUserId", "{}", token);
            return r.getJSONArray("data").size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the page's private cancelCollectUrl by reflection; it is non-null once the reload has
     * given the poem its collection id.
     */
    private static boolean collectedFlag(LearnChineseDetailsActivity poem) {
        try {
            java.lang.reflect.Field f = LearnChineseDetailsActivity.class.getDeclaredField("cancelCollectUrl");
            f.setAccessible(true);
            return f.get(poem) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
