/*
 * Drawing screen where the user paints or erases on a GraffitiViewLabel, with view fields filled
 * in by GraffitiActivity_ViewBinding and taps routed into onClick by view id. initData registers
 * for events and starts in paint mode at the third stroke width (30). Paint and eraser modes
 * differ in stroke color and in which toggle looks selected, while six size icons set the width.
 * Confirming captures the drawing, posts it as a sticky EventBus Message, opens LabelActivity and
 * closes this screen.
 */
package com.caldalio.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.base.dialog.BaseDialog;
import com.caldalio.entity.event.EraserEvent;
import com.caldalio.graffiti.GraffitiViewLabel;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.widget.ItemEditBottom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GraffitiActivity extends BaseActivity{

    ImageView ivBack;
    LinearLayout llAdd;
    LinearLayout ll_paint;
    LinearLayout ll_eraser;
    GraffitiViewLabel mImgGraffiti;
    ImageView ivEraser1;
    ImageView ivEraser2;
    ImageView ivEraser3;
    ImageView ivEraser4;
    ImageView ivEraser5;
    ImageView ivEraser6;
    ImageView ivEraserUndo;
    ImageView ivEraserRedo;
    ItemEditBottom btnPaint;
    ItemEditBottom btnEraser;

    private boolean isEditing = false;
    private boolean isPaintMode = true;
    /**
     * Latest capture of the drawing view from the ll_add branch; a null capture stops the bitmap
     * from being posted.
     */
    private Bitmap resultBitmap;

    /**
     * Asks before leaving a screen that has strokes: btnCancel only closes the dialog and keeps
     * the drawing, btnNo closes it and finishes the activity, and a tap outside also cancels, over
     * a 0.5 dim.
     */
    private void showExitConfirmDialog() {
        BaseDialog.init()
                .setLayoutId(R.layout.dialog_exit_graffiti)
                .setConvertListener((holder, dialog) -> {
                    holder.setOnClickListener(R.id.btnCancel, v -> {
                        dialog.dismiss();
                        dialog.dismiss();
                    });
                    holder.setOnClickListener(R.id.btnNo, v -> {
                        dialog.dismiss();
                        GraffitiActivity.this.finish();
                    });
                })
                .setOutCancel(true)
                .setDimAmount(0.5f)
                .show(this);

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GraffitiActivity.class));
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_graffiti;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle bundle) {
        // The bound view fields must already be set when this runs, because createBluetoothFilter
        // and switchToPaint dereference the size icons, the mode toggles and mImgGraffiti.
        registerEvent();
        mImgGraffiti = findViewById(R.id.mImgGraffiti);
        mImgGraffiti.setGraffitiable(true);

        createBluetoothFilter();
        switchToPaint();
    }

    /**
     * Only selects size preset 3, giving a starting stroke width of 30.
     */
    public void createBluetoothFilter() {
        selectEraser3();
    }

    public void redo(){
        mImgGraffiti.redo();
    }

    /**
     * Each size preset selects its own icon, clears the other five so one stays highlighted, and
     * sets the stroke width; the widths rise by 8 from 14 (preset 1) to 54 (preset 6).
     */
    public void selectEraser1(){
        ivEraser1.setSelected(true);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);
        ivEraser6.setSelected(false);
        mImgGraffiti.setPaintWidth(14);
    }

    public void selectEraser2(){
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(true);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);
        ivEraser6.setSelected(false);
        mImgGraffiti.setPaintWidth(22);
    }

    public void selectEraser3(){
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(true);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);
        ivEraser6.setSelected(false);
        mImgGraffiti.setPaintWidth(30);
    }

    public void selectEraser4(){
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(true);
        ivEraser5.setSelected(false);
        ivEraser6.setSelected(false);
        mImgGraffiti.setPaintWidth(38);
    }

    public void selectEraser5(){
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(true);
        ivEraser6.setSelected(false);
        mImgGraffiti.setPaintWidth(46);
    }

    public void selectEraser6(){
        ivEraser1.setSelected(false);
        ivEraser2.setSelected(false);
        ivEraser3.setSelected(false);
        ivEraser4.setSelected(false);
        ivEraser5.setSelected(false);
        ivEraser6.setSelected(true);
        mImgGraffiti.setPaintWidth(54);
    }

    /** 切换到橡皮檫 */
    public void switchToEraser() {
        // Eraser mode only changes the stroke color to the white resource; the current stroke
        // width is kept.
        isPaintMode = false;
        mImgGraffiti.setPaintColor(R.color.colorWhite);

        // Both the layout and its ItemEditBottom get the flag, so the paint and eraser toggles
        // show opposite states.
        ll_paint.setSelected(false);
        btnPaint.setHasSelected(false);

        ll_eraser.setSelected(true);
        btnEraser.setHasSelected(true);
    }

    /** 切换到画笔 */
    public void switchToPaint() {
        isPaintMode = true;
        mImgGraffiti.setPaintColor(R.color.colorLabelRed);

        ll_paint.setSelected(true);
        btnPaint.setHasSelected(true);

        ll_eraser.setSelected(false);
        btnEraser.setHasSelected(false);
    }


    public void undo(){
        mImgGraffiti.undo();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // canUndo serves as the test for existing strokes: with any undo step the user is
                // asked first, otherwise the screen closes at once.
                if (mImgGraffiti.canUndo()) {
                    showExitConfirmDialog();
                } else {
                    finish();
                }
                break;
            case R.id.ll_add:
                try {
                    // The view gets a white background before it is captured.
                    mImgGraffiti.setBackground(getResources().getDrawable(R.color.colorWhite));
                    resultBitmap = BitmapUtil.captureView(mImgGraffiti);
                    if (resultBitmap != null){
                        Message graffitiMsg = new Message();
                        graffitiMsg.what = 100016;
                        // The posted payload is the view's own getResultBitmap(), while the
                        // capture only decides whether anything is posted; the what value 100016
                        // is the code a receiver must match on.
                        graffitiMsg.obj = mImgGraffiti.getResultBitmap();
                        // Sticky, so a subscriber that registers after this post still receives
                        // the latest such message.
                        EventBus.getDefault().postSticky(graffitiMsg);
                    }
                    LabelActivity.start(mContext);
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    finish();
                }
                break;
            case R.id.ll_paint:
                switchToPaint();
                break;
            case R.id.ll_eraser:
                switchToEraser();
                break;
            case R.id.iv_eraser1:
                selectEraser1();
                break;
            case R.id.iv_eraser2:
                selectEraser2();
                break;
            case R.id.iv_eraser3:
                selectEraser3();
                break;
            case R.id.iv_eraser4:
                selectEraser4();
                break;
            case R.id.iv_eraser5:
                selectEraser5();
                break;
            case R.id.iv_eraser6:
                selectEraser6();
                break;
            case R.id.iv_eraserUndo:
                undo();
                break;
            case R.id.iv_eraserRedo:
                redo();
                break;
        }
    }

    /**
     * With no call to super, leaving this screen goes only through iv_back, which confirms first
     * when strokes can be undone.
     */
    @Override
    public void onBackPressed() {
        // The hardware back key is ignored on this screen.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on the main thread after an EraserEvent and marks the undo and redo icons selected
     * exactly when the view reports those steps are available.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EraserEvent event) {
        ivEraserRedo.setSelected(mImgGraffiti.canRedo());
        ivEraserUndo.setSelected(mImgGraffiti.canUndo());
    }
}
