/*
 * Screen for writing a thank-you letter and printing it. initData registers for events, sets the
 * title and shows a print icon, then focuses the letter box. Printing starts either from the print
 * icon, only if checkConnect passes, or from an EventBus Message whose what is 10008. In both
 * cases printThanksLetter runs, snapshots layoutPrint as a bitmap and hands it to PrintActivity.
 * The view fields are assigned by ThanksLatterActivity_ViewBinding and are null until it runs.
 */
package com.caldalio.activity.home.templet;

import com.blankj.utilcode.util.ThreadUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThanksLatterActivity extends BaseActivity {


    TextView textTitle;
    ImageView imageRight;
    EditText editThankLatter;
    RelativeLayout layoutPrint;
    /**
     * Holds the latest rendered letter; it is replaced on each print.
     */
    private Bitmap ThxBitmap;


    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, ThanksLatterActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_thanks_latter;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration comes first so that print messages posted once the screen is set up reach
        // onEvent.
        registerEvent();
        textTitle.setText("感谢信");
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.mipmap.ic_print);

        // focus the letter input after a short delay
        ThreadUtils.runOnUiThreadDelayed(() -> {
            // The keyboard is requested before focus moves to the letter field.
            com.blankj.utilcode.util.KeyboardUtils.showSoftInput(mContext);
            editThankLatter.requestFocus();
            editThankLatter.setFocusableInTouchMode(true);
            editThankLatter.setFocusable(true);
        }, 300);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message event) {
        // message 10008 triggers printing
        if (event != null && event.what == 10008) {
            printThanksLetter();
        }
    }

    /**
     * 打印感谢信
     */
    private void printThanksLetter() {
        // Captures layoutPrint as it is drawn right now, so the text typed so far is what gets
        // printed.
        ThxBitmap = com.blankj.utilcode.util.ConvertUtils.view2Bitmap(layoutPrint);
        // Posted as sticky so PrintActivity still receives the bitmap when it subscribes after
        // starting.
        EventBus.getDefault().postSticky(new BitmapEvent(ThxBitmap));
        PrintActivity.start(mContext, true);
    }


    public void onViewClicked(View view) {
        // A click from any other view falls through and does nothing.
        switch (view.getId()) {
            case R.id.image_left:
                finish();
                break;
            case R.id.image_right:
                if (checkConnect()) {
                    printThanksLetter();
                } else {
                    // When there is no connection, no bitmap is made and PrintActivity is not
                    // opened.
                    showTip();
                }
                break;
        }
    }
}
