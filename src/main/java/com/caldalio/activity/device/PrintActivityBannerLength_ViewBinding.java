/*
 * Connects PrintActivityBannerLength's view fields to views found by id inside a source view and
 * attaches click listeners to the print button, the left item and the setting item. The three
 * clickable views are kept in fields so unbind can detach their listeners. unbind also nulls every
 * bound field on the target and works only once per binding.
 */
package com.caldalio.activity.device;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class PrintActivityBannerLength_ViewBinding implements Unbinder {
  private PrintActivityBannerLength target;

  private View printView;

  private View finishView;

  private View settingView;

  public PrintActivityBannerLength_ViewBinding(PrintActivityBannerLength target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from source; the quoted text names the field in that
    // error.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The print button is looked up once, then used both as the bt_print field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.bt_print, "field 'bt_print' and method 'OnClick'");
    target.bt_print = Utils.castView(view, R.id.bt_print, "field 'bt_print'", Button.class);
    printView = view;
    view.setOnClickListener(new PrintActivityBannerLengthClickListener1(this, target));
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvSettingLenthPiece = Utils.findRequiredViewAsType(source, R.id.tv_setting_lenth_piece, "field 'tvSettingLenthPiece'", TextView.class);
    target.tvNearLength = Utils.findRequiredViewAsType(source, R.id.tv_near_length, "field 'tvNearLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'OnClick'");
    finishView = view;
    view.setOnClickListener(new PrintActivityBannerLengthClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.setting, "method 'OnClick'");
    settingView = view;
    view.setOnClickListener(new PrintActivityBannerLengthClickListener3(this, target));
  }

  @Override
  public void unbind() {
    PrintActivityBannerLength target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.recycler = null;
    target.bt_print = null;
    target.tvSetting = null;
    target.tvSettingLenthPiece = null;
    target.tvNearLength = null;

    // Detaching the listeners drops their references to this binding and to the activity.
    printView.setOnClickListener(null);
    printView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
