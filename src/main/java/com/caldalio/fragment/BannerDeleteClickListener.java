/*
 * Asks for confirmation before deleting a row. The clicked view's id is taken as the row index and
 * handed to a two-button dialog, which does the removal.
 */
package com.caldalio.fragment;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.caldalio.R;
import com.quavanex.baselibrary.tool.LogUtils;

class BannerDeleteClickListener implements View.OnClickListener {
    final BannerLengthFragment fragment;
    final View getView;

    BannerDeleteClickListener(BannerLengthFragment bannerLengthFragment, View view) {
        this.fragment = bannerLengthFragment;
        this.getView = view;
    }

    @Override
    public void onClick(View view) {
        // Zero-based row index; the prompt shows it plus one, so id 0 reads as row 1.
        int id = this.getView.getId();
        LogUtils.log("tvDelete" + id);
        // Stored on the fragment as tipsDialog; this listener is passed in so the dialog can reach
        // the fragment's rows.
        this.fragment.tipsDialog = new BannerDeleteDialog(this, this.fragment.activity, 1, id);
        this.fragment.tipsDialog.setMessage(this.fragment.getResources().getString(R.string.delete_row_confirm, Integer.valueOf(id + 1)));
        Window window = this.fragment.tipsDialog.getWindow();
        this.fragment.activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // dialog takes 80% of the screen width
        attributes.width = (int) (com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() * 0.8d);
        // The widened attributes are written back before show() so the dialog opens at that width.
        window.setAttributes(attributes);
        this.fragment.tipsDialog.show();
    }
}
