/*
 * Wires WordBankActivity's views from the inflated layout: three fields are looked up by id, and
 * the back button imgLeft gets a WordBankClickListener. unbind reverses this by nulling the fields
 * and detaching the listener. A second call to unbind throws IllegalStateException because target
 * has already been cleared.
 */
package com.caldalio.activity.study.english;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;

public class WordBankActivity_ViewBinding implements Unbinder {
    private WordBankActivity target;

    /**
     * Kept only so unbind can remove the click listener set on imgLeft.
     */
    private View clickView;

    public WordBankActivity_ViewBinding(final WordBankActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, when the id is missing
        // or has the wrong type.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_center_title, "field 'textTitle'", TextView.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);

        clickView = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClicked'");
        clickView.setOnClickListener(new WordBankClickListener(this, target));
    }

    @Override
    public void unbind() {
        WordBankActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textTitle = null;
        target.mViewpager = null;
        target.tabLayout = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
