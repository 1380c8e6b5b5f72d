/*
 * Opens a web page in a WebFrament and surrounds it with one of two bottom bars chosen by the web
 * type. The static starters fill the intent, and initData reads it, sets the bars and the zoom,
 * and puts the fragment in frame_content; the fragment reports titles back through
 * onTitleReceived. Clicks can print a captured bitmap handed to PrintActivity as a sticky event,
 * collect a composition from the fragment's title and content, change the text zoom, or pass the
 * hanZi text to LabelActivity. Back steps through the fragment's history before closing the page.
 */
package com.caldalio.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.fragment.WebFrament;
import com.caldalio.listener.WebFragmentListener;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;

import org.greenrobot.eventbus.EventBus;

/**
 * In-app web page (search results, study pages, compositions) hosted in a WebFrament, with print,
 * collect, font size and insert-into-label actions.
 */
public class SearchActivity extends BaseActivity implements WebFragmentListener {

    /**
     * Intent extra keys shared by the starters and initData; a starter that leaves one out gets
     * initData's default for it.
     */
    private static final String KEY_URL = "KEY_URL";
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_WEB_TYPE = "WEB_TYPE";
    private static final String KEY_TITLE_SIZE = "TITLE_SIZE";
    private static final String KEY_SUMMARY = "SELECT_SUMMARY";
    private static final String KEY_HAN_ZI = "HAN_ZI";

    View image_print;
    RelativeLayout frameBottom;
    RelativeLayout frame_bottomComposition;
    TextView textTitle;
    TextView text_right;
    ImageView ivAdd;
    ImageView ivMark;
    ImageView image_right;
    ImageView ivInsertLabel;
    ImageView ivReduce;

    private WebFrament webFrament;
    private int webType;
    private String hanZi;
    /**
     * Text zoom in percent, changed in steps of 10 within 50 to 300; composition pages start at
     * 150.
     */
    private int textZoom = 100;

    public static void startWebPage(Context context, String url, boolean title, int webType) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_WEB_TYPE, webType);
        context.startActivity(intent);
    }

    public static void startCollectPage(Activity activity, String url, boolean title, int webType, int titleSize, boolean isSelectSummary) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_WEB_TYPE, webType);
        intent.putExtra(KEY_TITLE_SIZE, titleSize);
        intent.putExtra(KEY_SUMMARY, isSelectSummary);
        activity.startActivity(intent);
    }

    /**
     * The only starter that sets hanZi; a non-empty value makes the insert-label icon visible.
     */
    public static void startWebPageWithHanZi(Context context, String url, boolean title, int webType, String hanZi) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_WEB_TYPE, webType);
        intent.putExtra(KEY_HAN_ZI, hanZi);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra(KEY_URL);
        boolean showTitle = getIntent().getBooleanExtra(KEY_TITLE, true);
        webType = getIntent().getIntExtra(KEY_WEB_TYPE, 0);
        hanZi = getIntent().getStringExtra(KEY_HAN_ZI);
        // Composition pages (9 Chinese, 10 English) get the collect bar; the others the print bar.
        boolean composition = webType == 9 || webType == 10;
        frame_bottomComposition.setVisibility(composition ? View.VISIBLE : View.GONE);
        frameBottom.setVisibility(composition ? View.GONE : View.VISIBLE);
        ivInsertLabel.setVisibility(TextUtils.isEmpty(hanZi) ? View.GONE : View.VISIBLE);
        if (composition) {
            textZoom = 150;
        }
        webFrament = WebFrament.newInstance(webType, url, showTitle);
        webFrament.setListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, webFrament).commit();
    }

    @Override
    public void onTitleReceived(String title) {
        textTitle.setText(title);
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.cancel:
                // When goBack returns false the page closes; otherwise the fragment has dealt with
                // the press.
                if (!webFrament.goBack()) {
                    finish();
                }
                break;
            case R.id.clear:
                finish();
                break;
            case R.id.image_print:
            case R.id.text_right:
                // Printing needs a connection; without one, a tip is shown and nothing is
                // captured.
                if (checkConnect()) {
                    printPage();
                } else {
                    showTip();
                }
                break;
            case R.id.iv_mark:
                // Collecting needs a login; when the check fails, nothing is sent.
                if (!UserPrefs.checkLogin(mContext)) {
                    return;
                }
                ApiClient2.getInstance().collectComposition(webType, webFrament.title, webFrament.content, new SearchActivityCallback(this));
                break;
            case R.id.iv_insert_label:
                // The message is posted sticky, so LabelActivity, started next, can still receive
                // code 100022 with the hanZi text after it subscribes.
                Message message = new Message();
                message.what = 100022;
                message.obj = hanZi;
                EventBus.getDefault().postSticky(message);
                LabelActivity.start(mContext);
                break;
        }
    }

    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // From 290, one press gives 300 and further presses keep it there; from 60, one
                // reduce gives the floor of 50. The zoom is passed to the fragment even when it
                // did not change.
                if (textZoom < 300) {
                    textZoom += 10;
                }
                webFrament.setTextZoom2(textZoom);
                break;
            case R.id.iv_reduce:
                if (textZoom > 50) {
                    textZoom -= 10;
                }
                webFrament.setTextZoom2(textZoom);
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

    private void printPage() {
        // Composition pages are captured through the scaled path and all others through the plain
        // page capture. A null capture shows the empty toast and opens nothing.
        Bitmap bitmap = webType == 9 || webType == 10 ? webFrament.captureWebViewPageScaled() : webFrament.captureWebViewPage();
        if (bitmap == null) {
            ToastUtils.showToast(mContext, R.string.empty);
            return;
        }
        // Posted sticky before PrintActivity starts, so the new activity can collect the bitmap
        // once it subscribes.
        EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
        PrintActivity.start(mContext);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is consumed, and only while the fragment goes back. Repeats, a
        // missing fragment, or no history fall through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && webFrament != null && webFrament.goBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
