/*
 * Connects LearnCollectActivity's fields to views in its layout and routes clicks on the delete,
 * select-all, manage and back views to onClick, each through a debouncing listener that drops
 * rapid repeat clicks. The constructor keeps the clickable views so unbind can detach their
 * listeners and null every bound field; unbind may run only once.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.caldalio.R;

public class LearnCollectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private LearnCollectActivity target;

  /**
   * Clickable views kept only so unbind can clear their listeners.
   */
  private View viewIvDelete;

  private View viewIvSelect;

  private View viewTextRight;

  private View viewBack;

  public LearnCollectActivity_ViewBinding(final LearnCollectActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing from source, naming the quoted
    // description in the message; the AsType and castView forms also check the view's class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    // One anonymous listener per view; all four call the same onClick, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    viewIvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.frame_right = Utils.findRequiredViewAsType(source, R.id.frame_right, "field 'frame_right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'onClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    viewTextRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rlSelect, "field 'rlSelect'", RelativeLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // The back view has no field, so it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LearnCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the bound views.
    target.recycler = null;
    target.ivDelete = null;
    target.ivSelect = null;
    target.frame_right = null;
    target.text_right = null;
    target.text_title = null;
    target.rlSelect = null;
    target.layNoData = null;

    // Detaching the listeners drops their reference to target.
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvSelect.setOnClickListener(null);
    viewIvSelect = null;
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
