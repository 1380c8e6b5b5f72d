/*
 * Binds RoleActivity's recycler field and attaches listeners, built from this binding and the
 * activity, to the back and submit views. Those two views are kept so unbind can detach them.
 * unbind nulls recycler, removes both listeners and throws if the binding was already cleared.
 */
package com.caldalio.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class RoleActivity_ViewBinding implements Unbinder {
  private RoleActivity target;

  private View view2131296845;

  private View view2131296437;

  public RoleActivity_ViewBinding(final RoleActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The back and submit views are stored only for unbind; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.imageView_back, "method 'onViewClicked'");
    view2131296845 = view;
    view.setOnClickListener(new RoleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item_submit, "method 'onViewClicked'");
    view2131296437 = view;
    view.setOnClickListener(new RoleClickListener2(this, target));
  }

  @Override
  public void unbind() {
    RoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
  }
}
