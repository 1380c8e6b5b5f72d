/*
 * Looks up OcrDetailActivity's views in the given root, stores them in the activity's fields, and
 * attaches a click listener to tv_mark, tv_prootreader and tv_copy. Each listener object holds
 * this binding and the activity. Each clickable view is also kept in a field here so unbind can
 * detach its listener later. unbind reverses the constructor and may run only once.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class OcrDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards is how a repeated unbind is detected.
   */
  private OcrDetailActivity target;

  private View view7f0b01ae;

  private View view7f0b01d9;

  private View view7f0b01c0;

  public OcrDetailActivity_ViewBinding(final OcrDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType is used for plain fields and findRequiredView for views that also take a click; the string gives
    // the field name for error messages.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // Clickable views are looked up as plain views and then cast, so the same instance is both
    // stored in the activity's field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tv_mark' and method 'onClickBtn'");
    target.tv_mark = Utils.castView(view, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    view7f0b01d9 = view;
    view.setOnClickListener(new OcrDetailClickListener(this, target));
    target.edit_orc_result = Utils.findRequiredViewAsType(source, R.id.edit_orc_result, "field 'edit_orc_result'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_prootreader, "field 'tv_prootreader' and method 'onClickBtn'");
    target.tv_prootreader = Utils.castView(view, R.id.tv_prootreader, "field 'tv_prootreader'", TextView.class);
    view7f0b01ae = view;
    // ProofreadClickListener forwards the click to target.onClickBtn.
    view.setOnClickListener(new ProofreadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onClickBtn'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    view7f0b01c0 = view;
    view.setOnClickListener(new OcrDetailClickListener2(this, target));
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.image_right = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'image_right'", ImageView.class);
    target.slOriginPhoto = Utils.findRequiredViewAsType(source, R.id.sl_origin_photo, "field 'slOriginPhoto'", ScrollView.class);
    target.ivOriginPhoto = Utils.findRequiredViewAsType(source, R.id.iv_origin_photo, "field 'ivOriginPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    OcrDetailActivity target = this.target;
    // A second unbind throws instead of repeating the work, because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tv_mark = null;
    target.edit_orc_result = null;
    target.tv_prootreader = null;
    target.tv_copy = null;
    target.image_back = null;
    target.image_right = null;
    target.slOriginPhoto = null;
    target.ivOriginPhoto = null;

    // Removing the listeners drops the views' references to listener objects that hold the
    // activity.
    view7f0b01d9.setOnClickListener(null);
    view7f0b01d9 = null;
    view7f0b01ae.setOnClickListener(null);
    view7f0b01ae = null;
    view7f0b01c0.setOnClickListener(null);
    view7f0b01c0 = null;
  }
}
