/*
 * Connects the ViewBottomSheet layout to its fields and click handling. Seven views get listeners:
 * six stepper icons that are also stored on the target, plus ivSureCheck, which is kept only here.
 * The three labels are assigned without listeners. ViewBottomSheetFirstClickListener goes on the
 * three add icons and confirm, and ViewBottomSheetSecondClickListener on the three reduce icons,
 * each given this binding and the target. unbind clears the target fields and then the listeners,
 * and may run once.
 */
package com.draterel.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.label.R;

public class ViewBottomSheet_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to reject a repeated call.
   */
  private ViewBottomSheet target;

  private View viewIvAddrow;

  private View viewIvReducerow;

  private View viewIvAddCol;

  private View viewIvReduceCol;

  private View viewIvAddLineWidth;

  private View viewIvReduceLineWidth;

  /**
   * The confirm view has no field on the target; this is its only reference for unbinding.
   */
  private View viewIvSureCheck;

  public ViewBottomSheet_ViewBinding(final ViewBottomSheet target, View source) {
    this.target = target;

    View view;
    // The descriptions name onViewClickedV2 as the handler and appear in the exception thrown when
    // an id is missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.ivAddrow, "field 'ivAddrow' and method 'onViewClickedV2'");
    target.ivAddrow = Utils.castView(view, R.id.ivAddrow, "field 'ivAddrow'", ImageView.class);
    viewIvAddrow = view;
    view.setOnClickListener(new ViewBottomSheetFirstClickListener(this,target));
    target.tvRowCount = Utils.findRequiredViewAsType(source, R.id.tvRowCount, "field 'tvRowCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivReducerow, "field 'ivReducerow' and method 'onViewClickedV2'");
    target.ivReducerow = Utils.castView(view, R.id.ivReducerow, "field 'ivReducerow'", ImageView.class);
    viewIvReducerow = view;
    view.setOnClickListener(new ViewBottomSheetSecondClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ivAddCol, "field 'ivAddCol' and method 'onViewClickedV2'");
    target.ivAddCol = Utils.castView(view, R.id.ivAddCol, "field 'ivAddCol'", ImageView.class);
    viewIvAddCol = view;
    // A new listener instance is created for each view, even where the listener class repeats.
    view.setOnClickListener(new ViewBottomSheetFirstClickListener(this,target));
    target.tvRolCount = Utils.findRequiredViewAsType(source, R.id.tvRolCount, "field 'tvRolCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivReduceCol, "field 'ivReduceCol' and method 'onViewClickedV2'");
    target.ivReduceCol = Utils.castView(view, R.id.ivReduceCol, "field 'ivReduceCol'", ImageView.class);
    viewIvReduceCol = view;
    view.setOnClickListener(new ViewBottomSheetSecondClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ivAddLineWidth, "field 'ivAddLineWidth' and method 'onViewClickedV2'");
    target.ivAddLineWidth = Utils.castView(view, R.id.ivAddLineWidth, "field 'ivAddLineWidth'", ImageView.class);
    viewIvAddLineWidth = view;
    view.setOnClickListener(new ViewBottomSheetFirstClickListener(this,target));
    target.tvLineWidthNum = Utils.findRequiredViewAsType(source, R.id.tvLineWidthNum, "field 'tvLineWidthNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivReduceLineWidth, "field 'ivReduceLineWidth' and method 'onViewClickedV2'");
    target.ivReduceLineWidth = Utils.castView(view, R.id.ivReduceLineWidth, "field 'ivReduceLineWidth'", ImageView.class);
    viewIvReduceLineWidth = view;
    view.setOnClickListener(new ViewBottomSheetSecondClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ivSureCheck, "method 'onViewClickedV2'");
    viewIvSureCheck = view;
    view.setOnClickListener(new ViewBottomSheetFirstClickListener(this,target));
  }

  @Override
  public void unbind() {
    ViewBottomSheet target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Target fields are cleared first; the View references kept here are still set for detaching
    // the listeners below.
    target.ivAddrow = null;
    target.tvRowCount = null;
    target.ivReducerow = null;
    target.ivAddCol = null;
    target.tvRolCount = null;
    target.ivReduceCol = null;
    target.ivAddLineWidth = null;
    target.tvLineWidthNum = null;
    target.ivReduceLineWidth = null;

    // Each stored view loses its listener, then the reference is dropped.
    viewIvAddrow.setOnClickListener(null);
    viewIvAddrow = null;
    viewIvReducerow.setOnClickListener(null);
    viewIvReducerow = null;
    viewIvAddCol.setOnClickListener(null);
    viewIvAddCol = null;
    viewIvReduceCol.setOnClickListener(null);
    viewIvReduceCol = null;
    viewIvAddLineWidth.setOnClickListener(null);
    viewIvAddLineWidth = null;
    viewIvReduceLineWidth.setOnClickListener(null);
    viewIvReduceLineWidth = null;
    viewIvSureCheck.setOnClickListener(null);
    viewIvSureCheck = null;
  }
}
