/*
 * Fills ViewBottomAlign's row-spacing list, three alignment icons and three tap tiles from the
 * inflated layout. Each tile gets its own click listener, built from this binding and the target.
 * The binding keeps its own references to the tile views so that unbind can detach their listeners
 * after the target's fields are cleared. unbind works only once; a second call throws.
 */
package com.draterel.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.label.R;

public class ViewBottomAlign_ViewBinding implements Unbinder {
	private ViewBottomAlign target;

    private View layoutAlignLeftView;
	private View layoutAlignCenterView;
	private View layoutAlignRightView;

    // 绑定view
	public ViewBottomAlign_ViewBinding(ViewBottomAlign target,
			View source)
    {
		this.target = target;
    View view;
    //实例化控件
		target.recyclerRowSpace = Utils.findRequiredViewAsType(source, R.id.recyclerLabelRowSpace, "field 'recyclerRowSpace'", RecyclerView.class);

    target.ivAlignLeft = Utils.findRequiredViewAsType(source, R.id.ivAlignLeft, "field 'ivAlignLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutAlignLeft, "field 'layoutAlignLeft' and method 'onViewClicked'");
    // The tile is fetched once as a plain View for the listener, then cast to FrameLayout for the
    // target field, so both refer to the same view.
    target.layoutAlignLeft = Utils.castView(view, R.id.layoutAlignLeft, "field 'layoutAlignLeft'", FrameLayout.class);
        layoutAlignLeftView = view;
        view.setOnClickListener(new ViewBottomAlignFirstClickListener(this,target));

    target.ivAlignCenter = Utils.findRequiredViewAsType(source, R.id.ivAlignCenter, "field 'ivAlignCenter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutAlignCenter, "field 'layoutAlignCenter' and method 'onViewClicked'");
    target.layoutAlignCenter = Utils.castView(view, R.id.layoutAlignCenter, "field 'layoutAlignCenter'", FrameLayout.class);
        layoutAlignCenterView = view;
        view.setOnClickListener(new ViewBottomAlignSecondClickListener(this,target));

    target.ivAlignRight = Utils.findRequiredViewAsType(source, R.id.ivAlignRight, "field 'ivAlignRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutAlignRight, "field 'layoutAlignRight' and method 'onViewClicked'");
    target.layoutAlignRight = Utils.castView(view, R.id.layoutAlignRight, "field 'layoutAlignRight'", FrameLayout.class);
        layoutAlignRightView = view;
        view.setOnClickListener(new ViewBottomAlignThirdClickListener(this,target));
    }

    // 解绑view
	@Override
	public void unbind() {
		ViewBottomAlign change = this.target;
		if (change == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target first makes any later unbind call fail at the check above.
		this.target = null;
		
		change.recyclerRowSpace = null;

		change.ivAlignLeft = null;
		change.layoutAlignLeft = null;

		change.ivAlignCenter = null;
		change.layoutAlignCenter = null;
		
		change.ivAlignRight = null;
		change.layoutAlignRight = null;

		// These fields belong to the binding, not the target, so they are still set here even
		// after the target's fields were cleared.
		layoutAlignLeftView.setOnClickListener(null);
		layoutAlignLeftView = null;

		layoutAlignCenterView.setOnClickListener(null);
		layoutAlignCenterView = null;

		layoutAlignRightView.setOnClickListener(null);
		layoutAlignRightView = null;
	}
}
