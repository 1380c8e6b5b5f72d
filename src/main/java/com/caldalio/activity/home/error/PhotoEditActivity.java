/*
 * Runs the photo editing screen. A sticky PhotoEvent supplies the picture, which is scaled to the
 * screen and shown either as a color image in ivImg or as a doodle canvas built on the main
 * bitmap. PhotoEditActivity_ViewBinding fills the view fields. initData then preselects the middle
 * eraser icon, black mode and the eraser panel. Clicks reach onViewClicked, which switches on the
 * view id to panel toggles, eraser sizes, undo and redo. Toggling red or blue clearing loads
 * OpenCV through ImageProcessor, and the complete button or a matching Message saves the canvas
 * behind a loading dialog.
 */
package com.caldalio.activity.home.error;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.hzw.doodle.DoodleParams;
import cn.hzw.doodle.DoodleTouchDetector;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.entity.event.PhotoEvent;
import com.caldalio.listener.DoodleGestureHandler;
import com.caldalio.utils.BitmapUtil;
import com.quavanex.baselibrary.tool.LogUtils;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.views.MyDoodleView;
import com.caldalio.views.NoTouchImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.opencv.scanner.ImageProcessor;

public class PhotoEditActivity extends BaseActivity {
    NoTouchImageView ivImg;
    RelativeLayout framentDoodle;
    RelativeLayout layoutSeekBar;
    LinearLayout layoutEdit;
    ImageView ivEraser1;
    ImageView ivEraser2;
    ImageView ivEraser3;
    ImageView ivEraser4;
    ImageView ivEraser5;
    ImageView ivEraserUndo;
    ImageView ivEraserRedo;
    ImageView ivDeleteRed;
    ImageView ivDeleteBlue;
    ImageView ivAdjust;
    ImageView ivEraser;
    TextView tvClearBlue;
    TextView tvClearRed;
    TextView tvAdjust;
    TextView tvEraser;
    SeekBar seekbarAdjust;
    Button btnBlack;
    Button btnColor;
    LinearLayout layoutEraser;
    LinearLayout layoutDelRed;
    LinearLayout layoutDelBlue;
    LinearLayout layoutAdjust;
    LinearLayout layoutComplete;

    /**
     * onStickyEvent sets this field and doodleCanvasView together, so both names refer to one
     * canvas. Both stay null until a PhotoEvent with a bitmap arrives, so the size, undo, redo,
     * black/color and clear paths need that event first.
     */
    private MyDoodleView doodleView;
    MyDoodleView doodleCanvasView;//画板
    private DoodleGestureHandler doodleListener;
    /**
     * At most one of these flags is true, because each panel toggle clears the other flag before
     * flipping its own. Both can be false.
     */
    private boolean eraserActive, adjustActive;
    /**
     * The red and blue clear toggles flip these flags, and each flip, whether on or off, also
     * calls submitPhoto.
     */
    boolean deleteRedActive, deleteBlueActive;
    int adjustProgress;

    /**
     * backgroundBitmap and sourceBitmap come from the event's main bitmap through two separate
     * scaleToScreen calls. colorBitmap comes from the event's color bitmap.
     */
    Bitmap backgroundBitmap;//背景图
    Bitmap colorBitmap;//彩色图
    private Bitmap sourceBitmap;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_edit;
    }

    @Override
    protected void initView() {
    }

    /**
     * 跳转到图片编辑页面
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, PhotoEditActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The no-title feature and fullscreen flag are set before super.onCreate, because
     * requestWindowFeature must run before any content view is set, and the base class may set one
     * from getLayoutResId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEvent();
        // These lines only mark the 30-size icon and black mode as selected. The canvas size
        // itself is set only when a size icon is clicked.
        ivEraser3.setSelected(true);
        btnBlack.setSelected(true);
        btnBlack.setTextColor(Color.BLACK);
        // eraserActive starts false, so this first toggle turns it true, which opens the eraser
        // panel and hides the seek bar.
        toggleEraserPanel();
        seekbarAdjust.setOnSeekBarChangeListener(new PhotoEditSeekBarListener(this));
    }

    /**
     * Saved and restored through instance state under key_doodle_params, so the save and restore
     * methods must use the same key.
     */
    private DoodleParams doodleParams;

    /**
     * This is the overload that also receives a PersistableBundle. It reads back the key written
     * in onSaveInstanceState.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        doodleParams = savedInstanceState.getParcelable("key_doodle_params");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("key_doodle_params", doodleParams);
    }

    //====================================普通事件=========================================

    /**
     * 当前页面可以接收来自任意位置的Message，当其他页面发来的Message任然会传到当前页（传什么 接收就是什么）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        if (message == null) {
            return;
        }
        // Only a message whose what equals 10008 is acted on, and it starts the same save as the
        // complete button. Any other message is ignored.
        if (message.what == 10008) {
            clearDoodle();
        }
    }

    //====================================粘性事件=========================================

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(PhotoEvent photoEvent) {
        // Without a main bitmap nothing is set up, and the canvas fields stay null.
        if (photoEvent == null || photoEvent.getBitmap() == null) {
            return;
        }
        sourceBitmap = BitmapUtil.scaleToScreen(photoEvent.getBitmap(), 0);
        backgroundBitmap = BitmapUtil.scaleToScreen(photoEvent.getBitmap(), 0);
        colorBitmap = BitmapUtil.scaleToScreen(photoEvent.getColorBitmap(), 0);
        LogUtils.d("======tu=1107=");
        // ivImg is sized to the scaled source and centered, so the color image takes the same
        // width and height as the scaled main bitmap.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        ivImg.setLayoutParams(layoutParams);
        ivImg.setImageBitmap(colorBitmap);
        //橡皮画板
        doodleView = doodleCanvasView = new MyDoodleView(mContext, backgroundBitmap, new DoodleSaveCallback(this));
        doodleListener = new PhotoEditDoodleListener(this, doodleView, new DoodleBrushStateListener(this));
        DoodleTouchDetector touchDetector = new DoodleTouchDetector(getApplicationContext(), doodleListener);
        doodleView.setDefaultTouchDetector(touchDetector);
        // The canvas fills framentDoodle, and showBlackDoodle and showColorView then switch
        // visibility between it and ivImg.
        framentDoodle.addView(doodleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 提交图片
     */
    void submitPhoto() {
        // The loading dialog appears before the OpenCV load starts. The load result goes to
        // OpenCvLoadCallback, which holds this activity.
        showLoadingDialog();
        ImageProcessor.getInstance().load(mContext, new OpenCvLoadCallback(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_complete:
                // Completing needs checkConnect to pass. Otherwise showTip runs and nothing is
                // saved.
                if (checkConnect()) {
                    clearDoodle();
                } else {
                    showTip();
                }
                break;
            case R.id.layout_adjust:
                toggleAdjustPanel();
                break;
            case R.id.layout_del_blue:
                toggleBlueClear();
                break;
            case R.id.layout_del_red:
                toggleRedClear();
                break;
            case R.id.layout_eraser:
                toggleEraserPanel();
                break;
            case R.id.btn_black:
                showBlackDoodle();
                break;
            case R.id.btn_color:
                showColorView();
                break;
            case R.id.img_eraser1:
                setEraserSize14();
                break;
            case R.id.img_eraser2:
                setEraserSize22();
                break;
            case R.id.img_eraser3:
                setEraserSize30();
                break;
            case R.id.img_eraser4:
                setEraserSize38();
                break;
            case R.id.img_eraser5:
                setEraserSize46();
                break;
            case R.id.img_eraser_undo:
                doodleCanvasView.undo();
                break;
            case R.id.img_eraser_redo:
                doodleCanvasView.redo(1);
                break;
        }
    }

    /**
     * 展示调节面板
     */
    private void toggleAdjustPanel() {
        // resetToolState first paints both tool icons as unselected, then adjustActive flips and
        // eraserActive is cleared. Example: with the eraser panel open, a tap sets adjustActive
        // true, shows the seek bar and hides layoutEdit with GONE. A second tap makes the seek bar
        // INVISIBLE, which keeps its space, and layoutEdit stays hidden until the eraser toggle
        // runs.
        resetToolState();
        eraserActive = false;
        adjustActive = !adjustActive;
        if (adjustActive) {
            ivAdjust.setBackgroundResource(R.drawable.p_adjusted2);
            tvAdjust.setTextColor(ResourceUtils.getColor(mContext, R.color.color_eb5937));
            layoutSeekBar.setVisibility(View.VISIBLE);
            seekbarAdjust.setVisibility(View.VISIBLE);
            layoutEdit.setVisibility(View.GONE);
        } else {
            ivAdjust.setBackgroundResource(R.drawable.p_adjusting);
            tvAdjust.setTextColor(ResourceUtils.getColor(mContext, R.color.white));
            layoutSeekBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 展示黑色画笔
     */
    private void showBlackDoodle() {
        // The Black and Color buttons mirror each other. The selected one gets black text, and
        // only one of the canvas and the color image is visible.
        btnBlack.setSelected(true);
        btnBlack.setTextColor(Color.BLACK);
        btnColor.setSelected(false);
        btnColor.setTextColor(Color.WHITE);
        ivImg.setVisibility(View.GONE);
        doodleCanvasView.setVisibility(View.VISIBLE);
    }

    private void showColorView() {
        btnBlack.setSelected(false);
        btnBlack.setTextColor(Color.WHITE);
        btnColor.setSelected(true);
        btnColor.setTextColor(Color.BLACK);
        ivImg.setVisibility(View.VISIBLE);
        doodleCanvasView.setVisibility(View.GONE);
    }

    /**
     * 切换去蓝面板
     */
    private void toggleBlueClear() {
        // Flips the flag and its icon, then calls submitPhoto on every tap, whether clearing was
        // turned on or off.
        deleteBlueActive = !deleteBlueActive;
        if (deleteBlueActive) {
            ivDeleteBlue.setBackgroundResource(R.drawable.p_deleted_blue);
            tvClearBlue.setTextColor(ResourceUtils.getColor(mContext, R.color.color_eb5937));
        } else {
            ivDeleteBlue.setBackgroundResource(R.drawable.p_delete_blue);
            tvClearBlue.setTextColor(ResourceUtils.getColor(mContext, R.color.white));
        }
        submitPhoto();
    }

    /**
     * 切换去红面板
     */
    private void toggleRedClear() {
        // Same pattern as the blue toggle, driven by deleteRedActive.
        deleteRedActive = !deleteRedActive;
        if (deleteRedActive) {
            ivDeleteRed.setBackgroundResource(R.drawable.p_deleted_red);
            tvClearRed.setTextColor(ResourceUtils.getColor(mContext, R.color.color_eb5937));
        } else {
            ivDeleteRed.setBackgroundResource(R.drawable.p_delete_red);
            tvClearRed.setTextColor(ResourceUtils.getColor(mContext, R.color.white));
        }
        submitPhoto();
    }

    /**
     * 展示橡皮擦和画笔面板
     */
    private void toggleEraserPanel() {
        // Mirrors toggleAdjustPanel. It clears adjustActive, flips eraserActive, and either shows
        // layoutEdit with the seek bar GONE or hides layoutEdit as INVISIBLE when turning off.
        resetToolState();
        adjustActive = false;
        eraserActive = !eraserActive;
        if (eraserActive) {
            ivEraser.setBackgroundResource(R.drawable.p_eraser_select);
            tvEraser.setTextColor(ResourceUtils.getColor(mContext, R.color.color_eb5937));
            layoutEdit.setVisibility(View.VISIBLE);
            layoutSeekBar.setVisibility(View.GONE);
        } else {
            ivEraser.setBackgroundResource(R.drawable.p_eraser_unselect);
            tvEraser.setTextColor(ResourceUtils.getColor(mContext, R.color.white));
            layoutEdit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 重置当前被选中的控制栏
     */
    private void resetToolState() {
        // Only repaints icons and label colors. The active flags and panel visibility are left to
        // the caller.
        ivAdjust.setBackgroundResource(R.drawable.p_adjusting);
        ivEraser.setBackgroundResource(R.drawable.p_eraser_unselect);
        tvAdjust.setTextColor(ResourceUtils.getColor(mContext, R.color.white));
        tvEraser.setTextColor(ResourceUtils.getColor(mContext, R.color.white));
    }

    /**
     * Each size setter selects only its own icon among the five and passes its size to the canvas.
     * The sizes are 14, 22, 30, 38 and 46, eight apart.
     */
    public void setEraserSize14() {
        ivEraser1.setSelected(true);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);
        doodleCanvasView.setSize(14);
    }

    public void setEraserSize22() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(true);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);
        doodleCanvasView.setSize(22);
    }

    public void setEraserSize30() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(true);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);
        doodleCanvasView.setSize(30);
    }

    public void setEraserSize38() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(true);
        ivEraser5.setSelected(false);
        doodleCanvasView.setSize(38);
    }

    public void setEraserSize46() {
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(true);
        doodleCanvasView.setSize(46);
    }

    private void clearDoodle() {
        showLoadingDialog();
        // editing is cleared before save is called. The canvas was built with a DoodleSaveCallback
        // tied to this activity.
        doodleCanvasView.editing = false;
        doodleCanvasView.save();
    }

}
