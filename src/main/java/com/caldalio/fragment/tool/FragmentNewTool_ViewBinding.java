/*
 * Binds the fragment's recycler, device-name label and scan button from an inflated view, and
 * unbind undoes that binding. The constructor fills the fragment's fields and sends scan-button
 * clicks to onViewClicked through a debouncing listener. unbind clears the fields and the listener
 * again.
 */
package com.caldalio.fragment.tool;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class FragmentNewTool_ViewBinding implements Unbinder {
  private FragmentNewTool target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View scanButton;

  @UiThread
  public FragmentNewTool_ViewBinding(final FragmentNewTool target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or has another type, and the error names
    // the field or method.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onViewClicked'");
    scanButton = view;
    view.setOnClickListener(new ViewBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentNewTool target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tv_device_name = null;

    scanButton.setOnClickListener(null);
    scanButton = null;
  }
}
