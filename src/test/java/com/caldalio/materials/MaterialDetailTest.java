/*
 * Follows a material from its category grid into the material detail screen. There it checks the
 * tags, the thumbnails and the full-screen pager, then collects a picture, edits one and prints
 * one. The detail screen is built from the intent the grid starts, or from one rebuilt by
 * detailIntent out of the material list. A picture's own controls are reached through openPicture,
 * which finds the pager page by its label. Server effects, such as a collection, are polled with
 * waitForWithClock. Printed bitmaps are read from the sticky BitmapEvent on EventBus.
 */
package com.caldalio.materials;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.fodder.FodderDetailActivity;
import com.caldalio.activity.home.ImageEditingActivity;
import com.caldalio.activity.setting.FavoriteActivity;
import com.caldalio.activity.setting.FavoritePhotoActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.fragment.NewFodderFragment;
import com.caldalio.views.FodderPicturesLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A material's screen: open it from its category's grid, collect a picture, edit or print one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class MaterialDetailTest extends AppTestCase {

    /**
     * The Robolectric application, used to build intents and to read the started activities it
     * records.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The intent a category grid sends for a material: the material as the list answered it. */
    static Intent detailIntent(String materialId) throws Exception {
        // Lists the first 50 materials without a token and passes the matching item's JSON under
        // JSON_STRING, which is how the grid hands a material over. A material beyond the first 50
        // fails as missing.
        JSONObject page = call("material/selMaterialPageList", "{\"pageIndex\":\"1\",\"pageSize\":\"50\",\"language\":\"0\",\"context\":\"\"}", null).getJSONObject("data");
        for (Object o : page.getJSONArray("list")) {
            if (((JSONObject) o).getString("id").equals(materialId)) {
                return new Intent(RuntimeEnvironment.getApplication(), FodderDetailActivity.class).putExtra("JSON_STRING", o.toString());
            }
        }
        throw new AssertionError("no material " + materialId);
    }

    /** Taps a picture of the material: the full-screen pager opens on it; returns that page. */
    static View openPicture(FodderDetailActivity detail, int index) {
        // Clicking a thumbnail shows the pager on that index, and the looper run lets the pager
        // create its pages. Pager children are not kept in page order. The page is therefore found
        // by its n/total label, with n one above the index: index 1 matches a label starting "2/".
        FodderPicturesLayout pictures = detail.findViewById(R.id.fodder_picture);
        pictures.getChildAt(index).performClick();
        ViewPager pager = detail.findViewById(R.id.view_pager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(index, pager.getCurrentItem());
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            TextView number = page.findViewById(R.id.tv_page_position);
            if (number.getText().toString().startsWith((index + 1) + "/")) {
                return page;
            }
        }
        throw new AssertionError("no page " + index);
    }

    /** From the category grid to the material's screen; a picture collected there shows in favourites. */
    @Test
    public void openMaterialFromItsCategoryAndCollectPicture() throws Exception {
        logIn();
        MaterialsTest tabs = new MaterialsTest();
        // Reuses MaterialsTest's helpers to reach the materials tab. Grid 1 is the festival
        // category, which must fill with its two materials.
        NewFodderFragment fodder = tabs.materialTab();
        RecyclerView festival = MaterialsTest.grid(fodder, 1);
        waitForWithClock("festival materials", 15000, 20, () -> festival.getAdapter().getItemCount() == 2);
        festival.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FodderDetailActivity.class.getName(), next.getComponent().getClassName());

        // Built from the exact intent the grid started, so the detail screen gets what the grid
        // sent.
        FodderDetailActivity detail = Robolectric.buildActivity(FodderDetailActivity.class, next).setup().get();
        assertEquals("素材小助手", ((TextView) detail.findViewById(R.id.text_name)).getText().toString());
        assertEquals("春节", ((TextView) detail.findViewById(R.id.text_tag1)).getText().toString());
        // Only the first tag is checked by text, and the third tag slot must stay hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.text_tag3).getVisibility());
        ViewGroup pictures = detail.findViewById(R.id.fodder_picture);
        // Only visible ImageView children count as shown pictures. The thumbnails and the pager
        // must both come to 2.
        int shown = 0;
        for (int i = 0; i < pictures.getChildCount(); i++) {
            shown += pictures.getChildAt(i).getVisibility() == View.VISIBLE && pictures.getChildAt(i) instanceof android.widget.ImageView ? 1 : 0;
        }
        assertEquals(2, shown);
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.view_pager)).getAdapter().getCount());

        // Starring the second picture collects it. The server's collection count is polled because
        // the request completes after the click returns.
        openPicture(detail, 1).findViewById(R.id.image_star).performClick();
        waitForWithClock("collected", 15000, 20, () -> call2("material/myMaterialCollect").getJSONObject("data").getIntValue("totalRows") == 1);

        // A new favourites screen loads its list from the server, so its adapter may be null or
        // empty until the answer arrives.
        FavoriteActivity favourites = Robolectric.buildActivity(FavoriteActivity.class, new Intent(app, FavoriteActivity.class)).setup().get();
        RecyclerView photos = favourites.findViewById(R.id.recycler_view);
        waitForWithClock("favourite pictures", 15000, 20, () -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, favourites.findViewById(R.id.layNoData).getVisibility());

        // Open it from favourites and print it.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_picture).performClick();
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(FavoritePhotoActivity.class.getName(), viewer.getComponent().getClassName());
        FavoritePhotoActivity photo = Robolectric.buildActivity(FavoritePhotoActivity.class, viewer).setup().get();
        // Idling lets the viewer's pager build its first page before getChildAt(0) is used.
        ShadowLooper.idleMainLooper();
        ((ViewPager) photo.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.image_print).performClick();
        waitForWithClock("print screen", 15000, 20, () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(PrintActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Taken back in the viewer, the picture leaves the favourites grid.
        ((ViewPager) photo.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.image_star).performClick();
        waitForWithClock("favourites emptied", 15000, 20, () -> favourites.findViewById(R.id.layNoData).getVisibility() == View.VISIBLE);
        assertEquals(0, photos.getAdapter().getItemCount());
    }

    /**
     * Lists the first page of 20 with the stored token. The checked IOException is wrapped so the
     * call can sit inside a waitFor lambda.
     */
    private static JSONObject call2(String path) {
        try {
            return call(path, "{\"pageIndex\":\"1\",\"pageSize\":\"20\"}", com.caldalio.utils.UserPrefs.getToken(RuntimeEnvironment.getApplication()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void editPicture() throws Exception {
        // No login is needed, because detailIntent's list call sends no token.
        FodderDetailActivity detail = Robolectric.buildActivity(FodderDetailActivity.class, detailIntent("2001")).setup().get();
        openPicture(detail, 0).findViewById(R.id.imagetoEdit).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageEditingActivity.class.getName(), next.getComponent().getClassName());
        // The editor receives the local file of picture 3001 of material 2001, under
        // media/material.
        assertTrue(next.getStringExtra("imagePath").endsWith("/media/material/3001.png"));
    }

    /** Without a printer the screen shows its connect tip; with one the picture goes to the print screen. */
    @Test
    public void printPicture() throws Exception {
        FodderDetailActivity detail = Robolectric.buildActivity(FodderDetailActivity.class, detailIntent("2001")).setup().get();
        View page = openPicture(detail, 1);
        page.findViewById(R.id.image_print).performClick();
        // Without a printer, the tap only shows the connect dialog and starts nothing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        printerConnected();
        page.findViewById(R.id.image_print).performClick();
        waitForWithClock("print screen", 15000, 20, () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(PrintActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The bitmap travels as a sticky BitmapEvent rather than in the intent. For this picture
        // it comes out 384 pixels wide.
        BitmapEvent event = EventBus.getDefault().getStickyEvent(BitmapEvent.class);
        assertEquals(384, event.getBitmap().getWidth());
    }
}
