/*
 * Connects the two views of an AdapterSearchHistory.ErrorViewHolder to its item layout and later
 * releases them. The constructor looks up each view by id under the given root and writes it into
 * the holder's fields, and unbind clears those fields again.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class AdapterSearchHistory$ErrorViewHolder_ViewBinding implements Unbinder {
  private AdapterSearchHistory.ErrorViewHolder target;

  public AdapterSearchHistory$ErrorViewHolder_ViewBinding(AdapterSearchHistory.ErrorViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterSearchHistory.ErrorViewHolder target = this.target;
    // A second unbind fails here, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvTime = null;
  }
}
