/*
 * WebGroupAdapter for NewSiteIndexActivity that turns the adapter's add and delete hooks into
 * calls on the activity. A delete passes the position it receives unchanged to
 * showDeleteGroupDialog.
 */
package com.caldalio.activity.home;

import android.content.Context;

import com.caldalio.adapter.WebGroupAdapter;

import java.util.List;

class NewSiteIndexAdapter extends WebGroupAdapter {
  NewSiteIndexAdapter(NewSiteIndexActivity newSiteIndexActivity, Context context, List data) {
    super(context,data);
    activity=newSiteIndexActivity;
  }

  @Override
  public void onAddClick() {
    activity.showAddGroupDialog();
  }

  @Override
  public void onDeleteClick(int position) {
    activity.showDeleteGroupDialog(position);
  }

  private final NewSiteIndexActivity activity;
}
