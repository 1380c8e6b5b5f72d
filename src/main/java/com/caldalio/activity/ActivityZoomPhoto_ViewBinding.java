/*
 * Finds ActivityZoomPhoto's pager, photo view and counter in the inflated layout and stores them
 * in the activity's fields. It also gives the back view a click listener that leads to
 * onViewClicked. unbind undoes both and may run only once; a second call throws
 * IllegalStateException.
 */
package com.caldalio.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binds ActivityZoomPhoto's pager, single photo, counter and back button.
 */
public class ActivityZoomPhoto_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private ActivityZoomPhoto target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View backView;

  public ActivityZoomPhoto_ViewBinding(final ActivityZoomPhoto target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, rather than
    // leaving the field null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
    target.tvshowCount = Utils.findRequiredViewAsType(source, R.id.tv_show_count, "field 'tvshowCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ZoomPhotoClickListener(this, target));
  }

  @Override
  public void unbind() {
    ActivityZoomPhoto target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.photoView = null;
    target.tvshowCount = null;

    // Detaching the listener, which was built with the activity, stops the back view from reaching
    // the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
