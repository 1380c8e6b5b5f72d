/*
 * Hosts a WebView page inside a fragment whose type, address and title flag come from the
 * arguments built by newInstance and read in onCreate. initData then sets up the WebView, a user
 * agent carrying device and session data, and the chrome and view clients, and loads the page.
 * Page scripts reach back through the methods exposed as beekey to close the screen, open detail
 * or login screens, and hand over text. The file chooser flow shares capturedImageUri, requestCode
 * and the two pending callbacks between openFileChooser and onActivityResult. Other methods
 * capture the page as bitmaps or run small scripts in it.
 */
package com.caldalio.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.caldalio.R;
import com.caldalio.activity.OcrBitmapUtils;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.SearchActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.listener.WebFragmentListener;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.UserPrefs;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class WebFrament extends BaseFragment {
    /**
     * Holds the WebView's own user agent from the first configureWebSettings call; each later call
     * appends to this saved value, so the JSON suffix is never stacked twice.
     */
    private String userAgent;
    public String title;
    public String content;
    private int webType;
    private String url;
    /**
     * Ties the chooser launched in openFileChooser to the result checked in onActivityResult; both
     * must use this same value.
     */
    private int requestCode = 1234;
    /**
     * Target file for a camera photo, set by openFileChooser and reused when the result carries no
     * picked URI.
     */
    private Uri capturedImageUri;
    boolean titleFlag;
    ProgressBar progressbar;
    WebView webview;
    WebView webViewPrint;
    WebFragmentListener listener;
    private ValueCallback<Uri> uploadMessage;
    ValueCallback<Uri[]> filePathCallback;

    /**
     * The keys written here are the ones onCreate reads, so a fragment made without this factory
     * has no arguments to read.
     */
    public static WebFrament newInstance(int webType, String url, boolean title) {
        Bundle args = new Bundle();
        args.putInt("WEB_TYPE", webType);
        args.putString("url", url);
        args.putBoolean("KEY_TITLE", title);
        WebFrament fragment = new WebFrament();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView() {

    }

    /**
     * The second WebView always gets 30 more than the first, so 100 gives 100 and 130; both views
     * must already exist.
     */
    public void setTextZoom2(int textZoom2) {
        webview.getSettings().setTextZoom(textZoom2);
        webViewPrint.getSettings().setTextZoom(textZoom2 + 30);
    }

    public void setListener(WebFragmentListener listener) {
        this.listener = listener;
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void initData(Bundle savedInstanceState) {
        showLoadingDialog();
        // Types 9 and 10 are the same values goDetail passes on, and those pages get a fixed zoom
        // of 150.
        WebSettings webSettings = webview.getSettings();
        if(webType == 9 || webType == 10){
            webSettings.setTextZoom(150);
        }
        configureWebSettings(webSettings, url);                //设置webView属性,
        webSettings.setJavaScriptEnabled(true);              //JavaScript支持
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        /*开启DOM storage API 功能（html5 离线(缓存应用程序缓存api的web存储功能)的存储功能）*/
        webSettings.setDomStorageEnabled(true);
        /*开启 database storage API 功能*/
        webSettings.setDatabaseEnabled(true);
        /* 开启 Application Caches 功能:*/
        webSettings.setAppCacheEnabled(true);
        //设置是否允许在安全来源时使用不安全的内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Both database and app cache paths point at the application cache directory, so clearing
        // app cache also clears them.
        webSettings.setDatabasePath(getContext().getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCachePath(getContext().getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webview.setWebChromeClient(new WebFragmentChromeClient(this));
        webview.setWebViewClient(new WebFragmentViewClient(this));
        // Exposes every @JavascriptInterface method of this fragment to page scripts under the
        // name beekey.
        webview.addJavascriptInterface(this, "beekey");
        webview.loadUrl(url);
    }

    /**
     * Builds the user agent as the saved base string, a space, the marker qirui_json: and a JSON
     * object with device, app and language fields. It is called from initData with url itself, so
     * the host check passes whenever that address is https and the type is not 2.
     */
    protected void configureWebSettings(WebSettings webSettings, String pageUrl) {
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = webSettings.getUserAgentString();
        }
        JSONObject agentJson = new JSONObject();
        agentJson.put("deviceId", DeviceUtils.getUniqueDeviceId());
        agentJson.put("cType", "Android");
        agentJson.put("deviceModel", DeviceUtils.getModel());
        agentJson.put("appVersion", AppUtils.getAppVersionName());
        agentJson.put("osVersion", DeviceUtils.getSDKVersionName());
        agentJson.put("appName", "qirui");
        // The token goes only over https to the host of the page that the app itself opened, not
        // to sites that the user browses or is linked to.
        Uri page = Uri.parse(pageUrl);
        if (webType != 2 && "https".equals(page.getScheme()) && TextUtils.equals(page.getHost(), Uri.parse(url).getHost())) {
            agentJson.put("token", UserPrefs.getToken());
        }
        // Language is sent as 1 for English and 0 otherwise.
        if(UserPrefs.isEnglish(activity)){
            agentJson.put("language",1);
        }else{
            agentJson.put("language",0);
        }
        String jsonString = agentJson.toJSONString();

        String defaultAgent = userAgent + " " + "qirui_json:" + jsonString;
        LogUtils.log("===defaultAgent==" + userAgent);
        webSettings.setUserAgentString(defaultAgent);
    }

    @JavascriptInterface
    public void back() {
        // Closes the whole host activity, not just this page.
        getActivity().finish();
    }

    /**
     * Measuring with UNSPECIFIED specs lets the WebView take its full content size rather than the
     * visible size. The drawn page is thresholded, the last row with content is found, and the
     * image is clipped to that height. A zero width or height returns null.
     */
    public Bitmap captureWebViewPage() {
        webview.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        webview.layout(0, 0, webview.getMeasuredWidth(), webview.getMeasuredHeight());
        //设置真个webview容许绘制缓存
        webview.setDrawingCacheEnabled(true);
        webview.buildDrawingCache();
        int width = webview.getMeasuredWidth();
        int height = webview.getMeasuredHeight();
        if (width > 0 && height > 0) {
            Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(returnedBitmap);
            Paint paint = new Paint();
            canvas.drawBitmap(returnedBitmap, 0, webview.getMeasuredHeight(), paint);
            webview.draw(canvas);
            // The 21 is handed to OcrBitmapUtils.thresholdBitmap unchanged; its meaning lies in
            // that method.
            Bitmap bMap = OcrBitmapUtils.thresholdBitmap(activity, returnedBitmap, 21);
            int bottom = OcrBitmapUtils.findContentBottom(activity, bMap);
            return ImageUtils.clip(bMap, 0, 0, bMap.getWidth(), bottom);
        }
        return null;
    }

    /**
     * Same capture steps as captureWebViewPage, but the image is binarized with
     * OcrBitmapUtils.toBinary before the content bottom is found and clipped.
     */
    public Bitmap captureWebViewPageScaled() {
        webview.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        webview.layout(0, 0, webview.getMeasuredWidth(), webview.getMeasuredHeight());
        //设置真个webview容许绘制缓存
        webview.setDrawingCacheEnabled(true);
        webview.buildDrawingCache();
        int width = webview.getMeasuredWidth();
        int height = webview.getMeasuredHeight();
        if (width > 0 && height > 0) {
            Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(returnedBitmap);
            Paint paint = new Paint();
            canvas.drawBitmap(returnedBitmap, 0, webview.getMeasuredHeight(), paint);
            webview.draw(canvas);
            Bitmap bMap = OcrBitmapUtils.toBinary(activity, returnedBitmap);
            int bottom = OcrBitmapUtils.findContentBottom(activity, bMap);
            return ImageUtils.clip(bMap, 0, 0, bMap.getWidth(), bottom);
        }
        return null;
    }

    /**
     * Returns true only when the WebView had history and stepped back, so a caller handling the
     * back key can fall back to closing the screen on false.
     */
    public boolean goBack() {
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
            return true;
        } else {
            return false;
        }
    }

    public void goForward() {
        if (webview != null && webview.canGoForward()) {
            webview.goForward();
        }
    }


    @JavascriptInterface
    public void getComposition(String title, String content) {
        LogUtils.log("getComposition+++title" + title);
        LogUtils.log("getComposition+++content" + content);
        this.title = title;
        this.content = content;
    }

    @JavascriptInterface
    public void goDetail(String path, String titleSize, boolean isSelectSummary) {
        LogUtils.log(path);
        LogUtils.log(titleSize);
        LogUtils.log(isSelectSummary + "");
        if (webType == 4) {
            SearchActivity.startCollectPage(activity, "https://web.example/" + path, true, 9, TextUtils.isEmpty(titleSize) ? 0 : Integer.valueOf(titleSize), isSelectSummary);
        } else {
            SearchActivity.startCollectPage(activity, "https://web.example/" + path, true, 10, TextUtils.isEmpty(titleSize) ? 0 : Integer.valueOf(titleSize), isSelectSummary);
        }
    }

    /**
     * The first load defines a script function and the second calls it, so their order matters. If
     * the page has no count_manage element the error stays in the page script, and the catch only
     * covers exceptions thrown in Java.
     */
    public void hideBottomBar() {
        try {
            webview.loadUrl("javascript:function hideBottom() { document.getElementById('count_manage').style.display='none'}");
            webview.loadUrl("javascript:hideBottom();");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors hideBottomBar, but sets the element's display back to grid.
     */
    public void showBottomBar() {
        try {
            webview.loadUrl("javascript:function showBottom() { document.getElementById('count_manage').style.display='grid'}");
            webview.loadUrl("javascript:showBottom();");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void jumpDetail(String url) {
        String encode = "https://lang.example/api/lang/index?flag=test&value=" + url;
        SearchActivity.startWebPage(activity, encode, true, 6);
    }

    @JavascriptInterface
    public void login() {
        ActivityUtils.startActivity(LoginNewActivity.class);
        getActivity().finish();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results for the chooser request are handled. The older single-URI callback is
        // checked before the multi-URI one.
        if (requestCode == this.requestCode) {
            if (uploadMessage != null) {
                handleSingleValueResult(resultCode, intent);
            } else if (filePathCallback != null) {
                handleMultiValueResult(resultCode, intent);
            } else {
                Toast.makeText(getContext(), "发生错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A successful result with no intent means the camera wrote to capturedImageUri. An intent
     * with data gives the picked URI, and an intent without data falls back to capturedImageUri.
     * Any other result code sends null. The callback is answered in every branch and then cleared,
     * so a later result never reaches a spent callback. The null-intent branch relies on
     * openFileChooser having set capturedImageUri.
     */
    private void handleMultiValueResult(int resultCode, Intent intent) {
        Uri[] results;
        Log.e("FileChooser", "返回调用方法--chooseAbove");
        if (Activity.RESULT_OK == resultCode) {
            scanMediaFile();
            if (intent == null) {
                Log.e("FileChooser", "自定义结果：" + capturedImageUri.toString());
                results = new Uri[]{capturedImageUri};
                filePathCallback.onReceiveValue(results);
            } else {
                Uri uri = intent.getData();
                if (uri != null) {
                    results = new Uri[]{uri};
                    for (Uri uri1 : results) {
                        Log.e("FileChooser", "系统返回URI：" + uri1.toString());
                    }
                    filePathCallback.onReceiveValue(results);
                } else {
                    filePathCallback.onReceiveValue(new Uri[]{capturedImageUri});
                }
            }
        } else {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = null;
    }

    /**
     * Unlike the multi-value path, an intent without data answers null here rather than the
     * captured photo. A missing intent uses capturedImageUri, and the callback is cleared once
     * answered.
     */
    private void handleSingleValueResult(int resultCode, Intent intent) {
        Log.e("FileChooser", "返回调用方法--chooseBelow");
        if (Activity.RESULT_OK == resultCode) {
            scanMediaFile();
            Uri uri = null;
            if (intent != null) {
                uri = intent.getData();
                if (uri != null) {
                    Log.e("FileChooser", "系统返回URI：" + uri.toString());
                    uploadMessage.onReceiveValue(uri);
                } else {
                    uploadMessage.onReceiveValue(null);
                }
            } else {
                Log.e("FileChooser", "自定义结果：" + capturedImageUri.toString());
                uri = capturedImageUri;
                uploadMessage.onReceiveValue(uri);
            }
        } else {
            uploadMessage.onReceiveValue(null);
        }
        uploadMessage = null;
    }

    /**
     * Asks the media scanner to index the captured file so a new photo becomes visible to other
     * apps. It runs on every successful result, including gallery picks.
     */
    private void scanMediaFile() {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(capturedImageUri);
        getContext().sendBroadcast(scanIntent);
    }

    /**
     * Builds a gallery pick chooser with the camera capture offered as an extra option. The photo
     * path is the public Pictures directory plus IMG_, the current time formatted with the given
     * pattern and .jpg. That path is stored before launch so the result handlers can use it.
     */
    final void openFileChooser() {
        String IMAGE_DIRECTORY_NAME = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        capturedImageUri = Uri.fromFile(new File(IMAGE_DIRECTORY_NAME + fileName));
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//android.media.action.IMAGE_CAPTURE
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
        startActivityForResult(chooserIntent, requestCode);
    }

    /**
     * Copies the drawing cache of the whole window's root view, not just the WebView.
     */
    public Bitmap captureRootView() {
        View dView = webview.getRootView();
        dView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(dView.getDrawingCache());
        return bitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read before super.onCreate, so they are set before anything the base
        // class runs during creation. A fragment created without arguments fails here.
        Bundle arguments = getArguments();
        webType = arguments.getInt("WEB_TYPE", 0);
        titleFlag = arguments.getBoolean("KEY_TITLE", false);
        url = arguments.getString("url");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Child views are removed before destroy, and the WebView must not be used after this
        // point.
        webview.removeAllViews();
        webview.destroy();
        super.onDestroy();
    }
}
