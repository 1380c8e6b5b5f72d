/*
 * Binds the list screen's views into the activity's fields and sets click listeners on six views:
 * back, the three filter headers, the "all" text and the popup overlay. The one-argument
 * constructor searches from the window's decor view. Each clicked view is also kept in a field
 * here, because only flPop is stored on the activity and unbind needs every one of them to remove
 * its listener.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LearnChineseListActivity_ViewBinding implements Unbinder {
    private LearnChineseListActivity target;
    private View viewBack;
    private View viewType;
    private View viewLabel;
    private View viewDynasty;
    private View viewAll;
    private View viewPop;

    @UiThread
    public LearnChineseListActivity_ViewBinding(LearnChineseListActivity target) {
        // Uses the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LearnChineseListActivity_ViewBinding(LearnChineseListActivity target, View source) {
        this.target = target;
        // Each findRequiredViewAsType throws if the id is absent or the view has the wrong type;
        // the quoted text names the field in that error.
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
        target.recyclerScreen = Utils.findRequiredViewAsType(source, R.id.recyclerScreen, "field 'recyclerScreen'", RecyclerView.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
        target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tvLabelName, "field 'tvLabelName'", TextView.class);
        target.tvDynastyName = Utils.findRequiredViewAsType(source, R.id.tvDynastyName, "field 'tvDynastyName'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new ChineseListClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.llType, "method 'onClick'");
        viewType = view;
        view.setOnClickListener(new ChineseListClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.llLabel, "method 'onClick'");
        viewLabel = view;
        view.setOnClickListener(new ChineseListClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.llDynasty, "method 'onClick'");
        viewDynasty = view;
        view.setOnClickListener(new ChineseListClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.tvAll, "method 'onClick'");
        viewAll = view;
        view.setOnClickListener(new ChineseListClickListener5(this, target));
        // flPop is both a field and a click target, so it is found once and cast, and that same
        // view gets the listener.
        view = Utils.findRequiredView(source, R.id.flPop, "field 'flPop' and method 'onClick'");
        target.flPop = Utils.castView(view, R.id.flPop, "field 'flPop'", FrameLayout.class);
        viewPop = view;
        view.setOnClickListener(new ChineseListClickListener6(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnChineseListActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; the local copy is used for the resets below.
        this.target = null;
        target.text_title = null;
        target.recyclerList = null;
        target.recyclerScreen = null;
        target.tvTypeName = null;
        target.tvLabelName = null;
        target.tvDynastyName = null;
        target.flPop = null;
        // Dropping each listener removes the view's link to it, and the listener holds this
        // binding and the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewType.setOnClickListener(null);
        viewType = null;
        viewLabel.setOnClickListener(null);
        viewLabel = null;
        viewDynasty.setOnClickListener(null);
        viewDynasty = null;
        viewAll.setOnClickListener(null);
        viewAll = null;
        viewPop.setOnClickListener(null);
        viewPop = null;
    }
}
