/*
 * Connects ImageRotateActivity to its layout. The constructor finds the image view and seven
 * clickable controls by id, stores them in the activity's fields, keeps the controls here as well,
 * and gives each control a new listener built from this binding and the activity. Three listener
 * classes are shared among the seven controls, with a separate instance for each control. unbind
 * reverses all of this once by nulling the activity's fields and detaching every listener, and
 * calling it a second time throws.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.caldalio.R;

/**
 * A null target means unbind has already run.
 */
public class ImageRotateActivity_ViewBinding implements Unbinder {
    private ImageRotateActivity target;
    /**
     * The seven clickable views, kept only so that unbind can remove their listeners and then
     * release them.
     */
    private View rotateClockwiseView;
    private View rotateAuticlockwiseView;
    private View rotateVerticalView;
    private View rotateHorizontalView;
    private View rotateCancelView;
    private View rotateConfirmView;
    private View rotateResetView;

    /**
     * Expects the inflated root of the rotate layout. A missing id, or a view of the wrong class,
     * makes findRequiredView or castView throw IllegalStateException with the quoted description,
     * so the layout and these fields have to change together.
     */
    public ImageRotateActivity_ViewBinding(final ImageRotateActivity imageRotateActivity, View view) {
        this.target = imageRotateActivity;
        imageRotateActivity.rotateImage = Utils.findRequiredViewAsType(view, R.id.rotateImage, "field 'rotateImage'", ImageView.class);
        // Found first as a plain View, so the same object can be cast for the activity's
        // LinearLayout field and also kept here for removing its listener.
        View rotate_Clockwise = Utils.findRequiredView(view, R.id.rotate_clockwise, "field 'rotate_Clockwise' and method 'onClick'");
        imageRotateActivity.rotate_Clockwise = Utils.castView(rotate_Clockwise, R.id.rotate_clockwise, "field 'rotate_Clockwise'", LinearLayout.class);
        this.rotateClockwiseView = rotate_Clockwise;
        // Clockwise and confirm use ImageRotateClickListener, anticlockwise and cancel use
        // ImageRotateClickHandler, and vertical, horizontal and reset use ImageRotateClickAction.
        rotate_Clockwise.setOnClickListener(new ImageRotateClickListener(this, imageRotateActivity));
        View rotate_Auticlockwise = Utils.findRequiredView(view, R.id.rotate_auticlockwise, "field 'rotate_Auticlockwise' and method 'onClick'");
        imageRotateActivity.rotate_Auticlockwise = Utils.castView(rotate_Auticlockwise, R.id.rotate_auticlockwise, "field 'rotate_Auticlockwise'", LinearLayout.class);
        this.rotateAuticlockwiseView = rotate_Auticlockwise;
        rotate_Auticlockwise.setOnClickListener(new ImageRotateClickHandler(this, imageRotateActivity));
        View rotate_Vertical = Utils.findRequiredView(view, R.id.rotate_vertical, "field 'rotate_Vertical' and method 'onClick'");
        imageRotateActivity.rotate_Vertical = Utils.castView(rotate_Vertical, R.id.rotate_vertical, "field 'rotate_Vertical'", LinearLayout.class);
        this.rotateVerticalView = rotate_Vertical;
        rotate_Vertical.setOnClickListener(new ImageRotateClickAction(this, imageRotateActivity));
        View rotate_Horizontal = Utils.findRequiredView(view, R.id.rotate_horizontal, "field 'rotate_Horizontal' and method 'onClick'");
        imageRotateActivity.rotate_Horizontal = Utils.castView(rotate_Horizontal, R.id.rotate_horizontal, "field 'rotate_Horizontal'", LinearLayout.class);
        this.rotateHorizontalView = rotate_Horizontal;
        // A fresh ImageRotateClickAction instance, not the one created for the vertical control.
        rotate_Horizontal.setOnClickListener(new ImageRotateClickAction(this, imageRotateActivity));
        View rotate_Cancel = Utils.findRequiredView(view, R.id.rotate_cancel, "field 'rotate_Cancel' and method 'onClick'");
        imageRotateActivity.rotate_Cancel = Utils.castView(rotate_Cancel, R.id.rotate_cancel, "field 'rotate_Cancel'", ImageView.class);
        this.rotateCancelView = rotate_Cancel;
        rotate_Cancel.setOnClickListener(new ImageRotateClickHandler(this, imageRotateActivity));
        View rotate_Confirm = Utils.findRequiredView(view, R.id.rotate_confirm, "field 'rotate_Confirm' and method 'onClick'");
        imageRotateActivity.rotate_Confirm = Utils.castView(rotate_Confirm, R.id.rotate_confirm, "field 'rotate_Confirm'", ImageView.class);
        this.rotateConfirmView = rotate_Confirm;
        rotate_Confirm.setOnClickListener(new ImageRotateClickListener(this, imageRotateActivity));
        View rotate_Reset = Utils.findRequiredView(view, R.id.rotate_reset, "field 'rotate_Reset' and method 'onClick'");
        imageRotateActivity.rotate_Reset = Utils.castView(rotate_Reset, R.id.rotate_reset, "field 'rotate_Reset'", TextView.class);
        this.rotateResetView = rotate_Reset;
        rotate_Reset.setOnClickListener(new ImageRotateClickAction(this, imageRotateActivity));
    }

    /**
     * Nulls the activity's fields first, then clears each control's listener before dropping the
     * reference, so no control is left holding a listener built with this binding.
     */
    @Override
    public void unbind() {
        ImageRotateActivity imageRotateActivity = this.target;
        if (imageRotateActivity != null) {
            // Nulled up front, so that even an unbind that stops partway is never repeated.
            this.target = null;
            imageRotateActivity.rotateImage = null;
            imageRotateActivity.rotate_Clockwise = null;
            imageRotateActivity.rotate_Auticlockwise = null;
            imageRotateActivity.rotate_Vertical = null;
            imageRotateActivity.rotate_Horizontal = null;
            imageRotateActivity.rotate_Cancel = null;
            imageRotateActivity.rotate_Confirm = null;
            imageRotateActivity.rotate_Reset = null;
            // Every view stored in the constructor has a matching detach-and-null pair here. A
            // control added there without one would keep its listener.
            this.rotateClockwiseView.setOnClickListener(null);
            this.rotateClockwiseView = null;
            this.rotateAuticlockwiseView.setOnClickListener(null);
            this.rotateAuticlockwiseView = null;
            this.rotateVerticalView.setOnClickListener(null);
            this.rotateVerticalView = null;
            this.rotateHorizontalView.setOnClickListener(null);
            this.rotateHorizontalView = null;
            this.rotateCancelView.setOnClickListener(null);
            this.rotateCancelView = null;
            this.rotateConfirmView.setOnClickListener(null);
            this.rotateConfirmView = null;
            this.rotateResetView.setOnClickListener(null);
            this.rotateResetView = null;
            return;
        }
        // Reached only on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
