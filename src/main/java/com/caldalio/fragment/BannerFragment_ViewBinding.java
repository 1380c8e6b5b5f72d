/*
 * Wires BannerFragment to its layout. The constructor looks up each required view and stores it in
 * the fragment's fields. It also attaches click listeners to the four setting rows and keeps those
 * rows in the view2131297046 to view2131297049 fields. unbind must run only once; it nulls the
 * fragment's fields and removes the listeners from the kept rows.
 */
package com.caldalio.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.widget.ViewFontSetTextNormal;

public class BannerFragment_ViewBinding implements Unbinder {
    private BannerFragment target;
    private View view2131297046;
    private View view2131297047;
    private View view2131297048;
    private View view2131297049;

    /**
     * Each findRequiredView call throws, naming the field, when the id is not found under source,
     * so the layout must contain every one of these views.
     */
    public BannerFragment_ViewBinding(final BannerFragment target2, View source) {
        this.target = target2;
        target2.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target2.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        target2.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
        target2.tvTextLength = Utils.findRequiredViewAsType(source, R.id.tv_text_len, "field 'tvTextLength'", TextView.class);
        target2.ivSetStyle = Utils.findRequiredViewAsType(source, R.id.iv_set_style, "field 'ivSetStyle'", ImageView.class);
        target2.ivSetItalic = Utils.findRequiredViewAsType(source, R.id.iv_set_italic, "field 'ivSetItalic'", ImageView.class);
        target2.ivSetHorizotal = Utils.findRequiredViewAsType(source, R.id.iv_set_horizontal, "field 'ivSetHorizotal'", ImageView.class);
        target2.ivsetVertial = Utils.findRequiredViewAsType(source, R.id.ivset_vertial, "field 'ivsetVertial'", ImageView.class);
        target2.viewFontSet = Utils.findRequiredViewAsType(source, R.id.view_font_set, "field 'viewFontSet'", ViewFontSetTextNormal.class);
        // lay_set_style is both the laySetStyle field and a click target, so the view is looked up
        // once and then cast for the field.
        View view = Utils.findRequiredView(source, R.id.lay_set_style, "field 'laySetStyle' and method 'onViewClicked'");
        target2.laySetStyle = Utils.castView(view, R.id.lay_set_style, "field 'laySetStyle'", FrameLayout.class);
        this.view2131297048 = view;
        // BannerOnClickListener forwards clicks to onViewClicked, which branches on the view id.
        view.setOnClickListener(new BannerOnClickListener(this, target2));
        this.view2131297047 = Utils.findRequiredView(source, R.id.lay_set_italic, "method 'onViewClicked'");
        this.view2131297047.setOnClickListener(new BannerFragmentClickListener2(this, target2));
        this.view2131297046 = Utils.findRequiredView(source, R.id.lay_set_horizontal, "method 'onViewClicked'");
        this.view2131297046.setOnClickListener(new BannerFragmentTapListener(this, target2));
        this.view2131297049 = Utils.findRequiredView(source, R.id.lay_set_vertial, "method 'onViewClicked'");
        this.view2131297049.setOnClickListener(new BannerFragmentClickListener(this, target2));
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field so the fragment's fields can still
        // be nulled.
        BannerFragment target2 = this.target;
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target2.text_title = null;
        target2.layoutContent = null;
        target2.edit_text = null;
        target2.tvTextLength = null;
        target2.ivSetStyle = null;
        target2.ivSetItalic = null;
        target2.ivSetHorizotal = null;
        target2.ivsetVertial = null;
        target2.viewFontSet = null;
        target2.laySetStyle = null;
        // Listeners are removed from the kept rows before the references are dropped, so those
        // views no longer lead back to the fragment through this binding.
        this.view2131297048.setOnClickListener(null);
        this.view2131297048 = null;
        this.view2131297047.setOnClickListener(null);
        this.view2131297047 = null;
        this.view2131297046.setOnClickListener(null);
        this.view2131297046 = null;
        this.view2131297049.setOnClickListener(null);
        this.view2131297049 = null;
    }
}
