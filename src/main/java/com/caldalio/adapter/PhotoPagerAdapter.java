/*
 * Pages through a list of image URLs in a ViewPager, with one zoomable PhotoView per page. Each
 * page shows the shared loading dialog, then loads its image through Glide into a PhotoViewTarget.
 * GlideDismissListener closes the dialog on success or failure, and ClosePageListener finishes the
 * activity when a page is tapped.
 */
package com.caldalio.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.caldalio.views.ThemedDialog;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {

    public static final String TAG = "Jb";


    private List<String> urls;
    /**
     * Created in the constructor, so the activity passed in must be able to host a dialog. It is
     * package-private so GlideDismissListener can reach it.
     */
    ThemedDialog loadingDialog;
    Activity activity;


    public PhotoPagerAdapter(List<String> urls, Activity activity) {
        this.urls = urls;
        this.activity = activity;
        loadingDialog = new ThemedDialog(this.activity);

    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = urls.get(position);
        if (loadingDialog != null) {
            // Pages next to the current one are created as well, so the dialog may be shown
            // several times for one swipe.
            loadingDialog.show();
        }
        PhotoView photoView = new PhotoView(activity);
        Glide.with(activity)
                .load(url)
                .listener(new GlideDismissListener(this))
                .into(new PhotoViewTarget(this, photoView));

        // The PhotoView itself is the page key. destroyItem removes it and isViewFromObject
        // matches it by identity.
        container.addView(photoView);
        photoView.setOnClickListener(new ClosePageListener(this));
        return photoView;

    }

    @Override
    public int getCount() {
        return urls != null ? urls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so a changed
        // URL list is always shown fresh.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
