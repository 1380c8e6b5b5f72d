/*
 * Binds TranslateActivity's views into its fields and sends taps on seven views to its onClick,
 * which tells them apart by id. Four of those views are both fields and click targets, while
 * image_back, btnTtranlate and ivSwitch are bound only for their clicks. Each clickable view is
 * kept in a field of this binding so that unbind can detach its listener after nulling the
 * activity's fields. unbind works once per binding.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.caldalio.R;

public class TranslateActivity_ViewBinding implements Unbinder {
    private TranslateActivity target;
    /**
     * The seven clickable views, held only so that unbind can remove their listeners.
     */
    private View imageRightView;
    private View layoutResultTypeView;
    private View layoutSourceTypeView;
    private View ivCopyResultView;
    private View backView;
    private View translateView;
    private View swapView;

    public TranslateActivity_ViewBinding(final TranslateActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from source, so the constructor either binds
        // everything or stops partway, with the description in the error and earlier fields
        // already set.
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        // One lookup serves both the field and the listener, so the view is cast instead of being
        // looked up again.
        View view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'onClick'");
        target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
        this.imageRightView = view;
        // Each listener is a separate debounced instance that only forwards to onClick; the id
        // switch in the activity does the routing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.layoutResultType, "field 'layoutResultType' and method 'onClick'");
        target.layoutResultType = Utils.castView(view2, R.id.layoutResultType, "field 'layoutResultType'", RelativeLayout.class);
        this.layoutResultTypeView = view2;
        // layoutResultType and layoutSourceType reach the same onClick branch, which opens the
        // language picker.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.layoutSourceType, "field 'layoutSourceType' and method 'onClick'");
        target.layoutSourceType = Utils.castView(view3, R.id.layoutSourceType, "field 'layoutSourceType'", RelativeLayout.class);
        this.layoutSourceTypeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These five views are fields only; tvFromType and tvToType hold the language names that
        // translate reads.
        target.tvFromType = Utils.findRequiredViewAsType(source, R.id.tvFromType, "field 'tvFromType'", TextView.class);
        target.tvToType = Utils.findRequiredViewAsType(source, R.id.tvToType, "field 'tvToType'", TextView.class);
        target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layoutResult, "field 'layoutResult'", LinearLayout.class);
        target.etResource = Utils.findRequiredViewAsType(source, R.id.etResource, "field 'etResource'", EditText.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.ivCopyResult, "field 'ivCopyResult' and method 'onClick'");
        target.ivCopyResult = Utils.castView(view4, R.id.ivCopyResult, "field 'ivCopyResult'", ImageView.class);
        this.ivCopyResultView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // No field for image_back; its tap hides the keyboard if shown and finishes the activity.
        View layoutView = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
        this.backView = layoutView;
        layoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id btnTtranlate matches the case in onClick's switch; its tap starts a translation.
        View layoutView2 = Utils.findRequiredView(source, R.id.btnTtranlate, "method 'onClick'");
        this.translateView = layoutView2;
        layoutView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A tap on ivSwitch swaps the language labels and translates again.
        View layoutView3 = Utils.findRequiredView(source, R.id.ivSwitch, "method 'onClick'");
        this.swapView = layoutView3;
        layoutView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TranslateActivity target = this.target;
        // target is set to null just below, so a second unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Fields are nulled first, then each stored view's listener is removed. The anonymous
        // listeners capture the final target, so detaching them stops the views from referencing
        // the activity.
        target.text_title = null;
        target.image_right = null;
        target.layoutResultType = null;
        target.layoutSourceType = null;
        target.tvFromType = null;
        target.tvToType = null;
        target.layoutResult = null;
        target.etResource = null;
        target.tvResult = null;
        target.ivCopyResult = null;
        this.imageRightView.setOnClickListener(null);
        this.imageRightView = null;
        this.layoutResultTypeView.setOnClickListener(null);
        this.layoutResultTypeView = null;
        this.layoutSourceTypeView.setOnClickListener(null);
        this.layoutSourceTypeView = null;
        this.ivCopyResultView.setOnClickListener(null);
        this.ivCopyResultView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.translateView.setOnClickListener(null);
        this.translateView = null;
        this.swapView.setOnClickListener(null);
        this.swapView = null;
    }
}
