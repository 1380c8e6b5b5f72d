/*
 * Fills ViewBottomFontStyle's grid field from the inflated layout and clears it on unbind. This
 * panel has no click listeners to attach or remove, and a second unbind throws.
 */
package com.draterel.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.label.R;

public class ViewBottomFontStyle_ViewBinding implements Unbinder {
	private ViewBottomFontStyle target;

    // 绑定view
	public ViewBottomFontStyle_ViewBinding(ViewBottomFontStyle target,
			View source)
    {
		this.target = target;
        //实例化控件
		target.recyclerFontStyle = Utils.findRequiredViewAsType(source, R.id.recyclerFontStyle, "field 'recyclerFontStyle'", RecyclerView.class);
    }

    // 解绑view
	@Override
	public void unbind() {
		ViewBottomFontStyle change = this.target;
		if (change == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		
		change.recyclerFontStyle = null;
	}
}
