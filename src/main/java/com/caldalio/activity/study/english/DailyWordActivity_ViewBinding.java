/*
 * Binds DailyWordActivity's views in the Butter Knife style. The constructor looks up each view in
 * the inflated layout and stores it in the activity's field. It also gives the four clickable
 * views a listener object holding this binding and the activity. unbind clears the activity's
 * fields and detaches those listeners, and it can run only once per binding.
 */
package com.caldalio.activity.study.english;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caldalio.R;
import com.caldalio.views.NoScrollViewPager;
import com.caldalio.widget.MyTabLayout;

public class DailyWordActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees this and throws.
     */
    private DailyWordActivity activity;
    /**
     * Clickable views are kept here only so unbind can remove their listeners.
     */
    private View imageRightView;
    private View fabView;
    private View remainDayView;
    private View backView;

    public DailyWordActivity_ViewBinding(final DailyWordActivity activity, View source) {
        super();
        this.activity = activity;
        // The required-view lookups throw when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        activity.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        activity.tvRemainDay = Utils.findRequiredViewAsType(source, R.id.tv_remain_day, "field 'tvRemainDay'", TextView.class);
        // Looked up as a plain View first, so the same instance fills the field after the cast and
        // also gets the listener.
        View v = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'onViewClicked'");
        activity.image_right = Utils.castView(v, R.id.image_right, "field 'image_right'", ImageView.class);
        this.imageRightView = v;
        v.setOnClickListener(new DailyWordFirstClickListener(this, activity));
        activity.ivComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
        activity.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
        activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", MyTabLayout.class);
        View v2 = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        activity.fab = Utils.castView(v2, R.id.fab, "field 'fab'", FloatingActionButton.class);
        this.fabView = v2;
        v2.setOnClickListener(new DailyWordSecondClickListener(this, activity));
        View v3 = Utils.findRequiredView(source, R.id.ll_remain_day, "field 'llRemainDay' and method 'onViewClicked'");
        activity.llRemainDay = Utils.castView(v3, R.id.ll_remain_day, "field 'llRemainDay'", LinearLayout.class);
        this.remainDayView = v3;
        v3.setOnClickListener(new DailyWordThirdClickListener(this, activity));
        // The back view has a click target but no field, so only backView keeps it.
        View v4 = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        this.backView = v4;
        v4.setOnClickListener(new DailyWordFourthClickListener(this, activity));
    }

    @Override
    public void unbind() {
        DailyWordActivity dailyWordActivity = this.activity;
        if (dailyWordActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated call fails at the check above.
        this.activity = null;
        dailyWordActivity.textTitle = null;
        dailyWordActivity.tvRemainDay = null;
        dailyWordActivity.image_right = null;
        dailyWordActivity.ivComplete = null;
        dailyWordActivity.mViewpager = null;
        dailyWordActivity.tabLayout = null;
        dailyWordActivity.fab = null;
        dailyWordActivity.llRemainDay = null;
        // Removing the listeners stops the views from holding the listener objects, which hold the
        // activity.
        this.imageRightView.setOnClickListener(null);
        this.imageRightView = null;
        this.fabView.setOnClickListener(null);
        this.fabView = null;
        this.remainDayView.setOnClickListener(null);
        this.remainDayView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
