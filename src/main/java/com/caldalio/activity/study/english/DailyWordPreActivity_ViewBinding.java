/*
 * Binds DailyWordPreActivity's views. The constructor fills the title, select-all, image and two
 * list fields. It also hangs a listener object holding this binding and the activity on the
 * select-all text, select-all icon, back and entry views. unbind clears those fields, detaches the
 * four listeners, and may run only once.
 */
package com.caldalio.activity.study.english;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class DailyWordPreActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbound, which makes a second unbind throw.
     */
    private DailyWordPreActivity activity;
    /**
     * The four clickable views are kept only so unbind can detach their listeners.
     */
    private View selectAllTextView;
    private View selectAllIconView;
    private View backView;
    private View entryView;

    public DailyWordPreActivity_ViewBinding(final DailyWordPreActivity activity, View source) {
        super();
        this.activity = activity;
        activity.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        // Looked up as a View so one instance is cast into the field and also gets the listener;
        // the select-all icon is handled the same way.
        View v3 = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tv_select_all' and method 'onViewClicked'");
        activity.tv_select_all = Utils.castView(v3, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
        this.selectAllTextView = v3;
        v3.setOnClickListener(new DailyWordPreFirstClickListener(this, activity));
        activity.image_right = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'image_right'", ImageView.class);
        View v = Utils.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onViewClicked'");
        activity.iv_select_all = Utils.castView(v, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
        this.selectAllIconView = v;
        v.setOnClickListener(new DailyWordPreSecondClickListener(this, activity));
        activity.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        activity.recycler_view_select = Utils.findRequiredViewAsType(source, R.id.recycler_view_select, "field 'recycler_view_select'", RecyclerView.class);
        // Back and entry have no field in the activity, only a listener.
        this.backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        this.backView.setOnClickListener(new DailyWordPreThirdClickListener(this, activity));
        this.entryView = Utils.findRequiredView(source, R.id.entry, "method 'onViewClicked'");
        this.entryView.setOnClickListener(new DailyWordPreFourthClickListener(this, activity));
    }

    @Override
    public void unbind() {
        DailyWordPreActivity dailyWordPreActivity = this.activity;
        if (dailyWordPreActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a later call stops at the check above.
        this.activity = null;
        dailyWordPreActivity.textTitle = null;
        dailyWordPreActivity.tv_select_all = null;
        dailyWordPreActivity.image_right = null;
        dailyWordPreActivity.iv_select_all = null;
        dailyWordPreActivity.recycler_view = null;
        dailyWordPreActivity.recycler_view_select = null;
        this.selectAllTextView.setOnClickListener(null);
        this.selectAllTextView = null;
        this.selectAllIconView.setOnClickListener(null);
        this.selectAllIconView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.entryView.setOnClickListener(null);
        this.entryView = null;
    }
}
