/*
 * Lets one finger drag a bitmap and two fingers scale and rotate it, and onDraw paints it through
 * imageMatrix. Each gesture starts from a snapshot in prevMatrix. Every move rebuilds a candidate
 * in matrix from that snapshot plus the total change since the gesture began. The candidate is
 * copied into imageMatrix only when isOutOfBounds rejects nothing, so a refused step leaves the
 * last accepted pose on screen. A bitmap must be set before drawing or moving.
 */
package com.caldalio.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 支持触摸缩放，旋转和移动的Imageview
 */
public class TouchImageView extends AppCompatImageView {
    Bitmap bitmap;
    /**
     * matrix holds the candidate pose, imageMatrix the pose drawn on screen, and prevMatrix the
     * pose when the current gesture began.
     */
    Matrix matrix = new Matrix();
    Matrix imageMatrix = new Matrix();
    Matrix prevMatrix = new Matrix();

    /**
     * 0 means no gesture, 1 a one-finger drag, and 2 a two-finger scale and rotate.
     */
    int mode;
    float startX;
    float startY;

    /**
     * Finger spacing and angle when the second finger went down; every move is measured against
     * these, not against the previous move.
     */
    float oldDistance;
    float oldAngle;
    PointF midPoint = new PointF();

    // 记录控件长宽
    int viewWidth;
    int viewHeight;

    /**
     * Result of the most recent bounds test.
     */
    boolean outOfBounds;

    protected TouchImageView() {
        super(null);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
    }

    /**
     * Maps the bitmap's four corners through matrix using its affine values: scale and skew in
     * indexes 0, 1, 3 and 4, translation in 2 and 5.
     */
    private boolean isOutOfBounds() {
        float[] values = new float[9];
        matrix.getValues(values);
        float topLeftX = 0 * values[0] + 0 * values[1] + values[2];
        float topLeftY = 0 * values[3] + 0 * values[4] + values[5];
        float topRightX = bitmap.getWidth() * values[0] + 0 * values[1] + values[2];
        float topRightY = bitmap.getWidth() * values[3] + 0 * values[4] + values[5];
        float bottomLeftX = 0 * values[0] + bitmap.getHeight() * values[1] + values[2];
        float bottomLeftY = 0 * values[3] + bitmap.getHeight() * values[4] + values[5];
        float bottomRightX = bitmap.getWidth() * values[0] + bitmap.getHeight() * values[1] + values[2];
        float bottomRightY = bitmap.getWidth() * values[3] + bitmap.getHeight() * values[4] + values[5];
        // The top edge's on-screen length stands for the displayed width. For example, with
        // viewWidth 900 it must stay between 300 and 2700.
        double diatance = Math.sqrt((topLeftX - topRightX) * (topLeftX - topRightX) + (topLeftY - topRightY) * (topLeftY - topRightY));
        if (diatance < viewWidth / 3 || diatance > viewWidth * 3) {
            return true;
        }
        // Also rejected when all four corners lie beyond one of the thirds: left of a third of the
        // width, right of two thirds, above a third of the height or below two thirds.
        if ((topLeftX < viewWidth / 3 && topRightX < viewWidth / 3 && bottomLeftX < viewWidth / 3 && bottomRightX < viewWidth / 3) ||
                (topLeftX > viewWidth * 2 / 3 && topRightX > viewWidth * 2 / 3 && bottomLeftX > viewWidth * 2 / 3 && bottomRightX > viewWidth * 2 / 3) ||
                (topLeftY < viewHeight / 3 && topRightY < viewHeight / 3 && bottomLeftY < viewHeight / 3 && bottomRightY < viewHeight / 3) ||
                (topLeftY > viewHeight * 2 / 3 && topRightY > viewHeight * 2 / 3 && bottomLeftY > viewHeight * 2 / 3 && bottomRightY > viewHeight * 2 / 3)) {
            return true;
        }
        return false;
    }

    /**
     * 双指触屏时两指间距
     */
    private float spacing(MotionEvent event) {
        // Reads pointers 0 and 1, so it needs at least two fingers down.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * onDraw方法绘制Matrix矩阵
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only the stored bitmap through imageMatrix; super.onDraw is not called, so the
        // ImageView's own drawable and matrix play no part.
        canvas.save();
        //向画布中写入图片，源图片为bitmap
        canvas.drawBitmap(bitmap, imageMatrix, null);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking drops the pointer index, so the pointer down and up cases match whichever finger
        // caused them.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mode = 1;
                // 记录第一指按下位置
                startX = event.getX();
                startY = event.getY();
                prevMatrix.set(imageMatrix);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 2) {
                    // Starting from prevMatrix on every move keeps scale and rotation relative to
                    // the gesture's start, so small steps do not accumulate.
                    matrix.set(prevMatrix);
                    //通过公式计算图片旋转的角度
                    float newRotation = rotationAngle(event);
                    //求出两只手指之间实时的旋转角度
                    float rotation = newRotation - oldAngle;

                    //求出两个手指间的间距
                    float scale = spacing(event);
                    //通过当前的间距与上一次的间距来计算图片实时的缩放大小
                    scale = scale / oldDistance;

                    // Example: fingers 200 px apart at the start and 300 px now give a scale of
                    // 1.5. An angle that moves from 10 to 40 degrees rotates by 30. Both happen
                    // about the midpoint taken when the second finger went down.
                    matrix.postScale(scale, scale, midPoint.x, midPoint.y);//缩放图片
                    matrix.postRotate(rotation, midPoint.x, midPoint.y);  //旋转图片

                    this.outOfBounds = isOutOfBounds();
                    if (!outOfBounds) {
                        imageMatrix.set(matrix);  //通过matrix改变imageview的src的状态
                        invalidate();  //重绘view
                    }
                } else if (mode == 1) {
                    // Translation is the total finger travel since ACTION_DOWN, applied to the
                    // pose from that moment.
                    matrix.set(prevMatrix);
                    matrix.postTranslate(event.getX() - startX, event.getY() - startY);
                    //图片缩放和移动的逻辑
                    outOfBounds = isOutOfBounds();
                    outOfBounds = isOutOfBounds();
                    if (!outOfBounds) {
                        imageMatrix.set(matrix);
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture; a finger still down moves nothing until a
                // fresh ACTION_DOWN.
                mode = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mode = 2;
                // Snapshot taken here, so two-finger moves are measured from this pose and these
                // finger positions.
                oldDistance = spacing(event);
                oldAngle = rotationAngle(event);
                prevMatrix.set(imageMatrix);
                setMidPoint(midPoint, event);
                break;
        }
        return true;
    }

    /**
     * 获取两指中点位置
     */
    private void setMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * X轴的正方向开始，顺时针旋转到目标向量的夹角
     */
    private float rotationAngle(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        // atan2 gives values from -180 to 180 degrees.
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }
}
