/*
 * Butter Knife binding for ErrorDetail2Activtiy. The constructor looks up the title and image
 * views and attaches a click listener to the back, exercise and print buttons. It keeps those
 * three views so that unbind can detach their listeners and clear the activity's fields.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class ErrorDetail2Activtiy_ViewBinding implements Unbinder {
  private ErrorDetail2Activtiy target;

  private View view2131296741;

  private View view2131297815;

  private View view2131297831;

  /**
   * Each lookup throws if the layout lacks the id, so the layout must contain all five ids used
   * here.
   */
  public ErrorDetail2Activtiy_ViewBinding(final ErrorDetail2Activtiy target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.ivShow, "field 'ivShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    view2131296741 = view;
    view.setOnClickListener(new ErrorDetailFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnDoExercise, "method 'onViewClicked'");
    view2131297831 = view;
    view.setOnClickListener(new ErrorDetailSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnGotoPrint, "method 'onViewClicked'");
    view2131297815 = view;
    view.setOnClickListener(new ErrorDetailThirdClickListener(this, target));
  }

  @Override
  public void unbind() {
    ErrorDetail2Activtiy target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.ivShow = null;

    // Setting the listeners to null means the views no longer hold the listener objects that were
    // built with this binding and its target.
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131297831.setOnClickListener(null);
    view2131297831 = null;
    view2131297815.setOnClickListener(null);
    view2131297815 = null;
  }
}
