/*
 * Static helpers for strings, colors, dimensions, compound drawables, time and number formatting
 * and screen size, each taking a Context. Several methods are plain aliases: getColor2, dp2px,
 * setDrawable and setIconForEdit only delegate to getColor, dpToPx, setTextDrawable and setIcon.
 */
package com.quavanex.baselibrary.tool;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ResourceUtils {

    /**
     * 获取字符串
     * @param activity
     * @param resId
     * @return
     */
    public static String getString(Context activity, int resId) {
        // A null context gives an empty string instead of throwing.
        if (null == activity) {
            return "";
        }
        return activity.getString(resId);
    }


    /**
     * DP转换为像素
     * @param context
     * @param dp
     * @return
     */
    public static int dpToPx(Context context, float dp) {
        // The cast truncates toward zero: 1.5dp at density 2.625 is 3.9375px and becomes 3.
        return  (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,context.getResources().getDisplayMetrics());
    }


    public static final int getColor(Context context, int id) {
        // From API 23, ContextCompat resolves the color against the context's theme; older
        // versions use the deprecated Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(context, id);
        } else {
            return context.getResources().getColor(id);
        }
    }

    public static int getColor2(Context context, int id) {
        return getColor(context, id);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * Puts the drawable at the right of the text.
     */
    public static void setTextDrawable(Context context, TextView textView, int resId) {
        // setCompoundDrawablesWithIntrinsicBounds sizes the drawable to its own intrinsic width
        // and height and clears the other three sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, resId), null);
    }

    public static void setDrawable(Context context, TextView textView, int resId) {
        setTextDrawable(context, textView, resId);
    }

    /**
     * Puts the drawable at the left of the text.
     */
    public static void setIcon(Context context, TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, resId), null, null, null);
    }

    public static void setIconForEdit(Context context, TextView textView, int resId) {
        setIcon(context, textView, resId);
    }

    public static void applyDrawable(Context context, TextView textView, int resId) {
        textView.setBackground(ContextCompat.getDrawable(context, resId));
    }

    public static String formatTime(Context context, long time) {
        // A new SimpleDateFormat per call avoids sharing that non-thread-safe class. Output uses
        // the device time zone, so 0 formats as 1970-01-01 00:00 only in UTC.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static float toFloat(Long value) {
        // A null Long becomes 0 here and in formatDistance, giving 0.0f and "0".
        return value == null ? 0f : value.floatValue();
    }

    public static String formatDistance(Long value) {
        return String.valueOf(value == null ? 0L : value);
    }

    public static Size getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }
}
