/*
 * Looks up the add-text icon and label in the inflated layout and stores them in the target's
 * package-visible fields. It also attaches a click listener to the tap area. unbind reverses all
 * of this.
 */
package com.draterel.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.label.R;

public class ViewBottomAddText_ViewBinding implements Unbinder {
	private ViewBottomAddText target;

	private View layoutAddText;

    // 绑定view
	public ViewBottomAddText_ViewBinding(ViewBottomAddText target,
			View source)
    {
		this.target = target;
    View view;
    //实例化控件
		target.ivAddText = Utils.findRequiredViewAsType(source, R.id.ivAddText, "field 'ivAddText'", ImageView.class);
		target.tvAddText = Utils.findRequiredViewAsType(source, R.id.tvAddText, "field 'tvAddText'", TextView.class);

    //实例化点击事件
    view = Utils.findRequiredView(source, R.id.layoutAddText, "method 'onViewClicked'");
    layoutAddText = view;
    // The listener is built from both this binding and the target. The description string names
    // onViewClicked as the handler.
    view.setOnClickListener(new ViewBottomAddTextClickListener(this,target));
    }

    // 解绑view
	@Override
	public void unbind() {
		ViewBottomAddText change = this.target;
		// A second unbind call fails here, because the first call already cleared the target.
		if (change == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		change.ivAddText = null;
		change.tvAddText = null;

		layoutAddText.setOnClickListener(null);
		layoutAddText = null;
	}
}
