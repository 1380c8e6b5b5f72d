package com.caldalio.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the About screen views and click listeners; unbind may be called only once.
 */
public class AboutActivity_ViewBinding implements Unbinder {

    private AboutActivity target;

    private View sendFeedbackView;
    private View weiboView;
    private View productView;
    private View callView;

    /**
     * findRequired* throws if an id is missing from the layout, so the layout and these ids must
     * stay in sync.
     */
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        target.text_title = Utils.findRequiredViewAsType(source, 2131297693, "field 'text_title'", TextView.class);
        target.text_version = Utils.findRequiredViewAsType(source, 2131297696, "field 'text_version'", TextView.class);
        target.text_agreement = Utils.findRequiredViewAsType(source, 2131297631, "field 'text_agreement'", TextView.class);

        View view;

        view = Utils.findRequiredView(source, 2131296741, "method 'OnClick'");
        sendFeedbackView = view;
        view.setOnClickListener(new AboutClickListener1(this, target));

        view = Utils.findRequiredView(source, 2131296689, "method 'OnClick'");
        weiboView = view;
        view.setOnClickListener(new AboutClickListener2(this, target));

        view = Utils.findRequiredView(source, 2131296690, "method 'OnClick'");
        productView = view;
        view.setOnClickListener(new AboutClickListener3(this, target));

        view = Utils.findRequiredView(source, 2131296669, "method 'OnClick'");
        callView = view;
        view.setOnClickListener(new AboutClickListener4(this, target));
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_title = null;
        target.text_version = null;
        target.text_agreement = null;

        // Listeners are cleared before the references are dropped, so that the views no longer
        // point back at the activity.
        sendFeedbackView.setOnClickListener(null);
        weiboView.setOnClickListener(null);
        productView.setOnClickListener(null);
        callView.setOnClickListener(null);

        sendFeedbackView = null;
        weiboView = null;
        productView = null;
        callView = null;
    }
}
