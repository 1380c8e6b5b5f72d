/*
 * List-row click handler for OptionDialog: passes the dialog's item list and the tapped position
 * to onItemSelected, then dismisses the dialog.
 */
package com.caldalio.views;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final OptionDialog dialog;

  ItemClickListener(OptionDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(BaseQuickAdapter ad, View v, int i) {
    dialog.onItemSelected(dialog.items, i);
    dialog.dismiss();
  }
}
