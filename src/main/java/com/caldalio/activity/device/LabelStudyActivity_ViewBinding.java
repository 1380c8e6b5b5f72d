/*
 * Binds LabelStudyActivity's title TextView and two clickable views from the source view: the back
 * view calls onBack and btnLabelStudy calls onViewClicked through their listener classes. unbind
 * clears the title, detaches both listeners and drops the target.
 */
package com.caldalio.activity.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class LabelStudyActivity_ViewBinding implements Unbinder {
    private LabelStudyActivity target;

    private View backView;

    private View clickView;

    public LabelStudyActivity_ViewBinding(LabelStudyActivity target, View source) {
        this.target = target;

        View view;
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.frament_back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new LabelStudyBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnLabelStudy, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new LabelStudyViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        LabelStudyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind fails at the check above instead of
        // touching already-cleared views.
        this.target = null;

        target.textTitle = null;

        backView.setOnClickListener(null);
        backView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
