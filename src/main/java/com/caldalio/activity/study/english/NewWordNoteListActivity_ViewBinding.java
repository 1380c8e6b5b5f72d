/*
 * Connects the word-list screen's layout to NewWordNoteListActivity. Eight views fill activity
 * fields, and the select, check-all, remove and delete views each get a listener object from one
 * of the NewWordNoteClickListener classes. Those four clickable views are also kept privately so
 * unbind can detach them. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.caldalio.activity.study.english;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NewWordNoteListActivity_ViewBinding implements Unbinder {
  private NewWordNoteListActivity target;

  private View view2131297672;

  private View view2131297880;

  private View view2131297934;

  private View view2131297891;

  /**
   * Required lookups throw if the layout lacks an id or the view has another type, and the
   * description strings name the field or method in that message.
   */
  public NewWordNoteListActivity_ViewBinding(final NewWordNoteListActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // A view that is both a field and a click target is fetched untyped, cast into its field, kept
    // for unbind and then given its listener, in that order.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'bntClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    view2131297672 = view;
    view.setOnClickListener(new NewWordNoteClickListenerA(this, target));
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // refresh_layout is typed as the RefreshLayout interface, so the view under this id must
    // implement it or the lookup throws.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_check, "field 'tv_all_check' and method 'bntClick'");
    target.tv_all_check = Utils.castView(view, R.id.tv_all_check, "field 'tv_all_check'", TextView.class);
    view2131297880 = view;
    view.setOnClickListener(new NewWordNoteClickListenerB(this, target));
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", RelativeLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // Remove and delete have no activity field, so only a private reference is kept, which lets
    // unbind detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_remove, "method 'bntClick'");
    view2131297934 = view;
    view.setOnClickListener(new NewWordNoteClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'bntClick'");
    view2131297891 = view;
    view.setOnClickListener(new NewWordNoteClickListenerA(this, target));
  }

  @Override
  public void unbind() {
    NewWordNoteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.text_right = null;
    target.image_back = null;
    target.recycler_view = null;
    target.refresh_layout = null;
    target.tv_all_check = null;
    target.ll_bottom = null;
    target.layNoData = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity through them.
    view2131297672.setOnClickListener(null);
    view2131297672 = null;
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131297934.setOnClickListener(null);
    view2131297934 = null;
    view2131297891.setOnClickListener(null);
    view2131297891 = null;
  }
}
