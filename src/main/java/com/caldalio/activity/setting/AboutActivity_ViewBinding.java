/*
 * Binds AboutActivity's views: the constructor finds three TextViews for the activity's fields and
 * attaches a click listener, built from this binding and the target, to four views, keeping each
 * view so unbind can detach it. unbind clears the fields and listeners and may run only once; a
 * second call throws IllegalStateException.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.caldalio.R;

public class AboutActivity_ViewBinding implements Unbinder {

    private AboutActivity target;

    private View sendFeedbackView;
    private View weiboView;
    private View productView;
    private View callView;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the description string, when the id is missing or
        // holds another view type.
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.text_version = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'text_version'", TextView.class);
        target.text_agreement = Utils.findRequiredViewAsType(source, R.id.text_agreement, "field 'text_agreement'", TextView.class);

        View view;

        // The fields hold these ids: sendFeedbackView image_back, weiboView frame_web, productView
        // frame_weibo, callView frame_customer.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
        sendFeedbackView = view;
        view.setOnClickListener(new AboutClickListener1(this, target));

        view = Utils.findRequiredView(source, R.id.frame_web, "method 'OnClick'");
        weiboView = view;
        view.setOnClickListener(new AboutClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.frame_weibo, "method 'OnClick'");
        productView = view;
        view.setOnClickListener(new AboutClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.frame_customer, "method 'OnClick'");
        callView = view;
        view.setOnClickListener(new AboutClickListener4(this, target));
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is set to null first, so a repeated call fails at the check above.
        this.target = null;

        target.text_title = null;
        target.text_version = null;
        target.text_agreement = null;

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
