/*
 * Taps through the Chinese home tab of MainActivity and the English foreign home, checking which
 * screen each entry starts. The helpers come from MainScreenTestCase and MainScreens. The first
 * test logs in and stores two error-book subjects through backend calls before the screen opens,
 * so the subject page lists them. It covers the header, the shortcut page, the subject page, and
 * adding, deleting and validating error books. The second test enters the foreign home as a
 * visitor and checks its left and right pages and the Me screen.
 */
package com.caldalio.mainscreen;

import static com.caldalio.mainscreen.MainScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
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
import com.caldalio.fragment.foregin.ForeignHomeFragment;
import com.caldalio.fragment.foregin.ForeignMainLeft;
import com.caldalio.fragment.foregin.ForeignMainRight;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.home.error.ErrorListActivity;
import com.caldalio.activity.home.error.ErrorNewActivity;
import com.caldalio.activity.study.chinese.ChineseActivity;
import com.caldalio.activity.study.chinese.StrokeActivity;
import com.caldalio.activity.study.english.EnglishActivity;
import com.caldalio.activity.study.math.ArithmeticActivity;
import com.caldalio.activity.study.math.MathActivity;
import com.caldalio.activity.study.math.MathFormMulaActivity;
import com.caldalio.activity.setting.AboutActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.activity.user.UserForeignActivity;
import com.caldalio.constant.Constants;
import com.caldalio.fragment.home.FragmentIndex;
import com.caldalio.fragment.home.FragmentIndexLeft;
import com.caldalio.fragment.home.FragmentIndexNew;
import com.caldalio.utils.UserPrefs;
import com.example.cusexcel.TAbleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The home tab: its header, its shortcut page and its subject page open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeEntriesTest extends MainScreenTestCase {

    @Test
    public void eachHomeEntryOpensItsScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        logIn();
        // Stores 语文 and 数学 with the login token. The book list then counts 4: the header row,
        // these two, and the 增加 card.
        call("wrongQuestionNote/addWrongQuestionNote", "{\"name\":\"语文\",\"iconIndex\":0}", UserPrefs.getToken());
        call("wrongQuestionNote/addWrongQuestionNote", "{\"name\":\"数学\",\"iconIndex\":1}", UserPrefs.getToken());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        View home = fragment(main, FragmentIndexNew.class).getView();
        click(home, R.id.scanner);
        // The camera flag reads −1 when the extra is absent, which would fail this check.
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

        // A swipe to the right page: the subjects.
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(1, false);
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
        // Its error books come from the backend, after the header row with its buttons and 编辑.
        RecyclerView books = subjects.findViewById(R.id.recycler);
        // The books load asynchronously, so the test waits until the adapter holds the header,
        // both subjects and 增加.
        waitFor(() -> books.getAdapter().getItemCount() == 4);
        assertNotNull(((ImageView) subjects.findViewById(R.id.btn_1)).getDrawable());
        fingerTap(subjects.findViewById(R.id.btn_1));
        assertEquals(Constants.CAMERA_TYPE_SEARCH, opens(CameraActivity.class).getIntent().getIntExtra("flag", -1));
        fingerTap(subjects.findViewById(R.id.btn_2));
        assertEquals(Constants.CAMERA_TYPE_ERROR, opens(CameraActivity.class).getIntent().getIntExtra("flag", -1));
        assertNotNull(withText(books, "数学"));
        // The 增加 card, last, adds a subject: a name, an icon, 保存.
        fingerTap(withText(books, "增加"));
        // The add dialog's views are reached through its window's decor view.
        View add = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) add.findViewById(R.id.add_edit)).setText("英语");
        fingerTap(((RecyclerView) add.findViewById(R.id.rv_icons)).getChildAt(2));
        fingerTap(add.findViewById(R.id.dailog_positive));
        // Saving 英语 with the third icon makes the count 5.
        waitFor(() -> books.getAdapter().getItemCount() == 5);
        // 编辑 puts the delete marks over the cards: 删除 on one takes it away; 编辑 again takes the marks off.
        fingerTap(withText(books, "编辑"));
        fingerTap(card(books, "英语").findViewById(R.id.iv_delete));
        // Deleting needs the confirm dialog's positive button, after which the count is 4 again.
        fingerTap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.dailog_positive));
        waitFor(() -> books.getAdapter().getItemCount() == 4);
        // The delete marks stay on the remaining cards until 编辑 is tapped again.
        assertTrue(card(books, "语文").findViewById(R.id.iv_delete).isShown());
        // The pencil (管理错题本) adds one too: it wants a name and an icon, and a name not there yet.
        fingerTap(subjects.findViewById(R.id.iv_edit));
        View pencil = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Confirming with no name and no icon gives the first toast. An existing name, 语文, gives
        // the second.
        fingerTap(pencil.findViewById(R.id.dailog_positive));
        assertEquals("请填写科目或者选择科目图标", toast());
        ((EditText) pencil.findViewById(R.id.add_edit)).setText("语文");
        fingerTap(((RecyclerView) pencil.findViewById(R.id.rv_icons)).getChildAt(3));
        fingerTap(pencil.findViewById(R.id.dailog_positive));
        assertEquals("科目已存在，请重新填写", toast());
        ((EditText) pencil.findViewById(R.id.add_edit)).setText("物理");
        fingerTap(pencil.findViewById(R.id.dailog_positive));
        waitFor(() -> books.getAdapter().getItemCount() == 5);
        // The rows are now header 0, 语文 1, 数学 2, 物理 3, so 增加 at 4 is last.
        assertEquals(4, books.getChildAdapterPosition(card(books, "增加")));
        fingerTap(withText(books, "编辑"));
        assertFalse(card(books, "语文").findViewById(R.id.iv_delete).isShown());
        fingerTap(withText(books, "语文"));
        // With edit mode off, tapping a card opens ErrorListActivity with the subject name as an
        // extra.
        assertEquals("语文", opens(ErrorListActivity.class).getIntent().getStringExtra("subject"));
    }

    /** The subject card (the list's row) that shows this name. */
    private static View card(RecyclerView list, String name) {
        // Walks up from the text view to the list's direct child, which is the row that
        // getChildAdapterPosition and per-row lookups need.
        View v = withText(list, name);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    @Config(qualifiers = "en-rUS-w360dp-h640dp")
    public void eachForeignHomeEntryOpensItsScreen() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class, startApp()).setup().get();
        // The visitor button starts MainForeignActivity, which is then built from that started
        // intent.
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
        // Here only the started class is checked; the editors are not built.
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

        // Me, from the avatar: its rows say what a tap on them opens.
        fingerTap(fragment(main, ForeignHomeFragment.class).getView().findViewById(R.id.image_head));
        // The avatar opens UserForeignActivity. Its rows are found by their text, and each is
        // checked for the screen it starts.
        View me = opens(UserForeignActivity.class).getWindow().getDecorView();
        fingerTap(withText(me, "表格打印"));
        nextStarted(TAbleActivity.class);
        fingerTap(withText(me, "关于我们"));
        opens(AboutActivity.class);
    }
}
