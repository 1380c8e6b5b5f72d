/*
 * Fills PhotoCropActivity's cropImage and cropImageStrong from the inflated layout and attaches a
 * PhotoCropClickListener to the reset, save and back views. All three debug strings name onClick,
 * so the activity's handler has to tell the buttons apart by view id. unbind clears the fields,
 * the listeners and the target once, and throws on a second call.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.views.CropImageView;
import com.caldalio.views.TextStrongView;

/**
 * Binds PhotoCropActivity's crop views and its reset, save and back buttons.
 */
public class PhotoCropActivity_ViewBinding implements Unbinder {
  private PhotoCropActivity target;

  private View cropResetView;

  private View saveIconView;

  private View backIconView;

  /**
   * Each button gets its own listener instance. A missing id makes the lookup throw here, with the
   * quoted description in the message.
   */
  public PhotoCropActivity_ViewBinding(final PhotoCropActivity target, View source) {
    this.target = target;

    View view;
    target.cropImage = Utils.findRequiredViewAsType(source, R.id.cropImage, "field 'cropImage'", CropImageView.class);
    target.cropImageStrong = Utils.findRequiredViewAsType(source, R.id.cropImageStrong, "field 'cropImageStrong'", TextStrongView.class);
    view = Utils.findRequiredView(source, R.id.crop_reset, "method 'onClick'");
    cropResetView = view;
    view.setOnClickListener(new PhotoCropClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.save_icon, "method 'onClick'");
    saveIconView = view;
    view.setOnClickListener(new PhotoCropClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onClick'");
    backIconView = view;
    view.setOnClickListener(new PhotoCropClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Clearing target before touching the views makes a second unbind fail at once, before any
    // field is nulled twice.
    PhotoCropActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImage = null;
    target.cropImageStrong = null;

    cropResetView.setOnClickListener(null);
    cropResetView = null;
    saveIconView.setOnClickListener(null);
    saveIconView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
