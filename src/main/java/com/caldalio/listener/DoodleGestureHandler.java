/*
 * Turns touch gestures on a MyDoodleView into drawing, item editing and canvas navigation. A
 * one-finger drag runs onScrollBegin, then onScroll, then onScrollEnd. In edit mode, or with the
 * text or bitmap pen, the drag moves or rotates the selected item or pans the canvas. With other
 * pens it builds a DoodlePath stroke or shape, or moves the copy pen's source point. A tap selects
 * an item, reports a canvas point to DoodleListener, or draws a dot by replaying the drag
 * sequence. A pinch scales and pans the canvas or scales the selected item, and on release
 * alignTranslation or resetScaleAnimated snaps the canvas back using 100 ms ValueAnimators.
 */
package com.caldalio.listener;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import cn.forward.androids.ScaleGestureDetectorApi27;
import cn.forward.androids.TouchGestureDetector;
import cn.hzw.doodle.CopyLocation;
import cn.hzw.doodle.DoodlePath;
import cn.hzw.doodle.DoodleRotatableItemBase;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;
import cn.hzw.doodle.util.DrawUtil;

import com.caldalio.views.MyDoodleView;

import java.util.List;

/**
 * 画板的触摸手势处理
 * 提供触摸手势: (单击, 滚动绘制或拖动, 在画版按下, 在画版抬起)
 * 提供手势: (双指缩放, 双指平移)
 */
public class DoodleGestureHandler extends TouchGestureDetector.OnTouchGestureListener {
    /**
     * The handler reads all of its state from this view, and every gesture path ends by calling
     * its refresh().
     */
    MyDoodleView doodleView;
    /**
     * Created on first use in resetScaleAnimated and reused after that; its values run from the
     * current canvas scale to 1.
     */
    private ValueAnimator scaleAnimator;

    /**
     * May be null, and every callback to it is guarded by a null check.
     */
    private DoodleListener listener;

    // 选中图形时, 双指缩放作用于图形而非画布
    private boolean autoAdjust = true;
    private float scaleFactor = 1;    // 累积的尚未生效的缩放比例
    /**
     * Focus movements of 1 pixel or less per onScale call build up here until a larger step adds
     * them to the pan.
     */
    private float accumulatedDx;
    private float accumulatedDy;
    /**
     * Null means there is no earlier focus in this scale gesture, so the first update pans
     * nothing; onScaleBegin(detector) clears both.
     */
    private Float lastFocusX;
    private Float lastFocusY;
    /**
     * Focus of the latest onScale call in view coordinates, and also the pivot for canvas scaling.
     */
    float focusX;
    float focusY;
    /**
     * Taken from DoodlePen.COPY in the constructor; it holds the copy source point and the
     * relocating and copying flags.
     */
    private CopyLocation copyLocation;

    /**
     * itemStartX and itemStartY hold either the selected item's location or the canvas translation
     * at the start of a drag, depending on the branch taken in onScrollBegin; itemOffset keeps a
     * rotation relative to the first touch.
     */
    private float itemOffset, itemStartX, itemStartY;
    /**
     * lastX and lastY are the latest touch in view coordinates, and prevX and prevY are the touch
     * before it; downX and downY keep the onDown point as the fixed anchor for moves and shapes.
     */
    private float lastX, lastY;
    private float downX, downY;
    private float prevX, prevY;
    /**
     * The stroke being drawn, created in onScrollBegin; currentDoodle is cleared again in
     * onScrollEnd.
     */
    private Path currentPath;
    private DoodlePath currentDoodle;

    /**
     * Animates only translation X; the matching Y range is stored in startTranslationY and
     * endTranslationY.
     */
    private ValueAnimator translateAnimator;
    float startTranslationY;
    float endTranslationY;
    float savedTranslationX;
    float savedTranslationY;

    /**
     * Resets the copy pen and places its source point at the bitmap centre, so a 1000 by 600
     * bitmap gives (500, 300); integer division drops the half pixel when a size is odd.
     */
    public DoodleGestureHandler(MyDoodleView doodleView, DoodleListener listener) {
        this.doodleView = doodleView;
        copyLocation = DoodlePen.COPY.getCopyLocation();
        copyLocation.reset();
        copyLocation.updateLocation(doodleView.getBitmap().getWidth() / 2, doodleView.getBitmap().getHeight() / 2);
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // The press becomes both the anchor and the latest point.
        lastX = downX = e.getX();
        lastY = downY = e.getY();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent orientationOrg, MotionEvent orientationNew, float distanceX, float distanceY) {
        // The old point is shifted before the new one is read, so prevX and prevY always trail
        // lastX and lastY by one event.
        prevX = lastX;
        prevY = lastY;
        lastX = orientationNew.getX();
        lastY = orientationNew.getY();
        // Edit mode and the text and bitmap pens manipulate items or the canvas, and every other
        // pen draws.
        if (doodleView.isEditMode() || isSpecialPen(doodleView.getPen())) {
            // A move works in canvas coordinates: the item goes to its start location plus the
            // finger's travel since onDown, so a start of (100, 50) and a drag of 30 canvas units
            // to the right gives (130, 50).
            if (selectedItem != null) {
                // Rotation is absolute: itemOffset plus the finger's current angle around the
                // pivot, so the item keeps its starting angle under the first touch.
                if (selectedItem instanceof DoodleRotatableItemBase && ((DoodleRotatableItemBase) selectedItem).isRotating()) {
                    // 旋转图形
                    selectedItem.setItemRotate(itemOffset + DrawUtil.computeAngle(
                            selectedItem.getPivotX(), selectedItem.getPivotY(), doodleView.toX(lastX), doodleView.toY(lastY)));
                } else {
                    // 平移图形
                    selectedItem.setLocation(itemStartX + doodleView.toX(lastX) - doodleView.toX(downX), itemStartY + doodleView.toY(lastY) - doodleView.toY(downY));
                }
            } else {
                if (doodleView.isEditMode()) {
                    // The canvas pan uses raw screen deltas, unlike item moves, which go through
                    // toX() and toY().
                    doodleView.setDoodleTranslation(itemStartX + lastX - downX, itemStartY + lastY - downY);
                }
            }
        } else {
            // Dragging the copy marker itself moves the source point directly under the finger.
            if (doodleView.getPen() == DoodlePen.COPY && copyLocation.isRelocating()) {
                // 按坐标拷贝
                copyLocation.updateLocation(doodleView.toX(lastX), doodleView.toY(lastY));
            } else {
                // While copying, the source point follows the finger's travel from the touch
                // start, which keeps a fixed offset between the source and the brush.
                if (doodleView.getPen() == DoodlePen.COPY) {
                    // 图像拷贝
                    copyLocation.updateLocation(copyLocation.getCopyStartX() + doodleView.toX(lastX) - copyLocation.getTouchStartX(),
                            copyLocation.getCopyStartY() + doodleView.toY(lastY) - copyLocation.getTouchStartY());
                }
                // Assumes onScrollBegin(e) already created currentPath and currentDoodle for this stroke.
                if (doodleView.getShape() == DoodleShape.HAND_WRITE) {
                    // 画笔
                    currentPath.quadTo(doodleView.toX(prevX), doodleView.toY(prevY), doodleView.toX((lastX + prevX) / 2), doodleView.toY((lastY + prevY) / 2));
                    // Each segment curves to the midpoint of the previous and current points,
                    // using the previous point as control; with a previous point of (10, 10) and a
                    // current point of (20, 10), the segment ends at (15, 10).
                    currentDoodle.updatePath(currentPath);
                } else {
                    // 其他形状
                    currentDoodle.updateXY(doodleView.toX(downX), doodleView.toY(downY), doodleView.toX(lastX), doodleView.toY(lastY));
                }
            }
        }
        // Redraws after every scroll event, even in branches that changed nothing.
        doodleView.refresh();
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        prevX = lastX;
        prevY = lastY;
        lastX = e.getX();
        lastY = e.getY();

        // Hit-testing runs from the end of the item list backwards, so the item at the end of the
        // list wins where items overlap.
        if (doodleView.isEditMode()) {
            // 已操作状态中，查找点击的是否为图标
            List<IDoodleItem> items = doodleView.getAllItem();
            boolean hasOccurred = false;
            for (int i = items.size() - 1; i >= 0; --i) {
                IDoodleItem item = items.get(i);
                // Only items that are editable, selectable and contain the tap, in canvas
                // coordinates, can be picked.
                if (item.isDoodleEditable() && (item instanceof IDoodleSelectableItem) && ((IDoodleSelectableItem) item).contains(doodleView.toX(lastX), doodleView.toY(lastY))) {
                    hasOccurred = true;
                    setSelectedItem((IDoodleSelectableItem) item);
                    PointF location = ((IDoodleSelectableItem) item).getLocation();
                    itemStartX = location.x;
                    itemStartY = location.y;
                    break;
                }
            }
            // Tapping empty space while something is selected clears the selection; the listener
            // gets one deselect call from setSelectedItem and another from the code below.
            if (!hasOccurred && selectedItem != null) {
                // 不是点击图标，同时又点击了空白处，退出操作状态
                IDoodleSelectableItem outSelectedItem = selectedItem;
                setSelectedItem((IDoodleSelectableItem) null);
                if (listener != null) {
                    listener.onItemSelectionChanged(doodleView, outSelectedItem, false);
                }
            }
        } else if (isSpecialPen(doodleView.getPen())) {// 文字或图片画笔状态
            // With the text or bitmap pen, a tap only reports its canvas point.
            if (listener != null) {
                listener.onDoodleOffsetChanged(doodleView, doodleView.toX(lastX), doodleView.toY(lastY));
            }
        } else {
            // A tap replays the full start, scroll and end sequence, in that order, because
            // onScroll needs the path created in onScrollBegin(e).
            onScrollBegin(e);
            // 偏移一个像素，使单击也能画出一个点
            e.offsetLocation(1, 1);
            // The offset event serves as both the scroll and the end, so the stroke runs from the
            // tap point to one pixel down and to the right of it.
            onScroll(e, e, 1, 1);
            onScrollEnd(e);
        }
        doodleView.refresh();
        return true;
    }

    /**
     * The field changes first. Then the old item is deselected, reported and handed back to normal
     * drawing, and after that the new item is selected, reported and marked for optimized drawing.
     * Passing null only clears the selection; passing the current item deselects it and selects it
     * again.
     */
    public void setSelectedItem(IDoodleSelectableItem newSelectedItem) {
        IDoodleSelectableItem oldSelectedItem = selectedItem;
        selectedItem = newSelectedItem;

        if (oldSelectedItem != null) {
            oldSelectedItem.setSelected(false);
            if (listener != null) {
                listener.onItemSelectionChanged(doodleView, oldSelectedItem, false);
            }
            doodleView.notifyItemFinishedDrawing(oldSelectedItem);
        }

        if (selectedItem != null) {
            selectedItem.setSelected(true);
            if (listener != null) {
                listener.onItemSelectionChanged(doodleView, selectedItem, true);
            }
            doodleView.markItemToOptimizeDrawing(selectedItem);
        }
    }

    /**
     * Null means nothing is selected, so gestures act on the canvas or draw.
     */
    private IDoodleSelectableItem selectedItem;

    @Override
    public void onScrollBegin(MotionEvent e) {
        // Previous and latest points start equal, so the first onScroll segment begins at the
        // touch point.
        prevX = lastX = e.getX();
        prevY = lastY = e.getY();
        // Set back to false in onScrollEnd.
        doodleView.setScrollingDoodle(true);
        if (doodleView.isEditMode() || isSpecialPen(doodleView.getPen())) {
            if (selectedItem != null) {
                PointF location = selectedItem.getLocation();
                itemStartX = location.x;
                itemStartY = location.y;

                // Rotation begins only when canRotate accepts the press point; otherwise the drag
                // moves the item.
                if (selectedItem instanceof DoodleRotatableItemBase && ((DoodleRotatableItemBase) selectedItem).canRotate(doodleView.toX(lastX), doodleView.toY(lastY))) {
                    ((DoodleRotatableItemBase) selectedItem).setIsRotating(true);
                    // For example, an item at 30 degrees pressed at a finger angle of 10 degrees
                    // gives an offset of 20, so onScroll sets 20 plus each new finger angle.
                    itemOffset = selectedItem.getItemRotate() - DrawUtil.computeAngle(
                            selectedItem.getPivotX(), selectedItem.getPivotY(), doodleView.toX(lastX), doodleView.toY(lastY));
                }
            } else {
                // A canvas pan starts from the current translation.
                if (doodleView.isEditMode()) {
                    itemStartX = doodleView.getDoodleTranslationX();
                    itemStartY = doodleView.getDoodleTranslationY();
                }
            }
        } else {
            // A press on the copy location, judged using the pen size, switches to relocating the
            // marker and stops copying.
            if (doodleView.getPen() == DoodlePen.COPY && copyLocation.contains(doodleView.toX(lastX), doodleView.toY(lastY), doodleView.getSize())) {
                copyLocation.setRelocating(true);
                copyLocation.setCopying(false);
            } else {
                // Any other COPY press ends relocation, and the first one also fixes where copying
                // starts.
                if (doodleView.getPen() == DoodlePen.COPY) {
                    copyLocation.setRelocating(false);
                    if (!copyLocation.isCopying()) {    // 坐标还没有指定，需要指定坐标
                        copyLocation.setCopying(true);
                        copyLocation.setStartPosition(doodleView.toX(lastX), doodleView.toY(lastY));
                    }
                }
                currentPath = new Path();
                currentPath.moveTo(doodleView.toX(lastX), doodleView.toY(lastY));
                if (doodleView.getShape() == DoodleShape.HAND_WRITE) {
                    // 画笔
                    currentDoodle = DoodlePath.toPath(doodleView, currentPath);
                } else {
                    // Shapes stretch from the onDown point to the current point.
                    currentDoodle = DoodlePath.toShape(doodleView, doodleView.toX(downX), doodleView.toY(downY),
                            doodleView.toX(lastX), doodleView.toY(lastY));
                }
                // In optimize mode the stroke is only marked here and is handed over in
                // onScrollEnd; otherwise it is added to the view at once.
                if (doodleView.isOptimizeDrawing()) {
                    doodleView.markItemToOptimizeDrawing(currentDoodle);
                } else {
                    doodleView.addItem(currentDoodle);
                }
            }
        }
        doodleView.refresh();
    }

    @Override
    public void onScrollEnd(MotionEvent e) {
        prevX = lastX;
        prevY = lastY;
        lastX = e.getX();
        lastY = e.getY();
        doodleView.setScrollingDoodle(false);
        if (doodleView.isEditMode() || isSpecialPen(doodleView.getPen())) {
            // Ends any rotation, so the next drag starts as a move unless canRotate accepts it
            // again.
            if (selectedItem instanceof DoodleRotatableItemBase) {
                ((DoodleRotatableItemBase) selectedItem).setIsRotating(false);
            }
            if (doodleView.isEditMode()) {
                // A canvas pan in edit mode snaps back within bounds.
                alignTranslation(true);
            }
        }
        // Clearing currentDoodle keeps a later gesture from updating a finished stroke.
        if (currentDoodle != null) {
            if (doodleView.isOptimizeDrawing()) {
                doodleView.notifyItemFinishedDrawing(currentDoodle);
            }
            currentDoodle = null;
        }
        doodleView.refresh();
    }

    /**
     * True only for the text or bitmap pen, and only when the argument is the view's current pen;
     * every call here passes getPen().
     */
    private boolean isSpecialPen(IDoodlePen pen) {
        return (doodleView.getPen() == DoodlePen.TEXT && pen == DoodlePen.TEXT) ||
                (doodleView.getPen() == DoodlePen.BITMAP && pen == DoodlePen.BITMAP);
    }

    @Override
    public void onScaleEnd(ScaleGestureDetectorApi27 detector) {
        // Edit mode only realigns the canvas, while other modes also spring a zoom below 1 back to
        // 1.
        if (doodleView.isEditMode()) {
            alignTranslation(true);
        } else {
            // 缩小回弹
            resetScaleAnimated();
        }
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetectorApi27 detector) {
        // Clearing the last focus stops the first onScale of a new pinch from panning by the jump
        // between two separate pinches.
        lastFocusX = null;
        lastFocusY = null;
        return true;
    }

    public interface DoodleListener {
        void onItemSelectionChanged(IDoodle doodleView, IDoodleSelectableItem selectItem, boolean selected);

        void onDoodleOffsetChanged(IDoodle doodleView, float x, float y);
    }

    /**
     * False makes a pinch always scale and pan the canvas, even when an item is selected.
     */
    public void setSupportScaleItem(boolean supportScaleItem) {
        autoAdjust = supportScaleItem;
    }

    public void resetScaleAnimated() {
        // A scale below 1 animates back to 1; a scale of 1 or more only realigns the translation.
        if (doodleView.getDoodleScale() < 1) {// 缩放比例小于1时回弹
            if (scaleAnimator == null) {
                scaleAnimator = new ValueAnimator();
                scaleAnimator.setDuration(100);
                scaleAnimator.addUpdateListener(new ScaleAnimatorUpdateListener(this));
            }
            // Cancelling before restarting keeps an earlier run from competing with this one.
            scaleAnimator.cancel();
            // The translation is saved at the start of the spring-back.
            savedTranslationX = doodleView.getDoodleTranslationX();
            savedTranslationY = doodleView.getDoodleTranslationY();
            scaleAnimator.setFloatValues(doodleView.getDoodleScale(), 1f);
            scaleAnimator.start();
        } else {
            alignTranslation(true);
        }
    }

    public void alignTranslation(boolean isAnim) {
        // Only right-angle rotations are handled, and at any other angle the method returns
        // without moving anything.
        if (doodleView.getDoodleRotation() % 90 != 0) {
            return;
        }
        // The current translation is the animation's start; the dst values begin from it and are
        // then adjusted.
        float translationX = doodleView.getDoodleTranslationX();
        float translationY = doodleView.getDoodleTranslationY();
        RectF rectF = doodleView.getDoodleBound();
        float dstTranslationX = doodleView.getDoodleTranslationX();
        float dstTranslationY = doodleView.getDoodleTranslationY();
        // Size of the rotated canvas area, used to centre content that fits inside the view.
        float dstRotateCenterOffsetX = doodleView.getCenterWidth() * doodleView.getRotateScale();
        float dstRotateCenterOffsetY = doodleView.getCenterHeight() * doodleView.getRotateScale();
        float offset = 0;
        // Content that fits vertically is centred with (offset - offset * scale) / 2, so an offset
        // of 1000 and a scale of 0.8 give 100; at 90 or 270 degrees the screen's vertical axis
        // maps to translation X.
        if (rectF.height() <= doodleView.getHeight()) {
            if (doodleView.getDoodleRotation() == 0 || doodleView.getDoodleRotation() == 180) {
                dstTranslationY = (dstRotateCenterOffsetY - dstRotateCenterOffsetY * doodleView.getDoodleScale()) / 2;
            } else {
                dstTranslationX = (dstRotateCenterOffsetX - dstRotateCenterOffsetX * doodleView.getDoodleScale()) / 2;
            }
        } else if (rectF.top > 0 && rectF.bottom >= doodleView.getHeight()) {
            // Content taller than the view with a gap at the top shifts by that gap, using the
            // sign that moves it up for the current rotation.
            offset = rectF.top;
            if (doodleView.getDoodleRotation() == 0 || doodleView.getDoodleRotation() == 180) {
                if (doodleView.getDoodleRotation() == 0) {
                    dstTranslationY -= offset;
                } else {
                    dstTranslationY += offset;
                }
            } else {
                if (doodleView.getDoodleRotation() == 90) {
                    dstTranslationX -= offset;
                } else {
                    dstTranslationX += offset;
                }
            }
        } else if (rectF.bottom < doodleView.getHeight() && rectF.top <= 0) {
            // Content taller than the view with a gap at the bottom shifts down by that gap.
            offset = doodleView.getHeight() - rectF.bottom;
            if (doodleView.getDoodleRotation() == 0 || doodleView.getDoodleRotation() == 180) {
                if (doodleView.getDoodleRotation() == 0) {
                    dstTranslationY += offset;
                } else {
                    dstTranslationY -= offset;
                }
            } else {
                if (doodleView.getDoodleRotation() == 90) {
                    dstTranslationX += offset;
                } else {
                    dstTranslationX -= offset;
                }
            }
        }
        // The horizontal axis follows the same rules, with X and Y swapped at 90 and 270 degrees.
        if (rectF.width() <= doodleView.getWidth()) {
            if (doodleView.getDoodleRotation() == 0 || doodleView.getDoodleRotation() == 180) {
                dstTranslationX = (dstRotateCenterOffsetX - dstRotateCenterOffsetX * doodleView.getDoodleScale()) / 2;
            } else {
                dstTranslationY = (dstRotateCenterOffsetY - dstRotateCenterOffsetY * doodleView.getDoodleScale()) / 2;
            }
        } else if (rectF.left > 0 && rectF.right >= doodleView.getWidth()) {
            // A gap on the left is closed.
            offset = rectF.left;
            if (doodleView.getDoodleRotation() == 0 || doodleView.getDoodleRotation() == 180) {
                if (doodleView.getDoodleRotation() == 0) {
                    dstTranslationX -= offset;
                } else {
                    dstTranslationX += offset;
                }
            } else {
                if (doodleView.getDoodleRotation() == 90) {
                    dstTranslationY += offset;
                } else {
                    dstTranslationY -= offset;
                }
            }
        } else if (rectF.right < doodleView.getWidth() && rectF.left <= 0) {
            // A gap on the right is closed.
            offset = doodleView.getWidth() - rectF.right;
            if (doodleView.getDoodleRotation() == 0 || doodleView.getDoodleRotation() == 180) {
                if (doodleView.getDoodleRotation() == 0) {
                    dstTranslationX += offset;
                } else {
                    dstTranslationX -= offset;
                }
            } else {
                if (doodleView.getDoodleRotation() == 90) {
                    dstTranslationY -= offset;
                } else {
                    dstTranslationY += offset;
                }
            }
        }
        if (isAnim) {
            if (translateAnimator == null) {
                translateAnimator = new ValueAnimator();
                translateAnimator.setDuration(100);
                translateAnimator.addUpdateListener(new TranslationAnimatorUpdateListener(this));
            }
            // The animator carries only X; the Y endpoints are stored in the fields beside it.
            translateAnimator.setFloatValues(translationX, dstTranslationX);
            startTranslationY = translationY;
            endTranslationY = dstTranslationY;
            translateAnimator.start();
        } else {
            doodleView.setDoodleTranslation(dstTranslationX, dstTranslationY);
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetectorApi27 detector) {
        focusX = detector.getFocusX();
        focusY = detector.getFocusY();
        // The first call after onScaleBegin only records the focus.
        if (lastFocusX != null && lastFocusY != null) {
            float dx = focusX - lastFocusX;
            float dy = focusY - lastFocusY;
            if (Math.abs(dx) > 1 || Math.abs(dy) > 1) {    // 移动大于阈值才平移画布，较小的移动先累积起来
                // Panning applies only when the canvas is the target, but the accumulated
                // remainder is reset either way once a step exceeds 1 pixel.
                if (selectedItem == null || autoAdjust == false) {
                    doodleView.setDoodleTranslationX(doodleView.getDoodleTranslationX() + dx + accumulatedDx);
                    doodleView.setDoodleTranslationY(doodleView.getDoodleTranslationY() + dy + accumulatedDy);
                }
                accumulatedDx = accumulatedDy = 0;
            } else {
                accumulatedDx += dx;
                accumulatedDy += dy;
            }
        }

        if (Math.abs(1 - detector.getScaleFactor()) > 0.005f) {    // 比例差 > 0.005f 才认为发生了缩放
            // With a selection and autoAdjust on, the pinch scales the item, and the earlier
            // carried factor is included.
            if (selectedItem != null && autoAdjust) {
                // 操作图形
                selectedItem.setScale(
                        selectedItem.getScale() *
                                detector.getScaleFactor() * scaleFactor
                );
            } else {
                // 操作画布
                float scale = doodleView.getDoodleScale() * detector.getScaleFactor() * scaleFactor;
                // Scales about the gesture focus, passed through toX() and toY().
                doodleView.setDoodleScale(scale, doodleView.toX(focusX), doodleView.toY(focusY));
            }
            // Small factors multiply into scaleFactor until one call passes the threshold, which
            // then applies them all; three calls of 1.003 followed by one of 1.01 apply about
            // 1.0191.
            scaleFactor = 1;
        } else {
            scaleFactor *= detector.getScaleFactor();
        }
        // Stored for the next call's pan delta.
        lastFocusX = focusX;
        lastFocusY = focusY;
        return true;
    }
}
