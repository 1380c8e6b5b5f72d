/*
 * Connects MathActivity's layout. It assigns the header image and search box fields, then attaches
 * a separate listener to each of four clickable views: the back arrow and three menu entries.
 * Those views are kept for unbind, which runs once, clears the fields and listeners, and throws
 * IllegalStateException on a second call.
 */
package com.caldalio.activity.study.math;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class MathActivity_ViewBinding implements Unbinder {
  private MathActivity activity;

  /**
   * This field and the three after it exist only so unbind can detach their listeners; the
   * activity has no fields for these views.
   */
  private View backView;

  private View arithmeticView;

  private View formulaView;

  private View favoriteView;

  public MathActivity_ViewBinding(MathActivity activity, View source) {
    this.activity = activity;

    activity.ivStudyTop = Utils.findRequiredViewAsType(source, R.id.iv_study_top, "field 'ivStudyTop'", ImageView.class);
    activity.etStudy = Utils.findRequiredViewAsType(source, R.id.et_study, "field 'etStudy'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new MathClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.iv_menu_maths_one, "method 'onViewClicked'");
    arithmeticView = view;
    view.setOnClickListener(new MathClickListener2(this, activity));
    view = Utils.findRequiredView(source, R.id.iv_menu_maths_two, "method 'onViewClicked'");
    formulaView = view;
    view.setOnClickListener(new MathClickListener3(this, activity));
    view = Utils.findRequiredView(source, R.id.iv_menu_maths_three, "method 'onViewClicked'");
    favoriteView = view;
    view.setOnClickListener(new MathClickListener4(this, activity));
  }

  @Override
  public void unbind() {
    MathActivity activity = this.activity;
    // activity doubles as the bound flag, so a repeated unbind fails here before any view is
    // touched.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.ivStudyTop = null;
    activity.etStudy = null;

    backView.setOnClickListener(null);
    backView = null;
    arithmeticView.setOnClickListener(null);
    arithmeticView = null;
    formulaView.setOnClickListener(null);
    formulaView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
  }
}
