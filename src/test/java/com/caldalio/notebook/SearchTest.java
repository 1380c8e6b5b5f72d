/*
 * Shares the photo and crop steps with OcrTest. `photo` draws text lines into a PNG file.
 * `pickAndCrop` opens the camera screen with a flag, answers its album pick with that file and
 * builds the crop screen it starts. `search` runs that path with the search flag and builds the
 * result screen. `questions` reads back the question behind each result page. The one test
 * searches three photos: two that each find one question, and one that finds none and shows the
 * empty text.
 */
package com.caldalio.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldalio.R;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.home.error.CropActivity;
import com.caldalio.activity.home.error.SearchResultActivity;
import com.caldalio.constant.Constants;
import com.caldalio.ocr.QuestionEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Question search: a photo picked in the camera screen (search flag), cropped, searched on the
 * backend (commons/searchQuestions) and shown as result pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest extends NotebookCase {

    /** A photo of printed text, as the album would hand it over. */
    static File photo(String... lines) throws Exception {
        // Height grows by 90 px per line above a 120 px base: two lines give 900 × 300.
        Bitmap bitmap = Bitmap.createBitmap(900, 120 + 90 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(64);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 80, 120 + 90 * i, paint);
        }
        // nanoTime in the name keeps each photo in its own file, so a later photo never overwrites
        // an earlier one.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the pixels written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The camera screen with a flag, an album pick of the photo, and the crop screen it opens. */
    static CropActivity pickAndCrop(int flag, File photo) {
        Intent camera = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class).putExtra("flag", flag);
        CameraActivity cameraScreen = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        Wait.click(cameraScreen.findViewById(R.id.pic));
        // Captures the intent the camera screen launched for a result; the album button must ask
        // for ACTION_PICK.
        Intent pick = shadowOf(cameraScreen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers that request with RESULT_OK and the photo's file URI, as an album would.
        shadowOf(cameraScreen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(cameraScreen).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen is built from the intent the camera screen started after the result.
        return Robolectric.buildActivity(CropActivity.class, crop).setup().get();
    }

    /** Searches a photo from the camera screen and opens the result screen the app starts. */
    private static SearchResultActivity search(File photo) {
        // The search flag makes the crop screen's search button lead to SearchResultActivity.
        CropActivity crop = pickAndCrop(Constants.CAMERA_TYPE_SEARCH, photo);
        Wait.click(crop.findViewById(R.id.layoutSearch));
        Intent results = Wait.started(SearchResultActivity.class);
        return Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
    }

    /** The question of each result page. */
    private static List<String> questions(SearchResultActivity screen) {
        // A null adapter gives an empty list through the loop condition, the same as zero pages.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; pages != null && i < pages.getCount(); i++) {
            // Each page's fragment carries its QuestionEntity under the argument key
            // search_result.
            out.add(((QuestionEntity) pages.getItem(i).getArguments().getSerializable("search_result")).getQuestion());
        }
        return out;
    }

    @Test
    public void eachPhotoFindsTheQuestionItsTextShows() throws Exception {
        SearchResultActivity found = search(photo("解方程：3x-7=11"));
        // A single page whose question is the photo's text wrapped in a paragraph.
        assertEquals(Arrays.asList("<p>解方程：3x-7=11</p>"), questions(found));
        // the font buttons show their pictures; 减小 greys out at the smallest size
        View smaller = found.findViewById(R.id.iv_reduce_font);
        assertTrue(shows(found.findViewById(R.id.iv_add_font), R.drawable.svg_ic_doc_add));
        assertTrue(shows(smaller, R.drawable.svg_ic_doc_reduce));
        // Sizes 150, 140 … 90 make 7 taps on 减小, meant to reach the smallest font size.
        for (int size = 150; size > 80; size -= 10) {
            fingerTap(smaller);
        }
        assertTrue(shows(smaller, R.drawable.svg_ic_doc_reduce_grey));
        // The found question is not the photo's exact text, which shows the match is by content.
        assertEquals(Arrays.asList("<p>“床前明月光”的下一句是______。</p>"), questions(search(photo("床前明月光的下一句是"))));

        SearchResultActivity none = search(photo("1 + 1 = ?", "2 x 3 = ?"));
        assertEquals(Arrays.asList(), questions(none));
        // The arithmetic photo finds no page, and the empty text view is visible instead.
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_content).getVisibility());
    }
}
