/*
 * Shows a web page in a WebView and can print it. initData reads the URL, title visibility and
 * print option from the intent, configures the WebView, and exposes this activity to page scripts
 * as "beekey". Printing captures the full page into a Bitmap, thresholds it, posts it as a sticky
 * BitmapEvent and opens PrintActivity. It starts from the print icon when checkConnect passes, or
 * from an event-bus Message whose what is 10008.
 */
package com.caldalio.activity;

import com.blankj.utilcode.util.ToastUtils;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebActivity extends BaseActivity {

    WebView webview;
    ProgressBar progressbar;
    TextView text_title;
    RelativeLayout frame_title;
    ImageView image_right;

    private String url;
    private boolean showTitle;
    private boolean printEnabled;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
    }


    @Override
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    protected void initData(Bundle savedInstanceState) {
        registerEvent();
        // A missing KEY_URL leaves url null. KEY_TITLE defaults to showing the title bar, and
        // needPrint defaults to hiding the print icon.
        url = getIntent().getStringExtra("KEY_URL");
        showTitle = getIntent().getBooleanExtra("KEY_TITLE", true);
        printEnabled = getIntent().getBooleanExtra("needPrint", false);
        if (!showTitle) {
            frame_title.setVisibility(View.GONE);
        }
        if (printEnabled) {
            image_right.setVisibility(View.VISIBLE);
            image_right.setImageResource(R.mipmap.icon_print);
        }

        // JavaScript and DOM storage are on, and mixed HTTP content on HTTPS pages is blocked.
        // Both the database and the app cache go under the app's cache directory.
        WebSettings settings = this.webview.getSettings();
        settings.setJavaScriptEnabled(true); // Enable JavaScript.
        settings.setUseWideViewPort(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // 缓存
        settings.setAppCacheEnabled(true);
        //设置是否允许混合模式加载
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        //缓存数据库位置
        settings.setDatabasePath(getApplicationContext().getCacheDir().getAbsolutePath());
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(false);
        // The clients are set before loadUrl, so the first page load already reports to them.
        this.webview.setWebChromeClient(new WebActivityChromeClient(this));
        this.webview.setWebViewClient(new WebActivityViewClient(this));
        // Every public @JavascriptInterface method on this activity, back and print, can be called
        // from page scripts as beekey.back() and beekey.print().
        this.webview.addJavascriptInterface(this, "beekey");
        webview.loadUrl(url);
    }

    /**
     * The print icon requires a connection check; without a connection, showTip runs instead of
     * printing.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                goBackOrFinish();
                break;
            case R.id.image_right:
                if (checkConnect()) {
                    printPage();
                } else {
                    showTip();
                }
                break;
        }
    }

    /**
     * Steps back through WebView history first, and finishes only when no history is left.
     */
    private void goBackOrFinish() {
        if(webview!=null && webview.canGoBack()){
            webview.goBack();
        }else{
            finish();
        }
    }

    private void printPage() {
        Bitmap bitmap = captureWebView();
        Bitmap dest = OcrBitmapUtils.thresholdBitmap(mContext, bitmap, 21);
        // Posted sticky so the event is still available to PrintActivity when it subscribes after
        // starting.
        EventBus.getDefault().postSticky(new BitmapEvent(dest));
        PrintActivity.start(mContext);
    }

    @JavascriptInterface
    public void back() {
        // Lets page scripts close this screen.
        finish();
    }

    /**
     * 获取WebView截屏
     */
    public Bitmap captureWebView() {
        // Two UNSPECIFIED specs let the WebView measure to its full content size instead of the
        // visible area. The layout call then applies that size, so draw renders the whole page.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // 重新测量
        webview.measure(width, height);
        // 重新布局
        webview.layout(0, 0, webview.getMeasuredWidth(),
                webview.getMeasuredHeight());
        webview.setDrawingCacheEnabled(true);
        webview.buildDrawingCache();
        // Returns null when the page has no measured size, before any bitmap is allocated.
        if (webview.getMeasuredWidth() <= 0 || webview.getMeasuredHeight() <= 0) {
            return null;
        }
        // ARGB_4444 uses 2 bytes per pixel. A 1080 × 5000 page takes about 10.8 MB, compared with
        // 21.6 MB for ARGB_8888.
        Bitmap bmp = Bitmap.createBitmap(webview.getMeasuredWidth(), webview.getMeasuredHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();

        int iHeight = bmp.getHeight();
        canvas.drawBitmap(bmp, 0, iHeight, paint);
        webview.draw(canvas);
        return bmp;
    }

    @JavascriptInterface
    public void print() {
        // JavascriptInterface calls arrive on a WebView background thread, so the follow-up work
        // is posted to the UI thread with runOnUiThread.
        ToastUtils.showLong("打印");
        runOnUiThread(new PrintWebViewTask(this));
    }

    @Override
    public void onDestroy() {
        // Child views are removed and the WebView is destroyed before super.onDestroy, while the
        // activity still exists.
        webview.removeAllViews();
        webview.destroy();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        if (message != null) {
            if (message.what == 10008) {
                printPage();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back event is handled, so a held key does not step back through several
        // pages; the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            goBackOrFinish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
