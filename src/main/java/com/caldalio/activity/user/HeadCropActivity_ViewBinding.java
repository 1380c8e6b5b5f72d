/*
 * Binds HeadCropActivity's crop_image field and attaches listeners to the cancel, rotate and crop
 * views found in source. It keeps those three views so unbind can detach their listeners and clear
 * the field.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.lzy.imagepicker.view.CropImageView;

public class HeadCropActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind throws.
     */
    private HeadCropActivity target;

    private View viewImgCancel;

    private View viewRowRefresh;

    private View viewBtnCrop;

    public HeadCropActivity_ViewBinding(final HeadCropActivity target, View source) {
        this.target = target;

        View view;
        // Fails with a message naming crop_image if the view is missing from source or is not a
        // CropImageView.
        target.crop_image = Utils.findRequiredViewAsType(source, R.id.crop_image, "field 'crop_image'", CropImageView.class);
        view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onClick'");
        viewImgCancel = view;
        view.setOnClickListener(new HeadCropClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.row_refresh, "method 'onClick'");
        viewRowRefresh = view;
        view.setOnClickListener(new HeadCropClickListenerAlt(this, target));
        view = Utils.findRequiredView(source, R.id.btn_crop, "method 'onClick'");
        viewBtnCrop = view;
        view.setOnClickListener(new HeadCropClickListenerAlt2(this, target));
    }

    @Override
    public void unbind() {
        HeadCropActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated unbind reaches the exception above.
        this.target = null;

        target.crop_image = null;

        viewImgCancel.setOnClickListener(null);
        viewImgCancel = null;
        viewRowRefresh.setOnClickListener(null);
        viewRowRefresh = null;
        viewBtnCrop.setOnClickListener(null);
        viewBtnCrop = null;
    }
}
