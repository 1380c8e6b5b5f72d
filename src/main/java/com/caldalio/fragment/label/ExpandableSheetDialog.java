/*
 * Dialog that wraps any content it is given in a CoordinatorLayout whose
 * ViewPagerBottomSheetBehavior sheet is as tall as the screen minus the status bar. Every
 * setContentView overload goes through createContentView, which builds the sheet, registers the
 * callback and listeners, and sets the behavior's hideable flag from cancelable. The cancelable
 * and cancel-on-touch-outside flags are mirrored in fields. The outside setting is read lazily
 * from the theme unless it has been set explicitly. onCreate makes the window fill the screen, and
 * onStart sets the behavior's state once content exists.
 */
package com.caldalio.fragment.label;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.caldalio.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.utils.StatusBarUtil;

public class ExpandableSheetDialog extends AppCompatDialog {

    /**
     * Package-private so helper classes in this package can read it; setCancelable keeps it in
     * step with the behavior's hideable flag.
     */
    boolean cancelable = true;
    private boolean cancelOnTouchOutside = true;
    /**
     * True once cancelOnTouchOutside holds a final value, either read from the theme or set
     * through setCanceledOnTouchOutside.
     */
    private boolean cancelResolved;
    private ViewPagerBottomSheetBehavior<FrameLayout> behavior;

    /**
     * Created during field initialization, before the constructor body runs, so it exists by the
     * time createContentView registers it.
     */
    private ViewPagerBottomSheetBehavior.BottomSheetCallback behaviorCallback =
            new SheetCallback(this);


    /**
     * 带主题的构造方法
     */
    public ExpandableSheetDialog(Context context, int theme) {
        super(context, resolveThemeId(context, theme));
        // Window features must be requested before any content is added, which is why this runs in
        // the constructor ahead of every setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    @SuppressLint("WrongConstant")
    private View createContentView(int layoutResId, View layoutView,
                                   ViewGroup.LayoutParams params) {
        FrameLayout root = (FrameLayout) View.inflate(getContext(), R.layout.bottom_sheet_compat, null);
        CoordinatorLayout coordinator = root.findViewById(R.id.coordinator);
        // A resource id is inflated only when no View was passed. Inflating against the
        // coordinator with attachToRoot false gives the layout matching params without adding it
        // yet.
        if (layoutResId != 0 && layoutView == null) {
            layoutView = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }
        FrameLayout bottomSheet = coordinator.findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        // Uses the same height rule as BaseBottomSheetFragment, without its peek offset.
        layoutParams.height = getScreenHeight() - StatusBarUtil.getStatusBarHeight(getContext());
        bottomSheet.setLayoutParams(layoutParams);
        behavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(behaviorCallback);
        // A dialog that is not cancelable gets a sheet that cannot be hidden.
        behavior.setHideable(cancelable);
        behavior.setState(3);
        behavior.setPeekHeight(getScreenHeight());
        // With no explicit params, addView gives the view the sheet's default FrameLayout params.
        if (params == null) {
            bottomSheet.addView(layoutView);
        } else {
            bottomSheet.addView(layoutView, params);
        }
        coordinator.findViewById(R.id.touch_outside).setOnClickListener(new DismissClickListener(this));
        ViewCompat.setAccessibilityDelegate(bottomSheet, new InsetsListener(this));
        bottomSheet.setOnTouchListener(new SheetTouchListener(this));
        return root;
    }


    /**
     * The value returned always comes from ScreenUtils; the WindowManager lookup above it does
     * not change the result.
     */
    private int getScreenHeight() {

        Context c = getContext();

        if (c != null) {
            WindowManager wm = (WindowManager) getContext()
                    .getSystemService(Context.WINDOW_SERVICE);

            Point size = new Point();

            if (wm != null) {
                wm.getDefaultDisplay().getSize(size);

                int displayHeight = size.y;
            }
        }

        return ScreenUtils.getScreenHeight();
    }


    /**
     * Reads the theme attribute only on the first call and caches the result. Before Honeycomb, or
     * when the attribute is absent, the answer is true. An explicit setCanceledOnTouchOutside call
     * marks the value as resolved, so the theme is not consulted after that.
     */
    boolean canCancelOnTouchOutside() {
        if (cancelResolved) {
            return cancelOnTouchOutside;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            cancelOnTouchOutside = true;
        } else {
            TypedArray ta = getContext().obtainStyledAttributes(
                    new int[]{android.R.attr.windowCloseOnTouchOutside});
            cancelOnTouchOutside = ta.getBoolean(0, true);
            ta.recycle();
        }
        cancelResolved = true;
        return cancelOnTouchOutside;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            // On API 21 and above, clearing the translucent status flag and enabling system bar
            // backgrounds lets the window draw its own status bar area.
            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // Filling the whole window gives the coordinator the full screen for the sheet.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // behavior stays null until a content view has been set, because only createContentView
        // assigns it.
        if (behavior != null) {
            // Replaces the state 3 that createContentView set, and does so each time the dialog
            // starts.
            behavior.setState(4);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // The behavior is updated only when the value actually changes. If content has not been
        // built yet, createContentView reads the stored value later.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (behavior != null) {
                behavior.setHideable(cancelable);
            }
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Enabling outside cancellation also forces the cancelable field to true.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        cancelOnTouchOutside = cancel;
        cancelResolved = true;
    }

    @Override
    public void setContentView(int layoutResId) {
        // Passes the resource id with no View, so createContentView inflates the layout itself.
        super.setContentView(createContentView(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(createContentView(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(createContentView(0, view, params));
    }


    /**
     * A nonzero theme id is used as given. Zero falls back to the current theme's
     * bottomSheetDialogTheme attribute, and then to the bundled style.
     */
    private static int resolveThemeId(Context context, int defaultThemeId) {
        if (defaultThemeId != 0) {
            return defaultThemeId;
        }
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
            return outValue.resourceId;
        } else {
            // bottomSheetDialogTheme is not provided; we default to our own
            return R.style.Theme_Design_FullFullBottomSheetDialog;
        }
    }

}
