/*
 * Wraps one editable label element: a bitmap fitted to the screen width, a transform matrix, a
 * type code, and the one view object that the chosen constructor creates. Every constructor first
 * calls setBitmap, which scales the bitmap, resets the matrix, position and touch flag, and builds
 * the border and six handle rectangles. Then it creates the view; the Bounds views write back into
 * borderRect and the handle rectangles on resize, so this object and its view share those fields.
 * updateCenter later recomputes the center from borderRect and matrix.
 */
package com.e.label.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ScreenUtils;
import com.e.label.R;
import com.e.label.views.ImageLine;
import com.e.label.views.ImageRect;
import com.e.label.views.ImageText;
import com.e.label.views.ImageTextTag;
import com.e.label.views.ImageView1;
import com.e.label.views.TableView;
import com.e.label.views.ViewDate;
import com.caldalio.utils.BitmapUtil;
import com.quavanex.baselibrary.tool.MatrixUtils;

/*
 * 封装单个 Canvas，可独立绘图、编辑
 * */
public class ImageCanvas2 {
    /**
     * Half the side of each square handle hit area, in px. A handle spans 2*handleSize around its
     * corner or edge midpoint; the Bounds views in this package read it too.
     */
    static final int handleSize = com.blankj.utilcode.util.ConvertUtils.dp2px(20.0F);
    /**
     * Screen-edge margin in px. A bitmap wider than the screen less two margins is scaled down to
     * the screen less three margins.
     */
    private static final int screenMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(30.0F);
    /**
     * Element transform. setBitmap replaces it with a new identity Matrix, and updateCenter reads
     * it.
     */
    public Matrix matrix;
    // 元素类型信息
    public int type = 0;
    /**
     * width and height are the bitmap size after setBitmap's scaling. marginLeft and marginTop are
     * reset to 0 there, and centerX and centerY start at the bitmap's middle.
     */
    public int width, height, marginLeft, marginTop, centerX, centerY;
    public Bitmap bitmap;
    // 根据 type 决定使用哪个影像
    public ImageText imageText;
    public ImageTextTag imageTextTag;
    public ImageView1 imageView;
    public ViewDate dateView;
    public boolean touched;
    // 边框及控制点区域
    public RectF borderRect, topRightRect, topLeftRect, bottomRightRect, bottomLeftRect, bottomRect, rightRect;
    public ImageTextTag tagView;
    public ImageLine lineView;
    public ImageRect rectView;
    public TableView tableView;

    // 普通位图
    public ImageCanvas2(Bitmap loadBitmap, Context context) {
        // setBitmap runs before the view is built, so the view receives the scaled bitmap from
        // this.bitmap.
        setBitmap(loadBitmap);
        type = 0;
        // Type 0 pairs with a BoundsImageView, whose resize moves the border and three corner
        // handles.
        imageView = new BoundsImageView(this, context, bitmap, "");
    }

    public void updateCenter() {
        // Needs borderRect and matrix to be set, which setBitmap ensures. Because the Bounds views
        // replace borderRect on resize, the center follows the latest content size.
        RectF rect = MatrixUtils.mapRect(borderRect, matrix);
        // The int cast truncates toward zero, so a center of 150.7 is stored as 150.
        centerX = (int) rect.centerX();
        centerY = (int) rect.centerY();
    }

    @Override
    public String toString() {
        // Key names differ from field names: isTouch is touched, rect is borderRect, rectRight is
        // topRightRect, rectLeft is topLeftRect and rectBottom is bottomRightRect. The other view
        // and rectangle fields are left out.
        return "ImageCanvas{" +
                "matrix=" + matrix +
                ", type=" + type +
                ", width=" + width +
                ", height=" + height +
                ", marginLeft=" + marginLeft +
                ", marginTop=" + marginTop +
                ", centerX=" + centerX +
                ", centerY=" + centerY +
                ", bitmap=" + bitmap +
                ", imageText=" + imageText +
                ", imageView=" + imageView +
                ", isTouch=" + touched +
                ", rect=" + borderRect +
                ", rectRight=" + topRightRect +
                ", rectLeft=" + topLeftRect +
                ", rectBottom=" + bottomRightRect +
                '}';
    }

    /**
     * Resets all geometry, so calling it on an element already placed drops its matrix, margins
     * and touched flag.
     */
    public void setBitmap(Bitmap bit) { /*保证图片大小不超出屏幕*/
        if (bit.getWidth() > ScreenUtils.getAppScreenWidth() - screenMargin * 2) {
            // Scaling keeps the aspect ratio with integer math. With a 1080 px screen and a 90 px
            // margin, a 1200x600 bitmap exceeds 900, so width becomes 810 and height 600*810/1200
            // = 405.
            width = ScreenUtils.getAppScreenWidth() - screenMargin * 3;
            height = bit.getHeight() * width / bit.getWidth();
            bitmap = com.blankj.utilcode.util.ImageUtils.scale(bit, width, height);
        } else {
            // A bitmap within the limit is kept as the same object, unscaled.
            width = bit.getWidth();
            height = bit.getHeight();
            bitmap = bit;
        }
        matrix = new Matrix();
        marginLeft = 0;
        marginTop = 0;
        centerX = marginLeft + width / 2;
        centerY = marginTop + height / 2;
        touched = false;
        // The border is 1 px larger than the bitmap on every side.
        borderRect = new RectF(-1, -1, width + 1, height + 1);
        topLeftRect = new RectF(-handleSize, -handleSize, handleSize, handleSize);
        topRightRect = new RectF(width - handleSize, -handleSize, width + handleSize, handleSize);
        bottomRightRect = new RectF(width - handleSize, height - handleSize, width + handleSize, height + handleSize);
        bottomLeftRect = new RectF(-handleSize, height - handleSize, handleSize, height + handleSize);
        // bottomRect and rightRect are centred on the bottom and right edge midpoints. width / 2
        // is integer division, so a 201 px width puts the midpoint at 100.
        bottomRect = new RectF(width / 2 - handleSize, height - handleSize, width / 2 + handleSize, height + handleSize);
        rightRect = new RectF(width - handleSize, height / 2 - handleSize, width + handleSize, height / 2 + handleSize);
    }

    // 日期
    public ImageCanvas2(Context context, int vector, DateJson dateConfig) {
        // The bitmap comes from the resource passed as vector. Type 9 gets a ViewDate built from
        // the scaled bitmap and the date settings.
        Bitmap bitmap = BitmapUtil.resourceToBitmap(context, vector);
        setBitmap(bitmap);
        type = 9;
        dateView = new ViewDate(context, this.bitmap, dateConfig);
    }

    // Drawable 资源转为位图
    public ImageCanvas2(Context context, int draw, int type) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Drawable dr = context.getDrawable(draw);
        // The bitmap takes the drawable's intrinsic size, so the drawable needs a positive
        // intrinsic width and height or createBitmap throws.
        Bitmap b = Bitmap.createBitmap(dr.getIntrinsicWidth(),
                dr.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // The drawable is stretched over the whole bitmap before it is drawn into it.
        dr.setBounds(0, 0, c.getWidth(), c.getHeight());
        dr.draw(c);
        setBitmap(b);
        this.type = 2;
        // DefaultImageView ignores resize, so this element keeps setBitmap's rectangles.
        imageView = new DefaultImageView(this, context, bitmap, "");
    }

    // 图片
    public ImageCanvas2(Context context, Bitmap b, String path, boolean isAssets) {
        setBitmap(b);
        // isAssets chooses the type: 3 for a bitmap from assets, 4 otherwise. path goes to the
        // view as its third argument.
        this.type = isAssets ? 3 : 4;
        imageView = new SimpleImageView(this, context, bitmap, path);
    }

    // 文本
    public ImageCanvas2(Context context, int vector, boolean transparent) {
        Bitmap bitmap = BitmapUtil.resourceToBitmap(context, vector);
        setBitmap(bitmap);
        this.type = 1;
        // This constructor fills tagView; imageTextTag and imageText stay null.
        tagView = new BoundsImageTextTag(this, context, bitmap, "");
    }


    // 插入表格
    public ImageCanvas2(int minRow, int minCol, int letterWidth, Context context, boolean isValueRandom) {
        // Table elements start from a fixed drawable. The table view gets the scaled bitmap plus
        // the row, column and letter-width settings.
        Bitmap bitmap = BitmapUtil.resourceToBitmap(context, R.drawable.ic_image_trans_sheet);
        setBitmap(bitmap);
        this.type = 5;
        tableView = new BoundsTableView(this, context, this.bitmap, minRow, minCol, letterWidth, isValueRandom);
    }

    // 插入矩形或直线
    public ImageCanvas2(boolean isRectangle, Context context, int lineW, boolean isFilled) {
        // isRectangle chooses type 6 with a BoundsImageRect in rectView, or else type 7 with a
        // BoundsImageLine in lineView. lineW is the stroke width in both cases.
        if (isRectangle) {
            Bitmap bitmap = BitmapUtil.resourceToBitmap(context, R.drawable.ic_image_trans);
            setBitmap(bitmap);
            this.type = 6;
            rectView = new BoundsImageRect(this, context, bitmap, lineW, isFilled);
        } else {
            Bitmap bitmap = BitmapUtil.resourceToBitmap(context, R.drawable.ic_image_label_line);
            setBitmap(bitmap);
            this.type = 7;
            lineView = new BoundsImageLine(this, context, bitmap, lineW);
        }
    }

}
