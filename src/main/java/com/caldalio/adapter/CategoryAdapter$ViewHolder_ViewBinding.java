/*
 * Binds the three views of a CategoryAdapter.ViewHolder from its item layout and releases them.
 * The constructor finds each view by id under the root view and stores it in the holder's fields,
 * and unbind nulls those fields again.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.ViewHolder target;

  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, naming the field.
    target.backGround = Utils.findRequiredViewAsType(source, R.id.back_ground, "field 'backGround'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backGround = null;
    target.ivAdd = null;
    target.tvCategory = null;
  }
}
