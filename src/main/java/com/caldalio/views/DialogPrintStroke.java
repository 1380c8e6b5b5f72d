/*
 * Dialog that shows one drawable resource as a banner and offers two actions: download the
 * resource through Glide, or render the image view to a bitmap and hand it to PrintActivity. Views
 * are bound in the constructor rather than in onCreate, so ivStroke exists as soon as the dialog
 * is built; onCreate only positions the window at the bottom of the screen.
 */
package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldalio.R;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class DialogPrintStroke extends Dialog {

    private final Context context;

    ImageView ivStroke;
    private final int strokeResource;
    public Bitmap bitmap; //要打印的条幅

    public DialogPrintStroke(Context context, int strokeResource) {
        super(context, R.style.DialogFullLevel1);
        this.context = context;
        this.strokeResource = strokeResource;
        // Binding here makes ivStroke usable by setStrokeResource on the next line.
        setContentView(R.layout.dialog_print_stroke);
        ButterKnife.bind(this);
        setStrokeResource(strokeResource);
    }

    private void setStrokeResource(int strokeResource) {
        ivStroke.setBackgroundResource(strokeResource);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_download:
                downloadStroke();
                break;
            case R.id.tv_stroke_print:
                // The bitmap is posted as a sticky event before PrintActivity starts, so the
                // activity can still receive it when it subscribes after the post.
                bitmap= ConvertUtils.view2Bitmap(ivStroke);
                EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
                PrintActivity.start(context, false);
                dismiss();
                break;
        }
    }

    //下载图片
    private void downloadStroke() {
        // Glide fetches the resource to a file without displaying it, and the outcome goes to
        // ImageDownloadListener.
        RequestBuilder<File> requestBuilder = Glide.with(context).downloadOnly();
        requestBuilder.load(Integer.valueOf(strokeResource));
        requestBuilder.listener(new ImageDownloadListener(this));
        requestBuilder.preload();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = window.getWindowManager().getDefaultDisplay().getHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度填满屏
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(params);
        setCanceledOnTouchOutside(true);//外部点击取消
    }
}
