/*
 * Binds StickyActivity's title view and attaches a click listener to btn_back, keeping that view
 * so unbind can detach the listener and null the title field. unbind throws on a second call.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class StickyActivity_ViewBinding implements Unbinder {
  private StickyActivity target;

  private View backView;

  public StickyActivity_ViewBinding(StickyActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // btn_back has no field in the activity; the description only appears in the error thrown if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new StickyViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    StickyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
