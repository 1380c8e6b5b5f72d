/*
 * Connects NewSiteIndexActivity's views to its fields and click methods. The constructor finds
 * each required view, writes it into the activity's field and attaches a debouncing listener. It
 * keeps each clicked view so unbind can detach it. unbind is meant to run once, after the
 * constructor.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewSiteIndexActivity_ViewBinding implements Unbinder {
  private NewSiteIndexActivity target;

  private View manageView;
  private View addGroupView;
  private View searchView;
  private View layoutSearchView;

  public NewSiteIndexActivity_ViewBinding(final NewSiteIndexActivity target, View source) {
    this.target = target;

    // findRequiredView throws with a message naming the field when an id is missing, so every
    // listed view must exist in the layout.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'manage'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    manageView = view;
    view.setOnClickListener(new SiteManageClickListener(this, target));
    target.editWeb = Utils.findRequiredViewAsType(source, R.id.editWeb, "field 'editWeb'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_group, "field 'addGroup' and method 'addGroupBtn'");
    target.addGroup = Utils.castView(view, R.id.add_group, "field 'addGroup'", ImageView.class);
    addGroupView = view;
    view.setOnClickListener(new SiteAddGroupClickListener(this, target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The back view has no field. Only its view is kept, in searchView, so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new NewSiteClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.layoutSearch, "method 'layoutSearch'");
    layoutSearchView = view;
    view.setOnClickListener(new NewSiteSearchAction(this, target));
  }

  @Override
  public void unbind() {
    NewSiteIndexActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.text_right = null;
    target.editWeb = null;
    target.addGroup = null;
    target.mRecyclerView = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    manageView.setOnClickListener(null);
    manageView = null;
    addGroupView.setOnClickListener(null);
    addGroupView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
  }
}
