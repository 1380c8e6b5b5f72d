/*
 * Connects ArithmeticDetailActivity's layout to its fields and click handlers. The constructor
 * looks up each required id in source and assigns the activity's fields. It gives each of the
 * seven clickable views its own listener and keeps those views in fields. unbind runs once: it
 * clears the activity reference and its eleven view fields, then detaches and drops every
 * listener; a second call throws IllegalStateException.
 */
package com.caldalio.activity.study.math;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class ArithmeticDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it as the bound flag.
   */
  private ArithmeticDetailActivity activity;

  /**
   * This field and the six like it each hold a clickable view, so unbind can remove that view's
   * listener.
   */
  private View imageRightView;

  private View questionReduceView;

  private View questionAddView;

  private View fontSizeReduceView;

  private View fontSizeAddView;

  private View backView;

  private View clearView;

  public ArithmeticDetailActivity_ViewBinding(ArithmeticDetailActivity activity, View source) {
    this.activity = activity;

    activity.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // view is reused for each clickable lookup. findRequiredView fetches it, castView types it for
    // the activity field, and the same view then receives the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onViewClicked'");
    activity.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
    imageRightView = view;
    // Each click target gets its own listener instance, built with this binding and the activity.
    view.setOnClickListener(new ArithmeticDetailClickListener(this, activity));
    activity.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data0, "field 'layNoData'", LinearLayout.class);
    activity.mathScrollView = Utils.findRequiredViewAsType(source, R.id.math_activity_scroll, "field 'mathScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.question_reduce, "field 'questionReduce' and method 'onViewClicked'");
    activity.questionReduce = Utils.castView(view, R.id.question_reduce, "field 'questionReduce'", ImageView.class);
    questionReduceView = view;
    view.setOnClickListener(new ArithmeticDetailClickListener2(this, activity));
    activity.questionNum = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'questionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_add, "field 'questionAdd' and method 'onViewClicked'");
    activity.questionAdd = Utils.castView(view, R.id.question_add, "field 'questionAdd'", ImageView.class);
    questionAddView = view;
    view.setOnClickListener(new ArithmeticDetailClickListener3(this, activity));
    view = Utils.findRequiredView(source, R.id.fontsize_reduce, "field 'fontsizeReduce' and method 'onViewClicked'");
    activity.fontsizeReduce = Utils.castView(view, R.id.fontsize_reduce, "field 'fontsizeReduce'", ImageView.class);
    fontSizeReduceView = view;
    view.setOnClickListener(new ArithmeticDetailClickListener4(this, activity));
    activity.fontsizeNum = Utils.findRequiredViewAsType(source, R.id.fontsize_num, "field 'fontsizeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fontsize_add, "field 'fontsizeAdd' and method 'onViewClicked'");
    activity.fontsizeAdd = Utils.castView(view, R.id.fontsize_add, "field 'fontsizeAdd'", ImageView.class);
    fontSizeAddView = view;
    view.setOnClickListener(new ArithmeticDetailClickListener5(this, activity));
    activity.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // back and clear have no field in the activity; they only receive listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ArithmeticDetailClickListener6(this, activity));
    view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new ArithmeticDetailClickListener7(this, activity));
  }

  @Override
  public void unbind() {
    ArithmeticDetailActivity activity = this.activity;
    // A second unbind finds activity null here and fails before touching any view.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.textTitle = null;
    activity.imageRight = null;
    activity.layNoData = null;
    activity.mathScrollView = null;
    activity.questionReduce = null;
    activity.questionNum = null;
    activity.questionAdd = null;
    activity.fontsizeReduce = null;
    activity.fontsizeNum = null;
    activity.fontsizeAdd = null;
    activity.llContent = null;

    // Listeners are removed through the views kept here, since the activity's fields were nulled
    // just above.
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    questionReduceView.setOnClickListener(null);
    questionReduceView = null;
    questionAddView.setOnClickListener(null);
    questionAddView = null;
    fontSizeReduceView.setOnClickListener(null);
    fontSizeReduceView = null;
    fontSizeAddView.setOnClickListener(null);
    fontSizeAddView = null;
    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
