/*
 * Wires ScheduleActivity's layout. The constructor finds each required view by id, assigns it to
 * the activity's fields, and attaches click listeners to the print icon and the back view. Those
 * two views are kept so that unbind can detach their listeners after nulling every activity field.
 * unbind throws if it is called a second time.
 */
package com.caldalio.activity.home.templet;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;
import com.caldalio.widget.ScheduleView0;
import com.caldalio.widget.ScheduleView1;
import com.caldalio.widget.ScheduleView3;
import com.caldalio.widget.ScheduleView5;

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  /**
   * The image_right view, kept only so that unbind can clear its listener.
   */
  private View printView;

  private View backView;

  public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // A missing id throws at bind time with the quoted description, rather than leaving a null
    // field for initData to dereference.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'OnClick'");
    target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
    printView = view;
    view.setOnClickListener(new ScheduleClickListener1(this, target));
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", RelativeLayout.class);
    target.scheduleView0 = Utils.findRequiredViewAsType(source, R.id.scheduleView0, "field 'scheduleView0'", ScheduleView0.class);
    target.scheduleView1 = Utils.findRequiredViewAsType(source, R.id.schedule_view1, "field 'scheduleView1'", ScheduleView1.class);
    target.scheduleView5 = Utils.findRequiredViewAsType(source, R.id.schedule_view5, "field 'scheduleView5'", ScheduleView5.class);
    // scheduleView3 is taken from the schedule_view2 id, so the field name does not tell you the
    // id.
    target.scheduleView3 = Utils.findRequiredViewAsType(source, R.id.schedule_view2, "field 'scheduleView3'", ScheduleView3.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.netScrollViewVertical = Utils.findRequiredViewAsType(source, R.id.netScrollViewVertical, "field 'netScrollViewVertical'", NestedScrollView.class);
    target.horizontalScro = Utils.findRequiredViewAsType(source, R.id.horizontalScro, "field 'horizontalScro'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new ScheduleClickListener2(this, target));
  }

  @Override
  public void unbind() {
    ScheduleActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.image_right = null;
    target.frame = null;
    target.scheduleView0 = null;
    target.scheduleView1 = null;
    target.scheduleView5 = null;
    target.scheduleView3 = null;
    target.tab_layout = null;
    target.view_pager = null;
    target.netScrollViewVertical = null;
    target.horizontalScro = null;

    // Listeners are removed only after the activity's fields are nulled, so no click can reach an
    // unbound activity.
    printView.setOnClickListener(null);
    printView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
