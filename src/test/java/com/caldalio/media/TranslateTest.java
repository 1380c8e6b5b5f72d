/*
 * Checks the translation screen. Before each test, three word pairs are registered with Translator
 * by source language, target language, input and output, and a fresh TranslateActivity is built.
 * After each test the entries are cleared, so no test sees another's words. The helpers choose a
 * direction through the source-type dialog, type into the input, and tap translate and wait for
 * the result. The tests cover translating again on a direction change, on a swap and on a tap,
 * clearing the result, refusing empty input, reporting a word that has no entry, and printing only
 * once a printer is connected.
 */
package com.caldalio.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.device.PrintActivityTranslate;
import com.caldalio.activity.home.TranslateActivity;
import com.youdao.sdk.ydonlinetranslate.Translator;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The translation screen as the tool tab opens it, over the translation stand-in's word list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class TranslateTest extends AppTestCase {

    /**
     * Rebuilt before each test, so a direction chosen in one test never carries into the next.
     */
    private TranslateActivity screen;

    @Before
    public void open() throws Exception {
        // The language codes pair with the screen's labels: 汉英 is zh-CHS to en, 英汉 is en to
        // zh-CHS, and 汉日 is zh-CHS to ja.
        Translator.put("zh-CHS", "en", "你好", "hello", null);
        Translator.put("en", "zh-CHS", "hello", "你好", null);
        Translator.put("zh-CHS", "ja", "你好", "こんにちは", null);
        Application app = RuntimeEnvironment.getApplication();
        screen = Robolectric.buildActivity(TranslateActivity.class, new Intent(app, TranslateActivity.class)).setup().get();
    }

    @After
    public void forget() throws Exception {
        // The registered entries are static to Translator, so they are cleared after each test.
        Translator.clear();
    }

    private void direction(String label) {
        // The dialog must be showing before the row is tapped and must close after it, which the
        // two assertions check.
        Screens.click(screen.findViewById(R.id.layoutSourceType));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        Screens.clickRow((RecyclerView) picker.findViewById(R.id.recycler), label);
        assertTrue(!picker.isShowing());
    }

    private void type(String text) {
        ((EditText) screen.findViewById(R.id.etResource)).setText(text);
    }

    private String result() {
        return text(R.id.tvResult);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The result arrives through the main looper, so the text is waited for rather than asserted,
     * and only then is the result area checked as visible.
     */
    private void translateTo(String expected) {
        Screens.click(screen.findViewById(R.id.btnTtranlate));
        Screens.waitFor(() -> expected.equals(result()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutResult).getVisibility());
    }

    @Test
    public void chosenDirectionTranslatesTheInput() {
        type("你好");
        direction("汉英");
        assertEquals("中文", text(R.id.tvFromType));
        assertEquals("英文", text(R.id.tvToType));
        // Choosing a direction while input is present translates without a tap on the button.
        Screens.waitFor(() -> "hello".equals(result()));

        direction("汉日");
        Screens.waitFor(() -> "こんにちは".equals(result()));

        direction("英汉");
        // The text is typed after the direction change, so the button is needed to translate it.
        type("hello");
        translateTo("你好");
    }

    @Test
    public void swapTurnsTheDirectionAndTranslatesAgain() {
        direction("汉英");
        type("hello");
        // Swapping turns 汉英 into 英汉 and translates "hello" again, looking up en to zh-CHS, which
        // gives 你好.
        Screens.click(screen.findViewById(R.id.ivSwitch));
        assertEquals("英文", text(R.id.tvFromType));
        assertEquals("中文", text(R.id.tvToType));
        Screens.waitFor(() -> "你好".equals(result()));
    }

    @Test
    public void clearingTheInputClearsAndHidesTheResult() {
        direction("汉英");
        type("你好");
        translateTo("hello");
        // Emptying the input clears the result text and hides its area without a tap.
        type("");
        assertEquals("", result());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutResult).getVisibility());
    }

    @Test
    public void emptyInputIsRefused() {
        direction("汉英");
        // A direction change with empty input already shows the 内容为空 toast, and a tap on translate
        // shows it again and sets no result.
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast());
        Screens.click(screen.findViewById(R.id.btnTtranlate));
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast());
        assertEquals("", result());
    }

    @Test
    public void serviceErrorShowsTheMessage() {
        direction("汉英");
        // No entry matches this input, so the lookup fails, the 翻译失败 toast shows and the result
        // stays empty.
        type("没有的词");
        Screens.click(screen.findViewById(R.id.btnTtranlate));
        Screens.waitFor(() -> "翻译失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", result());
    }

    @Test
    public void printHandsBothTextsToThePrintScreen() throws Exception {
        direction("汉英");
        type("你好");
        translateTo("hello");
        Application app = RuntimeEnvironment.getApplication();

        Screens.click(screen.findViewById(R.id.image_right));
        // With no printer connected the print tap starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        printerConnected();
        Screens.click(screen.findViewById(R.id.image_right));
        Intent print = shadowOf(app).getNextStartedActivity();
        assertNotNull(print);
        assertEquals(PrintActivityTranslate.class.getName(), print.getComponent().getClassName());
        PrintActivityTranslate printScreen = Robolectric.buildActivity(PrintActivityTranslate.class, print).setup().get();
        assertEquals("你好", ((TextView) printScreen.findViewById(R.id.tv_from)).getText().toString());
        assertEquals("hello", ((TextView) printScreen.findViewById(R.id.tv_to)).getText().toString());
        assertNotNull(((ImageView) printScreen.findViewById(R.id.iv_show_from)).getDrawable());
        // Advances the clock 1100 ms so that the print screen's delayed step runs and fills the
        // length text.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(((TextView) printScreen.findViewById(R.id.tv_near_length)).getText().length() > 0);
    }
}
