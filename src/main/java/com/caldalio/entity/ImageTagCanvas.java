/*
 * Models a small tag element whose bitmap is always scaled to a fixed height derived from the
 * screen width, keeping its aspect ratio. Each constructor runs init, then sets type and creates
 * the view. Unlike ImageCanvas, only the border and the two top corner touch areas exist, and the
 * image views never rebuild them on resize.
 */
package com.caldalio.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.utils.BitmapUtil;
import com.quavanex.baselibrary.tool.MatrixUtils;
import com.caldalio.views.ImageText;
import com.caldalio.views.ImageView1;

/**
 * 功能:最终打印图的Bean类
 */
public class ImageTagCanvas {
    private static final int PADDING = ConvertUtils.dp2px(30f);

    public static final int TYPE_IMAGE = 0, TYPE_TEXT = 1, TYPE_EMOY = 2;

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
    public Matrix matrix;
    public Bitmap bitmap;
    public ImageText imageText;
    public ImageView1 imageView;
    /**
     * Fixed at class load from the screen width less 30dp.
     */
    private static final int WIDTH_MATCH = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(30F);
    private int tagHeight = 15;
    public ImageTagCanvas(Bitmap bitmapResource, Context context) {
        init(bitmapResource);
        type = TYPE_IMAGE;
        imageView = new ImageView1(context, bitmap,"") {
            @Override
            public void heightChange(int height, int width) {
            }
        };
    }

    private static final int EDGE = 1;
    private static final int EDGE_RIGHT = ConvertUtils.dp2px(15f);

    public void init(Bitmap bitmapResource) {
        // The integer steps run left to right. With WIDTH_MATCH 990: 15 * 990 = 14850, / 58 = 256,
        // * 2 = 512, / 3 = 170 px high. A 300 x 200 bitmap then gets width 170 * 300 / 200 = 255.
        // Images are scaled up or down to this height.
        height = tagHeight * WIDTH_MATCH/58*2/3;
        width = height * bitmapResource.getWidth() / bitmapResource.getHeight();
        bitmap = ImageUtils.scale(bitmapResource, width, height);
        matrix = new Matrix();
        marginLeft = 0;
        marginTop = 0;
        centerX = marginLeft + width / 2;
        centerY = marginTop + height / 2;
        isTouch = false;
        // The corner touch squares here use a half-side EDGE_RIGHT of 15dp, smaller than the 20dp
        // in ImageCanvas.
        rect = new RectF(-1, -1, width + 1, height + 1);
        rectRight = new RectF(width - EDGE_RIGHT, -EDGE_RIGHT, width + EDGE_RIGHT, EDGE_RIGHT);
        rectLeft = new RectF(-EDGE_RIGHT, -EDGE_RIGHT, EDGE_RIGHT, EDGE_RIGHT);
    }

    /**
     * 是否在移动图片
     */
    public boolean isTouch;

    /**
     * 边框及左右上角的触控区域
     */
    public RectF rect, rectRight, rectLeft;

    /**
     * 在图片的基础上加表情
     */
    public ImageTagCanvas(Context context, int bitmapResource, int int_) {
        // BitmapFactory.decodeResource returns null for a resource it cannot decode, and init
        // would then fail on getWidth, so this constructor needs a bitmap resource.
        init(BitmapFactory.decodeResource(context.getResources(), bitmapResource));
        type = TYPE_EMOY;
        imageView = new ImageView1(context, bitmap,"") {
            @Override
            public void heightChange(int height, int width) {
            }
        };
    }

    public void setCenterXY() {
        RectF mapRect = MatrixUtils.mapRect(rect, matrix);
        centerX = (int) mapRect.centerX();
        centerY = (int) mapRect.centerY();
    }

    public ImageTagCanvas(Context context, int bitmapResource) {
        init(BitmapUtil.resourceToBitmap(context,bitmapResource));
        type = TYPE_TEXT;
        imageText = new ImageText(context, bitmap);
    }

}
