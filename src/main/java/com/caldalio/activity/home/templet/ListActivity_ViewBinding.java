/*
 * Binds ListActivity's views. The constructor finds required views in the source layout and
 * assigns them to the activity's fields. It also attaches debounced listeners to the print, insert
 * and back views, each forwarding to OnClick. The clicked views are kept so that unbind can detach
 * their listeners. unbind clears every field and listener, and a second call throws
 * IllegalStateException.
 */
package com.caldalio.activity.home.templet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.caldalio.R;

public class ListActivity_ViewBinding implements Unbinder {
  private ListActivity target;

  private View imageRightView;

  private View textInsertView;

  private View backView;

  /**
   * A findRequired call throws IllegalStateException if the id is missing from the layout, and its
   * quoted text names the field in the message.
   */
  public ListActivity_ViewBinding(final ListActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // image_right and text_insert are both fields and click targets, so each is looked up once,
    // cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'OnClick'");
    target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
    imageRightView = view;
    view.setOnClickListener(new ListClickListener1(this, target));
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", RelativeLayout.class);
    target.frame_view = Utils.findRequiredViewAsType(source, R.id.frame_view, "field 'frame_view'", LinearLayout.class);
    target.edit_input = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'edit_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_insert, "field 'text_insert' and method 'OnClick'");
    target.text_insert = Utils.castView(view, R.id.text_insert, "field 'text_insert'", TextView.class);
    textInsertView = view;
    view.setOnClickListener(new ListClickListener2(this, target));
    // image_back has no field; it is stored only so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new ListClickListener3(this, target));
  }

  @Override
  public void unbind() {
    ListActivity target = this.target;
    // target is nulled before the fields, which makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.image_right = null;
    target.frame = null;
    target.frame_view = null;
    target.edit_input = null;
    target.text_insert = null;

    // Listeners are detached so the views no longer reference the listener objects, which hold the
    // activity.
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    textInsertView.setOnClickListener(null);
    textInsertView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
