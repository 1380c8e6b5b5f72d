/*
 * Builds and shows an Android Dialog around a view supplied by the caller. The Builder collects
 * the view, the cancel flags, the theme and an optional DialogConfig, and build() rejects a
 * missing view. create() makes the Dialog, detaches the view from any old parent, applies the
 * config's window settings, sets the content and shows the dialog. The static helpers detect a
 * navigation bar and measure its height, and create() subtracts that height from the configured
 * height.
 */
package com.caldalio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.caldalio.R;
import java.lang.reflect.Method;

public class DialogHelper {
    private Dialog dialog;

    private boolean canceledOnTouchOutside;
    private boolean cancelable;
    private View layoutView;
    private DialogConfig config;
    private int themeResId;

    public DialogHelper(Builder builder) {
        this.layoutView = builder.layoutView;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.cancelable = builder.cancelable;
        this.config = builder.config;
        this.themeResId = builder.themeResId;
    }

    /**
     * @param context 上下文
     * @return Dialog
     */
    public Dialog create(Context context) {
        dialog = new Dialog(context, themeResId);
        // A View can have only one parent, so a view still attached from an earlier dialog would
        // make setContentView throw IllegalStateException; it is detached first.
        if (layoutView.getParent() instanceof ViewGroup) {
            ((ViewGroup) layoutView.getParent()).removeView(layoutView);
        }
        if (config != null) { //自由方式
            Window window = dialog.getWindow();
            window.setGravity(config.getGravity());

            // −1 marks "no change": a config dim of 0.6 is applied, while −1 keeps the theme's
            // dim.
            if (config.getDimAmount() > -1) {
                window.setDimAmount(config.getDimAmount());
            }

            window.getDecorView().setPadding(config.getPaddingLeft(), config.getPaddingTop(), config.getPaddingRight(), config.getPaddingBottom());
            //全屏
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            WindowManager.LayoutParams layoutParams = window.getAttributes();

            if (config.getBackgroundRes() > 0) {
                window.setBackgroundDrawableResource(config.getBackgroundRes());
            }

            if (config.getWindowAnimations() > 0) {
                window.setWindowAnimations(config.getWindowAnimations());
            }

            // The size is set only when both values are positive. For example, width 1080 and
            // height 2340 with a 126 px bar give a 1080 × 2214 window.
            if (config.getWidth() > 0 && config.getHeight() > 0) {
                layoutParams.width = config.getWidth();

                if (hasNavigationBar(context)) {
                    layoutParams.height = config.getHeight() - getNavigationBarHeight(context);
                } else {
                    layoutParams.height = config.getHeight();
                }
            }

            window.setAttributes(layoutParams);


            // With a config the view fills the sized window; without one, the else branch leaves
            // the size to the theme and the view's own layout.
            window.setContentView(layoutView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            dialog.setContentView(layoutView);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (context != null) dialog.show();
        return dialog;
    }

    public static class Builder {
        private boolean canceledOnTouchOutside = true;
        private boolean cancelable = true;
        private View layoutView;
        private int themeResId = R.style.HelperDialogTheme;
        private DialogConfig config;

        public Builder setConfig(DialogConfig config) {
            this.config = config;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setContentView(View layoutView) {
            this.layoutView = layoutView;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogHelper build() {
            // Failing here keeps create() from calling getParent() on a null view.
            if (layoutView == null) {
                throw new RuntimeException("PickDialog.class: layoutView is not null");
            }
            return new DialogHelper(this);
        }

    }

    /**
     * Calls Display.getRealMetrics by reflection and subtracts the usable height, e.g. 2340 − 2214
     * = 126. Any failure is printed and returns 0, which leaves the height unchanged.
     */
    public static int getNavigationBarHeight(Context context) {
        WindowManager vm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = vm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        Class<?> c;
        try {
            c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            return dm.heightPixels - display.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Starts false and takes the framework's config_showNavigationBar value when that resource
     * exists. The qemu.hw.mainkeys property then overrides it: "1" means no bar and "0" means a
     * bar, while any other value or a failed call keeps the resource result.
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

}
