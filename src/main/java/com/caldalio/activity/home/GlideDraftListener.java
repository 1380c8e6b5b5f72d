/*
 * Glide target that restores one saved draft image onto LabelActivity's canvas. When the drawable
 * arrives, it becomes activity.stickyBitmap, an ImageCanvas is filled with the bean's position,
 * size, margins and type, and the saved matrix text is parsed back into a Matrix. The canvas is
 * added to frame_image, then activity.keyboardHeight is incremented and passed to loadDraftImage,
 * so each completed load triggers the next call.
 */
package com.caldalio.activity.home;

import com.blankj.utilcode.util.ImageUtils;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caldalio.entity.DraftNetResult;
import com.caldalio.entity.ImageCanvas;

class GlideDraftListener extends SimpleTarget<Drawable> {
  final LabelActivity activity;

  final DraftNetResult.DataBean.ListBean bean;

  GlideDraftListener(LabelActivity activity, DraftNetResult.DataBean.ListBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  @Override
  public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
    activity.stickyBitmap = ImageUtils.drawable2Bitmap(resource);

    ImageCanvas canvas = new ImageCanvas(activity.stickyBitmap, activity.mContext);
    canvas.centerY = bean.getCenterY();
    canvas.centerX = bean.getCenterX();
    canvas.height = bean.getHeight();
    canvas.width = bean.getWidth();
    canvas.marginLeft = bean.getMarginLeft();
    canvas.marginTop = bean.getMarginTop();
    canvas.type = bean.getType();

    // A string such as "Matrix{[1.0, 0.0, 5.0][0.0, 1.0, 6.0][0.0, 0.0, 1.0]}" becomes "1.0, 0.0,
    // 5.0,0.0, 1.0, 6.0,0.0, 0.0, 1.0", which splits into nine parts; parseFloat ignores the
    // leading spaces. More than nine parts overflows the array, and fewer leaves trailing zeros.
    String matrixStr =
        bean.getMatrixString().replace("Matrix{[", "").replace("]}", "").replace("][", ",");
    String[] valueStr = matrixStr.split(",");
    float[] value = new float[9];
    for (int i = 0; i < valueStr.length; i++) {
      value[i] = Float.parseFloat(valueStr[i]);
    }

    Matrix matrix = new Matrix();
    matrix.setValues(value);
    canvas.matrix = matrix;
    activity.frame_image.addCanvas(canvas);
    activity.keyboardHeight++;
    activity.loadDraftImage(activity.keyboardHeight);
  }
}
