package com.caldalio.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.home.TranslateActivity;
import com.caldalio.activity.home.error.OcrUploader;
import com.caldalio.entity.OcrResult;
import com.caldalio.listener.OcrListener;
import com.caldalio.ocr.QuestionEntity;
import com.caldalio.utils.JsonUtils;
import com.youdao.sdk.ydonlinetranslate.Translator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Text recognition through the app's OCR client (OcrUploader over com.caldalio.ocr2) against the
 * OCR replacement, and translation through TranslateActivity's listener against the translator
 * stand-in's word list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrTranslateTest extends AppTestCase {

    /** What OcrUploader hands its listener: the service's JSON answer. */
    static class Answer implements OcrListener {
        final List<String> texts = new ArrayList<>();

        @Override
        public void onSuccess(String text) {
            texts.add(text);
        }

        @Override
        public void onResult(List<QuestionEntity> questionBeanList) {
        }

        @Override
        public void onError(String error) {
        }
    }

    private static List<OcrResult.WordsResultBean> recognise(Bitmap picture) {
        Answer answer = new Answer();
        OcrUploader.uploadBitmap(RuntimeEnvironment.getApplication(), picture, 100, answer);
        assertEquals(1, answer.texts.size());
        OcrResult result = JsonUtils.parseJsonWithType(answer.texts.get(0), new TypeReference<OcrResult>() {
        });
        assertNotNull(result.getWords_result());
        return result.getWords_result();
    }

    @Test
    public void recognisesTheLinesOfAPicture() {
        Bitmap picture = Bitmap.createBitmap(640, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(56);
        Canvas canvas = new Canvas(picture);
        canvas.drawText("HELLO WORLD", 40, 90, paint);
        canvas.drawText("PRINT 2024", 40, 190, paint);

        List<OcrResult.WordsResultBean> lines = recognise(picture);
        assertEquals(2, lines.size());
        assertEquals("HELLO WORLD", lines.get(0).getWords());
        assertEquals("PRINT 2024", lines.get(1).getWords());
    }

    /** A picture without text: the callers end quietly on an empty line list. */
    @Test
    public void blankPictureGivesNoLines() {
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        assertTrue(recognise(picture).isEmpty());
    }

    private static TranslateActivity translate(String text) {
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etResource)).setText(text);
        activity.findViewById(R.id.btnTtranlate).performClick();
        return activity;
    }

    @Test
    public void translatesFromTheWordList() {
        Translator.put("zh-CHS", "en", "你好", "hello", null);
        TranslateActivity activity = translate("你好");
        TextView result = activity.findViewById(R.id.tvResult);
        Await.until("translation", () -> "hello".contentEquals(result.getText()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutResult).getVisibility());
    }

    @Test
    public void unknownTextReportsTheFailure() {
        TranslateActivity activity = translate("没有收录的句子");
        Await.until("failure", () -> "翻译失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) activity.findViewById(R.id.tvResult)).getText().toString());
    }
}
