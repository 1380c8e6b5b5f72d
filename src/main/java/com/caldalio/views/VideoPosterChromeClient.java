/*
 * Supplies the WebView's placeholder image shown before a video plays by decoding the ic_launcher
 * drawable. If decoding throws, it falls back to the default poster.
 */
package com.caldalio.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebChromeClient;

import com.caldalio.R;
import com.youdao.sdk.app.YouDaoApplication;

/**
 * 视频播放等待封面
 */
public class VideoPosterChromeClient extends WebChromeClient {

    @Override
    public Bitmap getDefaultVideoPoster() {
        try {
            return BitmapFactory.decodeResource(YouDaoApplication.getApplicationContext().getResources(), R.drawable.ic_launcher);
        } catch (Exception e) {
            return super.getDefaultVideoPoster();
        }
    }
}
