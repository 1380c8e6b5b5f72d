/*
 * Butter Knife binding for ErrorDetailActivity. The constructor fills ten view fields on the
 * activity and gives five of them a click listener, each built with this binding and the target.
 * It keeps those five views in its own fields so that unbind, which may run only once, can clear
 * the activity's fields and detach every listener.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class ErrorDetailActivity_ViewBinding implements Unbinder {
  private ErrorDetailActivity target;

  private View view2131297160;

  private View view2131297197;

  private View view2131296752;

  private View view2131297064;

  private View view2131297159;

  /**
   * Every lookup throws when the layout lacks the id. castView also throws when the view found is
   * not of the field's type, so the layout must match these ids and types.
   */
  public ErrorDetailActivity_ViewBinding(final ErrorDetailActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // The same view is stored twice. It is cast to LinearLayout on the activity, and kept here as
    // a plain View so unbind can still reach it after the activity field is cleared.
    view = Utils.findRequiredView(source, R.id.layoutRemove, "field 'layoutRemove' and method 'onClickBtn'");
    target.layoutRemove = Utils.castView(view, R.id.layoutRemove, "field 'layoutRemove'", LinearLayout.class);
    view2131297160 = view;
    // layoutRemove and layoutReduceFont each get their own ErrorDetailClickListener instance,
    // while the other three views use three other listener classes.
    view.setOnClickListener(new ErrorDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutUnMark, "field 'layoutUnMark' and method 'onClickBtn'");
    target.layoutUnMark = Utils.castView(view, R.id.layoutUnMark, "field 'layoutUnMark'", LinearLayout.class);
    view2131297197 = view;
    view.setOnClickListener(new ErrorDetailFourthClickListener(this, target));
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'onClickBtn'");
    target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
    view2131296752 = view;
    view.setOnClickListener(new ErrorDetailFifthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layoutAddFont, "field 'layoutAddFont' and method 'onClickBtn'");
    target.layoutAddFont = Utils.castView(view, R.id.layoutAddFont, "field 'layoutAddFont'", LinearLayout.class);
    view2131297064 = view;
    view.setOnClickListener(new ErrorDetailClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.layoutReduceFont, "field 'layoutReduceFont' and method 'onClickBtn'");
    target.layoutReduceFont = Utils.castView(view, R.id.layoutReduceFont, "field 'layoutReduceFont'", LinearLayout.class);
    view2131297159 = view;
    view.setOnClickListener(new ErrorDetailClickListener(this, target));
    // Both font icons are required views, and onClickBtn changes their backgrounds on each
    // successful font step.
    target.ivReduceFont = Utils.findRequiredViewAsType(source, R.id.ivReduceFont, "field 'ivReduceFont'", ImageView.class);
    target.ivAddFont = Utils.findRequiredViewAsType(source, R.id.ivAddFont, "field 'ivAddFont'", ImageView.class);
  }

  @Override
  public void unbind() {
    ErrorDetailActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.layoutRemove = null;
    target.layoutUnMark = null;
    target.image_back = null;
    target.content = null;
    target.image_right = null;
    target.layoutAddFont = null;
    target.layoutReduceFont = null;
    target.ivReduceFont = null;
    target.ivAddFont = null;

    // Listeners are removed after the activity fields are nulled, using the references kept in
    // this binding.
    view2131297160.setOnClickListener(null);
    view2131297160 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
  }
}
