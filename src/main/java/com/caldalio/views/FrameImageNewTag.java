/*
 * Keeps a list of ImageCanvas items, each with its own Matrix, and lets the user move, pinch,
 * scale, rotate and delete them by touch. At finger-down, onTouchEvent hit-tests the items to
 * choose the selected item and a mode, then copies that item's matrix into startMatrix. Each later
 * move rebuilds the item's matrix from that copy plus the gesture's change. onDraw paints every
 * item through its matrix and, for the touched item, a border and three handles. After adds,
 * deletes and gesture ends, updateLabelPosition reports a layout offset to the listener, which
 * also receives clicks, double clicks and deletions.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.caldalio.R;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.listener.ImageLabelListener;
import com.quavanex.baselibrary.tool.LogUtils;
import com.quavanex.baselibrary.tool.MatrixUtils;

import java.util.ArrayList;
import java.util.List;

public class FrameImageNewTag extends FrameLayout {
    /**
     * Inset taken off both sides of the view width in onSizeChanged to give contentWidth.
     */
    private static final int padding = ConvertUtils.dp2px(2);
    /**
     * Space added below the item-count offset in updateLabelPosition, and also the first
     * topOffset, used to place the first added item.
     */
    private static final int gap = ConvertUtils.dp2px(20);
    /**
     * Half the side of each drawn handle square; it is static and not final, so every instance
     * shares it.
     */
    private static float radius = ConvertUtils.dp2px(10);//手柄大小
    private Bitmap leftHandle;//左边删除控制点
    private Bitmap rightHandle;//右边旋转控制点
    private Bitmap bottomHandle;//底部拉伸控制点
    /**
     * Width minus both paddings, set in onSizeChanged; while it is zero or less, onDraw draws
     * nothing.
     */
    private int contentWidth;
    private int viewHeight;

    /**
     * Copy of the selected item's matrix taken at gesture start; every move builds from it, so
     * changes never pile up across move events.
     */
    Matrix startMatrix = new Matrix();
    /**
     * Angle in degrees from the item centre to the finger at down; rotate mode subtracts it.
     */
    float startAngle = 0;
    /**
     * Reference length for scaling: the two-finger span in mode 2, or the finger-to-centre
     * distance in mode 3.
     */
    float startDistance = 1f;//移动两指互相靠近的距离

    /**
     * Set to the two fingers' midpoint at each second-pointer down.
     */
    PointF midPoint = new PointF();
    /**
     * Stays set after a gesture ends and is not cleared at the next down, so a down that hits
     * nothing leaves the previous item selected.
     */
    ImageCanvas selected = null;//被控制点击的图片
    Paint borderPaint = new Paint();

    private int topOffset = gap;//图片项距离顶部的距离
    private int listTop;//布局顶部

    int downX = 0;//按下的x坐标
    int downY = 0;//按下的y坐标

    /**
     * Set true at down only when something was hit; it gates drawing of the border and handles,
     * and the double-click check.
     */
    boolean imageTouch = false;//是否控制了图片
    private float translateY;//y方向连续移动的时候偏移量
    private float translateX;//x方向连续移动的时候偏移量
    private boolean singleHandle;//是否隐藏旋转手柄
    /**
     * Any non-zero mode makes onTouchEvent return true; it goes back to 0 at pointer up and on
     * delete.
     */
    int mode = 0; //模式0~无
                 //模式1~移动
                 //模式2~两指缩放
                 //模式3缩放
                 //模式4~旋转

    private List<ImageCanvas> frameImages = new ArrayList<>();

    /**
     * Times in milliseconds used for click and double-click detection; -1 marks a reset after a
     * double click.
     */
    private long downTime = -1;
    private long upTime = -1;
    private long lastClickTime = -1;

    private ImageLabelListener labelListener;


    public FrameImageNewTag(@NonNull Context context) {
        super(context);
        init();
    }

    public FrameImageNewTag(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FrameImageNewTag(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Sets up the red border paint and decodes the handle bitmaps; it runs from the constructor
     * while singleHandle is still false, so the rotate bitmap is always decoded and the flag later
     * only controls drawing.
     */
    private void init() {
        borderPaint.setColor(Color.RED);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(ConvertUtils.dp2px(1));
        leftHandle = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_frame_delete);
        if(!singleHandle){
            rightHandle = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_frame_rotate);
        }
        bottomHandle = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_frame_scale);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The view has no size yet, because contentWidth is set only in onSizeChanged.
        if(contentWidth<=0){
            return;
        }
        if (frameImages != null && frameImages.size() > 0) {
            for (ImageCanvas imageCanvas : frameImages) {
                canvas.save();
                // setMatrix replaces the whole canvas matrix with the item's matrix, so each item
                // draws in its own local coordinates; save and restore bring the previous state
                // back.
                canvas.setMatrix(imageCanvas.matrix);
                // The type picks which held view draws: 0, 2, 3 and 4 the image view, 5 the table,
                // 1 the text tag, 6 the rectangle; any other type draws nothing.
                if(imageCanvas.type==0 || imageCanvas.type==2 || imageCanvas.type==3 || imageCanvas.type==4){
                    imageCanvas.imageView.draw(canvas);
                }else if(imageCanvas.type==5){
                    imageCanvas.tableView.draw(canvas);
                }else if(imageCanvas.type==1){
                    imageCanvas.imageTextTag.draw(canvas);
                }else if(imageCanvas.type==6){
                    imageCanvas.imageRect.draw(canvas);
                }
                canvas.restore();
                // The border is drawn through the item's matrix, so it follows rotation and scale.
                // The handles are drawn after restore at the mapped centres of their rects, so
                // they keep a fixed size of twice radius and never rotate.
                if(imageCanvas.isTouch && imageTouch){
                    //绘制调节点边框
                    canvas.save();
                    canvas.setMatrix(imageCanvas.matrix);
                    canvas.drawRect(imageCanvas.rect, borderPaint);
                    canvas.restore();
                    canvas.drawBitmap(leftHandle, null,mapHandleRect(imageCanvas.rectLeft,imageCanvas.matrix),null);
                    if(!singleHandle){
                        canvas.drawBitmap(rightHandle, null,mapHandleRect(imageCanvas.rectRight,imageCanvas.matrix),null);
                    }
                    canvas.drawBitmap(bottomHandle, null,mapHandleRect(imageCanvas.rectBottom,imageCanvas.matrix),null);
                }
            }
        }
    }

    /**
     * 将调节点区域经矩阵变换后，得到以其中心为中心的手柄绘制区域
     *
     * @param rect   原始的调节点位置
     * @param matrix 手势控制的变换矩阵
     */
    private RectF mapHandleRect(RectF rect, Matrix matrix) {
        // Only the centre of the mapped rect is kept; for example, a mapped centre at (100, 50)
        // with radius 30 gives the square 70..130 across by 20..80 down, whatever the item's scale
        // or rotation.
        RectF rectF = MatrixUtils.mapRect(rect,matrix);
        RectF r = new RectF();
        r.left = rectF.centerX() - radius;
        r.top = rectF.centerY() - radius;
        r.right = rectF.centerX() + radius;
        r.bottom = rectF.centerY() + radius;
        return r;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both horizontal paddings are removed; addImage centres new items inside this width.
        contentWidth = w - padding*2;
        viewHeight = h;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer-index bits, so a second finger's down and up arrive as
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN://第一个手指按下事件
                downTime = System.currentTimeMillis();
                downX = (int) event.getX();
                downY = (int) event.getY();
                imageTouch = false;
                if (frameImages != null && frameImages.size() > 0) {
                    // Items are tested in list order and the first hit wins: the body first, then
                    // the scale handle, then the rotate handle, then the delete handle, which
                    // counts only for an item already touched. Items missed before the hit get
                    // isTouch cleared.
                    for (ImageCanvas it : frameImages) {
                        if (MatrixUtils.mapRect(it.rect,it.matrix).contains(downX,downY)) {
                            //判断点击事件是否点击在图片上
                            imageTouch = true;
                            // A body hit selects the item for moving and makes it the only touched
                            // item.
                            mode = 1; //移动
                            for (ImageCanvas other : frameImages) {
                                other.isTouch = false;
                            }
                            it.isTouch = true;
                            selected = it;
                            break;
                        } else if (MatrixUtils.mapRect(it.rectBottom,it.matrix).contains(downX, downY)) {
                            //缩放控制点
                            LogUtils.d("===FrameImageNewTag=onTouchEvent===图片拉伸==========");
                            // Scale mode measures from the item centre, so each later move scales
                            // by the ratio of the new distance to this one.
                            startDistance = distanceToCenter(event, it);
                            mode = 3;
                            selected = it;
                            imageTouch = true;
                            break;
                        } else if (MatrixUtils.mapRect(it.rectRight,it.matrix).contains(downX, downY)) {
                            //旋转图标
                            mode = 4;
                            selected = it;
                            imageTouch = true;
                            LogUtils.d("===FrameImageNewTag=onTouchEvent===图片旋转==========");
                            break;
                        } else if (it.isTouch && MatrixUtils.mapRect(new RectF(it.rectLeft.left-55f,it.rectLeft.top-55f,it.rectLeft.right+55f,it.rectLeft.bottom+55f),it.matrix).contains(downX, downY)) {
                            //删除控制点，触摸范围向外扩大
                            mode = 0;
                            // The delete area is the left rect grown by 55 on each side in item
                            // coordinates before mapping, so its size on screen grows and shrinks
                            // with the item.
                            LogUtils.d("===FrameImageNewTag=onTouchEvent===图片删除==========");
                            // The break right after removing ends the for-each before its iterator
                            // is used again on the changed list.
                            frameImages.remove(it);
                            updateLabelPosition(false);
                            imageTouch = true;
                            // The removed item it is reported, and only when a listener is set.
                            if (labelListener != null) {
                                labelListener.onImageDelete(it);
                            }
                            break;
                        } else {
                            it.isTouch = false;
                        }
                    }
                }
                // This also runs after a miss, so the previously selected item's matrix and angle
                // are captured again.
                if (selected != null) {
                    startMatrix.set(selected.matrix);
                    startAngle = angleToCenter(event, selected);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN://多点触摸
                Log.e("ACTION_POINTER_DOWN", "ACTION_MOVE ACTION_DOWN ACTION_POINTER_DOWN");
                // Any second finger switches to pinch mode, even if the first finger started on a
                // handle; the matrix copy is taken again so the pinch starts from the current
                // state.
                mode = 2;
                startDistance = spanBetweenPointers(event);//获取两指开始的距离
                midpoint(midPoint, event);
                if (selected != null) {
                    startMatrix.set(selected.matrix);
                }
                break;
            case MotionEvent.ACTION_MOVE://移动事件
                ViewParent viewPager = getParent();
                // Stops ancestors, such as a scrolling parent, from taking the gesture while it
                // moves; pointer up releases this again.
                viewPager.requestDisallowInterceptTouchEvent(true);
                if (selected != null) {
                    Matrix moveMatrix = new Matrix();
                    moveMatrix.set(startMatrix);
                    // Pinch example: a starting span of 100 px and a current span of 150 px scale
                    // the copy by 1.5 around the item's stored centre.
                    if (mode == 2) {
                        float scale = (spanBetweenPointers(event) / startDistance);
                        moveMatrix.postScale(scale, scale, selected.centerX, selected.centerY);
                        selected.matrix.set(moveMatrix);
                    } else if (mode == 3) {
                        float dx = event.getX() - downX;
                        float dy = event.getY() - downY;
                        try {
                            // Scale example: a finger 80 px from the centre at down and 120 px
                            // from it now gives a factor of 1.5.
                            float scale = (distanceToCenter(event, selected) / startDistance);
                            moveMatrix.postScale(scale, scale, selected.centerX, selected.centerY);
                            selected.matrix.set(moveMatrix);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    } else if (mode == 1) {
                        // The translation is the total offset since down, applied to the copy and
                        // cut to whole pixels. The item's setCenterXY is then called; centerX and
                        // centerY are the pivot in the scale and rotate branches.
                        translateX = event.getX() - downX;
                        translateY = event.getY() - downY;
                        LogUtils.d("==postTranslateX===" + translateX);
                        LogUtils.d("==postTranslateY===" + translateY);
                        moveMatrix.postTranslate((int) translateX, (int) translateY);
                        selected.matrix.set(moveMatrix);
                        selected.setCenterXY();
                    } else if (mode == 4) {
                        Log.e("ACTION_MOVE", "ACTION_MOVE ACTION_DOWN ACTION_MOVE");
                        // The rotation is the change in angle about the centre since down. For
                        // example, a finger moving from 0° (right of the centre) to 90° (below it,
                        // since y grows downward) rotates the item by 90°.
                        float rotation = angleToCenter(event, selected) - startAngle;
                        moveMatrix.postRotate(rotation, selected.centerX, selected.centerY);
                        selected.matrix.set(moveMatrix);
                    }
                    Log.e("ACTION_MOVE", "ACTION_MOVE ACTION_DOWN ACTION_MOVE matrix : " + moveMatrix);
                }
                break;
            case MotionEvent.ACTION_UP:
                upTime = System.currentTimeMillis();
                // A press of 200 ms or less counts as a click. If it also ends within 300 ms of
                // the previous click, and something was hit at down, it counts as a double click.
                if(upTime - downTime <= 200){  //判断是否为点击事件
                    if(upTime - lastClickTime <= 300 && imageTouch){//判断是否为双击事件
                        // The times are reset so a third quick tap is read as a single click, not
                        // as another double click.
                        lastClickTime = -1;
                        downTime = -1;
                        upTime = -1;
                        if(selected.type==5){  //判断是表格
                            // For a table, the tap position in view coordinates is tested against
                            // each sheet rect; the loop stops at the first match only when a
                            // listener is set.
                            List<RectF> sheetRects = selected.tableView.getSheetRect();
                            //匹配哪个表格被点击了
                            for(int i=0; i<sheetRects.size();i++){
                                if(sheetRects.get(i).contains((int)event.getX(),(int)event.getY())){
                                    if (labelListener!=null){
                                        labelListener.onImageDoubleClick(selected,i);
                                        LogUtils.d("===TYPE_SHEET==DOUBLE_CLICK_TIME===" + i);
                                        break;
                                    }
                                }
                            }
                        }else{
                            // Items other than tables report index 0.
                            labelListener.onImageDoubleClick(selected,0);
                        }
                    }else{
                        lastClickTime = upTime;
                        // A single click on a table selects and reports every sheet rect that
                        // contains the tap.
                        if(selected.type==5){  //判断是表格
                            List<RectF> sheetRects = selected.tableView.getSheetRect();
                            for(int i=0; i<sheetRects.size();i++){
                                if(sheetRects.get(i).contains((int)event.getX(),(int)event.getY())){
                                    selected.tableView.setSelected(i);
                                    labelListener.onImageClick(selected,i);
                                }
                            }
                        }else {
                            labelListener.onImageClick(selected,0);
                        }
                    }
                }
            // ACTION_UP has no break, so after its click handling it also runs this branch, which
            // releases the parent, resets mode to 0 and reports the new layout offset.
            case MotionEvent.ACTION_POINTER_UP:
                LogUtils.d("===FrameImageNewTag=onTouchEvent===ACTION_POINTER_UP==========");
                ViewParent sclrollViewPager = getParent();
                sclrollViewPager.requestDisallowInterceptTouchEvent(false);
                mode = 0;
                updateLabelPosition(true);
                break;
        }
        // The view redraws after every event. Returning mode != 0 means a down that hits nothing,
        // or hits delete, is not consumed, and the platform then sends no more events of that
        // gesture here.
        invalidate();
        return mode != 0;
    }

    public void setImageTouch(boolean imageTouch) {
        this.imageTouch = imageTouch;
    }

    public void setOnImageLabelListener(ImageLabelListener labelListener) {
        this.labelListener = labelListener;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes made on either side are shared.
     */
    public void setmList(List<ImageCanvas> mList) {
        this.frameImages = mList;
    }

    /**
     * Both getters return the same live list.
     */
    public List<ImageCanvas> getList() {
        return frameImages;
    }

    public List<ImageCanvas> getFrameImageList() {
        return frameImages;
    }

    /**
     * Centres the item across contentWidth at height topOffset; for example, contentWidth 1000 and
     * width 400 shift it 300 across. This depends on onSizeChanged having run. A new item that is
     * already touched turns on handle drawing.
     */
    public void addImage(ImageCanvas bitmap) {
        bitmap.matrix.postTranslate(contentWidth/ 2 - bitmap.width / 2, topOffset);
        bitmap.setCenterXY();
        if(bitmap.isTouch){
            imageTouch = true;
        }
        frameImages.add(bitmap);
        updateLabelPosition(false);
        invalidate();
    }

    /**
     * 添加ImageCanvas，flag为true时不显示旋转点
     */
    public void addImage(ImageCanvas bitmap,boolean flag) {
        // The flag applies to the whole view: it hides the rotate handle for every item, not only
        // the one being added.
        singleHandle = flag;
        addImage(bitmap);
    }

    /**
     * 更新绘制的列表项的位置
     */
    private void updateLabelPosition(boolean finishChange) {
        // y becomes the item count times 34 the first time an item's mapped bottom exceeds the
        // running y, and listTop takes that item's top. For example, with three items, y is 102
        // after the first item whose bottom exceeds 0, and a later item changes listTop only if
        // its bottom passes 102.
        if (selected != null) {
            Log.e(FrameImageNewTag.class.getSimpleName(), "imageCanvas:" + selected.toString());
        }
        //按图片数量计算的偏移量
        int y = 0;
        if (frameImages != null && frameImages.size() > 0) {
            for (ImageCanvas ic : frameImages) {
                RectF rectF = MatrixUtils.mapRect(ic.rect,ic.matrix);
                if (rectF.bottom>y) {
                    y = frameImages.size()*34;
                    listTop = (int) rectF.top;
                }
            }
        }

        // topOffset, and with it where the next addImage places an item, changes only when a
        // listener is set.
        if(labelListener != null){
            topOffset = y + gap;
            labelListener.onImageHeightChanged(topOffset,listTop);
        }
    }

    /**
     * 计算两点之间的距离
     */
    private float spanBetweenPointers(MotionEvent event) {
        // Needs at least two pointers; it uses pointers 0 and 1.
        float deltaX = event.getX(0) - event.getX(1);
        float deltaY = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }

    /**
     * 计算两点之间的中点
     */
    private void midpoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * 计算中心点到触摸点位置的角度
     */
    private float angleToCenter(MotionEvent event, ImageCanvas current) {
        // atan2 works in screen coordinates, where y grows downward, so angles increase clockwise;
        // the result is in degrees from -180 to 180.
        double deltaX = event.getX() - current.centerX;
        double deltaY = event.getY() - current.centerY;
        double radius = Math.atan2(deltaY, deltaX);
        return (float) Math.toDegrees(radius);
    }

    /**
     * 计算中心点到触摸点的距离
     */
    private float distanceToCenter(MotionEvent event, ImageCanvas current) {
        // Uses only the first pointer, and returns 0 when no item is given.
        if(current!=null){
            float x = event.getX(0) - current.centerX;
            float y = event.getY(0) - current.centerY;
            return (float) Math.sqrt(x * x + y * y);
        }
        return 0;
    }


    /**
     * Returns the largest mapped bottom among the items, cut to an int; it is 0 for an empty list
     * or when no bottom is greater than 0.
     */
    public int getLastBottom(){
        int max = 0;
        if (frameImages != null && frameImages.size() > 0) {
            for (ImageCanvas ic : frameImages) {
                RectF rectF = MatrixUtils.mapRect(ic.rect,ic.matrix);
                if (rectF.bottom>max) {
                    max = (int) rectF.bottom;
                }
            }
        }
        return max;
    }
}
