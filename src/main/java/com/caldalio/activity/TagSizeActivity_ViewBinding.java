/*
 * Binds TagSizeActivity's title field and six clickable views, then undoes the binding in unbind.
 * The constructor attaches a TagSizeClick listener to the back view and to each size button.
 * unbind clears the target first, so a second call throws IllegalStateException; it then removes
 * every listener.
 */
package com.caldalio.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class TagSizeActivity_ViewBinding implements Unbinder {
    private TagSizeActivity target;
    /**
     * Field names follow the size each button carries in TagSizeActivity.onViewClicked: btnSmallC
     * is 15, btnSmallB 30, btnSmallA 40, btnNormalB 50 and btnNormalA 60.
     */
    private View backView;
    private View size15View;
    private View size30View;
    private View size40View;
    private View size50View;
    private View size60View;

    public TagSizeActivity_ViewBinding(TagSizeActivity tagSizeActivity, View view) {
        this.target = tagSizeActivity;
        // findRequiredViewAsType throws if text_title is absent or is not a TextView, before any
        // listener is attached.
        tagSizeActivity.textTitle = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'textTitle'", TextView.class);
        this.backView = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        this.backView.setOnClickListener(new TagSizeClick1(this, tagSizeActivity));
        this.size15View = Utils.findRequiredView(view, R.id.btnSmallC, "method 'onViewClicked'");
        this.size15View.setOnClickListener(new TagSizeClick2(this, tagSizeActivity));
        this.size30View = Utils.findRequiredView(view, R.id.btnSmallB, "method 'onViewClicked'");
        this.size30View.setOnClickListener(new TagSizeClick3(this, tagSizeActivity));
        this.size40View = Utils.findRequiredView(view, R.id.btnSmallA, "method 'onViewClicked'");
        this.size40View.setOnClickListener(new TagSizeClick4(this, tagSizeActivity));
        this.size50View = Utils.findRequiredView(view, R.id.btnNormalB, "method 'onViewClicked'");
        this.size50View.setOnClickListener(new TagSizeClick5(this, tagSizeActivity));
        this.size60View = Utils.findRequiredView(view, R.id.btnNormalA, "method 'onViewClicked'");
        this.size60View.setOnClickListener(new TagSizeClick6(this, tagSizeActivity));
    }

    @Override
    public void unbind() {
        // Each listener removal needs the View kept by the constructor. All six are set there, so
        // none is null on the first unbind.
        TagSizeActivity tagSizeActivity = this.target;
        if (tagSizeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            tagSizeActivity.textTitle = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.size15View.setOnClickListener(null);
            this.size15View = null;
            this.size30View.setOnClickListener(null);
            this.size30View = null;
            this.size40View.setOnClickListener(null);
            this.size40View = null;
            this.size50View.setOnClickListener(null);
            this.size50View = null;
            this.size60View.setOnClickListener(null);
            this.size60View = null;
        }
    }
}
