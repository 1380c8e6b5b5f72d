/*
 * Full-screen camera screen that can take a picture through CameraPreview, toggle the flash, or
 * pick an existing image from the gallery. The launch extras, a flag and isQuick, are read in
 * initData and handed to CameraPreview; the flag also decides which hint overlays are hidden and
 * where a gallery pick is sent. A gallery result goes to HeadCropActivity, closing this screen,
 * when the flag is CAMERA_HEAD, and to CropActivity otherwise. An accelerometer listener is
 * registered in onStart and removed in onStop, using the sensor manager obtained in onCreate.
 */
package com.caldalio.activity.home;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.home.error.CropActivity;
import com.caldalio.activity.user.HeadCropActivity;
import com.caldalio.constant.Constants;
import com.quavanex.baselibrary.tool.FileUtils;
import com.caldalio.views.CameraLineView;
import com.caldalio.views.CameraPreview;
import com.caldalio.views.FocusView;

import butterknife.BindView;

public class CameraActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.crop_image)
    CameraLineView cropImage;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.btn_camera_light)
    ImageView btnCameraLight;
    @BindView(R.id.iv_portrait_text)
    ImageView ivPortroitText;
    @BindView(R.id.iv_land_text)
    ImageView ivLandText;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.camera_preview)
    CameraPreview cameraPreview;
    @BindView(R.id.focus_view)
    FocusView focusView;
    @BindView(R.id.iv_take_picture)
    ImageView takePicture;
    /**
     * Current flash state; each tap on the light button flips it and restarts the preview with it.
     */
    private boolean flashOn;
    SensorManager sm;
    Sensor sensor;
    /**
     * Launch flag read from the intent, 0 when the extra is absent.
     */
    int cameraFlag;
    private static String EXTRA_FLAG = "flag";
    private boolean isQuick;
    /**
     * Bounds passed to cropImage in initData; the defaults give the rectangle (0, 0, 1, 1).
     */
    private float cropLeft = 0f, cropRight = 1f;
    private float cropTop = 0f, cropBottom = 1f;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is treated as a picked image, with request and result codes
        // unchecked; a null data intent does nothing.
        if (data != null) {
            String filePath = FileUtils.getPathFromUri(this, data.getData());
            // Head pictures go to HeadCropActivity and this screen finishes; other flags open
            // CropActivity, which also receives the flag and isQuick, while this screen stays
            // open.
            if (cameraFlag == Constants.CAMERA_HEAD) {
                Intent intent1 = new Intent(mContext, HeadCropActivity.class);//选择后裁剪
                intent1.putExtra("filePath", filePath);
                ActivityUtils.startActivity(intent1);
                finish();
            } else {
                CropActivity.openCropPage(this, filePath, cameraFlag, isQuick);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pic:
                // Opens the gallery for any image type; the choice comes back to onActivityResult
                // with request code 2.
                Intent getAlbum = new Intent(Intent.ACTION_PICK, null);
                getAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(getAlbum, 2);
                break;
            case R.id.btn_camera_light:
                flashOn = !flashOn;
                if (flashOn) {
                    btnCameraLight.setBackgroundResource(R.drawable.flash_open);
                } else {
                    btnCameraLight.setBackgroundResource(R.drawable.flash_close);
                }
                // The preview is restarted so the new flash state takes effect.
                cameraPreview.startPreview(flashOn);
                break;
            case R.id.close:
                finish();
                break;
            case R.id.iv_take_picture:
                cameraPreview.takePicture();
                break;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window calls come before super.onCreate because a window feature must be requested
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Fetched here so the manager and accelerometer exist by the time onStart registers the
        // listener.
        sm = (SensorManager) getSystemService(Service.SENSOR_SERVICE);
        sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is registered in onStart and removed in onStop; removing it here as well
        // is harmless.
        sm.unregisterListener(orientationListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Uses the fastest sampling rate; onStop removes the listener, so each start is paired
        // with a stop.
        sm.registerListener(orientationListener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
    }

    @Override
    protected void onStop() {
        super.onStop();
        sm.unregisterListener(orientationListener);
    }

    /**
     * Without isQuick the extra is absent, and initData falls back to false.
     */
    public static void start(Activity activity, int flag) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(EXTRA_FLAG, flag);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, int flag, boolean isQuick) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(EXTRA_FLAG, flag);
        intent.putExtra("isQuick", isQuick);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        cameraFlag = getIntent().getIntExtra(EXTRA_FLAG, 0);
        isQuick = getIntent().getBooleanExtra("isQuick", false);

        // CameraPreview receives the flag, the activity and isQuick here.
        cameraPreview.setFlag(cameraFlag);
        cameraPreview.setActitivy(this);
        cameraPreview.setisQuick(isQuick);
        takePicture.setOnClickListener(this);
        // Hints are hidden for CAMERA_NO_HINT and CAMERA_HEAD, but the crop overlay is hidden only
        // for CAMERA_HEAD.
        if (cameraFlag == Constants.CAMERA_NO_HINT || cameraFlag == Constants.CAMERA_HEAD) {
            if (cameraFlag == Constants.CAMERA_HEAD) {
                cropImage.setVisibility(View.GONE);
            }
            ivPortroitText.setVisibility(View.GONE);
            ivLandText.setVisibility(View.GONE);
        }
        // With the default bounds this passes the rectangle (0, 0, 1, 1) and the point (1, 1).
        cropImage.setCropAreaRect(new RectF(cropLeft, cropTop, cropRight, cropBottom), new PointF(1f, 1f));

    }


    boolean enabled = true;
    //SensorEventListener 为Sensor的监听者,OrientationSensorListener 为自定义实现该接口的类
    private SensorEventListener orientationListener = new OrientationSensorListener(this);
}
