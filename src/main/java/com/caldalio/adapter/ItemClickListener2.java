/*
 * Turns a tap on a ColorAdapter row into the row's label text and passes it, with the tapped view,
 * to the adapter's selectListener.
 */
package com.caldalio.adapter;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener {
  final ColorAdapter owner;
  final int position;
  ItemClickListener2(ColorAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }
  @Override
  public void onClick(View view) {
    owner.selectListener.onPositionSelected(owner.context.getString(owner.labels[position]), view);
  }
}
