/*
 * Seeds search-history records on the backend through `record`, opens the scan history or the
 * search history screen with a flag extra, and waits until its RecyclerView holds the expected
 * count of rows. Each test checks three things: only the matching collectType is listed, tapping a
 * row starts the next screen with isHistory set, and clearing through the right-hand title
 * button's dialog removes only that type. `history` then confirms on the server which type was
 * removed and which was kept. The login comes from NotebookCase's @Before.
 */
package com.caldalio.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.caldalio.R;
import com.caldalio.activity.home.error.OcrDetailNewActivity;
import com.caldalio.activity.home.error.ScanHistoryActivity;
import com.caldalio.activity.home.error.SearchHistoryActivity;
import com.caldalio.activity.home.error.SearchResultActivity;
import com.caldalio.constant.Constants;
import com.caldalio.utils.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The scan history (文字识别) and the search history: list, open an entry, clear one kind only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class HistoryTest extends NotebookCase {

    /**
     * Posts one history entry with an empty previewUrl; type and content are put between quotes as
     * they are, so they must be text that needs no JSON escaping, as every value passed here is.
     */
    static void record(String type, String content) throws Exception {
        call("wrongQuestionSearch/uploadSearchInfo", "{\"collectType\":\"" + type + "\",\"previewUrl\":\"\",\"wrongQuestionContent\":\"" + content + "\"}", UserPrefs.getToken());
    }

    /**
     * Reads only page 1 with pageSize 10 and returns data.list, so a count above 10 would be
     * capped; these tests never record more than two of one type.
     */
    static JSONArray history(String type) throws Exception {
        return call("wrongQuestionSearch/querySearchHistoryList", "{\"collectType\":\"" + type + "\",\"pageIndex\":1,\"pageSize\":10}", UserPrefs.getToken())
                .getJSONObject("data").getJSONArray("list");
    }

    @Test
    public void scanHistoryListsOpensAndClearsTheRecognisedTexts() throws Exception {
        // Two OCR records for the scan list, plus one YOUDAO-SOUTI record that must neither be
        // listed here nor be removed by the clear.
        record("OCR", "第一段文字");
        record("OCR", "第二段文字");
        record("YOUDAO-SOUTI", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanHistoryActivity.class).putExtra("flag", Constants.SCAN_TYPE_TOOL);
        ScanHistoryActivity scans = Robolectric.buildActivity(ScanHistoryActivity.class, intent).setup().get();
        RecyclerView rows = scans.findViewById(R.id.recycler_view);
        // Exactly 2 rows proves the YOUDAO-SOUTI record is filtered out of the scan list.
        waitForWithClock("the scans", 15000, 20, () -> rows.getAdapter().getItemCount() == 2);
        // the bar above the list: a back that shows, the title
        int[] title = new int[2];
        // getLocationInWindow fills [x, y], so index 1 compares the top edges: the title must sit
        // above the list.
        int[] list = new int[2];
        scans.findViewById(R.id.text_title).getLocationInWindow(title);
        rows.getLocationInWindow(list);
        // A width above zero means the back image was laid out with a size, not merely inflated.
        assertTrue(title[1] < list[1] && scans.findViewById(R.id.image_back).getWidth() > 0);

        Wait.click(Wait.row(rows, 0));
        Intent detail = Wait.started(OcrDetailNewActivity.class);
        // Row 0 holds the text recorded second, so the list is expected newest first.
        assertEquals("第二段文字", detail.getStringExtra("ocr"));
        assertTrue(detail.getBooleanExtra("isHistory", false));

        // the empty-list words show only once the list is cleared
        View tips = scans.findViewById(R.id.tv_tips);
        // Checked before the clear, so that the later isShown() shows the tip appears because of
        // the clear.
        assertFalse(tips.isShown());
        // 取消 on the clear dialog's panel, a finger-sized word, keeps the records
        Wait.click(scans.findViewById(R.id.text_right));
        View cancel = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        fingerTap(cancel);
        // The word's height must be at least 48dp converted to pixels; at a density of 2.0 that is
        // 96 px.
        assertTrue(cancel.getHeight() >= 48 * cancel.getResources().getDisplayMetrics().density);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The cancel left both OCR records on the server.
        assertEquals(2, history("OCR").size());
        Wait.click(scans.findViewById(R.id.text_right));
        // 清空 is the confirming word on the same dialog that 取消 dismissed.
        fingerTap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清空"));
        waitForWithClock("the cleared list", 15000, 20, () -> rows.getAdapter().getItemCount() == 0);
        assertTrue(tips.isShown());
        assertEquals("空空如也，换去扫描吧~", ((TextView) tips).getText().toString());
        // The clear emptied the OCR history while the YOUDAO-SOUTI record survives.
        assertTrue(history("OCR").isEmpty());
        assertEquals(1, history("YOUDAO-SOUTI").size());
    }

    @Test
    public void searchHistoryListsOpensAndClearsTheSearches() throws Exception {
        // One search and one OCR record; the search list must show only the first.
        record("YOUDAO-SOUTI", "{}");
        record("OCR", "文字");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchHistoryActivity.class).putExtra("flag", Constants.COLLECT_TYPE_SEARCH);
        SearchHistoryActivity searches = Robolectric.buildActivity(SearchHistoryActivity.class, intent).setup().get();
        RecyclerView rows = searches.findViewById(R.id.recycler_view);
        // A count of exactly 1 proves the OCR record is left out of the search list.
        waitForWithClock("the searches", 15000, 20, () -> rows.getAdapter().getItemCount() == 1);

        Wait.click(Wait.row(rows, 0));
        // The row opens SearchResultActivity marked as coming from history.
        assertTrue(Wait.started(SearchResultActivity.class).getBooleanExtra("isHistory", false));

        Wait.click(searches.findViewById(R.id.text_right));
        // This dialog's confirming word is 删除, not the 清空 of the scan list.
        Wait.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        waitForWithClock("the cleared list", 15000, 20, () -> rows.getAdapter().getItemCount() == 0);
        // Only the YOUDAO-SOUTI history is cleared; the OCR record is still there.
        assertTrue(history("YOUDAO-SOUTI").isEmpty());
        assertEquals(1, history("OCR").size());
    }
}
