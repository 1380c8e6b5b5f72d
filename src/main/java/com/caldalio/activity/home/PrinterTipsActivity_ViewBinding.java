/*
 * Looks up PrinterTipsActivity's title view and back view in the inflated layout. It stores the
 * title in the activity and gives the back view a PrinterTipsClickListener, tied to onViewClicked
 * by its debug string. unbind clears the title, the listener and the target, and throws if called
 * again after that.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

/**
 * Binds PrinterTipsActivity's title and its back button.
 */
public class PrinterTipsActivity_ViewBinding implements Unbinder {
  private PrinterTipsActivity target;

  private View backView;

  public PrinterTipsActivity_ViewBinding(final PrinterTipsActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new PrinterTipsClickListener(this, target));
  }

  @Override
  public void unbind() {
    PrinterTipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
