/*
 * Butter Knife binding for CameraActivity: the constructor looks up and casts each annotated view
 * from source and assigns it to the activity, failing when a required view is missing. Four views
 * are clickable (take picture, close, flash and gallery), and each gets a listener built from this
 * binding and the activity; the flash and gallery listeners forward to CameraActivity.onClick.
 * Those four views are remembered so unbind can detach their listeners after clearing the fields,
 * and a second unbind throws.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.views.CameraLineView;
import com.caldalio.views.CameraPreview;
import com.caldalio.views.FocusView;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  /**
   * In field order these hold the take-picture, close, flash and gallery views, kept only for
   * unbind.
   */
  private View view2131297003;

  private View view2131296964;

  private View view2131296409;

  private View view2131296992;

  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", CameraPreview.class);
    target.focusView = Utils.findRequiredViewAsType(source, R.id.focus_view, "field 'focusView'", FocusView.class);
    // The take-picture and close views are given the same listener type.
    view = Utils.findRequiredView(source, R.id.iv_take_picture, "field 'takePicture' and method 'onClick'");
    target.takePicture = Utils.castView(view, R.id.iv_take_picture, "field 'takePicture'", ImageView.class);
    this.view2131297003 = view;
    view.setOnClickListener(new CameraClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    this.view2131296964 = view;
    view.setOnClickListener(new CameraClickListener(this, target));
    target.ivPortroitText = Utils.findRequiredViewAsType(source, R.id.iv_portrait_text, "field 'ivPortroitText'", ImageView.class);
    target.ivLandText = Utils.findRequiredViewAsType(source, R.id.iv_land_text, "field 'ivLandText'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_camera_light, "field 'btnCameraLight' and method 'onClick'");
    target.btnCameraLight = Utils.castView(view, R.id.btn_camera_light, "field 'btnCameraLight'", ImageView.class);
    this.view2131296409 = view;
    view.setOnClickListener(new CameraLightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pic, "field 'pic' and method 'onClick'");
    target.pic = Utils.castView(view, R.id.pic, "field 'pic'", ImageView.class);
    this.view2131296992 = view;
    view.setOnClickListener(new CameraPickClickListener(this, target));
    target.cropImage = Utils.findRequiredViewAsType(source, R.id.crop_image, "field 'cropImage'", CameraLineView.class);
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraPreview = null;
    target.focusView = null;
    target.takePicture = null;
    target.close = null;
    target.ivPortroitText = null;
    target.ivLandText = null;
    target.btnCameraLight = null;
    target.pic = null;
    target.cropImage = null;

    this.view2131297003.setOnClickListener(null);
    this.view2131297003 = null;
    this.view2131296964.setOnClickListener(null);
    this.view2131296964 = null;
    this.view2131296409.setOnClickListener(null);
    this.view2131296409 = null;
    this.view2131296992.setOnClickListener(null);
    this.view2131296992 = null;
  }
}
