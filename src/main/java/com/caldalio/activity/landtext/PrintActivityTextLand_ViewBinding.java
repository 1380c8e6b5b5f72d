/*
 * Connects PrintActivityTextLand to its layout. The constructor looks up each required view in
 * source, stores it in the activity's fields and attaches click listeners to bt_print, btn_back
 * and btn_print_set; unbind undoes this, and it can run only once.
 */
package com.caldalio.activity.landtext;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class PrintActivityTextLand_ViewBinding implements Unbinder {
  private PrintActivityTextLand target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View printView;

  private View backView;

  private View settingView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source, so the
   * layout must contain all of these views.
   */
  public PrintActivityTextLand_ViewBinding(PrintActivityTextLand target, View source) {
    this.target = target;

    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
    View view;
    // bt_print is both a field and a click target, so it is looked up once, cast to Button and
    // also kept as printView.
    view = Utils.findRequiredView(source, R.id.bt_print, "field 'bt_print' and method 'OnClick'");
    target.bt_print = Utils.castView(view, R.id.bt_print, "field 'bt_print'", Button.class);
    printView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvSettingLenthPiece = Utils.findRequiredViewAsType(source, R.id.tv_lenth_piece, "field 'tvSettingLenthPiece'", TextView.class);
    target.tvNearLength = Utils.findRequiredViewAsType(source, R.id.tv_near_length, "field 'tvNearLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new SecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_print_set, "method 'OnClick'");
    settingView = view;
    view.setOnClickListener(new ThirdClickListener(this, target));
  }

  /**
   * A second call throws IllegalStateException because target is already null; clearing the fields
   * stops the activity from holding views after unbinding.
   */
  @Override
  public void unbind() {
    PrintActivityTextLand target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.image_view = null;
    target.bt_print = null;
    target.tvSetting = null;
    target.tvSettingLenthPiece = null;
    target.tvNearLength = null;

    printView.setOnClickListener(null);
    printView = null;
    backView.setOnClickListener(null);
    backView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
