package com.caldalio.adapter;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.j;
import com.blankj.utilcode.util.y;
import com.bumptech.glide.request.a.h_2;
import com.bumptech.glide.request.b.b_2;

/**
 * Glide target that scales a loaded drawable to screen width less 16dp margin and crops it to
 * 120dp high.
 */
class DrawableTarget extends h_2<Drawable> {
  final FormulaAdapter owner;
  final FormulaAdapter.FormulaViewHolder holder;

  DrawableTarget(FormulaAdapter owner, FormulaAdapter.FormulaViewHolder holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void a(Drawable resource, b_2<? super Drawable> transition) {
    owner.bitmap = j.a(resource);
    int sWidth = y.d() - f_2.a(16.0F);
    // Keeps aspect ratio, e.g. a 200x100 image at width 1000 becomes 500 high.
    int sHeight = (int) (sWidth * (owner.bitmap.getHeight() * 1.0 / owner.bitmap.getWidth()));
    owner.bitmap = j.a(owner.bitmap, sWidth, sHeight);
    // Tall results are cropped from the top to exactly 120dp.
    if (sHeight >= f_2.a(120F)) {
      owner.bitmap = j.a(owner.bitmap, 0, 0, sWidth, f_2.a(120F));
    }
    holder.imageView.setImageBitmap(owner.bitmap);
  }
}
