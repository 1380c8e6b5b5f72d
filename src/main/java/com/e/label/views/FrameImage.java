/*
 * Custom FrameLayout that draws a list of ImageCanvas2 labels, each through its own matrix, and
 * lets the user select, drag, pinch-scale, handle-scale, rotate and delete them by touch. On
 * ACTION_DOWN, onTouchEvent hit-tests the labels to pick a selected label and a touchMode. Each
 * later move rebuilds that label's matrix from savedMatrix plus the gesture so far. The selected
 * label gets a border and corner handles in onDraw. After gestures and deletions,
 * notifyLayoutChanged finds the lowest label bottom and reports the needed height through
 * onSizeChanged; quick taps report edit or line events.
 */
package com.e.label.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.e.label.R;
import com.e.label.canvas.ImageCanvas2;
import com.e.label.listener.OnLabelActionListener;
import com.quavanex.baselibrary.tool.LogUtils;
import com.quavanex.baselibrary.tool.MatrixUtils;

import java.util.ArrayList;
import java.util.List;

public class FrameImage extends FrameLayout {
    /**
     * Subtracted twice from the width in onSizeChanged, once for each side.
     */
    private static final int padding = ConvertUtils.dp2px(2.0f);
    /**
     * Extra space added below the lowest label when the needed height is reported.
     */
    private static final int labelGap = ConvertUtils.dp2px(20.0f);
    /**
     * Half the side of each square handle icon drawn at a label corner.
     */
    private static float handleRadius = ConvertUtils.dp2px(10.0f);
    private Bitmap deleteIcon;
    Paint paint;
    private Bitmap rotateIcon;
    private Bitmap scaleIcon;
    private OnLabelActionListener labelListener;
    /**
     * True while the last down hit a label or one of its handles. Borders are drawn only then, and
     * a double tap opens edit only then.
     */
    boolean imageTouch;
    /**
     * 0 idle, 1 drag, 2 two-finger pinch, 3 scale handle, 4 rotate handle. Any non-zero value
     * makes onTouchEvent consume the event.
     */
    int touchMode;
    int downX;
    int downY;
    /**
     * Last height sent to onSizeChanged; a new report goes out only when this value changes.
     */
    private int lastBottom;
    private int lastTop;
    private int viewWidth;
    private int viewHeight;
    private boolean readOnly;
    /**
     * Times in milliseconds, or -1 when unset, used on ACTION_UP to tell single taps from double
     * taps.
     */
    private long downTime;
    private long upTime;
    private long lastClickTime;
    /**
     * Label the current gesture acts on. It is not cleared when a down misses every label.
     */
    ImageCanvas2 selected;
    private List<ImageCanvas2> labelList;
    /**
     * Copy of the selected label's matrix taken at gesture start. Every move applies the whole
     * gesture to a copy of this, so the steps do not compound.
     */
    Matrix savedMatrix;
    /**
     * Angle in degrees from the label centre to the finger, taken at ACTION_DOWN.
     */
    float startAngle;
    /**
     * Reference distance for scaling: the gap between two fingers for a pinch, or the
     * finger-to-centre distance for the scale handle.
     */
    float startSpacing;
    PointF midPoint;
    private void init() {
        savedMatrix = new Matrix();
        startAngle = 0.0f;
        startSpacing = 1.0f;
        midPoint = new PointF();
        selected = null;
        paint = new Paint();
        // Starting at labelGap means an empty layout, with bottom 0, reports nothing at first.
        lastBottom = FrameImage.labelGap;
        downX = 0;
        downY = 0;
        imageTouch = false;
        touchMode = 0;
        labelList = new ArrayList<>();
        downTime = -1;
        upTime = -1;
        lastClickTime = -1;
        paint.setColor(-65536);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(ConvertUtils.dp2px(2.0f));
        rotateIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_label_rotate);//对图片旋转
        if (!readOnly) {
            deleteIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_label_delete_v2);//删除的
        }

        scaleIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_lable_scale_v2);//拉伸的图片

        // A FrameLayout skips onDraw unless this flag is cleared, and the labels are painted only
        // in onDraw.
        setWillNotDraw(false);
    }

    /**
     * Straight-line distance from the first pointer to the label centre, or 0 for a null label.
     * For example, a touch 30 px right of and 40 px below the centre gives 50.
     */
    private float getDistanceToLabel(MotionEvent event, ImageCanvas2 labelSticker) {
        float distance = 0.0f;
        if (labelSticker != null) {
            float canvasX = event.getX(0) - labelSticker.centerX;
            float canvasY = event.getY(0) - labelSticker.centerY;
            distance = (float) Math.sqrt((canvasX * canvasX) + (canvasY * canvasY));
        }
        return distance;
    }

    public List<ImageCanvas2> getFrameImageList() {
        return labelList;
    }

    /**
     * Maps each label's border through its matrix and returns the largest bottom, cut to an int;
     * it returns 0 when there are no labels.
     */
    public int getLastBottom() {
        int bottom = 0;
        if (labelList != null && labelList.size() > 0) {
            for (ImageCanvas2 label : labelList) {
                RectF rectF = MatrixUtils.mapRect(label.borderRect, label.matrix);
                if (rectF.bottom > bottom) {
                    bottom = (int) rectF.bottom;
                }
            }
        }
        return bottom;
    }

    public List<ImageCanvas2> getList() {
        return labelList;
    }

    public FrameImage(Context context) {
        super(context);
        init();
    }

    /**
     * Nothing is drawn until onSizeChanged gives a positive width. Labels are drawn in list order,
     * so later ones paint over earlier ones.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (viewWidth <= 0) {
            return;
        }
        if (labelList != null && labelList.size() > 0) {
            for (ImageCanvas2 imgLabel : labelList) {
                //绘制底部内容
                canvas.save();
                // setMatrix replaces the canvas transform, so the label's matrix alone places the
                // label, and save/restore resets the canvas before the next label.
                canvas.setMatrix(imgLabel.matrix);
                // Types 0 and 2 draw their image view; every other type draws its text view.
                if (imgLabel.type == 0 || imgLabel.type == 2) {
                    imgLabel.imageView.draw(canvas);
                } else {
                    imgLabel.imageText.draw(canvas);
                }
                canvas.restore();
                //绘制Label编辑
                if (imgLabel.touched&&imageTouch) {
                    //绘制边框
                    canvas.save();
                    canvas.setMatrix(imgLabel.matrix);
                    canvas.drawRect(imgLabel.borderRect, this.paint);
                    canvas.restore();
                    //绘制旋转方块的
                    canvas.drawBitmap(this.rotateIcon, null, makeHandleRect(imgLabel.topRightRect, imgLabel.matrix), null);
                    if (!FrameImage.this.readOnly) {
                        canvas.drawBitmap(this.deleteIcon, null, makeHandleRect(imgLabel.topLeftRect, imgLabel.matrix), null);
                    }//手势拉伸
                    canvas.drawBitmap(this.scaleIcon, null, makeHandleRect(imgLabel.bottomRightRect, imgLabel.matrix), null);
                }
            }
        }

    }

    /**
     * viewWidth leaves out the padding on both sides; for example, w = 400 with a padding of 5
     * gives 390.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w - (padding * 2);
        this.viewHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking with 255 drops the pointer-index bits and leaves the action code: 0 down, 1 up,
        // 2 move, 5 second pointer down, 6 pointer up.
        int action = event.getAction() & 255;
        if (action != 0) {
            switch (action) {
                case 1:
                    if (!this.readOnly) {
                        this.upTime = System.currentTimeMillis();
                        // A press of 200 ms or less counts as a tap. A tap on a label within 300
                        // ms of the last tap's release calls onItemEdit and clears the times, so a
                        // third tap starts fresh; any other tap stores its time and calls
                        // onLineChanged. Unless the view is read-only, labelListener must be set.
                        if (this.upTime - this.downTime <= 200) {
                            long thisClickTime = this.upTime - this.lastClickTime;
                            // For example, releases at 1000 ms and 1250 ms give 250, which is at
                            // most 300, so the second release opens edit.
                            if (this.imageTouch && thisClickTime <= 300) {
                                this.lastClickTime = -1;
                                this.downTime = -1;
                                this.upTime = -1;
                                this.labelListener.onItemEdit(this.selected, 0);
                            } else {
                                this.lastClickTime = this.upTime;
                                this.labelListener.onLineChanged(this.selected, 0);
                            }
                        }
                    }
                    // Releasing hands touch interception back to the parent and reports the
                    // content height with refresh on.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    this.touchMode = 0;
                    notifyLayoutChanged(true);
                    break;
                case 2:
                    // While a finger moves, the parent may not intercept, so a scrolling container
                    // cannot take over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (this.selected != null) {
                        Matrix matrix = new Matrix();
                        matrix.set(this.savedMatrix);
                        if (this.touchMode == 2) {
                            float newDistance = getPointerSpacing(event);
                            // The scale is the current finger gap over the gap at pointer-down:
                            // fingers moving from 100 px to 150 px apart scale by 1.5 about the
                            // label centre.
                            float s = newDistance / this.startSpacing;
                            matrix.postScale(s, s, this.selected.centerX, this.selected.centerY);
                            this.selected.matrix.set(matrix);
                        } else if (this.touchMode == 3) {
                            float rawX = event.getX();
                            float movedX = rawX - this.downX;
                            float rawY = event.getY();
                            float movedY = rawY - this.downY;
                            try {
                                // The scale handle scales by the finger's distance to the centre
                                // divided by that distance at ACTION_DOWN.
                                float newDistance2 = getDistanceToLabel(event, this.selected);
                                float s2 = newDistance2 / this.startSpacing;
                                matrix.postScale(s2, s2, this.selected.centerX, this.selected.centerY);
                                this.selected.matrix.set(matrix);
                            } catch (Throwable exc) {
                                exc.printStackTrace();
                            }
                        } else if (this.touchMode == 1) {
                            // Dragging moves the label by the whole offset since ACTION_DOWN,
                            // rounded to whole pixels. It then updates the label's centre, so
                            // later scaling and rotation pivot on the new spot.
                            matrix.postTranslate((int) (event.getX() - this.downX), (int) (event.getY() - this.downY));
                            this.selected.matrix.set(matrix);
                            this.selected.updateCenter();
                        } else if (this.touchMode == 4) {
                            Log.e("ACTION_MOVE", "ACTION_MOVE ACTION_DOWN ACTION_MOVE");
                            // Rotation is the change in the finger's angle around the centre since
                            // ACTION_DOWN. Moving from 0° to 90° turns the label 90° clockwise on
                            // screen.
                            float newAngle = getRotationAngle(event, this.selected) - this.startAngle;
                            matrix.postRotate(newAngle, this.selected.centerX, this.selected.centerY);
                            this.selected.matrix.set(matrix);
                        }
                        Log.e("ACTION_MOVE", "ACTION_MOVE ACTION_DOWN ACTION_MOVE matrix : " + matrix);
                        break;
                    }
                    break;
                case 5:
                    Log.e("ACTION_POINTER_DOWN", "ACTION_MOVE ACTION_DOWN ACTION_POINTER_DOWN");
                    // A second finger switches to pinch mode whatever mode was active, and
                    // restarts from the selected label's current matrix.
                    this.touchMode = 2;
                    this.startSpacing = getPointerSpacing(event);
                    if (this.selected != null) {
                        this.savedMatrix.set(this.selected.matrix);
                    }
                    midPoint = computeMidPoint(midPoint, event);
                    break;
                case 6:
                    // Lifting one of two fingers ends the gesture. Moves with the finger still
                    // down change nothing until a new down.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    this.touchMode = 0;
                    notifyLayoutChanged(true);
                    break;
            }
        } else {
            // Hit-testing walks the labels in list order and stops at the first match. For each
            // label it checks the body first, which selects that label alone. Then it checks the
            // rotate handle and the scale handle. Last comes the delete handle, which works only
            // on a label already marked touched. Labels that are checked and missed lose their
            // touched flag.
            this.downTime = System.currentTimeMillis();
            this.downX = (int) event.getX();
            this.downY = (int) event.getY();
            this.imageTouch = false;//当前图片是否被点击
            if (labelList != null && labelList.size() > 0) {
                for (ImageCanvas2 log : labelList) {
                    RectF hittingRect = MatrixUtils.mapRect(log.borderRect, log.matrix);
                    if (hittingRect.contains(this.downX, this.downY)) {
                        this.touchMode = 1;
                        for (ImageCanvas2 other : labelList) {
                            other.touched = false;
                        }
                        log.touched = true;
                        this.selected = log;
                        this.imageTouch = true;
                        break;
                    } else {
                        //如果当前点击的是旋转点
                        if (MatrixUtils.mapRect(log.topRightRect, log.matrix).contains(this.downX, this.downY)) {
                            this.touchMode = 4;
                            this.selected = log;
                            this.imageTouch = true;
                            break;
                        } else if (MatrixUtils.mapRect(log.bottomRightRect, log.matrix).contains(this.downX, this.downY)) {
                            LogUtils.logError("=======图片拉伸==========");
                            this.startSpacing = getDistanceToLabel(event, log);
                            this.touchMode = 3;
                            this.selected = log;
                            this.imageTouch = true;
                            break;
                        } else if (log.touched && MatrixUtils.mapRect(log.topLeftRect, log.matrix).contains(this.downX, this.downY)) {
                            this.touchMode = 0;
                            this.labelList.remove(log);
                            notifyLayoutChanged(false);
                            this.imageTouch = true;
                            break;
                        } else {
                            log.touched = false;
                        }
                    }
                }
            }
            // Because selected is kept when nothing is hit, this snapshot can belong to the label
            // chosen in an earlier gesture.
            if (this.selected != null) {
                this.savedMatrix.set(this.selected.matrix);
                this.startAngle = getRotationAngle(event, this.selected);
            }
        }
        invalidate();
        // Returning true for a non-zero mode keeps the rest of this gesture coming to this view.
        // With mode 0, the down is left to other views.
        if (this.touchMode != 0) {
            return true;
        }
        return false;
    }

    public void setImageTouch(boolean imageTouch) {
        this.imageTouch = imageTouch;
    }

    public void setOnImageLabelListener(OnLabelActionListener listenter) {
        this.labelListener = listenter;
    }

    /**
     * Uses the caller's list object itself, so later touches and deletions change that same list.
     */
    public void setmList(List<ImageCanvas2> mList) {
        this.labelList = mList;
    }

    /**
     * lastTop takes the top of the label with the lowest bottom, and becomes -1 when isRefresh is
     * set and that bottom lies above viewHeight. A report is sent only when bottom plus labelGap
     * differs from the last one sent. For example, a lowest bottom of 500 sends 500 + labelGap
     * once, and later calls with the same bottom send nothing.
     */
    private void notifyLayoutChanged(boolean isRefresh) {
        if (this.selected != null) {
            Log.e(FrameImage.class.getSimpleName(), "imageCanvas:" + this.selected.toString());
        }
        int bottom = 0;
        if (labelList != null && labelList.size() > 0) {
            for (ImageCanvas2 label : labelList) {
                RectF rectF = MatrixUtils.mapRect(label.borderRect, label.matrix);
                if (rectF.bottom > bottom) {
                    bottom = (int) rectF.bottom;
                    lastTop = (int) rectF.top;
                }
            }
        }
        if (isRefresh && bottom < viewHeight) {
            lastTop = -1;
        }
        if (this.labelListener != null && this.lastBottom != labelGap + bottom) {
            this.lastBottom = labelGap + bottom;
            this.labelListener.onSizeChanged(this.lastBottom, this.lastTop);
        }
    }

    public FrameImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Centres a square with side 2 × handleRadius on the mapped rectangle's centre. A centre at
     * (100, 50) spans from 100 - handleRadius to 100 + handleRadius across.
     */
    private RectF makeHandleRect(RectF rect, Matrix matrix) {
        RectF hitRect = MatrixUtils.mapRect(rect, matrix);
        RectF handleRect = new RectF();
        handleRect.left = hitRect.centerX() - handleRadius;
        handleRect.top = hitRect.centerY() - handleRadius;
        handleRect.right = hitRect.centerX() + handleRadius;
        handleRect.bottom = hitRect.centerY() + handleRadius;
        return handleRect;
    }

    /**
     * Distance between the first two pointers, so the event must carry at least two.
     */
    private float getPointerSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }

    /**
     * Writes the average of the first two pointers into startPoint and returns that same object,
     * so no new PointF is made.
     */
    private PointF computeMidPoint(PointF startPoint, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        startPoint.set(x / 2.0f, y / 2.0f);
        return startPoint;
    }

    /**
     * Angle in degrees, in the range (-180, 180], from the label centre to the first pointer.
     * Because screen y grows downward, it is measured clockwise from the positive x axis.
     */
    private float getRotationAngle(MotionEvent event, ImageCanvas2 labelSticker) {
        double deltaX = event.getX() - labelSticker.centerX;
        return (float) Math.toDegrees(Math.atan2(event.getY() - labelSticker.centerY, deltaX));
    }


    public FrameImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
