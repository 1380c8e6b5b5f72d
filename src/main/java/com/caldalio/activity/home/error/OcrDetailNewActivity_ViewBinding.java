/*
 * Binds OcrDetailNewActivity's views from a root view by looking each up by id and storing it in
 * the activity's field. tv_translate, tv_insert, tv_prootreader and tv_copy each get their own
 * click listener object holding this binding and the activity. The clickable views are also kept
 * in fields here so unbind can detach those listeners. unbind may run once; it nulls the
 * activity's view fields and listeners, and a second call throws.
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

public class OcrDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OcrDetailNewActivity target;

  private View view7f0b01f1;

  private View view7f0b01e2;

  private View view7f0b01ae;

  private View view7f0b01c0;

  public OcrDetailNewActivity_ViewBinding(final OcrDetailNewActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // findRequiredView requires the view to exist; the required field and method are named in the string for
    // error reporting.
    view = Utils.findRequiredView(source, R.id.tv_translate, "field 'tv_translate' and method 'onClickBtn'");
    // castView checks the type, so a tv_translate that is not a TextView fails here with the
    // quoted field name in the error.
    target.tv_translate = Utils.castView(view, R.id.tv_translate, "field 'tv_translate'", TextView.class);
    view7f0b01f1 = view;
    // No listener is bound to image_back or image_right here; the activity wires both itself in
    // initData.
    view.setOnClickListener(new OcrDetailClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.tv_insert, "field 'tv_insert' and method 'onClickBtn'");
    target.tv_insert = Utils.castView(view, R.id.tv_insert, "field 'tv_insert'", TextView.class);
    view7f0b01e2 = view;
    view.setOnClickListener(new OcrDetailClickDispatcher(this, target));
    target.edit_orc_result = Utils.findRequiredViewAsType(source, R.id.edit_orc_result, "field 'edit_orc_result'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_prootreader, "field 'tv_prootreader' and method 'onClickBtn'");
    target.tv_prootreader = Utils.castView(view, R.id.tv_prootreader, "field 'tv_prootreader'", TextView.class);
    view7f0b01ae = view;
    view.setOnClickListener(new OcrDetailClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onClickBtn'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    view7f0b01c0 = view;
    view.setOnClickListener(new OcrDetailClickRouter(this, target));
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.image_right = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'image_right'", ImageView.class);
    target.slOriginPhoto = Utils.findRequiredViewAsType(source, R.id.sl_origin_photo, "field 'slOriginPhoto'", ScrollView.class);
    target.ivOriginPhoto = Utils.findRequiredViewAsType(source, R.id.iv_origin_photo, "field 'ivOriginPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the activity's fields are still
    // reachable for nulling.
    OcrDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tv_translate = null;
    target.tv_insert = null;
    target.edit_orc_result = null;
    target.tv_prootreader = null;
    target.tv_copy = null;
    target.image_back = null;
    target.image_right = null;
    target.slOriginPhoto = null;
    target.ivOriginPhoto = null;

    // Detaching the listeners drops the views' references to listener objects that hold the
    // activity.
    view7f0b01f1.setOnClickListener(null);
    view7f0b01f1 = null;
    view7f0b01e2.setOnClickListener(null);
    view7f0b01e2 = null;
    view7f0b01ae.setOnClickListener(null);
    view7f0b01ae = null;
    view7f0b01c0.setOnClickListener(null);
    view7f0b01c0 = null;
  }
}
