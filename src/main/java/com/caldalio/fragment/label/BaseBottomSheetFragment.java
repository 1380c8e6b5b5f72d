/*
 * Base for full-height bottom sheet fragments shown in the ExpandableSheetDialog that
 * onCreateDialog creates. onAttach stores the host Activity. onStart then finds the sheet
 * container inside the dialog, sizes it to the screen minus the status bar and the peek offset,
 * sets the behavior's state, and installs a key listener that forwards key-up events to
 * onDialogKey. onViewCreated runs initViews, initData and initListeners in that order. setupPager
 * lets subclasses that hold a ViewPager refresh the behavior's scrolling child after the pager's
 * pending layout.
 */
package com.caldalio.fragment.label;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.caldalio.R;
import com.caldalio.utils.StatusBarUtil;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Set in onAttach by casting the attaching Context, so this fragment must be attached to an
     * Activity.
     */
    protected Activity activity;

    public FrameLayout sheetContainer;
    /**
     * Assigned only in onStart and null before that, which is why setupPager checks it.
     */
    ViewPagerBottomSheetBehavior<FrameLayout> behavior;
    private int peekOffset = 0;

    private int computeSheetHeight() {

        int statusHeight = StatusBarUtil.getStatusBarHeight((Context) activity);
        int screenHeight = ScreenUtils.getAppScreenHeight();

        // Example: a 1920 px app screen with a 72 px status bar and an offset of 0 gives 1848.
        // Because this calls the overridable getPeekOffset, a subclass can shrink the sheet by
        // returning a larger offset.
        return screenHeight - statusHeight - getPeekOffset();
    }

    public int getPeekOffset() {
        return peekOffset;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The cast holds because onCreateDialog always returns an ExpandableSheetDialog;
        // design_bottom_sheet is the container that dialog placed in its content view.
        ExpandableSheetDialog dialog = (ExpandableSheetDialog) getDialog();

        sheetContainer = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        behavior = ViewPagerBottomSheetBehavior.from(sheetContainer);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sheetContainer.getLayoutParams();

        params.height = computeSheetHeight();

        // super.onStart has already shown the dialog, and the dialog's own onStart set state 4, so
        // the state 3 set here is the one left in place.
        behavior.setState(3);

        DialogKeyListener listener = new DialogKeyListener(this);

        getDialog().setOnKeyListener(listener);

    }

    protected abstract void initViews();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        initListeners();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ExpandableSheetDialog(getContext(), R.style.Theme_AppCompat_Light_NoActionBar);
    }

    protected void initData() {

    }

    protected void initListeners() {

    }

    /**
     * Does nothing if called before onStart, when behavior is still null, or with no pager. The
     * refresh is posted so it runs after the pager's pending layout.
     */
    public void setupPager(ViewPager pager) {
        if (pager == null || behavior == null) {
            return;
        }
        pager.post(new PagerPostRunnable(this));
    }

    /**
     * Hook for subclasses that receives key-up events only; returning true consumes the key before
     * the dialog's own handling.
     */
    protected boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
