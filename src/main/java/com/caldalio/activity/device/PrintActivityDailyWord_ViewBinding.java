/*
 * Connects PrintActivityDailyWord's fields to views found by id inside a source view. It attaches
 * click listeners to six views: the print button, the left item, the word, call and translation
 * toggle layouts, and the setting item. Each clickable view is kept in its own field so unbind can
 * detach its listener. unbind then nulls every bound field on the target so the activity no longer
 * holds the views. A binding can be unbound once; the target reference marks whether that has
 * happened.
 */
package com.caldalio.activity.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class PrintActivityDailyWord_ViewBinding implements Unbinder {
  private PrintActivityDailyWord target;

  private View printView;

  private View finishView;

  private View wordToggleView;

  private View callToggleView;

  private View tranToggleView;

  private View settingView;

  public PrintActivityDailyWord_ViewBinding(PrintActivityDailyWord target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // Every lookup is required, so a layout missing any of these ids fails here rather than later
    // in the activity.
    target.layoutPrintSelect = Utils.findRequiredViewAsType(source, R.id.layout_print_select, "field 'layoutPrintSelect'", RelativeLayout.class);
    target.ivWord = Utils.findRequiredViewAsType(source, R.id.iv_word, "field 'ivWord'", ImageView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.ivTran = Utils.findRequiredViewAsType(source, R.id.iv_tran, "field 'ivTran'", ImageView.class);
    // bt_print is found once and serves both as a field and as a click target. The later cast
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_print, "field 'bt_print' and method 'OnClick'");
    target.bt_print = Utils.castView(view, R.id.bt_print, "field 'bt_print'", Button.class);
    printView = view;
    view.setOnClickListener(new PrintActivityDailyWordClickListener1(this, target));
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvSettingLenthPiece = Utils.findRequiredViewAsType(source, R.id.tv_setting_lenth_piece, "field 'tvSettingLenthPiece'", TextView.class);
    target.tvleft = Utils.findRequiredViewAsType(source, R.id.tvleft, "field 'tvleft'", TextView.class);
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tvMiddle, "field 'tvMiddle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNearLength = Utils.findRequiredViewAsType(source, R.id.tv_near_length, "field 'tvNearLength'", TextView.class);
    // The left, toggle and setting views are not stored on the target; only this binding keeps
    // them, for unbind.
    view = Utils.findRequiredView(source, R.id.left, "method 'OnClick'");
    finishView = view;
    view.setOnClickListener(new PrintActivityDailyWordClickListener2(this, target));
    // Each toggle layout gets its own listener instance built from this binding and the target.
    view = Utils.findRequiredView(source, R.id.layout_word, "method 'OnClick'");
    wordToggleView = view;
    view.setOnClickListener(new PrintActivityDailyWordClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.layout_call, "method 'OnClick'");
    callToggleView = view;
    view.setOnClickListener(new PrintActivityDailyWordClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.layout_tran, "method 'OnClick'");
    tranToggleView = view;
    view.setOnClickListener(new PrintActivityDailyWordClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.setting, "method 'OnClick'");
    settingView = view;
    view.setOnClickListener(new PrintActivityDailyWordClickListener6(this, target));
  }

  @Override
  public void unbind() {
    PrintActivityDailyWord target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the object counts as unbound even if a later step
    // throws.
    this.target = null;

    target.text_title = null;
    target.layoutPrintSelect = null;
    target.ivWord = null;
    target.ivCall = null;
    target.ivTran = null;
    target.bt_print = null;
    target.tvSetting = null;
    target.tvSettingLenthPiece = null;
    target.tvleft = null;
    target.tvMiddle = null;
    target.tvRight = null;
    target.recycler_view = null;
    target.tvNearLength = null;

    // Detaching the listeners drops their references to the binding and the activity, so the views
    // no longer keep them reachable.
    printView.setOnClickListener(null);
    printView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    wordToggleView.setOnClickListener(null);
    wordToggleView = null;
    callToggleView.setOnClickListener(null);
    callToggleView = null;
    tranToggleView.setOnClickListener(null);
    tranToggleView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
