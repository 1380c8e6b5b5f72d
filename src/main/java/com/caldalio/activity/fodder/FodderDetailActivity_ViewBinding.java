/*
 * Binds FodderDetailActivity's views by id using ButterKnife's Utils, which throws with the given
 * description when a required view is missing or has the wrong type. The star view and the back
 * view get listener objects built from this binding and the activity. Both views are kept so
 * unbind can detach their listeners. unbind nulls every bound field and may run once; a second
 * call throws.
 */
package com.caldalio.activity.fodder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.views.FodderPicturesLayout;

public class FodderDetailActivity_ViewBinding
  implements Unbinder
{

  private FodderDetailActivity target;

  private View starClickView;

  private View backClickView;

  public FodderDetailActivity_ViewBinding(FodderDetailActivity target, View source) {
    this.target = target;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.image_avatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'image_avatar'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_tag1 = Utils.findRequiredViewAsType(source, R.id.text_tag1, "field 'text_tag1'", TextView.class);
    target.text_tag2 = Utils.findRequiredViewAsType(source, R.id.text_tag2, "field 'text_tag2'", TextView.class);
    target.text_tag3 = Utils.findRequiredViewAsType(source, R.id.text_tag3, "field 'text_tag3'", TextView.class);
    // text_star is both a field and a click target. It is found once as a plain View, cast for the
    // field, and kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.text_star, "field 'text_star' and method 'OnClick'");
    target.text_star = Utils.castView(view, R.id.text_star, "field 'text_star'", TextView.class);
    this.starClickView = view;
    view.setOnClickListener(new FodderDetailClick1Listener(this, target));
    target.text_print = Utils.findRequiredViewAsType(source, R.id.text_print, "field 'text_print'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.fodder_picture = Utils.findRequiredViewAsType(source, R.id.fodder_picture, "field 'fodder_picture'", FodderPicturesLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // image_back has only a click handler, so no field on the activity is set for it.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
    this.backClickView = view;
    view.setOnClickListener(new FodderDetailClick2Listener(this, target));
  }

  @Override
  public void unbind()  {
    FodderDetailActivity target = this.target;
    // target doubles as the live flag. It is cleared first, so a repeated unbind reaches the
    // throw.
    if (target != null) {
      this.target = null;
      target.text_title = null;
      target.image_avatar = null;
      target.text_name = null;
      target.text_tag1 = null;
      target.text_tag2 = null;
      target.text_tag3 = null;
      target.text_star = null;
      target.text_print = null;
      target.text_time = null;
      target.fodder_picture = null;
      target.view_pager = null;
      this.starClickView.setOnClickListener(null);
      this.starClickView = null;
      this.backClickView.setOnClickListener(null);
      this.backClickView = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
