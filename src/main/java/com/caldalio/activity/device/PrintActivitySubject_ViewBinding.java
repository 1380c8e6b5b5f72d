/*
 * Binds PrintActivitySubject's fields to views in its layout and gives six of those views a click
 * listener each; unbind() reverses both. The six clickable ids are exactly the cases that
 * PrintActivitySubject.OnClick handles. Every lookup is a required one, so binding needs the
 * inflated layout to contain each id.
 */
package com.caldalio.activity.device;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class PrintActivitySubject_ViewBinding implements Unbinder {
  private PrintActivitySubject target;

  /**
   * These references are kept only so unbind() can detach their listeners.
   */
  private View viewLayoutAnalysis;

  private View viewBtPrint;

  private View viewLayoutSubject;

  private View viewLayoutAnswer;

  private View viewSetting;

  private View viewClose;

  public PrintActivitySubject_ViewBinding(final PrintActivitySubject target, View source) {
    this.target = target;

    View view;
    // Each description string names the field or method that the lookup serves; Utils puts it in
    // the exception raised when the id is missing.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
    target.layoutPrintSelect = Utils.findRequiredViewAsType(source, R.id.layout_print_select, "field 'layoutPrintSelect'", RelativeLayout.class);
    // layout_analysis and bt_print each get both a field and a listener, so the view is found
    // once, cast, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.layout_analysis, "field 'layoutAnalysis' and method 'OnClick'");
    target.layoutAnalysis = Utils.castView(view, R.id.layout_analysis, "field 'layoutAnalysis'", LinearLayout.class);
    viewLayoutAnalysis = view;
    view.setOnClickListener(new SubjectClickListener(this, target));
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'ivSubject'", ImageView.class);
    target.ivAnalysis = Utils.findRequiredViewAsType(source, R.id.iv_analysis, "field 'ivAnalysis'", ImageView.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.webViewHorizatol = Utils.findRequiredViewAsType(source, R.id.web_view_horizontal, "field 'webViewHorizatol'", WebView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvSettingLenthPiece = Utils.findRequiredViewAsType(source, R.id.tv_lenth_piece, "field 'tvSettingLenthPiece'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_print, "field 'bt_print' and method 'OnClick'");
    target.bt_print = Utils.castView(view, R.id.bt_print, "field 'bt_print'", Button.class);
    viewBtPrint = view;
    view.setOnClickListener(new SubjectClickListener2(this, target));
    target.tvNearLength = Utils.findRequiredViewAsType(source, R.id.tv_near_length, "field 'tvNearLength'", TextView.class);
    // These four views only get listeners; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'OnClick'");
    viewClose = view;
    view.setOnClickListener(new SubjectClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.layout_subject, "method 'OnClick'");
    viewLayoutSubject = view;
    view.setOnClickListener(new SubjectClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.layout_answer, "method 'OnClick'");
    viewLayoutAnswer = view;
    view.setOnClickListener(new SubjectClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.layout_setting, "method 'OnClick'");
    viewSetting = view;
    view.setOnClickListener(new SubjectClickListener6(this, target));
  }

  @Override
  public void unbind() {
    PrintActivitySubject target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.image_view = null;
    target.layoutPrintSelect = null;
    target.layoutAnalysis = null;
    target.ivSubject = null;
    target.ivAnalysis = null;
    target.ivAnswer = null;
    target.webView = null;
    target.webViewHorizatol = null;
    target.tvSetting = null;
    target.tvSettingLenthPiece = null;
    target.bt_print = null;
    target.tvNearLength = null;

    // Removing the listeners drops the views' references to the listener objects, which were built
    // from this binding and the target.
    viewLayoutAnalysis.setOnClickListener(null);
    viewLayoutAnalysis = null;
    viewBtPrint.setOnClickListener(null);
    viewBtPrint = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLayoutSubject.setOnClickListener(null);
    viewLayoutSubject = null;
    viewLayoutAnswer.setOnClickListener(null);
    viewLayoutAnswer = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
  }
}
