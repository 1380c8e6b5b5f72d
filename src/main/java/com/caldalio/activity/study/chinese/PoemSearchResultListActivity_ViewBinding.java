/*
 * Binds the result list, title and empty-state views of PoemSearchResultListActivity and sends
 * debounced clicks on the back view to its onClick; unbind detaches that listener, nulls the
 * fields, and throws if called a second time.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.caldalio.R;

public class PoemSearchResultListActivity_ViewBinding implements Unbinder {
  private PoemSearchResultListActivity target;

  private View viewBack;

  public PoemSearchResultListActivity_ViewBinding(final PoemSearchResultListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class.
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // Back has no field; it is kept in viewBack only so unbind can clear its listener.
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
    PoemSearchResultListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
    target.text_title = null;
    target.layNoData = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
