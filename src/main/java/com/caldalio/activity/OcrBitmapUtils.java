/*
 * Static OpenCV helpers that prepare bitmaps for text recognition: grayscale conversion, fixed and
 * adaptive black-and-white thresholding, and pixel scans. The scans look for fully white images,
 * the lowest row with ink and an ink-free row above a given point. Every public method first calls
 * isOpenCvReady and falls back to a default when the native library is unavailable. The scans
 * count a pixel as ink only when its first channel is exactly 0, so a dark but non-zero pixel
 * counts as white.
 */
package com.caldalio.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.caldalio.utils.CacheUtils;
import com.caldalio.utils.ImageStorageUtils;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

/**
 *  描述:识别内存处理
 */
public class OcrBitmapUtils {


    /**
     *   二化bitmap
     */
    public static Bitmap thresholdBitmap(Context context,Bitmap bitmap,int offset){


        // A null grayscale result (OpenCV missing or an empty image) returns the input bitmap
        // unchanged, while failures further down return null, so callers must handle both.
        Bitmap bitmap1 = toGrayscale(context,bitmap);
        if(bitmap1==null) {
            return bitmap;
        }
        // The gray image goes through a temporary file and is read back from getTempImagePath. The
        // file is deleted only when thresholding yields a non-empty image.
        String tempPath = ImageStorageUtils.saveTempBitmap(context, bitmap1);
        if (!TextUtils.isEmpty(tempPath)) {

            Mat imgGray = new Mat();
            Mat imgThresh = new Mat();
            imgGray.create(bitmap1.getHeight(), bitmap1.getWidth(), CvType.CV_8UC1);
            imgGray = Imgcodecs.imread(ImageStorageUtils.getTempImagePath(context), CvType.CV_8UC1);
            //代表 高斯 0 普通
            Imgproc.adaptiveThreshold(imgGray, imgThresh, 255, 0, 0, offset, 13);

            if (imgThresh.width() > 0 && imgThresh.height() > 0) {
                //对象,如果处理的图片过大,图片质量压缩可以用ARGB_4444或RGB_565
                Bitmap dstImg = Bitmap.createBitmap(imgThresh.width(), imgThresh.height(), Bitmap.Config.ARGB_4444);
                Utils.matToBitmap(imgThresh, dstImg);
                CacheUtils.deleteSingleFile(tempPath);
                return dstImg;
            }
        }
        return null;

    }

    /**
     *
     * 获取内容底部位置
     */
    public static int findContentBottom(Context context,Bitmap bitmap) {
        // Scans upward from 10 rows above the bottom and returns the first row with any pixel
        // whose first channel is 0; row 0 is never checked. For a 500-pixel-high image the scan
        // starts at row 490, and if nothing is found the full height 500 is returned. A bitmap 10
        // pixels high or less skips the loop.
        if(isOpenCvReady(context)) {
            Mat src = new Mat();
            Utils.bitmapToMat(bitmap, src);
            // 获取图片行和列数
            int rows = bitmap.getHeight() - 10;
            int cols = bitmap.getWidth();

            for (int i = rows; i > 0; i--) {
                //每个行是否有填色
                boolean found = false;
                for (int j = 0; j < cols; j++) {
                    double[] pixel = src.get(i, j);
                    if (pixel[0] == 0) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    return i;
                }
            }
        }
        return bitmap.getHeight();
    }
    /**
     * bitmap 转换成灰度化
     */
    public static Bitmap toGrayscale(Context context,Bitmap bitmap) {
        if(isOpenCvReady(context)) {
            Mat mat = new Mat();
            Mat imgGray1 = new Mat();
            Utils.bitmapToMat(bitmap, mat);
            // bitmapToMat gives four-channel RGBA data, which cvtColor reduces to one channel
            // before it is copied into an RGB_565 bitmap. Null means OpenCV is unavailable or the
            // result was empty.
            Imgproc.cvtColor(mat, imgGray1, Imgproc.COLOR_RGB2GRAY);
            if (imgGray1.width() > 0 && imgGray1.height() > 0) {
                Bitmap dstImg = Bitmap.createBitmap(imgGray1.width(), imgGray1.height(), Bitmap.Config.RGB_565);
                Utils.matToBitmap(imgGray1, dstImg);
                return dstImg;
            }
        }
        return null;

    }


    /**
     * 二化
     */
    public static Bitmap toBinary(Context context,Bitmap bitmap) {
        if(isOpenCvReady(context)) {
            // 首先，将彩色图像转换为灰度图像
            Mat mat = new Mat();
            Mat imgGray = new Mat();
            Utils.bitmapToMat(bitmap, mat);

            Imgproc.cvtColor(mat, imgGray, Imgproc.COLOR_RGB2GRAY);
            Mat binaryImage = new Mat();
            // Fixed cut at 128: values above it become 255 and the rest become 0, so a pixel of
            // 128 turns black and one of 129 turns white.
            Imgproc.threshold(imgGray, binaryImage, 128, 255, Imgproc.THRESH_BINARY);

            if (binaryImage.width() > 0 && binaryImage.height() > 0) {
                Bitmap dstImg = Bitmap.createBitmap(binaryImage.width(), binaryImage.height(), Bitmap.Config.ARGB_4444);
                Utils.matToBitmap(binaryImage, dstImg);
                return dstImg;
            }
        }
        return null;

    }

    /**
     *  判断是否为 纯空白页面
     *    true: 纯空白,  false:不是纯空白
     */
    public static boolean isAllWhite(Context context,Bitmap bitmap){

        // Stops at the first pixel whose first channel is exactly 0; a value of 1 still counts as
        // white. Without OpenCV the method returns true, the same answer as for a blank page.
        if(isOpenCvReady(context)) {
            boolean isAllWhite = true;
            Mat src = new Mat();
            Utils.bitmapToMat(bitmap, src);
            // 获取图片行和列数
            int cols = src.cols();
            int rows = src.rows();

            for (int i = 0; i < rows; i++) {
                boolean found = false;
                for (int j = 0; j < cols; j++) {
                    double[] pixel = src.get(i, j);
                    //代表不是纯白
                    if (pixel[0] == 0) {
                        //不是全部白色
                        isAllWhite = false;
                        found = true;
                        break;
                    }
                }
                if (found) {
                    break;
                }
            }
            return isAllWhite;
        }
        return true;

    }

    /**
     *
     * 从y向上最多100行, 查找前scanWidth列全为非黑色的行
     * @param bitmap  bitmap 输入的图片
     * @param scanWidth   每行检查的列数
     * @param y       y是要判断的轴点
     * @return 找到的行号, 未找到返回y
     */
    public static int findBlackRowAbove(Context context,Bitmap bitmap,int scanWidth,int y) {
        // 向上扫描的下限, 不低于第0行
        int topRowOffset = Math.max(y - 100, -1);
        if(isOpenCvReady(context)) {
            Mat src = new Mat();
            Utils.bitmapToMat(bitmap, src);
            src.rows();
            src.cols();

            // 上一行的结果会保留到下一行, 仅在本行检查完全部列时才会置为true
            boolean allWhite = false;
            // The loop runs from y down to topRowOffset + 1 and never goes below row 0. For
            // example, y = 150 scans rows 150 to 51, and y = 30 scans rows 30 to 0. A row is
            // returned once all of its first scanWidth pixels have a non-zero first channel; with
            // scanWidth 0 no row qualifies and y is returned.
            for (int i = y; i > topRowOffset; i--) {
                for (int j = 0; j < scanWidth; j++) {
                    double[] pixel = src.get(i, j);
                    if (pixel[0] == 0) {
                        allWhite = false;
                        break;
                    }
                    allWhite = true;
                }
                if (allWhite) {
                    return i;
                }
            }
        }
        return y;
    }

    /**
     * Every public helper calls this first; it reports whether OpenCVLoader.initDebug could load
     * the native library.
     */
    private static boolean isOpenCvReady(Context context){
        return OpenCVLoader.initDebug();
    }

}
