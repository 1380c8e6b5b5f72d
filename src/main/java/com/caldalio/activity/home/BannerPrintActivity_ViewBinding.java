/*
 * Butter Knife binding for BannerPrintActivity: the constructor looks up each annotated view in
 * source by id, casts it and stores it in the activity's fields, failing if a required view is
 * absent. Six clickable views each get a listener object built from this binding and the activity.
 * The clickable views are kept in fields so unbind can remove those listeners later. unbind clears
 * the activity's view fields and detaches every listener, and a second call throws.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.widget.ViewFontSet;

public class BannerPrintActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a repeated call.
   */
  private BannerPrintActivity target;

  /**
   * Clickable views held only so unbind can detach their listeners; in field order they are
   * image_right, lay_set_style, image_left, lay_set_italic, lay_set_horizontal and
   * lay_set_vertical.
   */
  private View view2131296752;

  private View view2131297048;

  private View view2131296741;

  private View view2131297047;

  private View view2131297046;

  private View view2131297049;

  public BannerPrintActivity_ViewBinding(final BannerPrintActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
    target.tvTextLength = Utils.findRequiredViewAsType(source, R.id.tv_text_length, "field 'tvTextLength'", TextView.class);
    target.ivSetStyle = Utils.findRequiredViewAsType(source, R.id.iv_setStyle, "field 'ivSetStyle'", ImageView.class);
    target.ivSetItalic = Utils.findRequiredViewAsType(source, R.id.iv_setItalic, "field 'ivSetItalic'", ImageView.class);
    target.ivSetHorizotal = Utils.findRequiredViewAsType(source, R.id.iv_setHorizontal, "field 'ivSetHorizotal'", ImageView.class);
    target.ivsetVertial = Utils.findRequiredViewAsType(source, R.id.iv_setVertical, "field 'ivsetVertial'", ImageView.class);
    // image_right is both a field and a click target, so it is found once, cast for the field and
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'onViewClicked'");
    target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
    this.view2131296752 = view;
    view.setOnClickListener(new BannerPrintClickListener(this, target));
    target.viewFontSet = Utils.findRequiredViewAsType(source, R.id.viewFontSet, "field 'viewFontSet'", ViewFontSet.class);
    view = Utils.findRequiredView(source, R.id.lay_set_style, "field 'laySetStyle' and method 'onViewClicked'");
    target.laySetStyle = Utils.castView(view, R.id.lay_set_style, "field 'laySetStyle'", FrameLayout.class);
    this.view2131297048 = view;
    view.setOnClickListener(new BannerPrintClickHandler(this, target));
    // image_left and the three layout toggles have no field in the activity; only their listeners
    // are set, and the views are remembered.
    view = Utils.findRequiredView(source, R.id.image_left, "method 'onViewClicked'");
    this.view2131296741 = view;
    view.setOnClickListener(new BannerPrintClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.lay_set_italic, "method 'onViewClicked'");
    this.view2131297047 = view;
    view.setOnClickListener(new BannerPrintClickTarget(this, target));
    view = Utils.findRequiredView(source, R.id.lay_set_horizontal, "method 'onViewClicked'");
    this.view2131297046 = view;
    view.setOnClickListener(new BannerPrintClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.lay_set_vertical, "method 'onViewClicked'");
    this.view2131297049 = view;
    view.setOnClickListener(new BannerPrintClickHandler(this, target));
  }

  @Override
  public void unbind() {
    BannerPrintActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.layoutContent = null;
    target.edit_text = null;
    target.tvTextLength = null;
    target.ivSetStyle = null;
    target.ivSetItalic = null;
    target.ivSetHorizotal = null;
    target.ivsetVertial = null;
    target.image_right = null;
    target.viewFontSet = null;
    target.laySetStyle = null;

    // Listeners are removed from the remembered views so clicks no longer reach the activity.
    this.view2131296752.setOnClickListener(null);
    this.view2131296752 = null;
    this.view2131297048.setOnClickListener(null);
    this.view2131297048 = null;
    this.view2131296741.setOnClickListener(null);
    this.view2131296741 = null;
    this.view2131297047.setOnClickListener(null);
    this.view2131297047 = null;
    this.view2131297046.setOnClickListener(null);
    this.view2131297046 = null;
    this.view2131297049.setOnClickListener(null);
    this.view2131297049 = null;
  }
}
