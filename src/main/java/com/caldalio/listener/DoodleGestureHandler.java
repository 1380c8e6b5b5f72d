package com.caldalio.listener;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import cn.hzw.doodle.A;
import cn.hzw.doodle.B;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;

import com.caldalio.views.MyDoodleView;

import java.util.List;

/**
 * 画板的触摸手势处理
 * 提供触摸手势: (单击, 滚动绘制或拖动, 在画版按下, 在画版抬起)
 * 提供手势: (双指缩放, 双指平移)
 */
public class DoodleGestureHandler extends cn.forward.androids.i_2.b_2 {
    /**
     * The handler reads all of its state from this view, and every gesture path ends by calling
     * its a().
     */
    MyDoodleView doodleView;
    private ValueAnimator scaleAnimator;

    private DoodleListener listener;

    // 选中图形时, 双指缩放作用于图形而非画布
    private boolean autoAdjust = true;
    private float scaleFactor = 1;    // 累积的尚未生效的缩放比例
    /**
     * Focus moves of 1 pixel or less are summed here and added to the next larger pan step, then
     * reset to 0.
     */
    private float accumulatedDx;
    private float accumulatedDy;
    /**
     * Null means there is no earlier focus in this scale gesture, so the first update pans
     * nothing; c(detector) clears both.
     */
    private Float lastFocusX;
    private Float lastFocusY;
    float focusX;
    float focusY;
    private cn.hzw.doodle.a_2 copyLocation;

    /**
     * itemStartX/Y hold either the selected item's location or the view's translation at drag
     * start, and onScroll adds the finger delta to them.
     */
    private float itemOffset, itemStartX, itemStartY;
    private float lastX, lastY;
    private float downX, downY;
    private float prevX, prevY;
    private Path currentPath;
    private A currentDoodle;

    /**
     * Only X is animated through the animator's values; the Y endpoints are kept in
     * startTranslationY and endTranslationY.
     */
    private ValueAnimator translateAnimator;
    float startTranslationY;
    float endTranslationY;
    /**
     * Captured just before the scale-back animation starts.
     */
    float savedTranslationX;
    float savedTranslationY;

    /**
     * copyLocation starts at the bitmap centre using integer division, e.g. an 801x600 bitmap
     * gives (400, 300).
     */
    public DoodleGestureHandler(MyDoodleView doodleView, DoodleListener listener) {
        this.doodleView = doodleView;
        copyLocation = DoodlePen.COPY.getCopyLocation();
        copyLocation.h();
        copyLocation.b(doodleView.getBitmap().getWidth() / 2, doodleView.getBitmap().getHeight() / 2);
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // The down point is fixed for the whole gesture, and shapes and drags measure from it.
        lastX = downX = e.getX();
        lastY = downY = e.getY();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent orientationOrg, MotionEvent orientationNew, float distanceX, float distanceY) {
        // prev must be saved before last is overwritten, because quadTo uses both.
        prevX = lastX;
        prevY = lastY;
        lastX = orientationNew.getX();
        lastY = orientationNew.getY();
        if (doodleView.e() || isSpecialPen(doodleView.getPen())) {
            if (selectedItem != null) {
                if (selectedItem instanceof B && ((B) selectedItem).l()) {
                    // 旋转图形
                    selectedItem.a(itemOffset + cn.hzw.doodle.b.c_2.a(
                            selectedItem.c(), selectedItem.d(), doodleView.c(lastX), doodleView.d(lastY)));
                } else {
                    // 平移图形
                    selectedItem.a(itemStartX + doodleView.c(lastX) - doodleView.c(downX), itemStartY + doodleView.d(lastY) - doodleView.d(downY));
                }
            } else {
                if (doodleView.e()) {
                    // The canvas pan uses raw screen deltas, unlike item moves, which go through
                    // c() and d().
                    doodleView.setDoodleTranslation(itemStartX + lastX - downX, itemStartY + lastY - downY);
                }
            }
        } else {
            if (doodleView.getPen() == DoodlePen.COPY && copyLocation.g()) {
                // 按坐标拷贝
                copyLocation.b(doodleView.c(lastX), doodleView.d(lastY));
            } else {
                if (doodleView.getPen() == DoodlePen.COPY) {
                    // 图像拷贝
                    copyLocation.b(copyLocation.b() + doodleView.c(lastX) - copyLocation.d(),
                            copyLocation.c() + doodleView.d(lastY) - copyLocation.e());
                }
                // Assumes b(e) already created currentPath and currentDoodle for this stroke.
                if (doodleView.getShape() == DoodleShape.HAND_WRITE) {
                    // 画笔
                    currentPath.quadTo(doodleView.c(prevX), doodleView.d(prevY), doodleView.c((lastX + prevX) / 2), doodleView.d((lastY + prevY) / 2));
                    currentDoodle.a(currentPath);
                } else {
                    // 其他形状
                    currentDoodle.a(doodleView.c(downX), doodleView.d(downY), doodleView.c(lastX), doodleView.d(lastY));
                }
            }
        }
        // Redraw after every branch, including when nothing moved.
        doodleView.a();
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        prevX = lastX;
        prevY = lastY;
        lastX = e.getX();
        lastY = e.getY();

        if (doodleView.e()) {
            // 已操作状态中，查找点击的是否为图标
            List<cn.hzw.doodle.a.c_2> items = doodleView.getAllItem();
            boolean hasOccurred = false;
            // Searching from the end means the last-added item wins when items overlap; the loop
            // stops at the first hit.
            for (int i = items.size() - 1; i >= 0; --i) {
                cn.hzw.doodle.a.c_2 item = items.get(i);
                if (item.a() && (item instanceof cn.hzw.doodle.a.f_2) && ((cn.hzw.doodle.a.f_2) item).b(doodleView.c(lastX), doodleView.d(lastY))) {
                    hasOccurred = true;
                    setSelectedItem((cn.hzw.doodle.a.f_2) item);
                    PointF location = ((cn.hzw.doodle.a.f_2) item).getLocation();
                    itemStartX = location.x;
                    itemStartY = location.y;
                    break;
                }
            }
            // A tap on empty space while an item is selected clears the selection.
            if (!hasOccurred && selectedItem != null) {
                // 不是点击图标，同时又点击了空白处，退出操作状态
                cn.hzw.doodle.a.f_2 outSelectedItem = selectedItem;
                setSelectedItem((cn.hzw.doodle.a.f_2) null);
                if (listener != null) {
                    listener.onItemSelectionChanged(doodleView, outSelectedItem, false);
                }
            }
        } else if (isSpecialPen(doodleView.getPen())) {// 文字或图片画笔状态
            if (listener != null) {
                listener.onDoodleOffsetChanged(doodleView, doodleView.c(lastX), doodleView.d(lastY));
            }
        } else {
            // A tap replays the full start, scroll and end sequence, in that order, because
            // onScroll needs the path created in b(e).
            b(e);
            // 偏移一个像素，使单击也能画出一个点
            e.offsetLocation(1, 1);
            // The same event is passed as both start and current, and only its 1-pixel offset
            // makes the stroke non-empty.
            onScroll(e, e, 1, 1);
            c(e);
        }
        doodleView.a();
        return true;
    }

    /**
     * The old item is deselected and reported before the new one is selected; passing the same
     * item fires false and then true.
     */
    public void setSelectedItem(cn.hzw.doodle.a.f_2 newSelectedItem) {
        cn.hzw.doodle.a.f_2 oldSelectedItem = selectedItem;
        selectedItem = newSelectedItem;

        if (oldSelectedItem != null) {
            oldSelectedItem.setSelected(false);
            if (listener != null) {
                listener.onItemSelectionChanged(doodleView, oldSelectedItem, false);
            }
            doodleView.f(oldSelectedItem);
        }

        if (selectedItem != null) {
            selectedItem.setSelected(true);
            if (listener != null) {
                listener.onItemSelectionChanged(doodleView, selectedItem, true);
            }
            doodleView.e(selectedItem);
        }
    }

    private cn.hzw.doodle.a.f_2 selectedItem;

    @Override
    public void b(MotionEvent e) {
        // prev and last both reset to the touch point, so the first quadTo starts with a
        // zero-length segment.
        prevX = lastX = e.getX();
        prevY = lastY = e.getY();
        doodleView.setScrollingDoodle(true);
        if (doodleView.e() || isSpecialPen(doodleView.getPen())) {
            if (selectedItem != null) {
                PointF location = selectedItem.getLocation();
                itemStartX = location.x;
                itemStartY = location.y;

                // Rotation starts only when the touch hits this item; itemOffset keeps the current
                // angle so the item does not jump on the first move.
                if (selectedItem instanceof B && ((B) selectedItem).c(doodleView.c(lastX), doodleView.d(lastY))) {
                    ((B) selectedItem).b(true);
                    itemOffset = selectedItem.h() - cn.hzw.doodle.b.c_2.a(
                            selectedItem.c(), selectedItem.d(), doodleView.c(lastX), doodleView.d(lastY));
                }
            } else {
                if (doodleView.e()) {
                    itemStartX = doodleView.getDoodleTranslationX();
                    itemStartY = doodleView.getDoodleTranslationY();
                }
            }
        } else {
            // A touch on the copy location starts moving it instead of drawing.
            if (doodleView.getPen() == DoodlePen.COPY && copyLocation.a(doodleView.c(lastX), doodleView.d(lastY), doodleView.getSize())) {
                copyLocation.b(true);
                copyLocation.a(false);
            } else {
                if (doodleView.getPen() == DoodlePen.COPY) {
                    copyLocation.b(false);
                    if (!copyLocation.f()) {    // 坐标还没有指定，需要指定坐标
                        copyLocation.a(true);
                        copyLocation.a(doodleView.c(lastX), doodleView.d(lastY));
                    }
                }
                // Every stroke gets a fresh Path that starts at the touch point.
                currentPath = new Path();
                currentPath.moveTo(doodleView.c(lastX), doodleView.d(lastY));
                if (doodleView.getShape() == DoodleShape.HAND_WRITE) {
                    // 画笔
                    currentDoodle = A.a(doodleView, currentPath);
                } else {
                    // The shape spans from the onDown point to the current point.
                    currentDoodle = A.a(doodleView, doodleView.c(downX), doodleView.d(downY),
                            doodleView.c(lastX), doodleView.d(lastY));
                }
                if (doodleView.f()) {
                    doodleView.e(currentDoodle);
                } else {
                    doodleView.b(currentDoodle);
                }
            }
        }
        doodleView.a();
    }

    @Override
    public void c(MotionEvent e) {
        prevX = lastX;
        prevY = lastY;
        lastX = e.getX();
        lastY = e.getY();
        doodleView.setScrollingDoodle(false);
        if (doodleView.e() || isSpecialPen(doodleView.getPen())) {
            if (selectedItem instanceof B) {
                ((B) selectedItem).b(false);
            }
            if (doodleView.e()) {
                alignTranslation(true);
            }
        }
        if (currentDoodle != null) {
            if (doodleView.f()) {
                doodleView.f(currentDoodle);
            }
            currentDoodle = null;
        }
        doodleView.a();
    }

    /**
     * True only when both the view's pen and the argument are TEXT, or both are BITMAP.
     */
    private boolean isSpecialPen(cn.hzw.doodle.a.e_2 pen) {
        return (doodleView.getPen() == DoodlePen.TEXT && pen == DoodlePen.TEXT) ||
                (doodleView.getPen() == DoodlePen.BITMAP && pen == DoodlePen.BITMAP);
    }

    @Override
    public void a(cn.forward.androids.d_2 detector) {
        if (doodleView.e()) {
            alignTranslation(true);
        } else {
            // 缩小回弹
            resetScaleAnimated();
        }
    }

    @Override
    public boolean c(cn.forward.androids.d_2 detector) {
        lastFocusX = null;
        lastFocusY = null;
        return true;
    }

    public interface DoodleListener {
        void onItemSelectionChanged(cn.hzw.doodle.a.a_2 doodleView, cn.hzw.doodle.a.f_2 selectItem, boolean selected);

        void onDoodleOffsetChanged(cn.hzw.doodle.a.a_2 doodleView, float x, float y);
    }

    public void resetScaleAnimated() {
        // Below scale 1 it animates back to 1 over 100 ms; otherwise only the translation is
        // aligned.
        if (doodleView.getDoodleScale() < 1) {// 缩放比例小于1时回弹
            if (scaleAnimator == null) {
                scaleAnimator = new ValueAnimator();
                scaleAnimator.setDuration(100);
                scaleAnimator.addUpdateListener(new ScaleAnimatorUpdateListener(this));
            }
            // Cancel first so a running animation does not fight the new one.
            scaleAnimator.cancel();
            savedTranslationX = doodleView.getDoodleTranslationX();
            savedTranslationY = doodleView.getDoodleTranslationY();
            scaleAnimator.setFloatValues(doodleView.getDoodleScale(), 1f);
            scaleAnimator.start();
        } else {
            alignTranslation(true);
        }
    }

    public void alignTranslation(boolean isAnim) {
        // Only multiples of 90 degrees are aligned; any other angle leaves the translation
        // unchanged.
        if (doodleView.getDoodleRotation() % 90 != 0) {
            return;
        }
        float translationX = doodleView.getDoodleTranslationX();
        float translationY = doodleView.getDoodleTranslationY();
        RectF rectF = doodleView.getDoodleBound();
        float dstTranslationX = doodleView.getDoodleTranslationX();
        float dstTranslationY = doodleView.getDoodleTranslationY();
        float dstRotateCenterOffsetX = doodleView.getCenterWidth() * doodleView.getRotateScale();
        float dstRotateCenterOffsetY = doodleView.getCenterHeight() * doodleView.getRotateScale();
        float offset = 0;
        // A bound that fits is centred, e.g. a centre offset of 1000 at scale 0.5 gives (1000 -
        // 500) / 2 = 250.
        if (rectF.height() <= doodleView.getHeight()) {
            if (doodleView.getDoodleRotation() == 0 || doodleView.getDoodleRotation() == 180) {
                dstTranslationY = (dstRotateCenterOffsetY - dstRotateCenterOffsetY * doodleView.getDoodleScale()) / 2;
            } else {
                dstTranslationX = (dstRotateCenterOffsetX - dstRotateCenterOffsetX * doodleView.getDoodleScale()) / 2;
            }
        } else if (rectF.top > 0 && rectF.bottom >= doodleView.getHeight()) {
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
        // The horizontal pass mirrors the vertical one; at 90 and 270 degrees it moves Y.
        if (rectF.width() <= doodleView.getWidth()) {
            if (doodleView.getDoodleRotation() == 0 || doodleView.getDoodleRotation() == 180) {
                dstTranslationX = (dstRotateCenterOffsetX - dstRotateCenterOffsetX * doodleView.getDoodleScale()) / 2;
            } else {
                dstTranslationY = (dstRotateCenterOffsetY - dstRotateCenterOffsetY * doodleView.getDoodleScale()) / 2;
            }
        } else if (rectF.left > 0 && rectF.right >= doodleView.getWidth()) {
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
            translateAnimator.setFloatValues(translationX, dstTranslationX);
            startTranslationY = translationY;
            endTranslationY = dstTranslationY;
            translateAnimator.start();
        } else {
            doodleView.setDoodleTranslation(dstTranslationX, dstTranslationY);
        }
    }

    @Override
    public boolean b(cn.forward.androids.d_2 detector) {
        focusX = detector.a();
        focusY = detector.b();
        if (lastFocusX != null && lastFocusY != null) {
            float dx = focusX - lastFocusX;
            float dy = focusY - lastFocusY;
            if (Math.abs(dx) > 1 || Math.abs(dy) > 1) {    // 移动大于阈值才平移画布，较小的移动先累积起来
                // Panning is skipped while a selected item takes the gesture, but the accumulated
                // deltas are still cleared.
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

        if (Math.abs(1 - detector.c()) > 0.005f) {    // 比例差 > 0.005f 才认为发生了缩放
            if (selectedItem != null && autoAdjust) {
                // 操作图形
                selectedItem.b(
                        selectedItem.getScale() *
                                detector.c() * scaleFactor
                );
            } else {
                // 操作画布
                float scale = doodleView.getDoodleScale() * detector.c() * scaleFactor;
                // Scales about the gesture focus, passed through c() and d().
                doodleView.setDoodleScale(scale, doodleView.c(focusX), doodleView.d(focusY));
            }
            scaleFactor = 1;
        } else {
            // Small factors build up, e.g. 1.003, then 1.004 applied on the next larger step.
            scaleFactor *= detector.c();
        }
        // Stored so the next update can compute the focus delta.
        lastFocusX = focusX;
        lastFocusY = focusY;
        return true;
    }
}
