/*
 * Shows photos full screen in one of two modes, chosen by whether the "path" extra is empty. With
 * URLs it shows a pager over them plus a "page/total" counter; with no path it shows a single
 * PhotoView filled from an EventBus sticky event. start puts the path and starting page into the
 * intent, and initData reads them back. The view fields are assigned by
 * ActivityZoomPhoto_ViewBinding, and initData uses them. The back button's listener ends in
 * onViewClicked, which closes the screen.
 */
package com.caldalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.PhotoPagerAdapter;
import com.caldalio.entity.event.ResultBitmapEvent;
import com.github.chrisbanes.photoview.PhotoView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen zoomable photos: one page per URL of the path ("&" between URLs). An empty path shows
 * the bitmap of the next sticky ResultBitmapEvent.
 */
public class ActivityZoomPhoto extends BaseActivity {

    /**
     * Package-private so ActivityZoomPhoto_ViewBinding, in the same package, can assign these
     * views and clear them again on unbind.
     */
    ViewPager viewPager;
    PhotoView photoView;
    TextView tvshowCount;

    /**
     * Zero-based page index read from the "position" extra; getCountText turns it into a one-based
     * number.
     */
    int currentPosition;
    /**
     * Filled once in initData from the split path; it stays empty in single-bitmap mode, where no
     * counter is shown.
     */
    private final List<String> urls = new ArrayList<>();

    /**
     * position is the zero-based page to open first among the "&"-separated URLs in path.
     */
    public static void start(Context context, String path, int position) {
        Intent intent = new Intent(context, ActivityZoomPhoto.class);
        intent.putExtra("path", path);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_zoom_photo;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String path = getIntent().getStringExtra("path");
        // A missing extra opens the first page.
        currentPosition = getIntent().getIntExtra("position", 0);
        // A null or empty path means single-bitmap mode: the pager and counter are hidden, and the
        // early return leaves the pager without an adapter.
        if (TextUtils.isEmpty(path)) {
            viewPager.setVisibility(View.GONE);
            tvshowCount.setVisibility(View.GONE);
            // Only this branch subscribes, so onStickyEvent is called only in single-bitmap mode.
            registerEvent();
            return;
        }
        // Pager mode hides the single photo view so only the pages show.
        photoView.setVisibility(View.GONE);
        // Several pictures come as one path joined with "&" (TipPhotoIndexActivity).
        urls.addAll(java.util.Arrays.asList(path.split("&")));
        // The adapter gets the same list whose size the counter shows as the total.
        viewPager.setAdapter(new PhotoPagerAdapter(urls, this));
        viewPager.addOnPageChangeListener(new ZoomPhotoPageListener(this));
        // Worked example: path "a&b&c" with position 1 opens on "b", and the counter reads "2/3".
        viewPager.setCurrentItem(currentPosition);
        tvshowCount.setText(getCountText());
    }

    /**
     * Builds the one-based "page/total" label; position 0 with 4 URLs gives "1/4".
     */
    String getCountText() {
        return (currentPosition + 1) + "/" + urls.size();
    }

    /**
     * Sticky, so a bitmap posted before this screen subscribed is still delivered; main-thread
     * delivery is needed because it sets the image on a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(ResultBitmapEvent event) {
        // An event without a bitmap is ignored and leaves the view as it was.
        if (event != null && event.getBitmap() != null) {
            photoView.setImageBitmap(event.getBitmap());
        }
    }

    /**
     * Reached from the back button's debounced listener set up in the binding class.
     */
    public void onViewClicked() {
        finish();
    }
}
