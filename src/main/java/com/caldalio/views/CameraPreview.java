/*
 * A camera preview surface that shows the live feed of camera "0" and takes one JPEG still, which
 * is sent on to a crop screen. Once the surface exists, surfaceCreated starts a background camera
 * thread, reads the camera's characteristics, picks a JPEG size, rescales the view, builds a
 * one-image reader and opens the camera with a device callback that receives this view.
 * createSession puts both the preview surface and the reader surface into one capture session.
 * takePicture sends a still request to the reader, and onImageAvailable decodes the image off the
 * main thread and hands it on through EventBus. setFocusView must be called before setFocus or
 * focusAt, and setFlag, setisQuick and setOritation before a capture.
 */
package com.caldalio.views;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.home.error.CropActivity;
import com.caldalio.activity.user.HeadCropActivity;
import com.caldalio.constant.Constants;
import com.caldalio.entity.event.CropBitmapEvent;
import com.caldalio.utils.CameraUtils;
import com.caldalio.utils.ExecutorHelper;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.ToastUtils;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback, ImageReader.OnImageAvailableListener {
    /**
     * Turns a display rotation into the JPEG_ORIENTATION value sent with a still capture, for
     * example ROTATION_0 gives 90.
     */
    private static final SparseIntArray orientationMap = new SparseIntArray();

    private final Context context;
    private final Size screenSize;

    private SurfaceHolder surfaceHolder;

    public String cameraId;
    public CameraDevice cameraDevice;
    CameraCaptureSession captureSession;

    private Handler mainHandler;
    Handler cameraHandler;

    private ImageReader imageReader;
    private CameraCharacteristics cameraCharacteristics;

    CaptureRequest.Builder previewRequestBuilder;// 拍照请求的Builder
    /**
     * Holds the display rotation read at the last takePicture call and is passed with the captured
     * bitmap.
     */
    public int rotation;//屏幕的旋转方向

    private Size previewSize;
    private int measuredWidth = 0, measuredHeight = 0;
    /**
     * Chooses which activity receives the captured bitmap; it is compared with
     * Constants.FLAG_HEAD_CROP.
     */
    private int flag;

    private boolean isQuick;
    public boolean portrait = true;

    FocusView focusView;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        screenSize = ResourceUtils.getScreenSize(context);
    }

    static {
        orientationMap.append(Surface.ROTATION_0, 90);
        orientationMap.append(Surface.ROTATION_90, 0);
        orientationMap.append(Surface.ROTATION_180, 270);
        orientationMap.append(Surface.ROTATION_270, 180);
    }

    /**
     * If reading the characteristics throws, cameraCharacteristics stays null, and
     * chooseOptimalSize, which runs next, then fails when it reads it.
     */
    private void getCameraInstance() {
        //获取摄像头管理
        cameraManager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        //cameraManager.getCameraIdList()可以获取可使用的摄像列表
        cameraId = "0";
        try {
            cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // The listener is registered on the main handler, so decoding and activity starts are
        // moved to the executor thread.
        ExecutorHelper.getInstance().execute(() -> {
            Bitmap bitmap = null;
            try {
                // With maxImages set to 1, this throws IllegalStateException if an image is still
                // held or the reader has been closed; the catch below then drops the capture
                // silently.
                Image image = reader.acquireLatestImage();
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (image != null) {
                    image.close();
                }
                if (reader != null) {
                    reader.close();
                }
                // The bitmap is posted sticky before the next activity starts, and the flag chooses which
                // activity receives it; only the head-crop path finishes the current activity.
                EventBus.getDefault().postSticky(new CropBitmapEvent(bitmap, rotation, portrait));
                if (flag == Constants.FLAG_HEAD_CROP) {
                    ActivityUtils.startActivity(new Intent((Activity) getContext(), HeadCropActivity.class));
                    ((Activity) getContext()).finish();
                } else {
                    CropActivity.start((Activity) getContext(), null, flag, isQuick);
                }
            } catch (IllegalStateException e) {
                return;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sizes are forced to EXACTLY, so under an AT_MOST spec the view still takes the
        // whole available size.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }

    public void setActitivy(CameraActivity activity) {
        this.activity = activity;
    }

    private CameraManager cameraManager;
    private CameraDevice.StateCallback stateCallback = new CameraDeviceCallback(this);

    private CameraActivity activity;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFocus() {
        // Skips the request while an earlier focus animation is still running; any exception, such
        // as a null builder before a session exists, is swallowed.
        if (!focusView.isFocusing()) {
            try {
                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                // center the focus view on the screen
                focusView.setX((ScreenUtils.getScreenWidth() - focusView.getWidth()) / 2);
                focusView.setY((ScreenUtils.getScreenHeight() - focusView.getHeight()) / 2);
                focusView.startFocus();
            } catch (Exception exception) {
            }
        }
    }


    public void setFocusView(FocusView focusView) {
        this.focusView = focusView;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // On failure only a toast is shown, so the handlers, the reader and the device all stay
        // null, and later calls return early at their cameraDevice checks.
        if (!CameraUtils.isCameraAvailable(getContext())) {
            ToastUtils.show(getContext(), "摄像头打开失败");
            return;
        }
        mainHandler = new Handler(Looper.getMainLooper());
        // Session callbacks and capture requests run on this thread, while device open callbacks
        // and reader callbacks use the main handler.
        HandlerThread cameraThread = new HandlerThread("Camera2");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        getCameraInstance();
        chooseOptimalSize();
        adjustScale(this);
        // The reader is sized to the chosen JPEG size and holds a single image, so each capture
        // must be closed before the next one can be acquired.
        imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.JPEG, 1);
        imageReader.setOnImageAvailableListener(this, mainHandler);
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the field makes createSession, startPreview and takePicture return early after
        // the surface is gone.
        if (null != cameraDevice) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    private void chooseOptimalSize() {
        StreamConfigurationMap streamConfigurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // Two passes over the JPEG output sizes: first the width closest to twice the screen
        // height, then, among sizes with that width, the height closest to twice the screen width.
        List<Size> sizes = Arrays.asList(streamConfigurationMap.getOutputSizes(ImageFormat.JPEG));
        int[] variances = new int[sizes.size()];
        // Example: a 1080x1920 screen gives targetHeight 3840 and targetWidth 2160.
        int targetHeight = screenSize.getHeight() * 2;
        int targetWidth = screenSize.getWidth() * 2;
        for (int i = 0; i < sizes.size(); i++) {
            Size size = sizes.get(i);
            variances[i] = size.getWidth() - targetHeight;//寻找宽度最接近屏幕高度两倍的尺寸
        }
        int minVariance = Integer.MAX_VALUE, minIndex = 0;
        for (int i = 0; i < variances.length; i++) {
            int variance = Math.abs(variances[i]);
            // Strict less-than keeps the first of equal distances; with sizes 4000x3000,
            // 3840x2160, 3840x2880 the distances are 160, 0, 0, so index 1 wins.
            if (variance < minVariance) {
                minIndex = i;
                minVariance = variance;
            }
        }
        minVariance = Integer.MAX_VALUE;
        for (int i = 0; i < sizes.size(); i++) {
            Size size = sizes.get(i);
            // Only sizes of the winning width can move minIndex, so the width compared here stays
            // fixed; in the example 3840x2160 (distance 0) beats 3840x2880 (distance 720).
            if (size.getWidth() == sizes.get(minIndex).getWidth()) {
                int variance = Math.abs(targetWidth - size.getHeight());
                if (variance < minVariance) {
                    minVariance = variance;
                    minIndex = i;
                }
            }
        }
        previewSize = sizes.get(minIndex);
    }

    private void openCamera() {
        try {
            if (checkPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Device open and close events go to stateCallback on the main thread.
            cameraManager.openCamera(cameraId, stateCallback, mainHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    final void createSession() {
        if (null == cameraDevice) {
            return;
        }
        try {
            // The preview builder is kept in the field so setFocus has a builder before any picture.
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // The still capture adds its own target, the reader surface, so this builder only
            // holds the preview surface.
            previewRequestBuilder.addTarget(surfaceHolder.getSurface());
            // Create a CameraCaptureSession for camera preview.
            cameraDevice.createCaptureSession(Arrays.asList(surfaceHolder.getSurface(), imageReader.getSurface()), new CaptureSessionCallback(this, previewRequestBuilder), cameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void startPreview(boolean needFlash) {//开始预览
        if (null == cameraDevice) {
            return;
        }
        try {
            // A local builder that shadows the field, so the torch setting does not change the
            // builder used by setFocus.
            CaptureRequest.Builder previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(surfaceHolder.getSurface());
            previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            previewRequestBuilder.set(CaptureRequest.FLASH_MODE, needFlash ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);//开启或关闭手电筒模式
            // captureSession must already have been set by the session setup, otherwise this
            // throws NullPointerException.
            captureSession.setRepeatingRequest(previewRequestBuilder.build(), null, cameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void adjustScale(View textureView) {
        int vh = textureView.getHeight();
        int vw = textureView.getWidth();
        // In portrait, width is stretched against a 4:3 frame, e.g. 1080x1920 gives scaleX = 1920
        // / 1440 ≈ 1.33; in landscape, height is stretched the same way.
        if (vh > vw) {
            setScaleX((float) vh / (vw * 4f / 3f));
        } else {
            setScaleY((float) vw / (vh * 4f / 3f));
        }
    }

    public void takePicture() {
        if (null == cameraDevice) {
            return;
        }
        try {
            // The field is replaced, so after a capture setFocus edits this still-capture builder
            // and not the preview one.
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            previewRequestBuilder.addTarget(imageReader.getSurface());
            previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            WindowManager windowManager = ((Activity) getContext()).getWindowManager();
            // Read on each capture so both the JPEG orientation and the rotation passed with the
            // bitmap match the display at shutter time.
            rotation = windowManager.getDefaultDisplay().getRotation();
            Log.e("CameraPreview", "rotation:" + rotation);
            previewRequestBuilder.set(CaptureRequest.JPEG_ORIENTATION, orientationMap.get(rotation));
            CaptureRequest previewRequest = previewRequestBuilder.build();
            // A single request with no capture callback; the result only comes back through
            // onImageAvailable.
            captureSession.capture(previewRequest, null, cameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void setisQuick(boolean isQuick) {
        this.isQuick = isQuick;
    }


    public void setOritation(boolean isOritation) {
        this.portrait = isOritation;
    }

    public void focusAt(MotionEvent event) {

        int[] l = new int[2];
        // The parent must be a RelativeLayout, or this cast throws ClassCastException; its screen
        // position bounds the tap area.
        RelativeLayout rc = (RelativeLayout) getParent();
        rc.getLocationOnScreen(l);
        int x = l[0];
        int y = l[1];
        int w = focusView.getWidth();
        int h = focusView.getHeight();
        CameraUtils.calculateTapArea(w, h, 1.0f, event.getRawX(), event.getRawY(), x, x + rc.getWidth(), y, y + rc.getHeight());
        CameraUtils.calculateTapArea(focusView.getWidth(), focusView.getHeight(), 1.5f, event.getRawX(), event.getRawY(), l[0], l[0] + rc.getWidth(), l[1], l[1] + rc.getHeight());

    }

    /**
     * Package-private so the hosting screen can attach it; the listener is given this view.
     */
    View.OnTouchListener touchListener = new PreviewTouchListener(this);

    private int checkPermission(String manifestPermission) {
        return PackageManager.PERMISSION_GRANTED;
    }

}
