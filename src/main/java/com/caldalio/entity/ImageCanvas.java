/*
 * Models one element of the composed print image, such as a picture, text, emoji, code, sheet or
 * mark, together with the geometry used to draw and hit-test it. Each constructor runs init on its
 * source bitmap before it creates the view. init fits that bitmap to the screen width and lays out
 * the border and corner touch rectangles in the element's own coordinates, and the constructor
 * also sets type. init resets matrix to identity, and setCenterXY maps rect through matrix to
 * refresh centerX and centerY.
 */
package com.caldalio.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.R;
import com.caldalio.utils.BitmapUtil;
import com.quavanex.baselibrary.tool.MatrixUtils;
import com.caldalio.views.ImageRect;
import com.caldalio.views.ImageText;
import com.caldalio.views.ImageTextTag;
import com.caldalio.views.ImageView1;
import com.caldalio.views.cusexcel.TableView;

/**
 * 功能:最终打印图的Bean类
 */
public class ImageCanvas {
    /**
     * Fixed at class load from 30dp, so it follows the display density at that moment.
     */
    private static final int PADDING = ConvertUtils.dp2px(30f);

    public static final int TYPE_IMAGE = 0, TYPE_TEXT = 1, TYPE_EMOY = 2, TYPE_QC_CODE = 3,
            TYPE_QR_CODE = 4, TYPE_SHEET = 5, TYPE_RECT = 6;

    /**
     * type becomes TYPE_QC_CODE when isQcCode is true and TYPE_QR_CODE otherwise; init runs first
     * so that the view receives the fitted bitmap.
     */
    public ImageCanvas(Context context, Bitmap bitmapResource, String title, boolean isQcCode) {
        init(bitmapResource);
        type = isQcCode?TYPE_QC_CODE:TYPE_QR_CODE;
        imageView = new ImageView1(context, bitmap, title) {
            @Override
            public void heightChange(int height, int width) {
                // The parameters shadow the outer height and width, so the rectangles follow the
                // view's reported size while the outer fields keep their init values. rectLeft is
                // not rebuilt, because the top-left corner stays at the origin.
                rect = new RectF(-1, -1, width + 1, height + 1);
                rectRight = new RectF(width - EDGE_RIGHT, -EDGE_RIGHT, width + EDGE_RIGHT, EDGE_RIGHT);
                rectBottom = new RectF(width - EDGE_RIGHT, height - EDGE_RIGHT, width + EDGE_RIGHT, height + EDGE_RIGHT);
                rectLeftBottom=new RectF(-EDGE_RIGHT,height - EDGE_RIGHT,EDGE_RIGHT,height + EDGE_RIGHT);
            }
        };
    }

    private static final int EDGE = 1;
    private static final int EDGE_RIGHT = ConvertUtils.dp2px(20f);
    /**
     * 拼图的宽度，高度
     */
    public int width, height;
    /**
     * 控件的顶部到父控件的距离|父控件左边到控件的距离
     */
    public int marginLeft, marginTop;
    public int centerX, centerY;
    /**
     * 拼图的类型
     */
    public int type;
    public int imageType;
    public Matrix matrix;
    public Bitmap bitmap;
    public ImageText imageText;
    public ImageView1 imageView;
    public ImageTextTag imageTextTag;
    public TableView tableView;
    public ImageRect imageRect;
    /**
     * true：移动的拼图
     * false:不移动的拼图
     */
    public boolean isTouch;

    /**
     * 边框及四个角的触控区域
     */
    public RectF rect, rectRight, rectLeft, rectBottom, rectLeftBottom;

    public ImageCanvas(Bitmap bitmapResource, Context context) {
        init(bitmapResource);
        type = TYPE_IMAGE;
        imageView = new ImageView1(context, bitmap, "") {
            @Override
            public void heightChange(int height, int width) {
                rect = new RectF(-1, -1, width + 1, height + 1);
                rectRight = new RectF(width - EDGE_RIGHT, -EDGE_RIGHT, width + EDGE_RIGHT, EDGE_RIGHT);
                rectBottom = new RectF(width - EDGE_RIGHT, height - EDGE_RIGHT, width + EDGE_RIGHT, height + EDGE_RIGHT);
                rectLeftBottom=new RectF(-EDGE_RIGHT,height - EDGE_RIGHT,EDGE_RIGHT,height + EDGE_RIGHT);
            }
        };
    }

    public void init(Bitmap bitmapResource) {
        // Only images wider than the screen less 2 * PADDING are fitted, and they are shrunk to
        // the screen less 3 * PADDING. With a 1080 px screen and PADDING 90 the threshold is 900:
        // a 1200 x 800 image becomes 810 wide and 800 * 810 / 1200 = 540 high, while a 600 x 400
        // image is kept as is.
        if (bitmapResource.getWidth() > ScreenUtils.getAppScreenWidth() - 2 * PADDING) {
            width = ScreenUtils.getAppScreenWidth() - 3 * PADDING;
            // Multiplying before dividing keeps the aspect ratio in integer maths; dividing first
            // would truncate the ratio.
            height = bitmapResource.getHeight() * width / bitmapResource.getWidth();
            bitmap = ImageUtils.scale(bitmapResource, width, height);
        } else {
            width = bitmapResource.getWidth();
            height = bitmapResource.getHeight();
            // An image that is narrow enough is used as is, so this field and the caller's bitmap
            // are the same object.
            bitmap = bitmapResource;
        }
        matrix = new Matrix();
        marginLeft = 0;
        marginTop = 0;
        centerX = marginLeft + width / 2;
        centerY = marginTop + height / 2;
        isTouch = false;
        // rect is one pixel larger on each side. Each corner zone is a square of side 2 *
        // EDGE_RIGHT centred on a corner, so with EDGE_RIGHT 60 the bottom-right zone of an 810 x
        // 540 element spans x 750..870 and y 480..600.
        rect = new RectF(-1, -1, width + 1, height + 1);
        rectLeft = new RectF(-EDGE_RIGHT, -EDGE_RIGHT, EDGE_RIGHT, EDGE_RIGHT);
        rectRight = new RectF(width - EDGE_RIGHT, -EDGE_RIGHT, width + EDGE_RIGHT, EDGE_RIGHT);
        rectLeftBottom = new RectF(-EDGE_RIGHT, height - EDGE_RIGHT, EDGE_RIGHT, height + EDGE_RIGHT);
        rectBottom = new RectF(width - EDGE_RIGHT, height - EDGE_RIGHT, width + EDGE_RIGHT, height + EDGE_RIGHT);
    }

    /**
     * 在图片的基础上加表情
     */
    public ImageCanvas(Context context, int bitmapResource, int int_) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        Drawable drawable = context.getDrawable(bitmapResource);
        // Renders the drawable at its intrinsic size into a fresh ARGB_4444 bitmap.
        // Bitmap.createBitmap rejects a size of zero or less, so the drawable must report a
        // positive intrinsic width and height.
        Bitmap copyBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_4444);// 建立一个空的BItMap
        Canvas canvas = new Canvas(copyBitmap);// 初始化画布绘制的图像到icon上
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);// 把Drawable内容画到画布中
        type = TYPE_EMOY;
        // init fits the rendered copy like any other image, and the empty size handler below
        // leaves the rectangles from init untouched.
        init(copyBitmap);
        imageView = new ImageView1(context, bitmap, "") {
            @Override
            public void heightChange(int height, int width) {
            }
        };
    }

    /**
     * Truncates the centre of the mapped rect to int; call it after matrix changes so that centerX
     * and centerY match.
     */
    public void setCenterXY() {
        RectF mapRect = MatrixUtils.mapRect(rect, matrix);
        centerX = (int) mapRect.centerX();
        centerY = (int) mapRect.centerY();
    }

    public ImageCanvas(Context context, int bitmapResource) {
        Bitmap bitmap1 = BitmapUtil.resourceToBitmap(context, bitmapResource);
        init(bitmap1);
        type = TYPE_TEXT;
        imageText = new ImageText(context, bitmap);
    }

    /**
     * isTable is not read; choosing this overload is what makes a sheet element from the table
     * drawable.
     */
    public ImageCanvas(Context context, boolean isTable) {
        init(BitmapUtil.resourceToBitmap(context, R.drawable.table));
        type = TYPE_SHEET;
        tableView = new TableView(context, bitmap);
    }

    public ImageCanvas(Context context, int bitmapResource, boolean title) {
        Bitmap bitmap1 = BitmapUtil.resourceToBitmap(context, bitmapResource);
        init(bitmap1);
        type = TYPE_TEXT;
        // Its size handler rebuilds only rect and rectBottom, leaving the other corner zones as
        // init set them.
        imageTextTag = new ImageTextTag(context, bitmap1) {
            @Override
            public void heightChange(int height) {
                rect = new RectF(-1, -1, width + 1, height + 1);
                rectBottom = new RectF(width - EDGE_RIGHT, height - EDGE_RIGHT, width + EDGE_RIGHT, height + EDGE_RIGHT);

            }
        };
    }


    /**
     * isMark is not read; this overload builds a mark element from the biaoji drawable.
     */
    public ImageCanvas(boolean isMark, Context context) {
        Bitmap bitmap1 = BitmapUtil.resourceToBitmap(context, R.drawable.biaoji);
        init(bitmap1);
        type = TYPE_RECT;
        imageRect=new ImageRect(context,bitmap1);
    }

    @Override
    public String toString() {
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
                ", isTouch=" + isTouch +
                ", rect=" + rect +
                ", rectRight=" + rectRight +
                ", rectLeft=" + rectLeft +
                ", rectBottom=" + rectBottom +
                '}';
    }

    public void setImageType(int type) {
        this.imageType = type;
    }


}
