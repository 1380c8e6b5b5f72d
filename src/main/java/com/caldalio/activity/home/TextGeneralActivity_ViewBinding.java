/*
 * Binds TextGeneralActivity's title, pager, tab bar and three right-hand icons into its fields,
 * and routes taps on image_right and image_back to onViewClicked. The two clickable views are kept
 * so that unbind can remove their listeners. unbind also nulls every bound field and works only
 * once per binding.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.google.android.material.tabs.TabLayout;
import com.caldalio.views.NoScrollViewPager;

public class TextGeneralActivity_ViewBinding implements Unbinder {
    private TextGeneralActivity target;
    private View imageRightView;
    private View backView;

    public TextGeneralActivity_ViewBinding(final TextGeneralActivity target, View source) {
        this.target = target;
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.textViewpage, "field 'mViewpager'", NoScrollViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        // image_right is both a field and a click target, so it is looked up once, then cast and
        // given the listener as the same view.
        View view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'onViewClicked'");
        target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
        this.imageRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.image_right2 = Utils.findRequiredViewAsType(source, R.id.image_right2, "field 'image_right2'", ImageView.class);
        target.image_right3 = Utils.findRequiredViewAsType(source, R.id.image_right3, "field 'image_right3'", ImageView.class);
        // image_back has no field; it is bound only for its click, which onViewClicked turns into
        // finish.
        View layoutView = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
        this.backView = layoutView;
        layoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TextGeneralActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.textTitle = null;
        target.mViewpager = null;
        target.tabLayout = null;
        target.image_right = null;
        target.image_right2 = null;
        target.image_right3 = null;
        // image_right2 and image_right3 were never given listeners, so only the two stored views
        // are detached.
        this.imageRightView.setOnClickListener(null);
        this.imageRightView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
