/*
 * Overlays a crop frame on the image shown by this ImageView. setCropAreaRect stores the crop area
 * and a per-axis scale. On the first draw with a drawable, or when the drawable changes,
 * updateImageRect works out where the image sits and maps the crop area into the view-pixel
 * rectangle cropRect. drawOverlay then draws a 3x3 grid inside cropRect, dims the rest of the
 * view, outlines the frame and stretches any bitmap from setStrongBitmap over it. setCropAreaRect
 * must be called before that first draw, since the mapping reads both stored values without a null
 * check.
 */
package com.caldalio.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;

@SuppressLint("AppCompatCustomView")
public class TextStrongView extends ImageView {
    private int viewWidth;// 控件的宽度
    private int viewHeight;// 控件的高度


    /**
     * Crop frame in view pixels, derived from cropAreaRectF and read back as fractions by
     * getCropAreaRectF.
     */
    private Rect cropRect;
    private Rect imageRect; // 图片在控件内居中显示时的边界

    /**
     * Drawable seen at the last draw, kept to tell when the image has been replaced.
     */
    private Drawable drawable;

    private Paint maskPaint; //遮罩画笔
    private Paint borderPaint;//边框画笔
    private Paint handlePaint; //控制点画笔
    private Paint gridPaint; // 九宫格网格画笔

    private Loc loc; // 相对裁剪框的位置
    private int margin; // 间距，5dp

    private final int borderColor = Color.YELLOW; //边框颜色
    private final int gridColor = Color.parseColor("#87ffffff"); //格子颜色
    private final int maskColor = Color.parseColor("#87000000"); //遮罩颜色
    private final int handleColor = Color.parseColor("#ffffff"); // 控制点的颜色

    private boolean touchEnabled = true; // 是否允许触摸

    private CropAreaWatcher watcher; //裁剪区域变化监听器

    private Bitmap scaledBitmap;

    private Bitmap strongBitmap;

    /**
     * 裁剪区域在 1:1 的真实图片中的边界Rect与整张图片的边界Rect的比例
     *
     * @see TextStrongView#setCropAreaRect(RectF, PointF) 该值由外部set而来
     */
    private RectF cropAreaRectF;
    /**
     * 真实图片与在控件中显示的图片大小的比例
     *
     * @see TextStrongView#setCropAreaRect(RectF, PointF) 该值由外部set而来
     */
    private PointF imageScale;

    public TextStrongView(Context context) {
        super(context);
        initPaints();
    }

    public TextStrongView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public TextStrongView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        margin = dpToPx(5);
        loc = Loc.LOC_OUTAREA;
        cropRect = new Rect();
        imageRect = new Rect();

        maskPaint = new Paint();
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(maskColor);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(borderColor);

        handlePaint = new Paint();
        handlePaint.setAntiAlias(true);
        handlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        handlePaint.setColor(handleColor);

        gridPaint = new Paint();
        gridPaint.setColor(gridColor);
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setStrokeWidth(2);
    }

    /**
     * 更新真实图片在Imageview控件边界上的边界Rect
     */

    private void updateImageRect() {
        Log.i("updateMImgRect", "updateMImgRect");
        // Assumes the image is centred in the view and uses only the matrix scale, not its
        // translation.
        Matrix matrix = getImageMatrix();

        // 按矩阵缩放值计算图片的显示大小
        float[] mv = new float[10];
        matrix.getValues(mv);
        float sx = mv[Matrix.MSCALE_X];
        float sy = mv[Matrix.MSCALE_Y];
        // getDrawable is non-null here because onDraw returns early without one.
        float imageWidth = getDrawable().getBounds().width() * sx;
        float imageHeight = getDrawable().getBounds().height() * sy;
        Log.w("IMG", imageWidth + "  " + imageHeight);
        // For a 1000x500 drawable at scale 0.5 in a 600x400 view the image shows as 500x250, so
        // imageRect becomes (50, 75, 550, 325); cropRect is then recomputed from it.
        new RectF((viewWidth - imageWidth) * 1 / 2, (viewHeight - imageHeight) * 1 / 2,
                (viewWidth - imageWidth) * 1 / 2 + imageWidth, (viewHeight - imageHeight) * 1 / 2 + imageHeight).round(imageRect);
        setmCropRect(cropAreaRectF);
    }

    /**
     * 由裁剪区域在 1:1 的真实图片中的边界RectF，获取裁剪区域在Image边界上的边界Rect
     *
     * @param cropAreaRectF 裁剪区域在 1:1 的真实图片中的边界RectF
     */
    private void setmCropRect(RectF cropAreaRectF) {
        RectF showRectF = new RectF();
        // Divides each edge by the matching imageScale axis, so imageScale must be set and
        // non-zero on both axes; a left of 0.4 with scale x of 2 gives 0.2.
        showRectF.left = cropAreaRectF.left / imageScale.x;
        showRectF.top = cropAreaRectF.top / imageScale.y;
        showRectF.right = cropAreaRectF.right / imageScale.x;
        showRectF.bottom = cropAreaRectF.bottom / imageScale.y;
        Log.d("cropAreaRectF", showRectF.toString());
        setmCropRect1(showRectF);
    }

    /**
     * 由裁剪区域在真实图片边界上的RectF 获取裁剪区域在Image边界上的边界Rect
     *
     * @param showRectF 裁剪区域在真实图片的边界的RectF
     */
    private void setmCropRect1(RectF showRectF) {
        // Edges are fractions of imageRect, truncated to int; a left of 0.2 with imageRect left 50
        // and width 500 gives 150.
        cropRect.left = (int) (imageRect.left + imageRect.width() * showRectF.left);
        cropRect.top = (int) (imageRect.top + imageRect.height() * showRectF.top);
        cropRect.right = (int) (imageRect.left + imageRect.width() * showRectF.right);
        cropRect.bottom = (int) (imageRect.top + imageRect.height() * showRectF.bottom);
        Log.d("mCropRect2", cropRect.toString());
    }

    /**
     * 获取裁剪区域在 1:1 的真实图片中的边界RectF
     *
     * @return 裁剪区域在 1:1 的真实图片中的边界RectF
     */
    public RectF getCropAreaRectF() {
        // Inverts setmCropRect1 only: the result is fractions of the displayed image without the
        // imageScale factor that setmCropRect divided out, and truncation makes it approximate.
        RectF realRectF = new RectF();
        realRectF.left = (cropRect.left - imageRect.left) * 1.f / imageRect.width();
        realRectF.top = (cropRect.top - imageRect.top) * 1.f / imageRect.height();
        realRectF.right = (cropRect.right - imageRect.left) * 1.f / imageRect.width();
        realRectF.bottom = (cropRect.bottom - imageRect.top) * 1.f / imageRect.height();
        return realRectF;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null)
            return;
        // The first drawable also gets a bitmap copy in scaledBitmap. After that the rectangles
        // are recomputed only when getDrawable returns an object not equal to the cached one, so a
        // size change alone or a later setCropAreaRect call leaves the frame where it was.
        if (drawable == null) {
            drawable = getDrawable();
            scaledBitmap = ImageUtils.drawable2Bitmap(drawable);
            updateImageRect();
        } else {
            if (!drawable.equals(getDrawable())) {
                updateImageRect();
                drawable = getDrawable();
            }
        }
        drawOverlay(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Records the measured size that updateImageRect and drawOverlay use; the dimensions set
        // are the ones just measured.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 设置裁剪区域的初始位置，该函数由外部调用
     *
     * @param cropAreaRectF 裁剪区域在 1:1 的真实图片中的边界RectF
     * @param imageScale    真实图片与在控件中显示的图片大小的比例
     */
    public void setCropAreaRect(RectF cropAreaRectF, PointF imageScale) {
        // Only references are stored; they are read at the next recompute in onDraw, not here.
        this.cropAreaRectF = cropAreaRectF;
        this.imageScale = imageScale;
    }

    public void setCropAreaRectWatcher(CropAreaWatcher watcher) {
        this.watcher = watcher;
    }

    public interface CropAreaWatcher {
    }

    /**
     * 相对裁剪框的位置
     */
    private enum Loc {
        LOC_LEFT_TOP, LOC_LEFT_BOTTOM, LOC_RIGHT_TOP, LOC_RIGHT_BOTTOM, // 四个角
        LOC_LEFT, LOC_TOP, LOC_RIGHT, LOC_BOTTOM, LOC_CENTER,  //边框
        LOC_OUTAREA //区域外
    }

    /**
     * 绘制九宫格线 和 遮罩区域
     *
     * @param canvas 画布
     */
    private void drawOverlay(Canvas canvas) {
        // 先画横向折线
        canvas.drawLine(cropRect.left, cropRect.top + (cropRect.bottom - cropRect.top) / 3, cropRect.right, cropRect.top + (cropRect.bottom - cropRect.top) / 3, gridPaint);
        canvas.drawLine(cropRect.left, cropRect.top + (cropRect.bottom - cropRect.top) * 2 / 3, cropRect.right, cropRect.top + (cropRect.bottom - cropRect.top) * 2 / 3, gridPaint);
        // 再画纵向折线,
        canvas.drawLine(cropRect.left + (cropRect.right - cropRect.left) / 3, cropRect.top, cropRect.left + (cropRect.right - cropRect.left) / 3, cropRect.bottom, gridPaint);
        canvas.drawLine(cropRect.left + (cropRect.right - cropRect.left) * 2 / 3, cropRect.top, cropRect.left + (cropRect.right - cropRect.left) * 2 / 3, cropRect.bottom, gridPaint);
        // 画四个阴影,蒙版
        canvas.drawRect(0, 0, viewWidth, cropRect.top, maskPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, maskPaint);
        canvas.drawRect(cropRect.right, cropRect.top, viewWidth, cropRect.bottom, maskPaint);
        canvas.drawRect(0, cropRect.bottom, viewWidth, viewHeight, maskPaint);

        // 画边框
        canvas.drawRect(cropRect, borderPaint);

        // 画中间图片
        if (strongBitmap != null) {
            // Drawn after the border, so the bitmap covers the grid lines and the inner half of
            // the border stroke.
            canvas.drawBitmap(strongBitmap, null, cropRect, null);
        }

    }

    private int dpToPx(float value) {
        float density = getResources().getDisplayMetrics().density;
        // Rounds to nearest; 5dp at density 2.75 gives 13.75 + 0.5, truncated to 14.
        return (int) (value * density + 0.5f);
    }

    public void setStrongBitmap(Bitmap strongBitmap) {
        this.strongBitmap = strongBitmap;
        // postInvalidate lets this be called off the UI thread; the redraw happens later on it.
        postInvalidate();
    }

    public void setTouchEnable(boolean touchEnable){
        this.touchEnabled = touchEnable;
    }
}
