/*
 * ButterKnife-style view binding for the banner length fragment. The constructor looks up each
 * required view in the inflated layout and stores it in the fragment's fields. Clickable views get
 * their own debounced listener object, built with this binding and the fragment, and each of those
 * views is also kept here. unbind later uses these references to take the listeners off, then
 * nulls both the fragment fields and its own references. The constructor runs once per layout, and
 * unbind may run only once after it.
 */
package com.caldalio.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.widget.ViewFontSetTextNormal;

public class BannerLengthFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bindings are live; unbind clears it, and that is how a second unbind
     * call is detected.
     */
    private BannerLengthFragment target;
    /**
     * The clickable views are kept only so unbind can detach their listeners.
     */
    private View tvA4View;
    private View tvA5View;
    private View tvPaper16View;
    private View tvPaper32View;
    private View tvUserDefineView;
    private View laySetStyleView;
    /**
     * These two views are bound to a click method only and have no field in the fragment, so this
     * binding holds the sole reference to them.
     */
    private View clickViewOne;
    private View clickViewTwo;

    public BannerLengthFragment_ViewBinding(BannerLengthFragment target, View source){
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, with the quoted description in the
        // message, if the id is missing from source or the view is of another class. A layout
        // without these ids therefore fails here, at bind time.
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        // The view is looked up once and then cast, so the same object becomes the fragment field
        // and receives the listener.
        View view = Utils.findRequiredView(source, R.id.tv_a4, "field 'tv_a4' and method 'onViewClicked'");
        target.tv_a4 = Utils.castView(view, R.id.tv_a4, "field 'tv_a4'", TextView.class);
        this.tvA4View = view;
        // Each clickable view gets a separate listener instance, built from this binding and the
        // target fragment.
        view.setOnClickListener(new BannerLengthClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_a5, "field 'tv_a5' and method 'onViewClicked'");
        target.tv_a5 = Utils.castView(view, R.id.tv_a5, "field 'tv_a5'", TextView.class);
        this.tvA5View = view;
        view.setOnClickListener(new BannerLengthClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_paper_16, "field 'tv_paper_16' and method 'onViewClicked'");
        target.tv_paper_16 = Utils.castView(view, R.id.tv_paper_16, "field 'tv_paper_16'", TextView.class);
        this.tvPaper16View = view;
        view.setOnClickListener(new BannerLengthClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.tv_paper_32, "field 'tv_paper_32' and method 'onViewClicked'");
        target.tv_paper_32 = Utils.castView(view, R.id.tv_paper_32, "field 'tv_paper_32'", TextView.class);
        this.tvPaper32View = view;
        view.setOnClickListener(new BannerLengthClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_user_define, "field 'tv_user_define' and method 'onViewClicked'");
        target.tv_user_define = Utils.castView(view, R.id.tv_user_define, "field 'tv_user_define'", TextView.class);
        this.tvUserDefineView = view;
        view.setOnClickListener(new BannerLengthClickListener5(this, target));
        // The field scrollView is bound from the id slList, so the field name and the id differ.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.slList, "field 'scrollView'", ScrollView.class);
        target.llContentList = Utils.findRequiredViewAsType(source, R.id.llContentList, "field 'llContentList'", LinearLayout.class);
        target.ivSetStyle = Utils.findRequiredViewAsType(source, R.id.ivSetStyle, "field 'ivSetStyle'", ImageView.class);
        target.ivSetItalic = Utils.findRequiredViewAsType(source, R.id.ivSetItalic, "field 'ivSetItalic'", ImageView.class);
        target.tvPaperSize = Utils.findRequiredViewAsType(source, R.id.tvPaperSize, "field 'tvPaperSize'", TextView.class);
        target.viewFontSet = Utils.findRequiredViewAsType(source, R.id.viewFontSet, "field 'viewFontSet'", ViewFontSetTextNormal.class);
        view = Utils.findRequiredView(source, R.id.laySetStyle, "field 'laySetStyle' and method 'onViewClicked'");
        target.laySetStyle = Utils.castView(view, R.id.laySetStyle, "field 'laySetStyle'", FrameLayout.class);
        this.laySetStyleView = view;
        view.setOnClickListener(new BannerLengthClickListener6(this, target));
        target.cl_paper_size = Utils.findRequiredViewAsType(source, R.id.cl_paper_size, "field 'cl_paper_size'", ConstraintLayout.class);

        // laySetItalic and flPaperSize are only looked up and given listeners; no fragment field
        // is set for them.
        view = Utils.findRequiredView(source, R.id.laySetItalic, "method 'onViewClicked'");
        this.clickViewOne = view;
        view.setOnClickListener(new BannerLengthTapListener(this, target));
        view = Utils.findRequiredView(source, R.id.flPaperSize, "method 'onViewClicked'");
        this.clickViewTwo = view;
        view.setOnClickListener(new BannerLengthViewListener(this, target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copied to a local so the field can be nulled first while the fragment's fields are still
        // cleared through the copy.
        BannerLengthFragment target = this.target;
        if (target != null) {
            // Nulling this before anything else means a repeated unbind finds null and throws,
            // rather than calling setOnClickListener on views that have already been nulled.
            this.target = null;
            target.text_title = null;
            target.tv_a4 = null;
            target.tv_a5 = null;
            target.tv_paper_16 = null;
            target.tv_paper_32 = null;
            target.tv_user_define = null;
            target.scrollView = null;
            target.llContentList = null;
            target.ivSetStyle = null;
            target.ivSetItalic = null;
            target.tvPaperSize = null;
            target.viewFontSet = null;
            target.laySetStyle = null;
            target.cl_paper_size = null;
            // Listeners are removed before the view references are dropped, so these views no
            // longer hold listener objects that point back at the fragment.
            this.tvA4View.setOnClickListener(null);
            this.tvA4View = null;
            this.tvA5View.setOnClickListener(null);
            this.tvA5View = null;
            this.tvPaper16View.setOnClickListener(null);
            this.tvPaper16View = null;
            this.tvPaper32View.setOnClickListener(null);
            this.tvPaper32View = null;
            this.tvUserDefineView.setOnClickListener(null);
            this.tvUserDefineView = null;
            this.laySetStyleView.setOnClickListener(null);
            this.laySetStyleView = null;
            this.clickViewOne.setOnClickListener(null);
            this.clickViewOne = null;
            this.clickViewTwo.setOnClickListener(null);
            this.clickViewTwo = null;
            return;
        }
        // Reached only on a second unbind, or on unbind after an earlier one.
        throw new IllegalStateException("Bindings already cleared.");
    }


}
