/*
 * ButterKnife binding for PrintActivityTranslate: the constructor looks up twelve views in the
 * source view and writes them into the activity's fields, and attaches a debounced click listener
 * to five views, keeping each clickable view so unbind can detach it. unbind clears the fields and
 * listeners and may run only once.
 */
package com.caldalio.activity.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class PrintActivityTranslate_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PrintActivityTranslate target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener, including
   * views the activity keeps no field for.
   */
  private View view2131296400;

  private View view2131296682;

  private View view2131296741;

  private View view2131297050;

  private View view2131297051;

  public PrintActivityTranslate_ViewBinding(final PrintActivityTranslate target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
    // description names the field in that error.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tvForm = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvForm'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.layoutFrom = Utils.findRequiredViewAsType(source, R.id.layout_from, "field 'layoutFrom'", RelativeLayout.class);
    target.layoutTo = Utils.findRequiredViewAsType(source, R.id.layout_to, "field 'layoutTo'", RelativeLayout.class);
    target.framContent = Utils.findRequiredViewAsType(source, R.id.frament_content, "field 'framContent'", RelativeLayout.class);
    target.ivSHowFrom = Utils.findRequiredViewAsType(source, R.id.iv_show_from, "field 'ivSHowFrom'", ImageView.class);
    target.ivShowTo = Utils.findRequiredViewAsType(source, R.id.iv_show_to, "field 'ivShowTo'", ImageView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvSettingLenthPiece = Utils.findRequiredViewAsType(source, R.id.tv_setting_length_piece, "field 'tvSettingLenthPiece'", TextView.class);
    target.tvNearLength = Utils.findRequiredViewAsType(source, R.id.tv_near_length, "field 'tvNearLength'", TextView.class);
    // bt_print is both stored on the activity and given a click listener, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.bt_print, "field 'bt_print' and method 'OnClick'");
    target.bt_print = Utils.castView(view, R.id.bt_print, "field 'bt_print'", Button.class);
    view2131296400 = view;
    // Every clickable view gets a separate TranslateClickListener built from this binding and the
    // activity.
    view.setOnClickListener(new TranslateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    view2131296741 = view;
    view.setOnClickListener(new TranslateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frame_setting, "method 'OnClick'");
    view2131296682 = view;
    view.setOnClickListener(new TranslateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layShowTo, "method 'OnClick'");
    view2131297051 = view;
    view.setOnClickListener(new TranslateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layShowFrom, "method 'OnClick'");
    view2131297050 = view;
    view.setOnClickListener(new TranslateClickListener(this, target));
  }

  @Override
  public void unbind() {
    PrintActivityTranslate target = this.target;
    // Clearing target first makes any later unbind throw here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tvForm = null;
    target.tvTo = null;
    target.layoutFrom = null;
    target.layoutTo = null;
    target.framContent = null;
    target.ivSHowFrom = null;
    target.ivShowTo = null;
    target.tvSetting = null;
    target.tvSettingLenthPiece = null;
    target.tvNearLength = null;
    target.bt_print = null;

    // Listeners are removed from the kept views so those views stop referring to the activity
    // after unbinding.
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
  }
}
