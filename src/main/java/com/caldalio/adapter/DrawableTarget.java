/*
 * Glide target that fits a loaded image to the screen width for a FormulaAdapter row. It stores
 * the result in the adapter's single bitmap field before showing it, so the image loaded last
 * overwrites that field.
 */
package com.caldalio.adapter;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class DrawableTarget extends SimpleTarget<Drawable> {
  final FormulaAdapter owner;
  final FormulaAdapter.FormulaViewHolder holder;

  DrawableTarget(FormulaAdapter owner, FormulaAdapter.FormulaViewHolder holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
    owner.bitmap = ImageUtils.drawable2Bitmap(resource);
    int sWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(16.0F);
    // Width is the screen width minus 16dp, and height keeps the image's aspect ratio. For
    // example, at density 3 on a 1080px screen the width is 1032, so a 500x1000 image becomes
    // 1032x2064.
    int sHeight = (int) (sWidth * (owner.bitmap.getHeight() * 1.0 / owner.bitmap.getWidth()));
    owner.bitmap = ImageUtils.scale(owner.bitmap, sWidth, sHeight);
    // Images 120dp or taller are cut to their top 120dp, so in the example above 2064 is clipped
    // to 360.
    if (sHeight >= ConvertUtils.dp2px(120F)) {
      owner.bitmap = ImageUtils.clip(owner.bitmap, 0, 0, sWidth, ConvertUtils.dp2px(120F));
    }
    holder.imageView.setImageBitmap(owner.bitmap);
  }
}
