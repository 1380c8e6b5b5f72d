/*
 * Connects the ViewBottomLineRect layout to its fields and click handling. Four views get
 * listeners, each built from this binding and the target. The reduce, fill and add icons are also
 * stored on the target, while ivSureCheck is kept only here. tvSingleLineWidthCount and groupRectd
 * are assigned without listeners. unbind clears the target fields and then the listeners, and may
 * run once.
 */
package com.draterel.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.label.R;

public class ViewBottomLineRect_ViewBinding implements Unbinder {
  private ViewBottomLineRect target;

  /**
   * Raw references held so unbind can detach listeners independently of the target fields.
   */
  private View viewIvReduceSingleLineWidth;

  private View viewIvFill;

  private View viewIvAddSingleLineWidth;

  /**
   * ivSureCheck has no field on the target; this is its only reference.
   */
  private View viewIvSureCheck;

  public ViewBottomLineRect_ViewBinding(final ViewBottomLineRect target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type makes ButterKnife throw with the quoted description, so the
    // layout must define every id used here.
    view = Utils.findRequiredView(source, R.id.ivReduceSingleLineWidth, "field 'ivReduceSingleLineWidth' and method 'onViewClicked'");
    target.ivReduceSingleLineWidth = Utils.castView(view, R.id.ivReduceSingleLineWidth, "field 'ivReduceSingleLineWidth'", ImageView.class);
    viewIvReduceSingleLineWidth = view;
    view.setOnClickListener(new ViewBottomLineRectFirstClickListener(this,target));
    target.tvSingleLineWidthCount = Utils.findRequiredViewAsType(source, R.id.tvSingleLineWidthCount, "field 'tvSingleLineWidthCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivFill, "field 'ivFill' and method 'onViewClicked'");
    target.ivFill = Utils.castView(view, R.id.ivFill, "field 'ivFill'", ImageView.class);
    viewIvFill = view;
    view.setOnClickListener(new ViewBottomLineRectSecondClickListener(this,target));
    target.groupRectd = Utils.findRequiredViewAsType(source, R.id.groupRectd, "field 'groupRectd'", Group.class);
    view = Utils.findRequiredView(source, R.id.ivAddSingleLineWidth, "field 'ivAddSingleLineWidth' and method 'onViewClicked'");
    target.ivAddSingleLineWidth = Utils.castView(view, R.id.ivAddSingleLineWidth, "field 'ivAddSingleLineWidth'", ImageView.class);
    viewIvAddSingleLineWidth = view;
    view.setOnClickListener(new ViewBottomLineRectThirdClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ivSureCheck, "method 'onViewClicked'");
    viewIvSureCheck = view;
    view.setOnClickListener(new ViewBottomLineRectFourthClickListener(this,target));
  }

  @Override
  public void unbind() {
    ViewBottomLineRect target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivReduceSingleLineWidth = null;
    target.tvSingleLineWidthCount = null;
    target.ivFill = null;
    target.groupRectd = null;
    target.ivAddSingleLineWidth = null;

    // Removing listeners drops the views' references to listeners that hold this binding and the
    // target.
    viewIvReduceSingleLineWidth.setOnClickListener(null);
    viewIvReduceSingleLineWidth = null;
    viewIvFill.setOnClickListener(null);
    viewIvFill = null;
    viewIvAddSingleLineWidth.setOnClickListener(null);
    viewIvAddSingleLineWidth = null;
    viewIvSureCheck.setOnClickListener(null);
    viewIvSureCheck = null;
  }
}
