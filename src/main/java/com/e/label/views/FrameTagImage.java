/*
 * Holds an ordered list of ImageCanvas2 items, paints each through its own matrix, and lets the
 * user pick, drag, resize, edit or delete them by touch. List order is paint order: earlier items
 * are painted first and sit behind later ones, which is why hit testing walks the list reversed.
 * ACTION_DOWN chooses the target item and a touchMode and snapshots its matrix into savedMatrix.
 * Each ACTION_MOVE rebuilds the item's matrix from that snapshot, and ACTION_UP sorts taps into
 * select or double-tap edit and reports them to the OnLabelActionListener. updateLabelPosition
 * recomputes labelY, the offset at which addImageCentered places the next item, and passes it to
 * the listener.
 */
package com.e.label.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.e.label.R;
import com.e.label.canvas.ImageCanvas2;
import com.e.label.listener.OnLabelActionListener;
import com.quavanex.baselibrary.tool.LogUtils;
import com.quavanex.baselibrary.tool.MatrixUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FrameTagImage extends FrameLayout {

    /**
     * Receives layer, select, edit, delete and layout callbacks; several touch paths call it
     * without a null check, so set it before touches arrive.
     */
    private OnLabelActionListener imageLabelListener;
    /**
     * Top edge of an item's mapped border, recorded by updateLabelPosition and sent to the
     * listener together with labelY.
     */
    private int topY;
    /**
     * Horizontal inset, subtracted once per side from the view width to get contentWidth.
     */
    private static final int padding = ConvertUtils.dp2px(2);
    private static final int defaultTop = ConvertUtils.dp2px(20);
    private int contentWidth;
    private int contentHeight;
    /**
     * Vertical offset for the next addImageCentered. It starts at defaultTop and becomes
     * defaultTop plus 34 per item whenever updateLabelPosition runs with a listener set.
     */
    private int labelY = defaultTop;//层叠


    //当前的模式：移动，缩放
    int touchMode = 0;//0:无动作，1移动模式，3图片缩放模式，4图片旋转模式，5编辑模式
    /**
     * Paint order: index 0 is drawn first (backmost). The list is public and can be swapped for a
     * caller's list through setmList.
     */
    public List<ImageCanvas2> frameImages = new ArrayList<>();
    /**
     * Matrix of the current item as it was at ACTION_DOWN. Moves apply their offset to a copy of
     * it, so offsets measured from the press point are not compounded event after event.
     */
    Matrix savedMatrix = new Matrix();
    /**
     * Angle in degrees of the press point around the item centre, the reference that touch mode 4
     * subtracts.
     */
    float startAngle = 0;
    /**
     * Distance from the first pointer to the item centre at the press on the scale handle; later
     * distances divided by it give the scale factor.
     */
    float startScale =  1.0f;
    PointF startPoint = new PointF();
    /**
     * Gates the border and handle overlay and double-tap detection. It is cleared at every
     * ACTION_DOWN and set again only when the press hits an item or one of its handles.
     */
    boolean touchEnabled = false;
    /**
     * Item targeted by the gesture; it stays set across gestures until that item is deleted
     * through the delete area.
     */
    ImageCanvas2 imageCanvas = null;//当前操作的canvas
    Paint borderPaint = new Paint(); // Used to draw the border around a selected canvas
    private Bitmap deleteIcon;
    private Bitmap scaleIcon;
    private Bitmap editIcon;
    /**
     * Half the side length of each square handle icon, in pixels, independent of item scale.
     */
    private static float handleSize = ConvertUtils.dp2px(10);
    /**
     * Press point. In scale mode it is rebased after each move for types that resize their own
     * views, so those views receive per-event increments rather than the total drag.
     */
    int downX = 0;
    int downY = 0;
    /**
     * Original press point, left unchanged during the gesture.
     */
    int pressX = 0;
    int pressY = 0;
    private float translateX = 0;
    private float translateY = 0;
    /**
     * Longest gap in milliseconds between a previous tap's release and this release for the pair
     * to count as a double tap.
     */
    private static final int DOUBLE_CLICK_TIME = 300;
    private boolean editable;
    private long downTime = -1;
    private long upTime = -1;
    private long lastClickTime = -1;

    public FrameTagImage(Context context) {
        super(context);
        init();
    }

    public FrameTagImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FrameTagImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Prepares the thin grey stroke for selection borders and decodes the three handle bitmaps
     * once, so drawing never decodes resources.
     */
    private void init() {
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(ConvertUtils.dp2px(0.5f));

        deleteIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_label_delete_v2);
        scaleIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_lable_scale_v2);
        editIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_label_edit_v2);

        // A FrameLayout skips onDraw by default; without this the items and handles would never be
        // painted.
        setWillNotDraw(false);
    }

    /**
     * Appends the item as topmost without moving it, then refreshes labelY so the next centred add
     * lands lower.
     */
    public void addImage(ImageCanvas2 image) {
        if (frameImages != null) {
            frameImages.add(image);
            updateLabelPosition(true);
            invalidate();
            LogUtils.logError("-33343");
        }
    }

    /**
     * Shifts the item to the horizontal centre of the content area (integer division: contentWidth
     * 300, width 100 gives a shift of 100) and down by labelY. updateCenter then refreshes the
     * pivot used for rotating and scaling. An item that arrives already touched switches the
     * overlay on at once.
     */
    public void addImageCentered(ImageCanvas2 canvas) {
        canvas.matrix.postTranslate(contentWidth / 2 - canvas.width / 2, labelY);
        canvas.updateCenter();
        if (canvas.touched) {
            touchEnabled = true;
        }
        frameImages.add(canvas);
        updateLabelPosition(false);
        invalidate();
    }

    /**
     * Rotates each touched item by 90 degrees about its stored centre. Meeting a touched type-5
     * item shows a toast and returns before invalidate.
     */
    public void rotateSelected() {
        for (ImageCanvas2 canvas : frameImages) {
            if (canvas.touched) {
                if (canvas.type == 5) {
                    ToastUtils.showLong("表格暂不支持旋转");
                    return;
                }
                canvas.matrix.postRotate(90, canvas.centerX, canvas.centerY);
            }
        }

        invalidate();
    }

    /**
     * Removes the first touched item. The break is needed because continuing a for-each loop after
     * removing from an ArrayList throws ConcurrentModificationException.
     */
    public void removeSelected() {

        for (ImageCanvas2 canvas : frameImages) {
            if (canvas.touched) {
                frameImages.remove(canvas);
                break;
            }
        }

        invalidate();

    }

    /**
     * Moving the item to the end makes it paint last, so it is drawn on top and is the first one
     * hit-tested, since touch handling scans the list reversed.
     */
    public void bringSelectedToFront() {
        for (ImageCanvas2 canvas : frameImages) {
            if (canvas.touched) {
                frameImages.remove(canvas);
                frameImages.add(canvas);
                break;
            }
        }
        invalidate();
    }

    public void sendSelectedToBack() {
        for (ImageCanvas2 canvas : frameImages) {
            if (canvas.touched) {
                // Moving the item to the head of the list makes it paint first, which puts it
                // at the back.
                frameImages.remove(canvas);
                frameImages.add(0, canvas);
                break;
            }
        }
        invalidate();
    }

    /**
     * 获取所有的图片的对象
     */
    public List<ImageCanvas2> getFrameImageList() {
        return frameImages;
    }

    /**
     * 获取到标签上次添加的最后位置为下次的开始显示位置
     */
    public int getLastBottom() {
        // Largest mapped bottom edge among all items, truncated to int. It is 0 for an empty list
        // or when every item lies above y = 0.
        int bottom = 0;
        if (frameImages != null && frameImages.size() > 0) {
            for (ImageCanvas2 canvas : frameImages) {
                RectF rectF = MatrixUtils.mapRect(canvas.borderRect, canvas.matrix);
                if (rectF.bottom > bottom) {
                    bottom = (int) rectF.bottom;
                }
            }
        }

        return bottom;
    }


    public List<ImageCanvas2> getList() {
        return frameImages;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until onSizeChanged has supplied a positive content width.
        if (contentWidth <= 0) return;
        LogUtils.logError("=1015=FrameImageNewTag=onDraw=====");
        if (frameImages != null && frameImages.size() > 0) {
            for (ImageCanvas2 item : frameImages) {
                canvas.save();
                // setMatrix replaces the canvas transform with the item's matrix, so each view
                // draws in its own local coordinates. The save/restore pair keeps that transform
                // from leaking into the next item.
                canvas.setMatrix(item.matrix);
                // The type code chooses which of the item's view fields is drawn. Types 0, 2, 3
                // and 4 share imageView, and a code not listed here draws nothing.
                if (item.type == 0 || item.type == 2 || item.type == 3 || item.type == 4) {
                    item.imageView.draw(canvas);
                } else if (item.type == 5) {
                    item.tableView.draw(canvas);
                } else if (item.type == 1) {
                    item.tagView.draw(canvas);
                } else if (item.type == 9) {
                    item.dateView.draw(canvas);
                } else if (item.type == 6) {
                    item.rectView.draw(canvas);
                } else if (item.type == 7) {
                    item.lineView.draw(canvas);
                } else if (item.type == 8) {
                    item.imageTextTag.draw(canvas);
                }
                canvas.restore();

                // The overlay appears only on the touched item, and only while touchEnabled is set
                // by the current gesture or setImageTouch.
                if (item.touched && touchEnabled) {
                    canvas.save();
                    canvas.setMatrix(item.matrix);
                    //绘制边框
                    canvas.drawRect(item.borderRect, borderPaint);
                    canvas.restore();
                    // Icons are drawn after restore, in view coordinates, at a fixed size centred
                    // on the mapped handle rects. Only type 0 gets the bottom-left edit icon;
                    // every selected item gets delete at top-left and scale at bottom-right.
                    if (item.type == 0) {
                        canvas.drawBitmap(editIcon, null, getHandleRect(item.bottomLeftRect, item.matrix), null);
                    }
                    //绘制图形删除图标
                    canvas.drawBitmap(deleteIcon, null, getHandleRect(item.topLeftRect, item.matrix), null);
                    //绘制缩放操作图标
                    canvas.drawBitmap(scaleIcon, null, getHandleRect(item.bottomRightRect, item.matrix), null);
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: w = 400 gives contentWidth = 400 minus two paddings, the width used for
        // centring new items.
        contentWidth = w - padding * 2;
        contentHeight = h;
        LogUtils.logError("1016=====onSizeChanged===FrameImageNewTag==");

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking strips the pointer index bits, so secondary-pointer events match their plain
        // action codes.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downX = (int) event.getX();
                downY = (int) event.getY();
                pressX = (int) event.getX();
                pressY = (int) event.getY();
                // Cleared first so the overlay hides unless this press hits an item or a handle.
                touchEnabled = false;
                ImageCanvas2 imageTemp;

                // Reversing puts the topmost (last painted) item first, so the top item wins
                // overlaps. The list is restored at 316, and index i counts from the top, so i !=
                // 0 means the picked item was not topmost.
                Collections.reverse(frameImages);
                if (frameImages != null && frameImages.size() > 0) {
                    for (int i = 0; i < frameImages.size(); i++) {
                        imageTemp = frameImages.get(i);
                        // The branches are tested in order body, scale handle, edit handle, delete
                        // area. A press inside an item's mapped border always selects it for
                        // moving, so a handle branch is reached only where the press falls outside
                        // that border.
                        RectF rectF = MatrixUtils.mapRect(imageTemp.borderRect, imageTemp.matrix);
                        //判断点击选中图片
                        if (rectF.contains(downX, downY)) {
                            LogUtils.logError("===imageTemp=type=" + imageTemp.type);
                            touchMode = 1;
                            imageTemp.touched = true;
                            imageCanvas = imageTemp;
                            touchEnabled = true;

                            // Every item other than the picked one is deselected.
                            for (ImageCanvas2 image : frameImages) {
                                // Setting every flag true and then clearing it on all but
                                // imageTemp leaves exactly one touched item.
                                image.touched = true;
                                if (imageTemp != image) {
                                    image.touched = false;
                                }
                            }
                            imageLabelListener.onLayerChanged(i != 0);
                            break;
                        } else if (MatrixUtils.mapRect(imageTemp.bottomRightRect, imageTemp.matrix).contains(downX, downY)) {
                            if (imageCanvas == null)
                                break;
                            LogUtils.logError("===FrameImageNewTag=onTouchEvent===图片拉伸==========");
                            startScale = getTouchDistance(event, imageCanvas);
                            touchMode = 3;
                            imageCanvas = imageTemp;
                            touchEnabled = true;
                            break;
                        } else if (imageCanvas != null && imageCanvas.type == 0
                                && MatrixUtils.mapRect(imageTemp.bottomLeftRect, imageTemp.matrix).contains(downX, downY)) {
                            touchMode = 5;
                            imageCanvas = imageTemp;
                            touchEnabled = true;
                            if (imageLabelListener != null) {
                                imageLabelListener.onCropImage(imageCanvas);
                            }
                            break;
                        } else if (MatrixUtils.mapRect(new RectF(imageTemp.topLeftRect.left - 55, imageTemp.topLeftRect.top - 55, imageTemp.topLeftRect.right + 55, imageTemp.topLeftRect.bottom + 55), imageTemp.matrix).contains(downX, downY)) {
                            touchMode = 0;
                            LogUtils.logError("===FrameImageNewTag=onTouchEvent===图片删除==========");
                            // Removing while indexing is tolerated here only because the loop
                            // breaks straight after. updateLabelPosition then refreshes labelY for
                            // the shorter list.
                            frameImages.remove(imageTemp);
                            if (imageCanvas == imageTemp) {
                                imageCanvas = null;
                            }
                            updateLabelPosition(false);
                            touchEnabled = true;
                            imageLabelListener.onItemDeleted(imageTemp);

                            break;
                        } else {
                            imageTemp.touched = false;
                        }
                    }
                }
                Collections.reverse(frameImages);
                // Snapshots are taken after the order is restored. imageCanvas may still hold an
                // item from an earlier gesture even if this press hit nothing.
                if (imageCanvas != null) {
                    savedMatrix.set(imageCanvas.matrix);
                    startAngle = getTouchAngle(event, imageCanvas);
                }

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // Keeps an enclosing scrolling parent from stealing the gesture while an item is
                // being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (imageCanvas != null) {
                    // Each move starts again from the press-time snapshot, so only the offset from
                    // the press is applied.
                    Matrix transformMatrix = new Matrix();
                    transformMatrix.set(savedMatrix);
                    // Types 5 and 6 take both offsets and rebase both axes, and types 1 and 7 take
                    // the horizontal offset and rebase x. Their matrix is reset to the unchanged
                    // snapshot copy. Other types scale uniformly about their centre by distance
                    // ratio: a press 50 px from the centre dragged to 75 px gives 1.5.
                    if (touchMode == 3) {
                        float v = event.getX() - downX;
                        float h = event.getY() - downY;

                        try {

                            float scaledDistance = getTouchDistance(event, imageCanvas);
                            LogUtils.logError("=====tu====v==" + v);
                            float percentageScale = scaledDistance / startScale;
                            LogUtils.logError("===postScale=scale=" + percentageScale);
                            LogUtils.logError("====imageCanvas.centerX=====" + imageCanvas.centerX);
                            LogUtils.logError("====imageCanvas.centerX=====" + imageCanvas.centerY);
                            if (imageCanvas.type == 5) {
                                imageCanvas.tableView.setChangeSize(v, h);
                                downX = (int) event.getX();
                                downY = (int) event.getY();
                            } else if (imageCanvas.type == 1) {
                                imageCanvas.tagView.setSize(v);
                                downX = (int) event.getX();
                            } else if (imageCanvas.type == 7) {
                                imageCanvas.lineView.setSize(v);
                                downX = (int) event.getX();
                            } else if (imageCanvas.type == 6) {
                                imageCanvas.rectView.setChangeSize(v, h);
                                downX = (int) event.getX();
                                downY = (int) event.getY();
                            } else {
                                transformMatrix.postScale(percentageScale, percentageScale, imageCanvas.centerX, imageCanvas.centerY);
                            }
                            imageCanvas.matrix.set(transformMatrix);

                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    } else if (touchMode == 1) {
                        translateX = event.getX() - downX;
                        translateY = event.getY() - downY;
                        int tixTemp = (int) event.getX();
                        int tiyTemp = (int) event.getY();

                        tixTemp -= pressX;
                        tiyTemp -= pressY;
                        LogUtils.logError("==postTranslateX===" + translateX);
                        LogUtils.logError("==postTranslateY===" + translateY);
                        transformMatrix.postTranslate((int) translateX, (int) translateY);
                        imageCanvas.matrix.set(transformMatrix);
                        // Keeps the stored centre in step with the move, so later rotating and
                        // scaling pivot on the item's new position.
                        imageCanvas.updateCenter();
                    } else if (touchMode == 4) {
                        Log.e("ACTION_MOVE", "ACTION_MOVE ACTION_DOWN ACTION_MOVE");
                        float angleNew = getTouchAngle(event, imageCanvas);
                        // The difference between the current and press-time angles around the
                        // centre is applied to the snapshot, so the item turns with the finger.
                        float angle = angleNew - startAngle;
                        transformMatrix.postRotate(angle, imageCanvas.centerX, imageCanvas.centerY);
                        imageCanvas.matrix.set(transformMatrix);
                    }
                    Log.e("ACTION_MOVE", "ACTION_MOVE ACTION_DOWN ACTION_MOVE matrix : " + transformMatrix);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap is a press held for at most 200 ms; longer presses skip select and edit
                // handling.
                upTime = System.currentTimeMillis();
                long l = upTime - downTime;
                if (l <= 200) {
                    long doubleClickTime = upTime - lastClickTime;
                    // lastClickTime starts at -1, so a first tap's gap is huge and never counts as
                    // double. Resetting the timers to -1 makes a third tap start a new pair.
                    if (touchEnabled && doubleClickTime <= DOUBLE_CLICK_TIME) {
                        lastClickTime = -1;
                        downTime = -1;
                        upTime = -1;
                        if (imageCanvas.type == 5) {
                            // For a table, the sheet rects are mapped to screen and the first cell
                            // under the finger is reported for editing. Any other type edits index
                            // 0.
                            List<RectF> rects = imageCanvas.tableView.getSheetRect();
                            for (int i = 0; i < rects.size(); i++) {
                                RectF rectF = MatrixUtils.mapRect(rects.get(i), imageCanvas.matrix);
                                if (rectF.contains((int) event.getX(), (int) event.getY())) {
                                    if (imageLabelListener != null) {
                                        imageLabelListener.onItemEdit(imageCanvas, i);
                                        LogUtils.logError("===TYPE_SHEET==DOUBLE_CLICK_TIME===" + i);
                                        break;
                                    }
                                }
                            }
                        } else {
                            imageLabelListener.onItemEdit(imageCanvas, 0);
                        }
                    } else {
                        // A single tap selects and records its release time for double-tap
                        // detection. For a table, each cell containing the point is marked
                        // selected and reported.
                        if (imageLabelListener != null) {
                            imageLabelListener.onItemSelected(imageCanvas);
                        }
                        lastClickTime = upTime;
                        if (imageCanvas.type == 5) {
                            List<RectF> rects = imageCanvas.tableView.getSheetRect();
                            for (int i = 0; i < rects.size(); i++) {
                                RectF rectF = MatrixUtils.mapRect(rects.get(i), imageCanvas.matrix);
                                LogUtils.logError("TYPE_SHEET===x_down====" + downX);
                                LogUtils.logError("TYPE_SHEET===y_down====" + downY);
                                if (rectF.contains(((int) event.getX()), (int) event.getY())) {
                                    LogUtils.logError("TYPE_SHEET+i" + i);
                                    imageCanvas.tableView.setSelected(i);
                                    imageLabelListener.onLineChanged(imageCanvas, i);
                                }
                            }
                        } else {
                            imageLabelListener.onLineChanged(imageCanvas, 0);
                        }
                    }
                }
                // 继续执行抬起的公共处理
            case MotionEvent.ACTION_POINTER_UP:
                LogUtils.logError("===FrameImageNewTag=onTouchEvent===ACTION_POINTER_UP==========");
                // Common release handling also reached by falling through from ACTION_UP: parent
                // interception is allowed again, the mode resets and labelY is refreshed.
                getParent().requestDisallowInterceptTouchEvent(false);
                touchMode = 0;
                updateLabelPosition(true);
                break;
        }
        invalidate();
        // Returning false on ACTION_DOWN (a press that hit nothing sets mode 0) means Android
        // sends no further events of that gesture to this view.
        if (touchMode == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Straight-line distance from the first pointer to the item's stored centre, or 0 without an
     * item. A pointer at (130,140) with centre (100,100) gives 50.
     */
    private float getTouchDistance(MotionEvent event, ImageCanvas2 imageCanvas) {
        if (imageCanvas != null) {
            float x = event.getX(0) - imageCanvas.centerX;
            float y = event.getY(0) - imageCanvas.centerY;
            return (float) Math.sqrt(x * x + y * y);
        }
        return 0;
    }

    /**
     * atan2 yields -180 to 180 degrees. Screen y grows downward, so increasing angles turn
     * clockwise, matching postRotate.
     */
    private float getTouchAngle(MotionEvent event, ImageCanvas2 imageCanvas) {
        double deltaX = event.getX() - imageCanvas.centerX;
        double deltaY = event.getY() - imageCanvas.centerY;
        double radians = Math.atan2(deltaY, deltaX);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Builds a square of side 2 × handleSize around the centre of the mapped handle rect, so icons
     * keep one size at any item scale or rotation.
     */
    private RectF getHandleRect(RectF origin, Matrix matrix) {
        RectF b1 = MatrixUtils.mapRect(origin, matrix);
        RectF b2 = new RectF();
        b2.left = b1.centerX() - handleSize;
        b2.top = b1.centerY() - handleSize;
        b2.right = b1.centerX() + handleSize;
        b2.bottom = b1.centerY() + handleSize;
        return b2;
    }

    /**
     * 是否允许图片编辑
     */
    public void setImageTouch(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    /**
     * 设置表格的打印状态
     */
    public void setIsPrint(boolean isPrint) {
        // Forwards the print state to every table item (type 5); other types are left alone.
        for (ImageCanvas2 canvas : frameImages) {
            if (canvas.type == 5) {
                canvas.tableView.setIsPrint(isPrint);
            }
        }
    }


    /**
     * 图片操作，需要在不同控件间交互
     */
    public void setOnImageLabelListener(OnLabelActionListener listener) {
        imageLabelListener = listener;
    }

    /**
     * Stores the caller's list itself, so later adds, removals and reordering here change that
     * list.
     */
    public void setmList(List<ImageCanvas2> list) {
        this.frameImages = list;
    }

    public void addImageEditable(ImageCanvas2 imageCanvas, boolean editable) {
        this.editable = editable;
        // Placement goes through addImageCentered, so the item lands at the current labelY.
        addImageCentered(imageCanvas);
    }

    /**
     * Whenever any item's mapped bottom is below y = 0, bottom becomes 34 per item, not a pixel
     * edge. Three items give bottom 102 and labelY = 102 + defaultTop, and topY takes the top of
     * the last item whose bottom exceeded the running value.
     */
    private void updateLabelPosition(boolean isPostion) {
        if (imageCanvas != null) {
            Log.e(FrameTagImage.class.getSimpleName(), "imageCanvas:" + imageCanvas.toString());
        }
        int bottom = 0;
        if (frameImages != null && frameImages.size() > 0) {
            for (ImageCanvas2 canvas : frameImages) {
                RectF rectF = MatrixUtils.mapRect(canvas.borderRect, canvas.matrix);
                if (rectF.bottom > bottom) {
                    bottom = frameImages.size() * 34;
                    topY = (int) rectF.top;
                }
            }
        }
        // labelY changes only when a listener is set; without one it keeps its previous value.
        if (imageLabelListener != null) {
            labelY = bottom + defaultTop;
            imageLabelListener.onSizeChanged(labelY, topY);
        }
    }
}
