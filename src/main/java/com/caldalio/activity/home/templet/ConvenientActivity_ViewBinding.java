package com.caldalio.activity.home.templet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds views by id. The print icon, back button and keyboard toggle each get a listener; their
 * description strings tie them to OnClick.
 */
public class ConvenientActivity_ViewBinding implements Unbinder {
  private ConvenientActivity target;

  private View imageRightView;

  private View backView;

  private View keyboardToggleView;

  public ConvenientActivity_ViewBinding(final ConvenientActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws when the id is absent from source, quoting the description string.
    target.text_title = Utils.findRequiredViewAsType(source, 2131297693, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, 2131296752, "field 'image_right' and method 'OnClick'");
    target.image_right = Utils.castView(view, 2131296752, "field 'image_right'", ImageView.class);
    imageRightView = view;
    view.setOnClickListener(new ConvenientClickListener1(this, target));
    target.frame = Utils.findRequiredViewAsType(source, 2131296655, "field 'frame'", RelativeLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, 2131296578, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, 2131296741, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new ConvenientClickListener2(this, target));
    view = Utils.findRequiredView(source, 2131297649, "method 'OnClick'");
    keyboardToggleView = view;
    view.setOnClickListener(new ConvenientClickListener3(this, target));
  }

  @Override
  public void unbind() {
    ConvenientActivity target = this.target;
    // unbind may run only once; a second call throws. Fields and listeners are cleared so the
    // views are no longer held after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.image_right = null;
    target.frame = null;
    target.edit = null;

    imageRightView.setOnClickListener(null);
    imageRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    keyboardToggleView.setOnClickListener(null);
    keyboardToggleView = null;
  }
}
