/*
 * Renders a view's content into one tall ARGB_4444 bitmap. For a RecyclerView it binds and lays
 * out a fresh holder for every adapter position, not only those on screen, captures each one's
 * drawing cache and stacks the captures top to bottom. For a ScrollView it draws the view into a
 * canvas as tall as its children. Both return null when the width or the total height comes out
 * zero.
 */
package com.caldalio.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewBitmapUtils {

    public static Bitmap createRecyclerViewBitmap(RecyclerView mRecyclerView) {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null) {
            return null;
        }
        int itemCount = adapter.getItemCount();
        // The cache cap is maxMemory in KB divided by 8; since sizeOf is not overridden the cap
        // counts entries, e.g. a 256 MB heap gives 262144 / 8 = 32768 entries.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);
        int height = 0;

        for (int i = 0; i < itemCount; i++) {
            int itemType = adapter.getItemViewType(i);
            RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(mRecyclerView, itemType);
            adapter.onBindViewHolder(viewHolder, i);
            // Width is forced to the RecyclerView's width and height is left unbounded, so each
            // item takes its natural height; those heights are summed for the final bitmap.
            viewHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(mRecyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            viewHolder.itemView.layout(0, 0, viewHolder.itemView.getMeasuredWidth(), viewHolder.itemView.getMeasuredHeight());
            viewHolder.itemView.setDrawingCacheEnabled(true);
            viewHolder.itemView.buildDrawingCache();
            Bitmap drawingCache = viewHolder.itemView.getDrawingCache();
            if (drawingCache != null) {
                bitmapCache.put(String.valueOf(i), drawingCache);
            }
            height += viewHolder.itemView.getMeasuredHeight();
        }

        // Returns null when the adapter is empty or the RecyclerView has not been measured yet.
        if (mRecyclerView.getMeasuredWidth() > 0 && height > 0) {

            Bitmap bigBitmap = Bitmap.createBitmap(mRecyclerView.getMeasuredWidth(), height, Bitmap.Config.ARGB_4444);

            Canvas bigCanvas = new Canvas(bigBitmap);
            Drawable lBackground = mRecyclerView.getBackground();
            // Only a plain color background is painted; any other background leaves the bitmap
            // transparent behind the items.
            if (lBackground instanceof ColorDrawable) {
                ColorDrawable lColorDrawable = (ColorDrawable) lBackground;
                int lColor = lColorDrawable.getColor();
                bigCanvas.drawColor(lColor);
            }

            Paint paint = new Paint();
            int iHeight = 0;

            for (int i = 0; i < itemCount; i++) {
                Bitmap bitmap = bitmapCache.get(String.valueOf(i));
                // An entry that failed to build or was evicted gives null here and is
                // skipped.
                if (bitmap == null) {
                    continue;
                }
                bigCanvas.drawBitmap(bitmap, 0f, iHeight, paint);
                iHeight += bitmap.getHeight();
                // Each capture is recycled once drawn, so the item bitmaps cannot be used
                // afterwards.
                bitmap.recycle();
            }
            return bigBitmap;
        }

        return null;
    }

    public static Bitmap createScrollViewBitmap(ScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View childView = scrollView.getChildAt(i);
            h += childView.getHeight();
        }

        // Uses laid-out sizes, so a view that has not been laid out yet gives null.
        if (scrollView.getWidth() > 0 && h > 0) {

            Bitmap bigBitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_4444);

            final Canvas bigCanvas = new Canvas(bigBitmap);
            Drawable lBackground = scrollView.getBackground();
            if (lBackground instanceof ColorDrawable) {
                ColorDrawable lColorDrawable = (ColorDrawable) lBackground;
                int lColor = lColorDrawable.getColor();
                bigCanvas.drawColor(lColor);
            }

            scrollView.draw(bigCanvas);
            return bigBitmap;
        }
        return null;
    }
}
