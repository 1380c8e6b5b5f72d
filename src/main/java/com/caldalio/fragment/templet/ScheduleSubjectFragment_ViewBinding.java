/*
 * Connects ScheduleSubjectFragment's flow_layout and image_view fields to the matching views in
 * the inflated layout, and releases both on unbind.
 */
package com.caldalio.fragment.templet;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.views.FlowLayout;

public class ScheduleSubjectFragment_ViewBinding implements Unbinder {
  private ScheduleSubjectFragment target;

  public ScheduleSubjectFragment_ViewBinding(ScheduleSubjectFragment target, View source) {
    this.target = target;

    // Both lookups throw if a view is missing or of the wrong type, so the layout must contain a
    // FlowLayout and an ImageView with these ids.
    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", FlowLayout.class);
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScheduleSubjectFragment target = this.target;
    // A second unbind throws, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flow_layout = null;
    target.image_view = null;
  }
}
