/*
 * Drives the site index screen under Robolectric after setting up device media and logging in, so
 * each test starts from a screen whose group list has loaded from the backend. Helpers find a
 * group's row by its title text, count the cells in that group's inner site list, and open the
 * add-site dialog from the group's last cell. One test adds a group and a site, with an icon
 * picked through the image picker whose result is passed back by hand, and then removes both in
 * manage mode. The other two check the add-site dialog's input checks in order, and that a search
 * opens SearchActivity, where printing with no drawn page shows a message and leaves the screen
 * open.
 */
package com.caldalio.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.home.NewSiteIndexActivity;
import com.caldalio.activity.home.SearchActivity;
import com.caldalio.utils.UserPrefs;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Web printing as the tool tab opens it (logged in): site groups from the backend, search, print. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class WebPrintTest extends AppTestCase {

    private final Application app = RuntimeEnvironment.getApplication();
    private NewSiteIndexActivity sites;

    @Before
    public void open() throws Exception {
        DeviceMedia.install();
        logIn();
        sites = Robolectric.buildActivity(NewSiteIndexActivity.class, new Intent(app, NewSiteIndexActivity.class)).setup().get();
        // Blocks until the backend's groups are in the adapter; later steps read row 0 and the
        // last row, so at least one group must have loaded.
        Screens.waitFor(() -> groups().getAdapter().getItemCount() > 0);
    }

    private RecyclerView groups() {
        return sites.findViewById(R.id.mRecyclerView);
    }

    /** The row of the group with this name, laid out. */
    private View group(String name) {
        // Laying out first attaches rows added since the last pass, so a freshly created group can
        // be found by its text.
        Screens.layout(sites.getWindow().getDecorView());
        View title = withText(groups(), name);
        // Returns null when no laid-out row shows the name, which lets the tests wait for a
        // deleted group to vanish.
        if (title == null) {
            return null;
        }
        // Climbs from the title up to the direct child of the group list, so the caller gets the
        // whole row with its site list and buttons.
        View row = title;
        while (row.getParent() != groups()) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * The count includes the trailing add cell: a new empty group counts 1 and, after one site is
     * added, 2.
     */
    private int sitesIn(View group) {
        return ((RecyclerView) group.findViewById(R.id.recyclerWeb)).getAdapter().getItemCount();
    }

    /**
     * An 8×8 solid green PNG; the quality argument has no effect on PNG output, and the size
     * matches the 8, 8 given to DeviceMedia.put.
     */
    private static byte[] icon() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private Dialog addSiteDialog(View group) {
        RecyclerView list = group.findViewById(R.id.recyclerWeb);
        Screens.layout(sites.getWindow().getDecorView());
        // the last cell of a group is its "add a site" cell
        Screens.click(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.site_icon));
        // The click shows the dialog at once, so the latest dialog is the add-site one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void groupsAndSitesAreAddedAndRemoved() throws Exception {
        // The group count as loaded; the test ends by waiting for the count to return to it.
        int before = groups().getAdapter().getItemCount();
        // The last group's row is the one that carries the add-group button.
        View last = groups().getLayoutManager().findViewByPosition(before - 1);
        Screens.layout(sites.getWindow().getDecorView());
        View addGroup = group(((TextView) last.findViewById(R.id.groupName)).getText().toString()).findViewById(R.id.add_web_group);
        assertNotNull(((ImageView) addGroup).getDrawable());
        Screens.click(addGroup);
        Dialog named = ShadowDialog.getLatestDialog();
        ((EditText) named.findViewById(R.id.edit_name)).setText("学习网站");
        Screens.click(named.findViewById(R.id.done));
        // Creating a group goes through the backend, so the test waits until the row appears
        // rather than checking at once.
        Screens.waitFor(() -> group("学习网站") != null);
        assertEquals(before + 1, groups().getAdapter().getItemCount());
        assertEquals(1, sitesIn(group("学习网站")));

        // a site with a name, an address and an icon picked from the phone's pictures
        DeviceMedia.put("Pictures", "icon.png", "image/png", icon(), 8, 8);
        Dialog add = addSiteDialog(group("学习网站"));
        Screens.click(add.findViewById(R.id.ivWeb));
        // The icon cell starts the picker for a result; the test builds the picker itself from
        // that intent.
        ShadowActivity.IntentForResult pick = shadowOf(sites).getNextStartedActivityForResult();
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
        ((GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).performItemClick(null, 0, 0);
        // The result is delivered back to the site screen by hand, because the two activities are
        // built separately.
        shadowOf(sites).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) add.findViewById(R.id.et_name)).setText("示例");
        ((EditText) add.findViewById(R.id.et_url)).setText("https://www.example.com");
        Screens.click(add.findViewById(R.id.tv_sure));
        // The wait checks for the row and for 2 cells: the new site plus the add cell.
        Screens.waitFor(() -> group("学习网站") != null && sitesIn(group("学习网站")) == 2);
        assertTrue(withText(group("学习网站"), "示例") != null);

        // manage: remove the site by the ✕ that shows over it, then the group
        Screens.click(sites.findViewById(R.id.text_right));
        // The same button toggles manage mode, and its label changes to show the mode is on.
        assertEquals("完成", ((TextView) sites.findViewById(R.id.text_right)).getText().toString());
        RecyclerView cells = group("学习网站").findViewById(R.id.recyclerWeb);
        ImageView remove = cells.getChildAt(0).findViewById(R.id.remove_view);
        assertTrue(shows(remove, R.drawable.p_delete_red));
        fingerTap(remove);
        // Removal is only done after the confirm dialog's sure button.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        Screens.waitFor(() -> group("学习网站") != null && sitesIn(group("学习网站")) == 1);

        Screens.click(group("学习网站").findViewById(R.id.delete_button));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        // The group is gone only when its row has disappeared and the count is back to the
        // starting one.
        Screens.waitFor(() -> group("学习网站") == null && groups().getAdapter().getItemCount() == before);
    }

    @Test
    public void siteAddressMustBeAUrl() {
        Dialog add = addSiteDialog(group(((TextView) groups().getLayoutManager().findViewByPosition(0).findViewById(R.id.groupName)).getText().toString()));
        // The checks run in a fixed order, each with its own toast: empty address, bad address,
        // empty name, no icon.
        Screens.click(add.findViewById(R.id.tv_sure));
        assertEquals("未输入网址", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_url)).setText("not a web address");
        Screens.click(add.findViewById(R.id.tv_sure));
        assertEquals("网址格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_url)).setText("www.example.com/page");
        Screens.click(add.findViewById(R.id.tv_sure));
        assertEquals("未输入名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("示例");
        Screens.click(add.findViewById(R.id.tv_sure));
        assertEquals("未添加图标", ShadowToast.getTextOfLatestToast());
        // No save happens while an icon is missing, so the dialog stays open.
        assertTrue(add.isShowing());
    }

    @Test
    public void searchedWordOpensThePageWhichStopsAtItsPicture() throws Exception {
        ((EditText) sites.findViewById(R.id.editWeb)).setText("猫");
        Screens.click(sites.findViewById(R.id.layoutSearch));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), page.getComponent().getClassName());
        // The typed word is carried percent-encoded as UTF-8 in the word parameter.
        assertEquals("https://m.baidu.com/from=BAIDU_FROM_ID/s?word=%E7%8C%AB", page.getStringExtra("KEY_URL"));

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, page).setup().get();
        assertNotNull(((ImageView) search.findViewById(R.id.btn_back)).getDrawable());
        // a site the user browses gets the app's details, but not the login token
        String agent = ((WebView) search.findViewById(R.id.webView)).getSettings().getUserAgentString();
        assertTrue(agent.contains("\"appName\":\"qirui\""));
        assertFalse(agent.contains(UserPrefs.getToken(app)));
        // A printer is connected first, so the printer check is not what stops the print.
        printerConnected();
        Screens.click(search.findViewById(R.id.image_print));
        // the host's WebView draws no page, so there is no picture to print: the app says so
        assertEquals(app.getString(R.string.empty), ShadowToast.getTextOfLatestToast());
        // No print screen is started, and the search screen stays open.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(search.isFinishing());
    }
}
