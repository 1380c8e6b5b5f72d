package com.caldalio.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.landtext.PrintActivityTextLand;
import com.caldalio.activity.landtext.TextEditActivity;
import com.caldalio.adapter.TextEditAdapter;
import com.caldalio.print.PrintManager;
import com.caldalio.printer.StandInPrinter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Landscape text (no screen of the app starts this editor): type, pick a font, print. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LandTextTest extends AppTestCase {

    private final Application app = RuntimeEnvironment.getApplication();

    /** An emoji typed into a line is taken out again, and nothing else: an empty line stays empty, a typed one keeps its text. */
    @Test
    public void anEmojiTypedIntoALineIsTakenOutAlone() throws Exception {
        TextEditActivity editor = openEditor();
        RecyclerView lines = editor.findViewById(R.id.list_recycle_view);
        EditText line = lines.getChildAt(0).findViewById(R.id.et_line);
        line.getText().insert(0, "☀");
        assertEquals("", line.getText().toString());
        line.setText("横向打印");
        line.getText().insert(2, "😀");
        assertEquals("横向打印", line.getText().toString());
    }

    private TextEditActivity openEditor() throws Exception {
        TextEditActivity editor = Robolectric.buildActivity(TextEditActivity.class, new Intent(app, TextEditActivity.class)).setup().get();
        RecyclerView lines = editor.findViewById(R.id.list_recycle_view);
        Screens.waitFor(() -> {
            Screens.layout(editor.getWindow().getDecorView());
            return lines.getChildCount() > 0;
        });
        return editor;
    }

    /** Text typed past the first page goes on to a second one, every character once. */
    @Test
    public void textTypedPastAPageGoesOnToTheNextOnce() throws Exception {
        TextEditActivity editor = openEditor();
        RecyclerView lines = editor.findViewById(R.id.list_recycle_view);
        StringBuilder typed = new StringBuilder();
        for (int i = 0; i < 60; i++) {
            typed.append("第").append(i).append("行文字。");
        }
        ((EditText) lines.getChildAt(0).findViewById(R.id.et_line)).setText(typed);
        TextEditAdapter pages = (TextEditAdapter) lines.getAdapter();
        Screens.waitFor(() -> {
            Screens.layout(editor.getWindow().getDecorView());
            return pages.getItemCount() > 1;
        });
        assertEquals(typed.toString(), pages.getText());
    }

    @Test
    public void typedTextWithAFontIsPrintedAlongTheStrip() throws Exception {
        TextEditActivity editor = openEditor();
        RecyclerView lines = editor.findViewById(R.id.list_recycle_view);
        ((EditText) lines.getChildAt(0).findViewById(R.id.et_line)).setText("横向打印");

        editor.findViewById(R.id.btn_setting_panel).performClick();
        Screens.layout(editor.getWindow().getDecorView());
        // the first font, 默认字体, is built in (the others come from the font host on first use)
        RecyclerView fonts = editor.findViewById(R.id.font_recycle_view);
        Screens.layout(fonts);
        fonts.getChildAt(0).findViewById(R.id.layoutFontStyle).performClick();
        Thread.sleep(600);
        editor.findViewById(R.id.btn_bold).performClick();

        StandInPrinter printer = new StandInPrinter("QIRUI_Q1_3C5A", "00:11:22:33:44:01");
        printer.link(PrintManager.getPrintPort());
        Thread.sleep(600); // the editor takes a second tap only after half a second
        editor.findViewById(R.id.btn_print).performClick();
        Intent print = shadowOf(app).getNextStartedActivity();
        assertEquals(PrintActivityTextLand.class.getName(), print.getComponent().getClassName());
        assertEquals(Arrays.asList("横向打印"), print.getStringArrayListExtra("data"));
        assertEquals(0, print.getIntExtra("fontcode", -1));
        assertTrue(print.getBooleanExtra("bold", false));
        assertFalse(print.getBooleanExtra("skew", true));

        PrintActivityTextLand preview = Robolectric.buildActivity(PrintActivityTextLand.class, print).setup().get();
        Screens.waitFor(() -> ((ImageView) preview.findViewById(R.id.image_view)).getDrawable() != null);
        preview.findViewById(R.id.bt_print).performClick();
        printer.reply((byte) 0x00);
        Screens.waitFor(() -> printer.page() != null);
        printer.close();
        // the strip is as long as the editor chose for its height across the 384 dots of paper
        boolean[][] page = printer.page();
        assertEquals(384 * print.getIntExtra("width", 0) / print.getIntExtra("height", 0), page.length, 2);
        // the text runs along it in one band across, at its size: not blown up to the paper's width
        int first = 384, last = -1, lastRow = -1;
        for (int y = 0; y < page.length; y++) {
            for (int x = 0; x < 384; x++) {
                if (page[y][x]) {
                    first = Math.min(first, x);
                    last = Math.max(last, x);
                    lastRow = y;
                }
            }
        }
        assertTrue(last - first > 10 && last - first < 384 / 4);
        assertTrue(lastRow > 2 * (last - first) && lastRow < page.length / 2);
    }
}
