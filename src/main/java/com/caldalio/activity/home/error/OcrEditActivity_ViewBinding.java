/*
 * Binds OcrEditActivity's views from a root view into its fields and attaches four click
 * listeners, each holding this binding and the activity. image_right and layout_re_photo are
 * stored as fields and also made clickable, while image_back and layout_recognize are only made
 * clickable and have no field. unbind may run once; it nulls the fields and detaches all four
 * listeners, and a second call throws.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.views.FrameImage;

public class OcrEditActivity_ViewBinding implements Unbinder {
  private OcrEditActivity target;

  /**
   * The four view fields keep the clickable views only so unbind can detach their listeners.
   */
  private View view7f0b0193;

  private View view7f0b0191;

  private View view7f0b0106;

  private View view7f0b0167;

  public OcrEditActivity_ViewBinding(final OcrEditActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // The string names the field and onViewClicked; the activity's onViewClicked switches on these
    // ids.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRright' and method 'onViewClicked'");
    target.imageRright = Utils.castView(view, R.id.image_right, "field 'imageRright'", ImageView.class);
    view7f0b0193 = view;
    view.setOnClickListener(new OcrEditClickListener1(this, target));
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.frameImageOcr = Utils.findRequiredViewAsType(source, R.id.frameImageOcr, "field 'frameImageOcr'", FrameImage.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.text_view_1, "field 'textView1'", TextView.class);
    // The field textView2 is bound to R.id.hint_text_2, so the field name and the id name differ
    // here.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.hint_text_2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_re_photo, "field 'layoutRePhoto' and method 'onViewClicked'");
    target.layoutRePhoto = Utils.castView(view, R.id.layout_re_photo, "field 'layoutRePhoto'", LinearLayout.class);
    view7f0b0191 = view;
    view.setOnClickListener(new OcrEditClickListener2(this, target));
    // Only a listener is attached; the activity has no field for image_back, and the same holds
    // for layout_recognize below.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    view7f0b0106 = view;
    view.setOnClickListener(new OcrEditClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.layout_recognize, "method 'onViewClicked'");
    view7f0b0167 = view;
    view.setOnClickListener(new OcrEditClickListener4(this, target));
  }

  @Override
  public void unbind() {
    OcrEditActivity target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.imageRright = null;
    target.textRight = null;
    target.frameImageOcr = null;
    target.textView1 = null;
    target.textView2 = null;
    target.layoutRePhoto = null;

    view7f0b0193.setOnClickListener(null);
    view7f0b0193 = null;
    view7f0b0191.setOnClickListener(null);
    view7f0b0191 = null;
    view7f0b0106.setOnClickListener(null);
    view7f0b0106 = null;
    view7f0b0167.setOnClickListener(null);
    view7f0b0167 = null;
  }
}
