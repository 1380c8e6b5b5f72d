package com.caldalio.mainscreen;

import static com.caldalio.mainscreen.MainScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.home.ActivityTagNew;
import com.caldalio.activity.home.BannerPrintActivity;
import com.caldalio.activity.home.DocPrintActivity;
import com.caldalio.activity.home.ImageEditingActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.activity.home.SearchActivity;
import com.caldalio.activity.home.StickyActivity;
import com.caldalio.activity.home.TodoListActivity;
import com.caldalio.activity.home.error.ScanHistoryActivity;
import com.caldalio.fragment.foregin.ForeignMainLeft;
import com.caldalio.fragment.foregin.ForeignMainRight;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.home.error.ErrorNewActivity;
import com.caldalio.activity.study.chinese.ChineseActivity;
import com.caldalio.activity.study.chinese.StrokeActivity;
import com.caldalio.activity.study.english.EnglishActivity;
import com.caldalio.activity.study.math.ArithmeticActivity;
import com.caldalio.activity.study.math.MathActivity;
import com.caldalio.activity.study.math.MathFormMulaActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.constant.Constants;
import com.caldalio.fragment.home.FragmentIndex;
import com.caldalio.fragment.home.FragmentIndexLeft;
import com.caldalio.fragment.home.FragmentIndexNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home tab: its header, its shortcut page and its subject page open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class HomeEntriesTest extends MainScreenTestCase {

    @Test
    public void eachHomeEntryOpensItsScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = startLoggedIn();
        View home = fragment(main, FragmentIndexNew.class).getView();
        click(home, R.id.scanner);
        assertEquals(Constants.CAMERA_TYPE_LABEL, opens(CameraActivity.class).getIntent().getIntExtra("flag", -1));
        click(home, R.id.iv_error_strucks);
        opens(DeviceListActivity.class);

        View left = fragment(main, FragmentIndexLeft.class).getView();
        click(left, R.id.tv_error);
        opens(ErrorNewActivity.class);
        click(left, R.id.tv_arithmetic);
        opens(ArithmeticActivity.class);
        click(left, R.id.tv_math_formula);
        opens(MathFormMulaActivity.class);
        click(left, R.id.tv_stroke_order);
        opens(StrokeActivity.class);

        // The right page: the subjects.
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        View subjects = fragment(main, FragmentIndex.class).getView();
        clickText(subjects, main.getString(R.string.index_left_chinese));
        opens(ChineseActivity.class);
        clickText(subjects, main.getString(R.string.index_left_math));
        opens(MathActivity.class);
        clickText(subjects, main.getString(R.string.index_left_english));
        opens(EnglishActivity.class);
        clickText(subjects, main.getString(R.string.index_left_stroke_order));
        opens(StrokeActivity.class);
        clickText(subjects, main.getString(R.string.index_left_arithmetic));
        opens(ArithmeticActivity.class);
        // Its error books come from the backend, after the banner row.
        waitFor(() -> subjects.findViewById(R.id.btn_1) != null);
        assertNotNull(((ImageView) subjects.findViewById(R.id.btn_1)).getDrawable());
        click(subjects, R.id.btn_1);
        assertEquals(Constants.CAMERA_TYPE_SEARCH, opens(CameraActivity.class).getIntent().getIntExtra("flag", -1));
        click(subjects, R.id.btn_2);
        assertEquals(Constants.CAMERA_TYPE_ERROR, opens(CameraActivity.class).getIntent().getIntExtra("flag", -1));
    }

    @Test
    @Config(qualifiers = "en-rUS-w360dp-h640dp")
    public void eachForeignHomeEntryOpensItsScreen() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class, startApp()).setup().get();
        click(login.getWindow().getDecorView(), R.id.bt_visitor);
        MainForeignActivity main = Robolectric.buildActivity(MainForeignActivity.class, nextStarted(MainForeignActivity.class)).setup().get();
        View left = fragment(main, ForeignMainLeft.class).getView();
        click(left, R.id.layout_history);
        opens(ScanHistoryActivity.class);
        click(left, R.id.layout_image_edit);
        opens(ImageEditingActivity.class);
        click(left, R.id.layout_todo_list);
        opens(TodoListActivity.class);
        click(left, R.id.layout_sticky);
        opens(StickyActivity.class);
        // The label editors open as far as their own area's tests take them.
        click(left, R.id.layout_label_paper);
        nextStarted(LabelActivity.class);
        click(left, R.id.layout_time);
        nextStarted(ActivityTagNew.class);

        View right = fragment(main, ForeignMainRight.class).getView();
        click(right, R.id.layout_search);
        opens(SearchActivity.class);
        click(right, R.id.layout_doc);
        opens(DocPrintActivity.class);
        click(right, R.id.layout_banner);
        opens(BannerPrintActivity.class);
    }
}
