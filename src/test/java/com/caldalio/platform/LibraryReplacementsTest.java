package com.caldalio.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.home.ImageEditingActivity;
import com.caldalio.fragment.tool.FragmentNewTool;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import org.robolectric.shadows.ShadowLooper;
import com.caldalio.activity.home.TranslateActivity;
import com.caldalio.activity.home.error.ScanHistoryActivity;
import com.caldalio.adapter.FontAdapter;
import com.caldalio.constant.Constants;
import com.caldalio.entity.FontStype;
import com.caldalio.utils.ImageUploader;
import com.caldalio.utils.UserPrefs;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavanex.baselibrary.tool.KvStore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.youdao.sdk.ydonlinetranslate.Translator;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The library replacements in stubs/ doing what the app's screens read back from them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class LibraryReplacementsTest extends AppTestCase {

    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** BaseQuickAdapter: the translation screen's language grid binds its labels and hands on a tap. */
    @Test
    public void quickAdapterBindsAndClicksTheLanguageGrid() {
        Translator.put("en", "zh-CHS", "hello", "你好", null);
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etResource)).setText("hello");
        activity.findViewById(R.id.layoutSourceType).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        RecyclerView grid = picker.findViewById(R.id.recycler);
        layOut(grid, 720, 1280);
        assertEquals(22, grid.getAdapter().getItemCount());
        View english = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if ("英汉".contentEquals(((TextView) grid.getChildAt(i).findViewById(R.id.tv_text)).getText())) {
                english = grid.getChildAt(i);
            }
        }
        assertNotNull(english);
        english.performClick();
        assertFalse(picker.isShowing());
        assertEquals("英文", ((TextView) activity.findViewById(R.id.tvFromType)).getText().toString());
        assertEquals("中文", ((TextView) activity.findViewById(R.id.tvToType)).getText().toString());
        TextView result = activity.findViewById(R.id.tvResult);
        Await.until("translation", () -> "你好".contentEquals(result.getText()));
    }

    /** vlayout: the tool tab stacks its six sections top to bottom; a tap in the tools grid opens its screen. */
    @Test
    public void vlayoutStacksTheToolSections() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        FragmentNewTool tool = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentNewTool && fragment.isVisible() && tool == null) {
                tool = (FragmentNewTool) fragment;
            }
        }
        assertNotNull(tool);
        layOut(main.getWindow().getDecorView(), 720, 4000);
        RecyclerView sections = tool.getView().findViewById(R.id.recycler);
        assertEquals(6, sections.getChildCount());
        for (int i = 0; i < 6; i++) {
            View section = sections.getChildAt(i);
            assertTrue(section.getHeight() > 0);
            assertTrue(section.getLeft() >= 0 && section.getRight() <= sections.getWidth());
            if (i > 0) {
                assertTrue(sections.getChildAt(i - 1).getBottom() <= section.getTop());
            }
        }
        RecyclerView tools = sections.getChildAt(5).findViewById(R.id.rv_horizontal);
        assertEquals(5, tools.getChildCount());
        View translate = null;
        for (int i = 0; i < tools.getChildCount(); i++) {
            TextView name = tools.getChildAt(i).findViewById(R.id.name);
            if ("翻译".contentEquals(name.getText())) {
                translate = name;
            }
        }
        while (!translate.hasOnClickListeners()) {
            translate = (View) translate.getParent();
        }
        translate.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), next.getComponent().getClassName());
    }

    /** SmartRefreshLayout: a pull up at the end of the OCR history loads its next page, until the last. */
    @Test
    public void refreshLayoutLoadsTheNextPageOnAPullUp() throws Exception {
        logIn();
        for (int i = 0; i < 12; i++) {
            call("wrongQuestionSearch/uploadSearchInfo", "{\"collectType\":\"OCR\",\"wrongQuestionContent\":\"第" + i + "行\"}", UserPrefs.getToken());
        }
        Application app = RuntimeEnvironment.getApplication();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ScanHistoryActivity.start(from, Constants.SCAN_TYPE_TOOL);
        ScanHistoryActivity history = Robolectric.buildActivity(ScanHistoryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        Await.until("first page", () -> list.getAdapter().getItemCount() == 10);

        SmartRefreshLayout refresh = history.findViewById(R.id.refresh_layout);
        pullUp(history, refresh, list);
        Await.until("second page", () -> list.getAdapter().getItemCount() == 12 && !refresh.isLoading());
        assertFalse(refresh.autoLoadMore());
    }

    private static void pullUp(Activity activity, SmartRefreshLayout refresh, RecyclerView list) {
        View decor = activity.getWindow().getDecorView();
        layOut(decor, 720, 1280);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layOut(decor, 720, 1280);
        long now = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() * 0.8f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y - 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y - 300, 0));
    }

    /** OkGo: a font the font list doesn't hold yet is downloaded into the app's folder, then picked. */
    @Test
    public void okGoDownloadsAFontFile() throws Exception {
        logIn();
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        AtomicReference<String> url = new AtomicReference<>();
        ImageUploader.setOnUploadListener(url::set);
        ImageUploader.getInstance().upload(picture, RuntimeEnvironment.getApplication());
        Await.until("upload", () -> url.get() != null);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FontAdapter adapter = new FontAdapter(activity, Arrays.asList(new FontStype("默认", 0), new FontStype("方正", 1, url.get())),
                Arrays.asList(R.mipmap.ic_tab_home_normal, R.mipmap.ic_tab_tool_normal), false);
        AtomicReference<Object> picked = new AtomicReference<>();
        adapter.setOnItemClickListener((view, position) -> picked.set(position));
        @SuppressWarnings({"rawtypes", "unchecked"})
        RecyclerView.Adapter<RecyclerView.ViewHolder> raw = (RecyclerView.Adapter) adapter;
        RecyclerView.ViewHolder holder = raw.onCreateViewHolder(new FrameLayout(activity), 0);
        raw.onBindViewHolder(holder, 1);
        holder.itemView.findViewById(R.id.call_style_container).performClick();
        Await.until("download", () -> picked.get() != null);
        assertEquals(1, picked.get());
        File font = new File(com.caldalio.utils.ImageStorageUtils.getAppDirPath(activity, 1) + "1.ttf");
        try (java.io.InputStream in = new java.net.URL(url.get()).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(font.toPath()));
        }
    }

    /**
     * ImagePicker: the picture the user taps in the device's pictures reaches the image editor.
     * (In legacy graphics, as decoding a file in native graphics needs the JVM to open java.io.)
     */
    @Test
    public void imagePickerHandsBackThePickedPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "photo.png");
        java.awt.image.BufferedImage photo = new java.awt.image.BufferedImage(300, 150, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(photo, "png", file);
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        Pictures.path = file.getAbsolutePath();

        ImageEditingActivity editor = Robolectric.buildActivity(ImageEditingActivity.class).setup().get();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        GridView pictures = findGrid(grid.getWindow().getDecorView());
        assertEquals(1, pictures.getAdapter().getCount());
        pictures.performItemClick(null, 0, 0);
        assertTrue(grid.isFinishing());
        shadowOf(editor).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        ImageView shown = editor.findViewById(R.id.image_clip_column);
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals(2.0, bitmap.getWidth() / (double) bitmap.getHeight(), 0.05);
    }

    private static GridView findGrid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The device's pictures, as MediaStore lists them: one picture. */
    public static class Pictures extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.Images.Media.DISPLAY_NAME: row[i] = "photo.png"; break;
                    case MediaStore.Images.Media.DATA: row[i] = path; break;
                    case MediaStore.Images.Media.WIDTH: row[i] = 300; break;
                    case MediaStore.Images.Media.HEIGHT: row[i] = 150; break;
                    case MediaStore.Images.Media.MIME_TYPE: row[i] = "image/png"; break;
                    default: row[i] = 1L;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** MMKV (on SharedPreferences): what KvStore keeps is there again when the app starts the store again. */
    @Test
    public void kvStoreKeepsItsValuesOverARestart() {
        Application app = RuntimeEnvironment.getApplication();
        KvStore.putString("nickName", "小明", app);
        KvStore.putBoolean("darkMode", true, app);
        KvStore.putInt("printThick", 3, app);
        KvStore.putLong("birthday", 86400000L, app);
        MMKV.initialize(app);
        assertEquals("小明", KvStore.getString("nickName", app, ""));
        assertTrue(KvStore.getBoolean("darkMode", app, false));
        assertEquals(3, KvStore.getInt("printThick", app, 1));
        assertEquals(86400000L, KvStore.getLong("birthday", app, 0L));
    }
}
