/*
 * ButterKnife binding for DocPrintActivity: the constructor fills the activity's view fields from
 * the inflated layout and attaches debounced click listeners to the back button and the four tab
 * layouts, keeping each clicked view so unbind can detach it. unbind clears the activity fields
 * and the listeners and may run only once per binding.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class DocPrintActivity_ViewBinding implements Unbinder {
    private DocPrintActivity target;
    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View tabBackView;
    private View tabAllView;
    private View tabPdfView;
    private View tabWordView;
    private View tabTextView;

    public DocPrintActivity_ViewBinding(DocPrintActivity docPrintActivity, View view) {
        this.target = docPrintActivity;
        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type, so the layout must contain every one of these ids.
        docPrintActivity.textTitle = Utils.findRequiredViewAsType(view, R.id.textTitle, "field 'textTitle'", TextView.class);
        docPrintActivity.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", TextView.class);
        docPrintActivity.tvAll = Utils.findRequiredViewAsType(view, R.id.tvAll, "field 'tvAll'", TextView.class);
        docPrintActivity.tvWord = Utils.findRequiredViewAsType(view, R.id.tvWord, "field 'tvWord'", TextView.class);
        docPrintActivity.tvText = Utils.findRequiredViewAsType(view, R.id.tvText, "field 'tvText'", TextView.class);
        docPrintActivity.tvPdf = Utils.findRequiredViewAsType(view, R.id.tvPdf, "field 'tvPdf'", TextView.class);
        docPrintActivity.layNoData = Utils.findRequiredViewAsType(view, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
        docPrintActivity.recycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
        docPrintActivity.viewAll = Utils.findRequiredView(view, R.id.viewAll, "field 'viewAll'");
        docPrintActivity.viewWord = Utils.findRequiredView(view, R.id.viewWord, "field 'viewWord'");
        docPrintActivity.viewPdf = Utils.findRequiredView(view, R.id.viewPdf, "field 'viewPdf'");
        docPrintActivity.viewText = Utils.findRequiredView(view, R.id.viewText, "field 'viewText'");
        // The description string appears in the error if the view is missing; back clicks reach
        // onViewClicked through DocPrintClickListener.
        View viewA = Utils.findRequiredView(view, R.id.image_back, "method 'onViewClicked'");
        this.tabBackView = viewA;
        viewA.setOnClickListener(new DocPrintClickListener(this, docPrintActivity));
        // Each tab layout gets its own listener class; their lookup descriptions name
        // onViewClicked2, which switches on the clicked view's id to pick the tab.
        View viewA2 = Utils.findRequiredView(view, R.id.layoutAll, "method 'onViewClicked2'");
        this.tabAllView = viewA2;
        viewA2.setOnClickListener(new DocPrintSecondClickListener(this, docPrintActivity));
        View viewA3 = Utils.findRequiredView(view, R.id.layoutPdf, "method 'onViewClicked2'");
        this.tabPdfView = viewA3;
        viewA3.setOnClickListener(new DocPrintClickListener2(this, docPrintActivity));
        View viewA4 = Utils.findRequiredView(view, R.id.layoutWord, "method 'onViewClicked2'");
        this.tabWordView = viewA4;
        viewA4.setOnClickListener(new DocPrintClickListener3(this, docPrintActivity));
        View viewA5 = Utils.findRequiredView(view, R.id.layoutText, "method 'onViewClicked2'");
        this.tabTextView = viewA5;
        viewA5.setOnClickListener(new DocPrintTapListener(this, docPrintActivity));
    }

    @Override
    public void unbind() {
        DocPrintActivity docPrintActivity = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (docPrintActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Fields are nulled and listeners detached, so neither the views nor the listeners, which
        // hold the activity, keep references alive after unbinding.
        docPrintActivity.textTitle = null;
        docPrintActivity.tvContent = null;
        docPrintActivity.tvAll = null;
        docPrintActivity.tvWord = null;
        docPrintActivity.tvText = null;
        docPrintActivity.tvPdf = null;
        docPrintActivity.layNoData = null;
        docPrintActivity.recycler = null;
        docPrintActivity.viewAll = null;
        docPrintActivity.viewWord = null;
        docPrintActivity.viewPdf = null;
        docPrintActivity.viewText = null;
        this.tabBackView.setOnClickListener(null);
        this.tabBackView = null;
        this.tabAllView.setOnClickListener(null);
        this.tabAllView = null;
        this.tabPdfView.setOnClickListener(null);
        this.tabPdfView = null;
        this.tabWordView.setOnClickListener(null);
        this.tabWordView = null;
        this.tabTextView.setOnClickListener(null);
        this.tabTextView = null;
    }
}
