/*
 * Connects AdapterError.ErrorViewHolder to its row layout. The constructor looks up the check
 * mark, photo, time and tag views by id and stores them in the holder's fields, and unbind clears
 * those fields again.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class AdapterError$ErrorViewHolder_ViewBinding implements Unbinder {
    private AdapterError.ErrorViewHolder target;

    public AdapterError$ErrorViewHolder_ViewBinding(AdapterError.ErrorViewHolder errorViewHolder, View view) {
        this.target = errorViewHolder;
        // Each lookup throws if the layout lacks the id or the view has another type, so the row
        // layout must contain all four views.
        errorViewHolder.ivCheck = Utils.findRequiredViewAsType(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        errorViewHolder.ivPhoto = Utils.findRequiredViewAsType(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        errorViewHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        errorViewHolder.tvTag = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws instead of passing silently.
        AdapterError.ErrorViewHolder errorViewHolder = this.target;
        if (errorViewHolder != null) {
            this.target = null;
            errorViewHolder.ivCheck = null;
            errorViewHolder.ivPhoto = null;
            errorViewHolder.tvTime = null;
            errorViewHolder.tvTag = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
