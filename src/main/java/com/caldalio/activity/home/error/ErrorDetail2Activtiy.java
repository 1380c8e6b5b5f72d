/*
 * Shows a picture delivered as a sticky PhotoBackEvent and forwards it to the print screen.
 * onStickyEvent stores and displays the bitmap. printBitmap runs from the print button once
 * checkConnect passes, or from a Message whose what is 10008. It turns a picture that is wider
 * than tall upright, then hands it on as a sticky BitmapEvent before starting PrintActivity.
 */
package com.caldalio.activity.home.error;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.PhotoBackEvent;
import com.caldalio.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ErrorDetail2Activtiy extends BaseActivity {

    TextView textTitle;
    ImageView  ivShow;

    private Bitmap bitmap;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_error_detail2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEvent();
        textTitle.setText("错题详情");
    }

    @Override
    protected void initView() {

    }

    public void createBluetoothFilter() {
        showLoadingDialog();
        loadData();
    }

    private void loadData(){
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.btnDoExercise:
                createBluetoothFilter();
                break;
            case R.id.btnGotoPrint:
                if(checkConnect()) {
                    printBitmap();
                }
                else
                    showTip();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        if (msg != null && msg.what == 10008) {//打印
            printBitmap();
        }
    }

    /**
     * 接收图片消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(PhotoBackEvent b) {
        // A null event, or one without a bitmap, is ignored, so the picture already stored and
        // shown stays in place.
        if (b != null&& b.getBitmap()!=null) {
            bitmap = b.getBitmap();
            ivShow.setImageBitmap(bitmap);
        }
    }

    private void printBitmap() {


        // If no picture has been received yet, nothing is posted and the print screen is not
        // opened.
        if (bitmap != null) {
            // wb takes the height and hb the width. For example, an 800 by 600 picture gives hb
            // 800 > wb 600 and is rotated 90 degrees about its centre, while a 600 by 800 one is
            // passed on unchanged.
            int wb = bitmap.getHeight();
            int hb = bitmap.getWidth();
            // 横向图片旋转为纵向
            if (hb > wb) {
                bitmap = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }

            // The event is posted as sticky before PrintActivity starts, so a subscriber that
            // registers afterwards still receives the bitmap.
            EventBus.getDefault().postSticky(new BitmapEvent(bitmap));

            PrintActivity.start(mContext);
        }
    }
}
