/*
 * Shows content as a bottom sheet that opens fully expanded, sized to the app screen height minus
 * getTopInset, with a custom theme and window animation. Dismissing the dialog finishes the host
 * activity. So does dragging the sheet to collapsed or hidden, through SheetDismissCallback.
 */
package com.caldalio.activity.base;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetFragment extends BottomSheetDialogFragment {
    private BottomSheetBehavior<FrameLayout> behavior;
    private int topInset = 0;

    private int getPeekHeight() {
        // With topInset left at 0 this is the full app screen height; it sets the sheet's layout
        // height, not its peek height.
        return ScreenUtils.getAppScreenHeight() - getTopInset();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Without a context the themed dialog cannot be built, so the default dialog is returned.
        if (getContext() == null) {
            return super.onCreateDialog(bundle);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogTheme);
        dialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
        return dialog;
    }

    public int getTopInset() {
        return topInset;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 2 is SOFT_INPUT_STATE_HIDDEN.
        this.getDialog().getWindow().setSoftInputMode(2);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
        bottomSheetDialog.setOnDismissListener(dialogInterface -> {
            getActivity().finish();
        });
        // design_bottom_sheet is the sheet container inside the Material dialog; sizing and
        // behaviour setup are skipped if it is absent.
        FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) frameLayout.getLayoutParams();
            layoutParams.height = getPeekHeight();
            this.behavior = BottomSheetBehavior.from(frameLayout);
            // 3 is STATE_EXPANDED; with peek height 0, collapsing leaves nothing visible, and the
            // callback then finishes the activity.
            this.behavior.setState(3);
            this.behavior.setPeekHeight(0);
            this.behavior.setBottomSheetCallback(new SheetDismissCallback(this));
        }
    }
}
