/*
 * Binds OfficePreviewActivity's views by id from a source view into the activity's fields and
 * attaches a click listener to each of the five clickable views, passing in this binding and the
 * activity. Butter Knife's Utils lookups fail with the given description when a required id is
 * missing or has the wrong type. unbind undoes the work: it nulls the fields, removes the
 * listeners and throws if the binding was already cleared.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class OfficePreviewActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses null here to detect a second unbind call.
     */
    private OfficePreviewActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the activity's
     * fields are nulled.
     */
    private View selectPageLayoutView;
    private View imageRightView;
    private View backView;
    private View insertView;
    private View selectAllView;

    public OfficePreviewActivity_ViewBinding(OfficePreviewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id in source and checks the view's type, failing
        // with the description string rather than returning null.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
        View view;
        // Views that need both a field and a listener are found once, cast into the field, and
        // keep the same view reference for unbind.
        view = Utils.findRequiredView(source, R.id.select_page_layout, "field 'selectPageLayout' and method 'onViewClicked'");
        target.selectPageLayout = Utils.castView(view, R.id.select_page_layout, "field 'selectPageLayout'", LinearLayout.class);
        selectPageLayoutView = view;
        view.setOnClickListener(new OfficePreviewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'onViewClicked'");
        target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
        imageRightView = view;
        view.setOnClickListener(new OfficePreviewClickListener1(this, target));
        target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
        target.docBarLoading = Utils.findRequiredViewAsType(source, R.id.doc_bar_loading, "field 'docBarLoading'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new OfficePreviewClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.insert, "method 'onViewClicked'");
        insertView = view;
        view.setOnClickListener(new OfficePreviewClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.select_all, "method 'onViewClicked'");
        selectAllView = view;
        view.setOnClickListener(new OfficePreviewDebounceListener(this, target));
    }

    @Override
    public void unbind() {
        OfficePreviewActivity target = this.target;
        // A second unbind throws instead of running on with null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so the binding no longer
        // holds the activity.
        this.target = null;

        target.textTitle = null;
        target.recycler = null;
        target.ivSelect = null;
        target.tvPage = null;
        target.selectPageLayout = null;
        target.image_right = null;
        target.ivSelectAll = null;
        target.docBarLoading = null;

        // Listeners are removed so the views no longer point back through them to the activity.
        selectPageLayoutView.setOnClickListener(null);
        selectPageLayoutView = null;
        imageRightView.setOnClickListener(null);
        imageRightView = null;
        backView.setOnClickListener(null);
        backView = null;
        insertView.setOnClickListener(null);
        insertView = null;
        selectAllView.setOnClickListener(null);
        selectAllView = null;
    }
}
