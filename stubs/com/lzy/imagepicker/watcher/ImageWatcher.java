// Stand-in for the picture viewer ImageWatcher as the code names it (com.lzy.imagepicker.watcher.ImageWatcher),
// not served by any registry: a full-screen layer that shows one picture of a list through the given
// Loader and closes on a tap or on back; state changes go to the listeners.
package com.lzy.imagepicker.watcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    private final ImageView image;
    private final List<OnStateChangedListener> listeners = new ArrayList<>();
    private Loader loader;
    private int errorImageRes;
    private List<Uri> urls = new ArrayList<>();
    private int position;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        setOnClickListener(v -> handleBackPressed());
    }

    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(0, statusBarHeight, 0, 0);
    }

    public void setErrorImageRes(int resErrorImage) {
        errorImageRes = resErrorImage;
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /**
     * In this stub only the picture at the clicked view's position is shown, with no paging and no
     * enter animation, so onStateChangeUpdate fires once with value 1. The real ImageWatcher
     * reports the changing values of its running animation instead.
     */
    public void show(ImageView clicked, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        urls = urlList == null ? new ArrayList<Uri>() : urlList;
        position = 0;
        for (int i = 0; imageGroupList != null && i < imageGroupList.size(); i++) {
            if (imageGroupList.valueAt(i) == clicked) position = imageGroupList.keyAt(i);
        }
        if (position >= urls.size()) return;
        setVisibility(VISIBLE);
        Uri uri = urls.get(position);
        if (loader != null) {
            loader.load(getContext(), uri, new LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    image.setImageDrawable(resource);
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    image.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (errorDrawable != null) image.setImageDrawable(errorDrawable);
                    else if (errorImageRes != 0) image.setImageResource(errorImageRes);
                }
            });
        }
        for (OnStateChangedListener l : listeners) {
            l.onStateChangeUpdate(this, clicked, position, uri, 1f, STATE_ENTER_DISPLAYING);
            l.onStateChanged(this, position, uri, STATE_ENTER_DISPLAYING);
        }
    }

    public boolean handleBackPressed() {
        if (getVisibility() != VISIBLE) return false;
        // The viewer hides at once on a tap or on back here, with no exit animation, unlike the
        // real viewer.
        setVisibility(GONE);
        Uri uri = position < urls.size() ? urls.get(position) : null;
        for (OnStateChangedListener l : listeners) l.onStateChanged(this, position, uri, STATE_EXIT_HIDING);
        return true;
    }
}
