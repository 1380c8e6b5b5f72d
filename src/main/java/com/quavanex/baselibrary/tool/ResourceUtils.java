package com.quavanex.baselibrary.tool;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public class ResourceUtils {

    /**
     * 获取字符串
     * @param activity
     * @param resId
     * @return
     */
    public static String getString(Activity activity, int resId) {
        // A null activity yields an empty string instead of an exception.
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
        // The cast truncates toward zero. For example, 10dp at density 1.5 gives 15, and 1dp at
        // density 0.75 gives 0.
        return  (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,context.getResources().getDisplayMetrics());
    }


    public static final int getColor(Context context, int id) {
        // On API 23 and above the theme-aware lookup is used. Older levels fall back to the
        // deprecated Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(context, id);
        } else {
            return context.getResources().getColor(id);
        }
    }
}
