/*
 * Bitmap helpers for preview and print. Many of them draw onto a new white ARGB_8888 bitmap from
 * whiteBitmap, sized from the print width, the screen or another bitmap. scale and scaleToWidth
 * underlie the fitting methods, mergeBitmaps joins lists, and splitHorizontally cuts strips.
 * Several public methods only forward to others.
 */
package com.caldalio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.caldalio.activity.OcrBitmapUtils;
import com.caldalio.entity.ErrorBitmapEntity;
import com.caldalio.print.PrintManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Bitmap work for previews and printing: scaling to the print width, joining, splitting, capture.
 */
public class BitmapUtil {

    /** Tallest bitmap shown in an ImageView (the usual GL texture limit). */
    private static final int MAX_HEIGHT = 4096;

    private static Bitmap scale(Bitmap bitmap, int width, int height) {
        // Math.max keeps both sizes at least 1, since createScaledBitmap rejects a zero width or
        // height.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    private static Bitmap scaleToWidth(Bitmap bitmap, int width) {
        // Height keeps the aspect ratio in integer math, multiplying before dividing: 300x200
        // scaled to width 150 gives 150*200/300 = 100.
        return scale(bitmap, width, width * bitmap.getHeight() / bitmap.getWidth());
    }

    private static Bitmap whiteBitmap(int width, int height) {
        Bitmap result = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.WHITE);
        return result;
    }

    public static Bitmap fitToPageWidth(Bitmap bitmap) {
        return scaleToWidth(bitmap, PrintManager.getPrintWidth());
    }

    public static Bitmap rotateLeftAndFit(Bitmap bitmap) {
        // -90 is a quarter turn counterclockwise, so the old height becomes the width that is then
        // fitted to the print width.
        return fitToPageWidth(BitmapProcessor.rotate(bitmap, -90));
    }

    public static ErrorBitmapEntity createErrorBitmapEntity(Context context, Bitmap bitmap) {
        Bitmap fitted = fitToPageWidth(bitmap);
        return new ErrorBitmapEntity(fitted);
    }

    public static ErrorBitmapEntity createRotatedErrorEntity(Context context, Bitmap bitmap) {
        Bitmap fitted = rotateLeftAndFit(bitmap);
        return new ErrorBitmapEntity(fitted);
    }

    /**
     * Scales to percent % and centres it on a white page of the original width.
     */
    public static Bitmap scaleByPercent(Bitmap bitmap, int percent) {
        if (bitmap == null) {
            return null;
        }
        // Example: a 400 wide bitmap at 50 percent scales to 200 wide and is drawn at x =
        // (400-200)/2 = 100 on a 400 wide page; above 100 percent the offset is negative and the
        // sides fall outside.
        Bitmap scaled = scaleToWidth(bitmap, bitmap.getWidth() * percent / 100);
        Bitmap result = whiteBitmap(bitmap.getWidth(), scaled.getHeight());
        new Canvas(result).drawBitmap(scaled, (bitmap.getWidth() - scaled.getWidth()) / 2f, 0, null);
        return result;
    }

    /**
     * The black-and-white copy the printer prints.
     */
    public static Bitmap processWithOpenCv(Context context, Bitmap bitmap) {
        // A null context falls back to Utils.getApp(), and a null threshold result returns the
        // input bitmap.
        Bitmap result = OcrBitmapUtils.thresholdBitmap(context == null ? Utils.getApp() : context, bitmap, 21);
        return result == null ? bitmap : result;
    }

    public static Bitmap toGrayBitmap(Context context, Bitmap bitmap) {
        return OcrBitmapUtils.toGrayscale(context, bitmap);
    }

    public static Bitmap resourceToBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // A drawable with no intrinsic size reports -1 or 0, which becomes 1 pixel here; the
        // drawable is then stretched over the whole canvas.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap decodeBase64(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not an image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap downsampleToMaxHeight(Bitmap bitmap) {
        if (bitmap == null || bitmap.getHeight() <= MAX_HEIGHT) {
            return bitmap;
        }
        // Width shrinks by the same ratio as height: 1000x8192 becomes 1000*4096/8192 = 500 wide
        // and 4096 high.
        return scale(bitmap, bitmap.getWidth() * MAX_HEIGHT / bitmap.getHeight(), MAX_HEIGHT);
    }

    public static Bitmap limitHeight(Bitmap bitmap) {
        return downsampleToMaxHeight(bitmap);
    }

    public static Bitmap scaleToScreen(Bitmap bitmap, int padding) {
        return scaleToWidth(bitmap, ScreenUtils.getAppScreenWidth() - padding);
    }

    public static Bitmap fitToScreenBounds(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The smaller ratio makes the whole bitmap fit, and a smaller bitmap is enlarged: on a
        // 1080x1920 screen, a 2160x1920 bitmap has ratios 0.5 and 1, so it becomes 1080x960.
        float ratio = Math.min((float) ScreenUtils.getAppScreenWidth() / bitmap.getWidth(),
                (float) ScreenUtils.getAppScreenHeight() / bitmap.getHeight());
        return scale(bitmap, (int) (bitmap.getWidth() * ratio), (int) (bitmap.getHeight() * ratio));
    }

    /**
     * Sets a landscape row turned upright (its height now runs across) in the middle of a white
     * strip height across, at its own size; a wider row keeps its width.
     */
    public static Bitmap resizeToHeight(Bitmap bitmap, int height) {
        // Example: height 384 and a 200x500 bitmap give a 384x500 white bitmap with the row at x =
        // (384-200)/2 = 92; a 500 wide row keeps width 500 at x = 0.
        Bitmap result = whiteBitmap(Math.max(height, bitmap.getWidth()), bitmap.getHeight());
        new Canvas(result).drawBitmap(bitmap, (result.getWidth() - bitmap.getWidth()) / 2f, 0, null);
        return result;
    }

    /**
     * Puts bitmap on a white bitmap of the reference's size.
     */
    public static Bitmap resizeLike(Bitmap bitmap, Bitmap reference) {
        // Drawn unscaled at the top left, so parts beyond the reference's size are cut off and any
        // gap stays white.
        Bitmap result = whiteBitmap(reference.getWidth(), reference.getHeight());
        new Canvas(result).drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    public static Bitmap padToHeight(Bitmap bitmap, int height) {
        // A larger height adds white below the picture; a smaller one cuts off the bottom.
        Bitmap result = whiteBitmap(bitmap.getWidth(), height);
        new Canvas(result).drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    public static Bitmap cropHeight(Bitmap bitmap, int height) {
        // Math.min keeps the crop inside the bitmap when height is larger than the bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), Math.min(height, bitmap.getHeight()));
    }

    /**
     * Joins the bitmaps one after another: side by side when horizontal, else top to bottom.
     */
    public static Bitmap mergeBitmaps(List<Bitmap> bitmaps, boolean horizontal) {
        if (CollectionUtils.isEmpty(bitmaps)) {
            return null;
        }
        int width = 0, height = 0;
        for (Bitmap b : bitmaps) {
            // Sizes add up along the join and the largest wins across it: vertically, 100x50 then
            // 80x70 give 100x120, drawn at y = 0 and y = 50 and aligned left.
            width = horizontal ? width + b.getWidth() : Math.max(width, b.getWidth());
            height = horizontal ? Math.max(height, b.getHeight()) : height + b.getHeight();
        }
        Bitmap result = whiteBitmap(width, height);
        Canvas canvas = new Canvas(result);
        int offset = 0;
        for (Bitmap b : bitmaps) {
            canvas.drawBitmap(b, horizontal ? offset : 0, horizontal ? 0 : offset, null);
            offset += horizontal ? b.getWidth() : b.getHeight();
        }
        return result;
    }

    public static Bitmap concatenateVertically(List<Bitmap> bitmaps, boolean horizontal) {
        // horizontal is passed through unchanged, so true joins the bitmaps side by side.
        return mergeBitmaps(bitmaps, horizontal);
    }

    public static Bitmap tileVertically(Bitmap bitmap, int copies) {
        List<Bitmap> list = new ArrayList<>();
        // The same bitmap object is added each time; zero or fewer copies leave the list empty, so
        // the result is null.
        for (int i = 0; i < copies; i++) {
            list.add(bitmap);
        }
        return mergeBitmaps(list, false);
    }

    /**
     * Cuts the bitmap into count strips of equal width.
     */
    public static List<Bitmap> splitHorizontally(Bitmap bitmap, int count) {
        List<Bitmap> pieces = new ArrayList<>();
        // Integer division gives each strip's width: 10 pixels in 3 pieces gives strips 3 wide
        // starting at x = 0, 3 and 6.
        int width = bitmap.getWidth() / count;
        for (int i = 0; i < count; i++) {
            pieces.add(Bitmap.createBitmap(bitmap, i * width, 0, width, bitmap.getHeight()));
        }
        return pieces;
    }

    public static Bitmap overlayBitmaps(Bitmap base, Bitmap overlay) {
        // The base is copied into a mutable bitmap so the original is not drawn on; the overlay is
        // stretched over the copy's full size.
        Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(overlay, null, new Rect(0, 0, result.getWidth(), result.getHeight()), null);
        return result;
    }

    /**
     * What the view does not draw stays transparent, so the capture can lie over another picture.
     */
    public static Bitmap captureView(View view) {
        // A size below one pixel, as for a view that has not been laid out yet, becomes 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Captures the scroll view's content down to the lower of the two heights.
     */
    public static Bitmap captureScrollView(ScrollView scrollView, int contentHeight, int lastBottom) {
        // The bitmap is as wide as the scroll view and as tall as the larger of contentHeight and
        // lastBottom; drawing the child itself renders all of its content, not only the visible
        // part.
        Bitmap bitmap = whiteBitmap(scrollView.getWidth(), Math.max(contentHeight, lastBottom));
        scrollView.getChildAt(0).draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap captureHorizontalScrollView(HorizontalScrollView scrollView, int height) {
        View child = scrollView.getChildAt(0);
        // Width comes from the scrolled child, so the capture spans its whole content width.
        Bitmap bitmap = whiteBitmap(child.getWidth(), height);
        child.draw(new Canvas(bitmap));
        return bitmap;
    }
}
