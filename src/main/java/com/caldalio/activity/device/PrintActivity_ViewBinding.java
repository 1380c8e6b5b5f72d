/*
 * ButterKnife binding for PrintActivity: the constructor finds fifteen views and stores them in
 * the activity's fields, and gives six views their own debounced click listener,
 * PrintActivityClickListener1 through 6, keeping each view so its listener can be detached. unbind
 * reverses both steps and may run only once.
 */
package com.caldalio.activity.device;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class PrintActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind sees null and throws.
   */
  private PrintActivity target;

  /**
   * These fields keep the six clickable views so unbind can remove their listeners, even for views
   * such as image_back that the activity holds no field for.
   */
  private View view2131296400;

  private View view2131296662;

  private View view2131296741;

  private View view2131297075;

  private View view2131297077;

  private View view2131297183;

  public PrintActivity_ViewBinding(final PrintActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, using the
    // quoted description in the message.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.image_mark = Utils.findRequiredViewAsType(source, R.id.image_mark, "field 'image_mark'", ImageView.class);
    target.frament_mark = Utils.findRequiredViewAsType(source, R.id.frament_mark, "field 'frament_mark'", FrameLayout.class);
    // image_view is the field the bitmap tasks and the Glide target write previews into, and it
    // stays set until unbind clears it.
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
    target.layoutPrintSelect = Utils.findRequiredViewAsType(source, R.id.layout_print_select, "field 'layoutPrintSelect'", RelativeLayout.class);
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'ivSubject'", ImageView.class);
    target.ivAnalysis = Utils.findRequiredViewAsType(source, R.id.iv_analysis, "field 'ivAnalysis'", ImageView.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    // bt_print is both a field and a click target, so one lookup feeds the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_print, "field 'bt_print' and method 'OnClick'");
    target.bt_print = Utils.castView(view, R.id.bt_print, "field 'bt_print'", Button.class);
    view2131296400 = view;
    view.setOnClickListener(new PrintActivityClickListener1(this, target));
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvSettingLenthPiece = Utils.findRequiredViewAsType(source, R.id.tv_setting_length_piece, "field 'tvSettingLenthPiece'", TextView.class);
    target.tvleft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvleft'", TextView.class);
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvNearLength = Utils.findRequiredViewAsType(source, R.id.tv_near_length, "field 'tvNearLength'", TextView.class);
    // Each remaining clickable view gets its own numbered listener class, which is passed this
    // binding and the activity.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    view2131296741 = view;
    view.setOnClickListener(new PrintActivityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.layoutSubject, "method 'OnClick'");
    view2131297183 = view;
    view.setOnClickListener(new PrintActivityClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.layoutAnalysis, "method 'OnClick'");
    view2131297075 = view;
    view.setOnClickListener(new PrintActivityClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.layoutAnswer, "method 'OnClick'");
    view2131297077 = view;
    view.setOnClickListener(new PrintActivityClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.frame_bottom, "method 'OnClick'");
    view2131296662 = view;
    view.setOnClickListener(new PrintActivityClickListener6(this, target));
  }

  @Override
  public void unbind() {
    PrintActivity target = this.target;
    // Throwing here keeps a second unbind from dereferencing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.image_mark = null;
    target.frament_mark = null;
    // After this, tasks that check image_view for null skip updating the preview.
    target.image_view = null;
    target.layoutPrintSelect = null;
    target.ivSubject = null;
    target.ivAnalysis = null;
    target.ivAnswer = null;
    target.bt_print = null;
    target.tvSetting = null;
    target.tvSettingLenthPiece = null;
    target.tvleft = null;
    target.tvMiddle = null;
    target.tvRight = null;
    target.tvNearLength = null;

    // Removing each listener drops the references from the views back to this binding and the
    // activity.
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
  }
}
