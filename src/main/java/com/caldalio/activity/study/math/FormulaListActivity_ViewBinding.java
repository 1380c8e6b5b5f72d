/*
 * Connects FormulaListActivity's layout to its title, list and no-data fields, and attaches a
 * listener to the back view. unbind clears all of them once and throws IllegalStateException if
 * called again.
 */
package com.caldalio.activity.study.math;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class FormulaListActivity_ViewBinding implements Unbinder {
  private FormulaListActivity activity;

  /**
   * Kept so unbind can detach the back view's listener; the activity has no field for this view.
   */
  private View backView;

  public FormulaListActivity_ViewBinding(FormulaListActivity activity, View source) {
    this.activity = activity;

    // The activity's view fields are package-visible, so these assignments from the same package
    // can set them.
    activity.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    activity.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data0, "field 'layNoData'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new FormulaListClickListener(this, activity));
  }

  @Override
  public void unbind() {
    FormulaListActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.textTitle = null;
    activity.mRecyclerView = null;
    activity.layNoData = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
