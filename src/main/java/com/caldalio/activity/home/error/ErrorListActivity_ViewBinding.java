/*
 * Butter Knife binding for ErrorListActivity. The constructor fills eight view fields on the
 * activity and gives four views a click listener built with this binding and the target. tv_move
 * and tv_del are clickable but have no activity field, so this binding holds the only references
 * to them. unbind, allowed once, clears the fields and detaches all four listeners.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.caldalio.R;

public class ErrorListActivity_ViewBinding implements Unbinder {
  private ErrorListActivity target;

  private View view2131297672;

  private View view2131297880;

  private View view2131297934;

  private View view2131297891;

  /**
   * Each lookup throws if the layout lacks the id. Typed lookups and castView also throw if the
   * view is not of the expected type.
   */
  public ErrorListActivity_ViewBinding(final ErrorListActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'bntClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    view2131297672 = view;
    view.setOnClickListener(new ErrorListButtonListenerOne(this, target));
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // refresh_layout is bound through the RefreshLayout interface type, so the view under that id
    // must implement it.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_check, "field 'tv_all_check' and method 'bntClick'");
    target.tv_all_check = Utils.castView(view, R.id.tv_all_check, "field 'tv_all_check'", TextView.class);
    view2131297880 = view;
    view.setOnClickListener(new ErrorListButtonListenerTwo(this, target));
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", RelativeLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    // For tv_move and tv_del only the listener is set; the activity holds no field for either
    // view.
    view = Utils.findRequiredView(source, R.id.tv_move, "method 'bntClick'");
    view2131297934 = view;
    view.setOnClickListener(new ErrorListButtonListenerThree(this, target));
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'bntClick'");
    view2131297891 = view;
    view.setOnClickListener(new ErrorListButtonListenerFour(this, target));
  }

  @Override
  public void unbind() {
    ErrorListActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here.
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

    // Listeners are detached through the references kept here, including those of tv_move and
    // tv_del, which have no activity field to clear.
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
