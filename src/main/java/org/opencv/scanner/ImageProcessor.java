/*
 * Cleans up photographed document images with OpenCV. getInstance hands out one lazily created
 * instance, load sets up the native library, and until ready is true most methods hand back their
 * input, null or an empty Mat. removeInk is the longest path: Bitmap to Mat, denoise (which
 * divides the image by a blurred background), a gamma curve chosen from brightness, optional
 * masking of red and/or blue pixels, then an adaptive threshold back to a Bitmap.
 * adjustToBlackWhite takes a shorter path: gray conversion, the same gamma table, then
 * error-diffusion dithering in toBlackWhite. Several Mat methods convert their argument in place,
 * so callers see it changed.
 */
package org.opencv.scanner;

import android.content.Context;
import android.graphics.Bitmap;

import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Singleton image processor; every processing method returns its input unchanged (or null or an
 * empty Mat) until ready is set by a successful load.
 */
public class ImageProcessor {

    /**
     * Built lazily by getInstance and shared by all callers of it.
     */
    private static ImageProcessor instance;
    /**
     * Listener from the latest load call; each call replaces the previous one.
     */
    LoadCallback callback;
    /**
     * Read at the start of nearly every method below; while false they skip their processing
     * steps.
     */
    boolean ready = false;

    private ImageProcessor() {
    }


    /**
     * The outer null test avoids taking the lock once the instance exists, and the inner test,
     * made under the class lock, stops two threads that both saw null from each creating one.
     */
    public static ImageProcessor getInstance() {
        if (instance == null) {
            synchronized (ImageProcessor.class) {
                if (instance == null) {
                    instance = new ImageProcessor();
                }
            }
        }
        return instance;
    }

    /**
     * Created per instance and bound to this, so loader results update this instance's ready and
     * callback.
     */
    private LoaderCallbackInterface loaderCallback = new ProcessorLoaderCallback(this);

    /**
     * Stores the listener first, then tries the libraries bundled with the app. Only if that fails
     * does it start asynchronous initialization for the given OpenCV version through the
     * application context, so the result arrives later on loaderCallback. If the bundled load
     * succeeds, the success code goes to loaderCallback at once, before load returns.
     */
    public void load(Context context, LoadCallback callback) {
        this.callback = callback;
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync(
                    "3.4.8",
                    context.getApplicationContext(),
                    loaderCallback);
        } else {
            loaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
    }

    /**
     * Phương thức xử lý ảnh Bitmap: chỉnh độ tương phản theo độ sáng của ảnh xám,
     * sau đó chuyển thành ảnh đen trắng bằng thuật toán Dithering khuếch tán lỗi.
     *
     * @param contentSrc Ảnh đầu vào dưới dạng Bitmap.
     * @return Ảnh Bitmap đã được xử lý, hoặc ảnh gốc nếu chưa khởi tạo hay có lỗi.
     */
    public Bitmap adjustToBlackWhite(Bitmap contentSrc) {
        // Before loading, the Bitmap comes back as is; the catch block returns the same object if
        // any step throws.
        if (!ready) return contentSrc;
        try {
            int w = contentSrc.getWidth(), h = contentSrc.getHeight();
            // Sized h by w with four 8-bit channels, the layout Utils.bitmapToMat writes for a
            // Bitmap.
            Mat gray = new Mat(h, w, CvType.CV_8UC4);
            Utils.bitmapToMat(contentSrc, gray);

            Mat result = new Mat();
            Imgproc.cvtColor(gray, result, 6);
            // The mean of the converted image's first channel serves as overall brightness, from 0
            // to 255.
            double d = Core.mean(result).val[0];
            // Brightness picks the divisor used by adjustGamma(Mat, float): bright images (180 and
            // up) get alpha below 1 and brighten further, dark ones (below 170) get alpha above 1
            // and darken; 170 to 180, and 240 to 250, give 1, which leaves the image untouched. For
            // example d = 125 gives 1.7, and d = 252 gives 0.2.
            float alpha = d >= 180 ? (d < 190 ? 0.9f : d < 200 ? 0.8f : d < 210 ? 0.7f : d < 220 ? 0.6f : d < 230 ? 0.5f : d < 240 ? 0.4f : d < 250 ? 1 : 0.2f) : (d < 120 ? 1.8f : d < 130 ? 1.7f : d < 140 ? 1.5f : d < 150 ? 1.4f : d < 160 ? 1.3f : d < 170 ? 1.2f : 1);

            // adjustGamma returns its own argument when alpha is 1, so adjusted and result may
            // then be the same Mat.
            Mat adjusted = adjustGamma(result, alpha);
            // toBlackWhite converts adjusted in place to 32-bit integers before dithering it.
            Bitmap bitmap = toBlackWhite(adjusted);

            gray.release();
            result.release();
            adjusted.release();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return contentSrc;
        }
    }


    /**
     * Unlike the Bitmap methods, this one does not check its input; a null or empty Mat reaches
     * the native calls.
     */
    public Mat denoise(Mat bitmap) {
        // Edges are found on a sharpened gray copy, a heavily blurred copy of the input serves as
        // background, and the input is divided by that background, which evens out its overall
        // brightness.
        if (!ready) return bitmap;
        Mat src = new Mat();
        Imgproc.GaussianBlur(bitmap, src, new Size(3, 3), 0.0);

        // Chuyển sang ảnh xám
        Mat gray = new Mat();
        // Conversion code 11 must fit the channel count of the input; otherwise OpenCV throws.
        Imgproc.cvtColor(src, gray, 11);
        src.release();

        Mat gaussianImage = new Mat();
        // Sharpening kernel: centre 5, the four direct neighbours -1, corners 0. The weights sum
        // to 1, so flat regions keep their level while edges are boosted.
        Mat kernelImage = new Mat(3, 3, 5, new Scalar(0));

        kernelImage.put(0, 1, new double[]{-1});
        kernelImage.put(1, 0, new double[]{-1});
        kernelImage.put(1, 2, new double[]{-1});
        kernelImage.put(2, 1, new double[]{-1});
        kernelImage.put(1, 1, new double[]{5});


        Imgproc.filter2D(gray, gaussianImage, -1, kernelImage);
        gray.release();
        kernelImage.release();

        Mat imgthreshold = new Mat();
        // Canny with thresholds 85 and 255 gives a binary edge map: 255 on edges, 0 elsewhere.
        Imgproc.Canny(gaussianImage, imgthreshold, 85.0, 255.0);
        gaussianImage.release();
        Mat kerner = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(3, 3));


        Mat tophat = new Mat();
        // Dilate, erode, dilate with a 3x3 rectangle. The first pair closes small gaps between
        // edge pixels and the last pass widens the edges by one pixel, forming the mask used
        // below.
        Imgproc.dilate(imgthreshold, tophat, kerner, new Point(-1, -1), 1);
        Imgproc.erode(tophat, tophat, kerner, new Point(-1, -1), 1);
        Imgproc.dilate(tophat, tophat, kerner, new Point(-1, -1), 1);
        imgthreshold.release();
        kerner.release();


        Mat img128 = new Mat();
        Mat blended = new Mat();
        // A 101x101 box blur smooths small detail away and keeps slow brightness changes. The
        // 50/50 blend of that blur with the input becomes the divisor wherever the mask is not
        // set.
        Imgproc.blur(bitmap, img128, new Size(101, 101));
        Core.addWeighted(img128, 0.5, bitmap, 0.5, 0, blended);

        // Where the morphology mask is set, blended takes the blurred background from img128.
        img128.copyTo(blended, tophat);
        tophat.release();
        img128.release();

        Mat gray3C = new Mat();

        // After a light 3x3 blur the divisor is scaled to floats from 0 to 1; the input gets the
        // same scaling below, so the quotient is a plain ratio.
        Imgproc.GaussianBlur(blended, blended, new Size(3, 3), 0.0);
        blended.convertTo(gray3C, CvType.CV_32FC3, 1 / 255f);
        blended.release();

        Mat normalizedImg = new Mat();
        bitmap.convertTo(normalizedImg, CvType.CV_32FC3, 1 / 255f);

        Mat grayNormalizedImg = new Mat();

        // Per-pixel ratio of input to divisor. Take an input of 0.4 over a background of 0.8: off
        // the mask the divisor is 0.6 and the ratio 0.667; on the mask the divisor is the
        // background alone, giving 0.5.
        Core.divide(normalizedImg, gray3C, grayNormalizedImg);
        normalizedImg.release();
        gray3C.release();


        Mat result = new Mat();
        // Scaling by 255 into 8 bits saturates, so any ratio of 1 or more becomes 255; 0.667 gives
        // 170 and 0.5 gives 128.
        grayNormalizedImg.convertTo(result, CvType.CV_8UC3, 255);
        grayNormalizedImg.release();
        return result;
    }

    /**
     * The input is converted in place with code 1, so the caller's Mat changes, and code 41 then
     * yields src for the range tests. A constant (0, 0, 255) Mat of src's type is copied only
     * where the mask is set, converted with code 55, and added to the input.
     */
    public Mat removeRed(Mat bitmap) {
        if (!ready) return bitmap;
        Mat result = new Mat();
        Mat src = new Mat();
        Imgproc.cvtColor(bitmap, bitmap, 1);
        Imgproc.cvtColor(bitmap, src, 41);

        Mat redImage1 = new Mat();
        Mat redImage2 = new Mat();
        Mat redImage = new Mat();

        // Two ranges, 0 to 10 and 156 to 180 on the first channel, are joined by bitwise_or into
        // one mask.
        Core.inRange(src, new Scalar(0, 50, 143), new Scalar(10, 255, 255), redImage1);           // [[ 0  50 143]   [ 10 255 255]]
        Core.inRange(src, new Scalar(156, 0,  136), new Scalar(180, 255, 255), redImage2);
        Core.bitwise_or(redImage1, redImage2, redImage);

        Size s = src.size();
        Mat red255Image = new Mat(s, src.type(), new Scalar(0, 0, 255));

        // Copying with a mask into the empty result allocates it zero-filled, so pixels outside
        // the mask start at zero before the conversion.
        red255Image.copyTo(result, redImage);
        Imgproc.cvtColor(result, result, 55);
        // Saturating per-channel sum, capped at 255; the two Mats must agree in size and type, so
        // the input is added only after its in-place conversion.
        Core.add(bitmap, result, result);
        src.release();
        redImage.release();
        red255Image.release();
        redImage2.release();
        redImage1.release();
        return result;
    }

    /**
     * Same steps as removeRed with a single range, 78 to 130 on the first channel; the input Mat
     * is likewise converted in place.
     */
    public Mat removeBlue(Mat bitmap) {
        if (!ready) return bitmap;
        Mat result = new Mat();
        Mat src = new Mat();
        Imgproc.cvtColor(bitmap, bitmap, 1);
        Imgproc.cvtColor(bitmap, src, 41);

        Mat image2Blue = new Mat();

        Core.inRange(src, new Scalar(78, 55, 10), new Scalar(130, 255, 255), image2Blue);

        Size s = src.size();
        int t = src.type();
        Scalar color = new Scalar(0, 0, 255);
        Mat red255Image = new Mat(s, t, color);

        red255Image.copyTo(result, image2Blue);
        Imgproc.cvtColor(result, result, 55);
        Core.add(bitmap, result, result);
        src.release();
        image2Blue.release();
        red255Image.release();
        return result;
    }

    /**
     * Joins removeRed's two ranges and removeBlue's range into one mask, so both colours get the
     * overlay in a single pass.
     */
    public Mat removeRedAndBlue(Mat bitmap) {
        if (!ready) return bitmap;
        Mat result = new Mat();
        Mat src = new Mat();
        Imgproc.cvtColor(bitmap, bitmap, 1);
        Imgproc.cvtColor(bitmap, src, 41);

        Mat redImage1 = new Mat();
        Mat redImage2 = new Mat();
        Mat image2Red = new Mat();
        Mat image2Blue = new Mat();

        Core.inRange(src, new Scalar(0, 50, 143), new Scalar(10, 255, 255), redImage1);           // [[ 0  50 143]   [ 10 255 255]]
        Core.inRange(src, new Scalar(156, 0,  136), new Scalar(180, 255, 255), redImage2);
        Core.inRange(src, new Scalar(78, 55, 10), new Scalar(130, 255, 255), image2Blue);

        Core.bitwise_or(redImage1, redImage2, image2Red);
        Core.bitwise_or(image2Red, image2Blue, image2Red);

        Size s = src.size();
        int t = src.type();
        Scalar color = new Scalar(0, 0, 255);
        Mat red255Image = new Mat(s, t, color);

        red255Image.copyTo(result, image2Red);
        Imgproc.cvtColor(result, result, 55);
        Core.add(bitmap, result, result);
        src.release();
        image2Red.release();
        red255Image.release();
        redImage2.release();
        redImage1.release();
        image2Blue.release();
        return result;
    }

    /**
     * Convert input image to black and white
     */
    public Bitmap toBlackWhite(Mat bitmap) {
        // One value per pixel is read, so the Mat needs a single channel. w and h come before the
        // ready check because both branches size their Bitmap from them.
        int w = bitmap.cols();
        int h = bitmap.rows();
        if (!ready) {
            // Before loading, the Mat is only copied into an RGB_565 Bitmap, with no dithering.
            Bitmap blackWhite = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
            Utils.matToBitmap(bitmap, blackWhite);
            return blackWhite;
        }
        // Done in place, so the caller's Mat is left holding 32-bit integers.
        bitmap.convertTo(bitmap, CvType.CV_32S); // Chuyển sang kiểu số nguyên 32 bit để đọc giá trị điểm ảnh

        int[] data = new int[h * w];
        // Row-major copy: pixel (x, y) sits at data[y * w + x].
        bitmap.get(0, 0, data);

        // Áp dụng thuật toán Dithering khuếch tán lỗi (trọng số chia cho 32)
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int quantError;
                // A pixel above 127 becomes opaque white and carries a negative error, its value
                // minus 255; otherwise it becomes opaque black and carries its value. For 200 the
                // error is -55, and the right neighbour gains (-55 * 5) / 32 = -8, since Java
                // division rounds toward zero.
                if (data[y * w + x] > 127) {
                    quantError = data[y * w + x] - 255;
                    data[y * w + x] = 0xFFFFFFFF; // trắng
                } else {
                    quantError = data[y * w + x];
                    data[y * w + x] = 0xFF000000; // đen
                }

                // Error goes only to pixels not yet visited, with weights summing to 32: 5 and 3
                // to the right; 2, 4, 5, 4, 2 on the next row; 2, 3, 2 on the row after. The
                // branches drop terms that would leave the image: x > 1 allows column x - 2, x < w
                // - 2 allows x + 2, and y < h - 2 or y < h - 1 set how many rows below are
                // reached.
                if (x > 1) {
                    if (x < w - 2) {
                        if (y < h - 2) {
                            data[y * w + x + 1] += (quantError * 5) / 32;
                            data[y * w + x + 2] += (quantError * 3) / 32;

                            data[(y + 1) * w + x] += (quantError * 5) / 32;
                            data[(y + 1) * w + x + 1] += (quantError * 4) / 32;
                            data[(y + 1) * w + x + 2] += (quantError * 2) / 32;
                            data[(y + 1) * w + x - 1] += (quantError * 4) / 32;
                            data[(y + 1) * w + x - 2] += (quantError * 2) / 32;

                            data[(y + 2) * w + x] += (quantError * 3) / 32;
                            data[(y + 2) * w + x + 1] += (quantError * 2) / 32;
                            data[(y + 2) * w + x - 1] += (quantError * 2) / 32;
                        } else if (y < h - 1) {
                            data[y * w + x + 1] += (quantError * 5) / 32;
                            data[y * w + x + 2] += (quantError * 3) / 32;

                            data[(y + 1) * w + x] += (quantError * 5) / 32;
                            data[(y + 1) * w + x + 1] += (quantError * 4) / 32;
                            data[(y + 1) * w + x + 2] += (quantError * 2) / 32;
                            data[(y + 1) * w + x - 1] += (quantError * 4) / 32;
                            data[(y + 1) * w + x - 2] += (quantError * 2) / 32;
                        } else {
                            data[y * w + x + 1] += (quantError * 5) / 32;
                            data[y * w + x + 2] += (quantError * 3) / 32;
                        }
                    } else if (x < w - 1) {
                        if (y < h - 2) {
                            data[y * w + x + 1] += (quantError * 5) / 32;

                            data[(y + 1) * w + x] += (quantError * 5) / 32;
                            data[(y + 1) * w + x + 1] += (quantError * 4) / 32;
                            data[(y + 1) * w + x - 1] += (quantError * 4) / 32;
                            data[(y + 1) * w + x - 2] += (quantError * 2) / 32;

                            data[(y + 2) * w + x] += (quantError * 3) / 32;
                            data[(y + 2) * w + x + 1] += (quantError * 2) / 32;
                            data[(y + 2) * w + x - 1] += (quantError * 2) / 32;
                        } else if (y < h - 1) {
                            data[y * w + x + 1] += (quantError * 5) / 32;

                            data[(y + 1) * w + x] += (quantError * 5) / 32;
                            data[(y + 1) * w + x + 1] += (quantError * 4) / 32;
                            data[(y + 1) * w + x - 1] += (quantError * 4) / 32;
                            data[(y + 1) * w + x - 2] += (quantError * 2) / 32;
                        } else {
                            data[y * w + x + 1] += (quantError * 5) / 32;
                        }
                    } else if (y < h - 2) {
                        data[(y + 1) * w + x] += (quantError * 5) / 32;
                        data[(y + 1) * w + x - 1] += (quantError * 4) / 32;
                        data[(y + 1) * w + x - 2] += (quantError * 2) / 32;

                        data[(y + 2) * w + x] += (quantError * 3) / 32;
                        data[(y + 2) * w + x - 1] += (quantError * 2) / 32;
                    } else if (y < h - 1) {
                        data[(y + 1) * w + x] += (quantError * 5) / 32;
                        data[(y + 1) * w + x - 1] += (quantError * 4) / 32;
                        data[(y + 1) * w + x - 2] += (quantError * 2) / 32;
                    }
                } else if (x > 0) {
                    if (y < h - 2) {
                        data[y * w + x + 1] += (quantError * 5) / 32;
                        data[y * w + x + 2] += (quantError * 3) / 32;

                        data[(y + 1) * w + x] += (quantError * 5) / 32;
                        data[(y + 1) * w + x + 1] += (quantError * 4) / 32;
                        data[(y + 1) * w + x + 2] += (quantError * 2) / 32;
                        data[(y + 1) * w + x - 1] += (quantError * 4) / 32;

                        data[(y + 2) * w + x] += (quantError * 3) / 32;
                        data[(y + 2) * w + x + 1] += (quantError * 2) / 32;
                        data[(y + 2) * w + x - 1] += (quantError * 2) / 32;
                    } else if (y < h - 1) {
                        data[y * w + x + 1] += (quantError * 5) / 32;
                        data[y * w + x + 2] += (quantError * 3) / 32;

                        data[(y + 1) * w + x] += (quantError * 5) / 32;
                        data[(y + 1) * w + x + 1] += (quantError * 4) / 32;
                        data[(y + 1) * w + x + 2] += (quantError * 2) / 32;
                        data[(y + 1) * w + x - 1] += (quantError * 4) / 32;
                    } else {
                        data[y * w + x + 1] += (quantError * 5) / 32;
                        data[y * w + x + 2] += (quantError * 3) / 32;
                    }
                } else if (y < h - 2) {
                    data[y * w + x + 1] += (quantError * 5) / 32;
                    data[y * w + x + 2] += (quantError * 3) / 32;

                    data[(y + 1) * w + x] += (quantError * 5) / 32;
                    data[(y + 1) * w + x + 1] += (quantError * 4) / 32;
                    data[(y + 1) * w + x + 2] += (quantError * 2) / 32;

                    data[(y + 2) * w + x] += (quantError * 3) / 32;
                    data[(y + 2) * w + x + 1] += (quantError * 2) / 32;
                } else if (y < h - 1) {
                    data[y * w + x + 1] += (quantError * 5) / 32;
                    data[y * w + x + 2] += (quantError * 3) / 32;

                    data[(y + 1) * w + x] += (quantError * 5) / 32;
                    data[(y + 1) * w + x + 1] += (quantError * 4) / 32;
                    data[(y + 1) * w + x + 2] += (quantError * 2) / 32;
                } else {
                    data[y * w + x + 1] += (quantError * 5) / 32;
                    data[y * w + x + 2] += (quantError * 3) / 32;
                }
            }
        }
        // Each entry is now opaque black or white in ARGB form, and setPixels packs them into the
        // RGB_565 Bitmap.
        Bitmap blackWhite = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        blackWhite.setPixels(data, 0, w, 0, 0, w, h);
        return blackWhite;
    }

    /**
     * Values are scaled to 0..1, raised to 1/alpha and scaled back to the input's type. Alpha
     * above 1 brightens and below 1 darkens: 128 with alpha 2 gives 0.502^0.5 * 255 = 181, with
     * alpha 0.5 gives 0.502^2 * 255 = 64. With alpha 1 the same Mat object comes back.
     */
    public Mat adjustGamma(Mat bitmap, float alpha) {
        if (!ready) return bitmap;
        if (alpha == 1)
            return bitmap;
        int type = bitmap.type();
        Mat dst = new Mat();
        bitmap.convertTo(dst, CvType.CV_64F, 1. / 255, 0);
        Core.pow(dst, 1 / alpha, dst);
        Mat dst2 = new Mat();
        dst.convertTo(dst2, type, 255, 0);
        dst.release();
        return dst2;
    }

    /**
     * Null before loading; otherwise Utils.matToBitmap fills an RGB_565 Bitmap of the Mat's size.
     */
    public Bitmap toBitmap(Mat mat) {
        if (!ready) return null;
        Bitmap map = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.RGB_565);
        Utils.matToBitmap(mat, map);
        return map;
    }

    /**
     * value is added to the adaptive threshold's constant 9, so a larger value lowers each local
     * threshold and turns more pixels white. With value 0, a pixel whose Gaussian-weighted mean
     * over its 45x45 block is 150 becomes 255 only if it is above 141.
     */
    public Bitmap removeInk(Bitmap bitmap, boolean red, boolean blue, int value) {
        if (!ready) return bitmap;
        Mat mat = toMat(bitmap);
        Mat denoised = denoise(mat);

        Mat result = new Mat();
        // Brightness here is the first-channel mean of the denoised image.
        double d = Core.mean(denoised).val[0];

        // Same brightness-to-alpha table as adjustToBlackWhite(Bitmap), here taken from the
        // denoised image.
        float alpha = d >= 180 ? (d < 190 ? 0.9f : d < 200 ? 0.8f : d < 210 ? 0.7f : d < 220 ? 0.6f : d < 230 ? 0.5f : d < 240 ? 0.4f : d < 250 ? 1 : 0.2f) : (d < 120 ? 1.8f : d < 130 ? 1.7f : d < 140 ? 1.5f : d < 150 ? 1.4f : d < 160 ? 1.3f : d < 170 ? 1.2f : 1);

        Mat adjusted = adjustGamma(denoised, alpha);

        // With neither flag set, the adjusted image goes on unchanged.
        if (red && !blue) {
            adjusted = removeRed(adjusted);
        } else if (!red && blue) {
            adjusted = removeBlue(adjusted);
        } else if (red && blue) {
            adjusted = removeRedAndBlue(adjusted);
        }

        Imgproc.cvtColor(adjusted, result, Imgproc.COLOR_RGB2GRAY);
        Mat th3 = new Mat();
        Imgproc.adaptiveThreshold(result, th3, 255.0,
                Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C,
                Imgproc.THRESH_BINARY,
                45,
                9 + value
        );
        Mat kerner = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(1, 1));
        Imgproc.dilate(th3, th3, kerner);

        // The Bitmap is built before the Mats are released, since toBitmap reads th3.
        Bitmap bm = toBitmap(th3);
        mat.release();
        denoised.release();
        result.release();
        adjusted.release();
        th3.release();
        return bm;
    }

    /**
     * Empty Mat before loading; otherwise Utils.bitmapToMat fills a four-channel Mat, with true
     * undoing premultiplied alpha.
     */
    public Mat toMat(Bitmap bitmap) {
        if (!ready) return new Mat();
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat, true);
        mat.channels();
        return mat;
    }

}
