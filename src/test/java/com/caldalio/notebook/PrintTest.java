/*
 * Two independent tests share one QUESTION JSON. The first nests it as the content string of a
 * saved ErrorDetail and checks that the print button of ErrorDetailActivity first shows a dialog
 * with a yes button. The second posts a sticky BitmapEvent before building PrintActivitySubject,
 * so the screen finds the page and question when it is set up. It then checks the page image, the
 * HTML in the WebView, the ticks of the parts, and the dialog that print shows.
 */
package com.caldalio.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.caldalio.R;
import com.caldalio.activity.device.PrintActivitySubject;
import com.caldalio.activity.home.error.ErrorDetailActivity;
import com.caldalio.entity.ErrorDetail;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.ocr.QuestionEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Printing a question (PrintActivitySubject): the print step of a saved question and the print
 * screen the question's page is handed to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintTest extends NotebookCase {

    /**
     * Each HTML field holds text that the printed page is checked for; it is parsed as a
     * QuestionEntity in one test and nested as a string in the other.
     */
    static final String QUESTION = "{\"id\":\"q7\",\"question\":\"<p>3 + 4 = ?</p>\",\"answer\":\"<p>7</p>\",\"hint\":\"<p>三加四等于七</p>\",\"css\":[],\"js\":[]}";

    @Test
    public void savedQuestionPrintAsksForThePrinterFirst() throws Exception {
        // JSON.toJSONString quotes and escapes QUESTION, so the whole JSON text nests as the
        // string value of wrongQuestionContent.
        ErrorDetail saved = JSON.parseObject("{\"id\":5,\"collectType\":\"YOUDAO-SOUTI\",\"previewUrl\":\"\",\"createTime\":1,\"wrongQuestionContent\":"
                + JSON.toJSONString(QUESTION) + "}", ErrorDetail.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorDetailActivity.class).putExtra("error", saved);
        ErrorDetailActivity detail = Robolectric.buildActivity(ErrorDetailActivity.class, intent).setup().get();
        Wait.click(detail.findViewById(R.id.image_right));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // The dialog must carry the btn_yes button, not just any dialog.
        assertNotNull(tip.findViewById(R.id.btn_yes));
    }

    @Test
    public void printScreenLaysOutTheQuestionPage() throws Exception {
        // A plain white page, enough for the screen's ImageView to hold a drawable.
        Bitmap page = Bitmap.createBitmap(384, 200, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        // Sticky, so a subscriber that registers during setup() still receives the event posted
        // before it.
        EventBus.getDefault().postSticky(new BitmapEvent(page, JSON.parseObject(QUESTION, QuestionEntity.class), 150));
        PrintActivitySubject print = Robolectric.buildActivity(PrintActivitySubject.class).setup().get();
        assertNotNull(((ImageView) print.findViewById(R.id.image_view)).getDrawable());
        // The data of the last loadDataWithBaseURL call is the page HTML: question, hint and the
        // 答案 heading must all be in it.
        String html = shadowOf((WebView) print.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("3 + 4 = ?") && html.contains("三加四等于七") && html.contains("答案"));

        // the three parts start ticked; 解析 unticks the analysis
        ImageView tick = print.findViewById(R.id.iv_analysis);
        // getCreatedFromResId tells which mipmap the tick's drawable was loaded from.
        assertEquals(R.mipmap.select_yes, shadowOf(tick.getDrawable()).getCreatedFromResId());
        // The tap goes to the word 解析 found in the whole window, not to the tick itself.
        Wait.tap(print.getWindow().getDecorView(), "解析");
        assertEquals(R.mipmap.select_no, shadowOf(tick.getDrawable()).getCreatedFromResId());
        // 答案's tick stands in its row: a finger on the tick unticks the answer
        ImageView answer = print.findViewById(R.id.iv_answer);
        // Here the finger lands on the tick image rather than on the row's word.
        fingerTap(answer);
        assertTrue(shows(answer, R.mipmap.select_no));

        // no printer connected: the connect tip, as everywhere
        Wait.click(print.findViewById(R.id.bt_print));
        // With no printer connected, print shows a dialog instead of printing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
