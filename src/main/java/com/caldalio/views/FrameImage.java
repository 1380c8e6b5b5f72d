/*
 * Draws a list of ImageCanvas items onto this view, each through its own Matrix, and lets the user
 * move, rotate, scale, crop and delete them by touch. On ACTION_DOWN, onTouchEvent hit-tests the
 * items and their handle rects, picks a mode and copies the chosen item's matrix into startMatrix.
 * Each ACTION_MOVE rebuilds that item's matrix from the copy, and onDraw repaints the items plus
 * the handles of the selected one. After changes, updateBottom finds the lowest item edge and
 * reports the next free top position through ImageLabelListener; addCanvasCentered uses that
 * position to stack new items below the existing ones. Taps and double taps on release are
 * forwarded to the same listener.
 */
package com.caldalio.views;

import android.app.Activity;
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

import com.blankj.utilcode.util.ConvertUtils;
import com.caldalio.R;
import com.e.label.config.DefaultValues;
import com.caldalio.activity.home.error.CropNewActivity;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.entity.event.CropBitmapEvent;
import com.caldalio.listener.ImageLabelListener;
import com.quavanex.baselibrary.tool.LogUtils;
import com.quavanex.baselibrary.tool.MatrixUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FrameImage extends FrameLayout {

    /**
     * The item that move gestures act on; it is set by a body or handle hit and is not reset on
     * release.
     */
    ImageCanvas selectedCanvas = null;

    private Bitmap rightIcon;

    private Bitmap bottomIcon;

    private Bitmap leftIcon;

    private Bitmap cornerIcon;

    /**
     * Pixel sizes converted from dp: padding is trimmed from both sides of viewWidth, and
     * topOffset is the gap left below the lowest item.
     */
    private static final int padding = ConvertUtils.dp2px(2.0F);

    Paint paint = new Paint();

    private static final int topOffset = ConvertUtils.dp2px(20.0F);

    /**
     * Top position for the next centered item: the lowest item bottom plus topOffset, updated in
     * updateBottom.
     */
    private int nextTop = topOffset;

    /**
     * downTime and upTime bound a single tap, and lastClickTime lets a second tap be recognised as
     * a double click.
     */
    private long downTime = -1L;

    private long upTime = -1L;

    private long lastClickTime = -1L;

    public FrameImage(Context context) {
        super(context);
        init();
    }

    private void init() {
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(ConvertUtils.dp2px(DefaultValues.ratio));
        rightIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_frame_rotate);
        cornerIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_frame_corner);
        // During construction fixedMode still holds false, so the delete icon is loaded here;
        // onDraw draws it only while fixedMode is false.
        if (!fixedMode) {
            leftIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_frame_delete);
        }
        bottomIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_frame_scale);
        // ViewGroups skip onDraw by default; clearing this flag lets onDraw paint the items.
        setWillNotDraw(false);
    }

    /**
     * Drops the most recently added item and repaints; unlike addCanvas, it does not call
     * updateBottom.
     */
    public void removeLast() {
        if (canvases != null && canvases.size() > 0) {
            canvases.remove(canvases.size() - 1);
        }
        invalidate();
    }

    public List<ImageCanvas> getFrameImageList() {
        return canvases;
    }

    /**
     * 最下面部分的高度
     */
    public int getLastBottom() {
        int canvasBottom = 0;
        if (canvases != null && canvases.size() > 0) {
            // Same scan as updateBottom: it maps each item's rect through its matrix and keeps the
            // largest bottom, truncated to int, with no listener call; an empty list gives 0.
            for (ImageCanvas imageCanvas : canvases) {
                RectF newRectF = MatrixUtils.mapRect(imageCanvas.rect, imageCanvas.matrix);
                if (newRectF.bottom > canvasBottom) {
                    canvasBottom = (int) newRectF.bottom;
                }
            }
        }
        return canvasBottom;
    }

    public List<ImageCanvas> getList() {
        return canvases;
    }


    /**
     * Set in onSizeChanged; viewWidth excludes the padding on both sides and stays 0 until the
     * first size change.
     */
    private int viewWidth, viewHeight;


    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a size is known.
        if (viewWidth <= 0) {
            return;
        }
        if (canvases != null && canvases.size() > 0) {
            for (ImageCanvas imageCanvas : canvases) {
                canvas.save();
                // setMatrix replaces the canvas transform with the item's matrix, so each item's
                // view is drawn in its own coordinates; save and restore undo this before the next
                // item.
                canvas.setMatrix(imageCanvas.matrix);
                // Types 0, 2 and 4 draw the item's image view, and every other type draws its text
                // view.
                if (imageCanvas.type == 0 || imageCanvas.type == 2 || imageCanvas.type == 4) {
                    imageCanvas.imageView.draw(canvas);
                } else {
                    imageCanvas.imageText.draw(canvas);
                }
                canvas.restore();
                // The outline and handles appear only on the item marked touched, and only while
                // the last down landed on an item.
                if (imageCanvas.isTouch && imageTouch) {
                    canvas.save();
                    canvas.setMatrix(imageCanvas.matrix);
                    canvas.drawRect(imageCanvas.rect, paint);
                    canvas.restore();
                    if (imageCanvas.type == 0) {//只有类型0才能裁切
                        //画裁剪
                        canvas.drawBitmap(cornerIcon, null, handleBounds(imageCanvas.rectLeftBottom, imageCanvas.matrix), null);
                    }
                    // handleBounds maps each handle rect through the matrix but draws the icon as
                    // a fixed square around the mapped center, so icons keep their size when the
                    // item is scaled or rotated.
                    canvas.drawBitmap(rightIcon, null, handleBounds(imageCanvas.rectRight, imageCanvas.matrix), null);
                    if (!fixedMode) {
                        canvas.drawBitmap(leftIcon, null, handleBounds(imageCanvas.rectLeft, imageCanvas.matrix), null);
                    }
                    canvas.drawBitmap(bottomIcon, null, handleBounds(imageCanvas.rectBottom, imageCanvas.matrix), null);

                }
            }
        }
    }

    private int lastTop;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w - padding * 2;
        viewHeight = h;
    }

    /**
     * Gesture baseline captured when a gesture starts: the selected item's matrix, the pointer
     * angle and the pointer distance, against which every move is measured.
     */
    Matrix startMatrix = new Matrix();
    float startRotation = 0;
    float startScale = 1;

    PointF midPoint = new PointF();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                imageTouch = false;
                if (canvases != null && canvases.size() > 0) {
                    for (ImageCanvas imageCanvas : canvases) {
                        // Items are tested in list order, and the first hit ends the loop; within
                        // one item the order is body, rotate handle, crop handle for type 0 only,
                        // scale handle, then delete handle.
                        RectF rectF = MatrixUtils.mapRect(imageCanvas.rect, imageCanvas.matrix);
                        // A body hit marks the item as touched and clears every other item.
                        if (rectF.contains(touchX, touchY)) {
                            mode = Mode.DRAG;
                            for (ImageCanvas other : canvases) {
                                other.isTouch = false;
                            }
                            imageCanvas.isTouch = true;
                            selectedCanvas = imageCanvas;
                            imageTouch = true;
                            break;
                        } else {
                            // Handles are tested only when the body was missed, so a handle lying
                            // outside the body rect can still select its item.
                            rectF = MatrixUtils.mapRect(imageCanvas.rectRight, imageCanvas.matrix);
                            if (rectF.contains(touchX, touchY)) {
                                mode = Mode.ROTATION;
                                selectedCanvas = imageCanvas;
                                imageTouch = true;
                                break;
                            }
                            // Crop is checked against the item now being tested.
                            if (imageCanvas.type == 0) {//只有类型0才能裁切
                                rectF = MatrixUtils.mapRect(imageCanvas.rectLeftBottom, imageCanvas.matrix);
                                if (rectF.contains(touchX, touchY)) {//裁剪
                                    mode = Mode.CROP;
                                    selectedCanvas = imageCanvas;
                                    imageTouch = true;
                                    // A sticky post stays in EventBus for subscribers that
                                    // register later, so the crop screen started below can still
                                    // receive the bitmap.
                                    EventBus.getDefault().postSticky(new CropBitmapEvent(imageCanvas.bitmap, -1, false));
                                    CropNewActivity.setResultListener(new FrameImageLoadListener(this, imageCanvas));
                                    // getContext() must be an Activity here, or the cast throws
                                    // ClassCastException.
                                    CropNewActivity.start((Activity) getContext());
                                    break;
                                }
                            }
                            rectF = MatrixUtils.mapRect(imageCanvas.rectBottom, imageCanvas.matrix);
                            if (rectF.contains(touchX, touchY)) {//拉伸
                                LogUtils.log("=======图片拉伸==========");
                                // Measured from the item whose handle was hit.
                                startScale = distanceToCenter(event, imageCanvas);
                                mode = Mode.EXPAND;
                                selectedCanvas = imageCanvas;
                                imageTouch = true;
                                break;
                            }
                            rectF = MatrixUtils.mapRect(imageCanvas.rectLeft, imageCanvas.matrix);
                            // Delete works only on an item already marked touched by an earlier
                            // down, and never in fixed mode.
                            if (!fixedMode && imageCanvas.isTouch && rectF.contains(touchX, touchY)) {//删除
                                mode = Mode.NONE;
                                canvases.remove(imageCanvas);
                                updateBottom(false);
                                imageTouch = true;
                                // Breaking right after remove ends the for-each, which would
                                // otherwise throw ConcurrentModificationException on its next
                                // step.
                                break;
                            }
                            // An item missed by every test loses its touched mark.
                            imageCanvas.isTouch = false;
                        }
                    }
                }
                // Runs for whichever item is selected, including one kept from an earlier gesture
                // when this down hit nothing.
                if (selectedCanvas != null) {
                    startMatrix.set(selectedCanvas.matrix);
                    startRotation = rotationAngle(event, selectedCanvas);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                Log.e("ACTION_POINTER_DOWN", "ACTION_MOVE ACTION_DOWN ACTION_POINTER_DOWN");
                // A second finger switches any mode to pinch zoom, measured from the distance
                // between the first two pointers.
                mode = Mode.ZOOM;
                startScale = pointerDistance(event);
                midpoint(midPoint, event);
                if (selectedCanvas != null) {
                    startMatrix.set(selectedCanvas.matrix);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Stops a parent, such as a scrolling container, from taking over the gesture once
                // the fingers move; this is released on up.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (selectedCanvas != null) {
                    Matrix matrix = new Matrix();
                    // Each move starts from startMatrix and applies the total change since the
                    // gesture began, so rounding does not build up over many moves.
                    matrix.set(startMatrix);
                    if (mode == Mode.ZOOM) {
                        // Current pointer distance over the starting one: fingers 100 px apart at
                        // the start and 150 px now give scale 1.5, applied about the item's
                        // center.
                        float scale = pointerDistance(event) / startScale;
                        matrix.postScale(scale, scale, selectedCanvas.centerX, selectedCanvas.centerY);
                        selectedCanvas.matrix.set(matrix);
                    } else if (mode == Mode.EXPAND) {
                        float offsetX = event.getX() - touchX;
                        float offsetY = event.getY() - touchY;
                        try {
                            // The scale handle works the same way using the first pointer's
                            // distance to the item center, e.g. 80 at down and 120 now give 1.5.
                            float scale = distanceToCenter(event, selectedCanvas) / startScale;
                            matrix.postScale(scale, scale, selectedCanvas.centerX, selectedCanvas.centerY);
                            selectedCanvas.matrix.set(matrix);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    } else if (mode == Mode.DRAG) {
                        // Offsets are taken from the down point and truncated to whole pixels.
                        // Only drag calls setCenterXY; zoom, expand and rotation pivot on centerX
                        // and centerY as they stand.
                        matrix.postTranslate((int) (event.getX() - touchX), (int) (event.getY() - touchY));
                        selectedCanvas.matrix.set(matrix);
                        selectedCanvas.setCenterXY();
                    } else if (mode == Mode.ROTATION) {
                        Log.e("ACTION_MOVE", "ACTION_MOVE ACTION_DOWN ACTION_MOVE");
                        // Angle change in degrees since the down: if atan2 gave 0 at down and
                        // gives 90 now, the item turns 90 degrees about its center.
                        float angle = rotationAngle(event, selectedCanvas) - startRotation;
                        matrix.postRotate(angle, selectedCanvas.centerX, selectedCanvas.centerY);
                        selectedCanvas.matrix.set(matrix);
                    }
                    Log.e("ACTION_MOVE", "ACTION_MOVE ACTION_DOWN ACTION_MOVE matrix : " + matrix);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!fixedMode) {
                    upTime = System.currentTimeMillis();
                    //不超过200毫秒算是点击
                    if (upTime - downTime <= 200) {
                        long t = upTime - lastClickTime;//双击间隔时间
                        // A tap counts as a double click only when the down hit an item and the
                        // previous tap ended at most 300 ms earlier; taps released at 1000 and
                        // 1250 ms make a double click.
                        if (!imageTouch || t > 300) {
                            lastClickTime = upTime;
                            labelListener.onImageClick(selectedCanvas, 0);
                        } else {
                            // Resetting the timers stops a third quick tap from counting as
                            // another double click.
                            lastClickTime = -1;
                            downTime = -1L;
                            upTime = -1L;
                            labelListener.onImageDoubleClick(selectedCanvas, 0);
                        }
                    }
                }
                // 继续执行与 ACTION_POINTER_UP 相同的收尾
            case MotionEvent.ACTION_POINTER_UP:
                // Reached both when the last finger lifts and when any extra finger lifts; either
                // way the mode ends, so a finger still down moves nothing until a new down.
                getParent().requestDisallowInterceptTouchEvent(false);
                mode = Mode.NONE;
                updateBottom(true);
                break;
        }
        invalidate();
        // A down that hits nothing leaves mode at NONE, and returning false then tells the
        // framework not to send the rest of that gesture here; a delete also ends in NONE.
        return mode != Mode.NONE;
    }

    /**
     * Uses pointer 0 only, and returns 0 when no item is given.
     */
    private float distanceToCenter(MotionEvent event, ImageCanvas imageCanvas) {
        if (imageCanvas != null) {
            float x = event.getX(0) - imageCanvas.centerX;
            float y = event.getY(0) - imageCanvas.centerY;
            return (float) Math.sqrt(x * x + y * y);
        }
        return 0;
    }

    boolean imageTouch = false;

    int touchX, touchY;

    // 触摸模式
    private static final class Mode {
        static final int NONE = 0;
        static final int DRAG = 1;
        static final int ZOOM = 2;
        static final int EXPAND = 3;
        static final int ROTATION = 4;
        static final int CROP = 5;
    }

    int mode = Mode.NONE;

    /**
     * A square of side 2 * handleRadius centered on the mapped handle rect, in view coordinates.
     */
    private RectF handleBounds(RectF rectF, Matrix imageMatrix) {
        RectF rectBounds = MatrixUtils.mapRect(rectF, imageMatrix);
        RectF handleBounds = new RectF();
        handleBounds.left = rectBounds.centerX() - handleRadius;
        handleBounds.top = rectBounds.centerY() - handleRadius;
        handleBounds.right = rectBounds.centerX() + handleRadius;
        handleBounds.bottom = rectBounds.centerY() + handleRadius;
        return handleBounds;
    }

    private static float handleRadius = ConvertUtils.dp2px(10.0F);


    /**
     * 两个触点的双指距离
     */
    private float pointerDistance(MotionEvent event) {
        // Uses pointers 0 and 1, so it needs an event with at least two pointers down.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 双手指的中间点
     */
    private void midpoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Angle from the item center to the primary pointer, in degrees from -180 to 180, with y
     * pointing down.
     */
    private float rotationAngle(MotionEvent event, ImageCanvas imageCanvas) {
        double delta_x = (event.getX() - imageCanvas.centerX);
        double delta_y = (event.getY() - imageCanvas.centerY);
        return (float) Math.toDegrees(Math.atan2(delta_y, delta_x));
    }


    private ImageLabelListener labelListener;

    public void setOnImageLabelListener(ImageLabelListener listener) {
        labelListener = listener;
    }

    public void setImageTouch(boolean imageTouch) {
        this.imageTouch = imageTouch;
    }

    private List<ImageCanvas> canvases = new ArrayList<>();

    public FrameImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FrameImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Keeps the given list itself, so later add, remove and replaceAll calls change the caller's
     * list.
     */
    public void setmList(List<ImageCanvas> canvases) {
        this.canvases = canvases;
    }

    /**
     * Copies the entries into the list already held rather than keeping the argument, then
     * refreshes the bottom position and repaints.
     */
    public void replaceAll(List<ImageCanvas> list) {
        canvases.clear();
        for (ImageCanvas imageCanvas : list) {
            canvases.add(imageCanvas);
        }
        updateBottom(true);
        invalidate();
    }

    public void addCanvas(ImageCanvas imageCanvas) {
        canvases.add(imageCanvas);
        updateBottom(true);
        invalidate();
    }

    public void addCanvasCentered(ImageCanvas imageCanvas) {
        // Centers horizontally using integer halves, e.g. viewWidth 1000 and width 400 give x 300,
        // and sets the top to nextTop so the item lands below the current lowest one.
        imageCanvas.matrix.postTranslate(viewWidth / 2 - (imageCanvas.width / 2), nextTop);
        imageCanvas.setCenterXY();
        canvases.add(imageCanvas);
        updateBottom(true);
        invalidate();
    }


    private boolean fixedMode;

    /**
     * The lock also hides and disables the delete handle for every item from then on, since
     * fixedMode is a single flag for the whole view.
     */
    public void addCanvasLocked(ImageCanvas imageCanvas, boolean locked) {
        fixedMode = locked;
        addCanvasCentered(imageCanvas);
    }

    /**
     * Finds the item whose mapped rect reaches lowest and keeps both its bottom and its top.
     */
    private void updateBottom(boolean update) {
        if (selectedCanvas != null) {
            Log.e(FrameImage.class.getSimpleName(), "imageCanvas:" + selectedCanvas.toString());
        }

        int canvasBottom = 0;
        if (canvases != null && canvases.size() > 0) {
            for (ImageCanvas imageCanvas : canvases) {
                RectF newRectF = MatrixUtils.mapRect(imageCanvas.rect, imageCanvas.matrix);
                if (newRectF.bottom > canvasBottom) {
                    canvasBottom = (int) newRectF.bottom;
                    lastTop = (int) newRectF.top;
                }
            }
        }
        if (update) {
            // With update set, lastTop becomes -1 when the lowest bottom is still above the view's
            // height.
            if (canvasBottom < viewHeight) {
                lastTop = -1;
            }
        }
        // The listener is called only when nextTop changes; e.g. a bottom of 500 with a topOffset
        // of 60 px gives 560. With no listener, nextTop keeps its previous value.
        if (labelListener != null && nextTop != canvasBottom + topOffset) {
            nextTop = canvasBottom + topOffset;
            labelListener.onImageHeightChanged(nextTop, lastTop);
        }
    }


}
