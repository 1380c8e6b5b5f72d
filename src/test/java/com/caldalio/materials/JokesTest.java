/*
 * Covers jokes as they appear under favourites, driven against the backend. A joke is collected
 * through the API, then the favourites screen's second tab must list it with its author and like
 * count. Liking it raises the count, which the backend confirms. Tapping its first picture opens
 * the photo viewer, where starring the picture adds one material to the user's collection. Each
 * backend change is awaited by polling with a 15 s budget, because answers arrive asynchronously.
 */
package com.caldalio.materials;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.setting.FavoriteActivity;
import com.caldalio.activity.setting.FavoritePhotoActivity;
import com.caldalio.utils.UserPrefs;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Jokes live under favourites (the app has no other joke list): a collected joke is shown there,
 * can be liked, and its pictures collected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class JokesTest extends AppTestCase {

    /**
     * The application is shared by every backend call and every activity this test builds.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the `data` object of the first page, up to 10 rows, of the user's collected jokes.
     */
    private JSONObject collected() throws Exception {
        return call("joke/myJokeCollect", "{\"pageIndex\":\"1\",\"pageSize\":\"10\"}", UserPrefs.getToken(app)).getJSONObject("data");
    }

    @Test
    public void likeCollectedJokeAndCollectItsPicture() throws Exception {
        logIn();
        // The joke was collected on another of the user's devices.
        call("joke/jokeOperate", "{\"jokeId\":4002,\"operationEnum\":\"COLLECTION\"}", UserPrefs.getToken(app));

        FavoriteActivity favourites = Robolectric.buildActivity(FavoriteActivity.class, new Intent(app, FavoriteActivity.class)).setup().get();
        ((TabLayout) favourites.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Idling lets the tab switch reach its page before the list is awaited.
        ShadowLooper.idleMainLooper();
        RecyclerView jokes = favourites.findViewById(R.id.recycler);
        // Waits until the adapter holds exactly one joke and row 0 is laid out, so its views can
        // be read.
        waitForWithClock("collected jokes", 15000, 20, () -> jokes.getAdapter().getItemCount() == 1 && jokes.findViewHolderForAdapterPosition(0) != null);
        View row = jokes.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("笑一笑", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        TextView likes = row.findViewById(R.id.goods_count);
        // The like count starts at 34; one like should make it 35.
        assertEquals("34", likes.getText().toString());

        row.findViewById(R.id.goods_button).performClick();
        waitForWithClock("liked", 15000, 20, () -> "35".contentEquals(likes.getText()));
        // The backend's own copy of the collected joke must show it as liked.
        assertTrue(collected().getJSONArray("list").getJSONObject(0).getBooleanValue("hasGoods"));

        row.findViewById(R.id.picture_1).performClick();
        // The picture tap starts the viewer, read from the application shadow's queue of started
        // activities.
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(FavoritePhotoActivity.class.getName(), viewer.getComponent().getClassName());
        FavoritePhotoActivity photo = Robolectric.buildActivity(FavoritePhotoActivity.class, viewer).setup().get();
        ViewPager pager = photo.findViewById(R.id.view_pager);
        // Idling lets the pager add its first page before `getChildAt(0)` reads it.
        ShadowLooper.idleMainLooper();
        pager.getChildAt(0).findViewById(R.id.image_star).performClick();
        waitForWithClock("joke picture collected", 15000, 20, () -> {
            try {
                // Polls the user's collected materials until exactly one row is reported.
                return call("material/myMaterialCollect", "{\"pageIndex\":\"1\",\"pageSize\":\"10\"}", UserPrefs.getToken(app))
                        .getJSONObject("data").getIntValue("totalRows") == 1;
            } catch (Exception e) {
                // The condition lambda can't throw the checked exception `call` declares, so it is
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
        });
    }
}
