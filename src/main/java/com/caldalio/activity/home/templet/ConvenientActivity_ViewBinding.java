/*
 * Binds ConvenientActivity's views. The constructor finds required views in the source layout and
 * assigns them to the activity's fields. It also attaches debounced listeners to the print, back
 * and keyboard-toggle views, each forwarding to OnClick. The clicked views are kept so that unbind
 * can detach their listeners. unbind clears the fields and listeners and may run only once.
 */
package com.caldalio.activity.home.templet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.caldalio.R;

public class ConvenientActivity_ViewBinding implements Unbinder {
  private ConvenientActivity target;

  private View imageRightView;

  private View backView;

  private View keyboardToggleView;

  /**
   * A findRequired call throws IllegalStateException if the id is missing from the layout, and its
   * quoted text names the field in the message.
   */
  public ConvenientActivity_ViewBinding(final ConvenientActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // image_right is both a field and a click target, so it is looked up once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'OnClick'");
    target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
    imageRightView = view;
    view.setOnClickListener(new ConvenientClickListener1(this, target));
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", RelativeLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    // image_back and text_keyboard have no field; they are stored only so their listeners can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new ConvenientClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.text_keyboard, "method 'OnClick'");
    keyboardToggleView = view;
    view.setOnClickListener(new ConvenientClickListener3(this, target));
  }

  @Override
  public void unbind() {
    ConvenientActivity target = this.target;
    // target is nulled first, so a second unbind call throws here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.image_right = null;
    target.frame = null;
    target.edit = null;

    // Listeners are detached so the views no longer reference the listener objects, which hold the
    // activity.
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    keyboardToggleView.setOnClickListener(null);
    keyboardToggleView = null;
  }
}
