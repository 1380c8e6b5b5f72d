/*
 * Attaches a separate click listener to each of the seven date tiles in ViewBottomDate, and keeps
 * the tile views so the listeners can be detached later. No view fields of the target are filled;
 * only listeners are installed. unbind clears the target, removes all seven listeners and drops
 * the references. It throws if called a second time.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.label.R;

public class ViewBottomDate_ViewBinding implements Unbinder {
	private ViewBottomDate target;

    private View layoutDate1View;
	private View layoutDate2View;
	private View layoutDate3View;
	private View layoutDate4View;
	private View layoutDate5View;
	private View layoutDate6View;
	private View layoutDate7View;

    // 绑定view
	public ViewBottomDate_ViewBinding(ViewBottomDate target,
			View source) {
		this.target = target;
		View view;
        //实例化点击事件
        view = Utils.findRequiredView(source, R.id.layoutDate1, "method 'onViewClicked'");
        layoutDate1View = view;
        // Each tile gets its own listener type, built from this binding and the target. The
        // description strings name onViewClicked as the handler.
        view.setOnClickListener(new ViewBottomDateFirstClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.layoutDate2, "method 'onViewClicked'");
        layoutDate2View = view;
        view.setOnClickListener(new ViewBottomDateSecondClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.layoutDate3, "method 'onViewClicked'");
        layoutDate3View = view;
        view.setOnClickListener(new ViewBottomDateThirdClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.layoutDate4, "method 'onViewClicked'");
        layoutDate4View = view;
        view.setOnClickListener(new ViewBottomDateFourthClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.layoutDate5, "method 'onViewClicked'");
        layoutDate5View = view;
        view.setOnClickListener(new ViewBottomDateFifthClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.layoutDate6, "method 'onViewClicked'");
        layoutDate6View = view;
        view.setOnClickListener(new ViewBottomDateSixthClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.layoutDate7, "method 'onViewClicked'");
        layoutDate7View = view;
        view.setOnClickListener(new ViewBottomDateSeventhClickListener(this,target));

    }

    // 解绑view
	@Override
	public void unbind() {
		ViewBottomDate change = this.target;
		if (change == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The target is cleared before the listeners are removed, so a repeat call throws at the
		// check above instead of reaching the already-null view fields.
		this.target = null;

        layoutDate1View.setOnClickListener(null);
        layoutDate1View = null;

        layoutDate2View.setOnClickListener(null);
        layoutDate2View = null;

        layoutDate3View.setOnClickListener(null);
        layoutDate3View = null;

        layoutDate4View.setOnClickListener(null);
        layoutDate4View = null;

        layoutDate5View.setOnClickListener(null);
        layoutDate5View = null;

        layoutDate6View.setOnClickListener(null);
        layoutDate6View = null;

        layoutDate7View.setOnClickListener(null);
        layoutDate7View = null;

	}
}
