/*
 * Connects the word-note screen's layout to NewWordActivity. Four clickable views are cast into
 * fields and each is given a listener from its own class, while the recycler is bound as a plain
 * field. The clickable views are also kept privately so unbind can detach their listeners and null
 * the fields. Calling unbind on a binding that is already cleared throws IllegalStateException.
 */
package com.caldalio.activity.study.english;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.caldalio.R;

public class NewWordActivity_ViewBinding implements Unbinder {
  private NewWordActivity target;

  private View view2131296741;

  private View view2131297775;

  private View view2131296829;

  private View view2131296872;

  /**
   * Each view is looked up as required, so a missing id or a wrong view type in the layout throws
   * here, and the message names the field.
   */
  public NewWordActivity_ViewBinding(final NewWordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_back, "field 'image_back' and method 'onViewClicked'");
    target.image_back = Utils.castView(view, R.id.image_back, "field 'image_back'", ImageView.class);
    view2131296741 = view;
    view.setOnClickListener(new NewWordActivityClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.tvErrorOpera, "field 'tvErrorOpera' and method 'onViewClicked'");
    target.tvErrorOpera = Utils.castView(view, R.id.tvErrorOpera, "field 'tvErrorOpera'", TextView.class);
    view2131297775 = view;
    view.setOnClickListener(new NewWordActivityClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    view2131296829 = view;
    view.setOnClickListener(new NewWordActivityClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.ivErrorOpera, "field 'ivErrorOpera' and method 'onViewClicked'");
    target.ivErrorOpera = Utils.castView(view, R.id.ivErrorOpera, "field 'ivErrorOpera'", ImageView.class);
    view2131296872 = view;
    view.setOnClickListener(new NewWordActivityClickListenerD(this, target));
    // The recycler has no listener and so no private reference; unbind only nulls the activity
    // field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_back = null;
    target.tvErrorOpera = null;
    target.ivAdd = null;
    target.ivErrorOpera = null;
    target.recycler = null;

    // Each listener is removed before its reference is dropped, so the views no longer keep the
    // listeners, and through them the activity, reachable.
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131297775.setOnClickListener(null);
    view2131297775 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
  }
}
