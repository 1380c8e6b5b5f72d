/*
 * Shows one poem fetched by its title URI and offers printing, collecting, and sending the text to
 * the label editor. Each text block exists twice: an on-screen copy and a "Below" copy four points
 * larger. applyTextSizes keeps both copies in step with three size fields that the zoom buttons
 * change. Printing renders the Below layouts into thresholded bitmaps on a worker thread. The UI
 * thread then posts them as a sticky EventBus event and opens the print screen. onClick uses the
 * collected flag to choose between the add and remove requests.
 */
package com.caldalio.activity.study.chinese;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.caldalio.R;
import com.caldalio.activity.OcrBitmapUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.entity.PoetryDetailEntity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.CollectionUtils;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LearnChineseDetailsActivity extends BaseActivity {

    /**
     * Selects whether the collect button removes (true) or adds (false). The two URLs are the
     * request targets for those calls.
     */
    boolean collected;
    String cancelCollectUrl;
    String collectUrl;
    String titleUri;

    PoetryDetailEntity poetryDetail;
    /**
     * Sizes change in steps of 2 and are passed to setTextSize(float), which uses scaled pixels.
     * Content stays within 12 to 22, title within 16 to 26 and label within 11 to 21. Title is
     * always content + 4 and label content - 1.
     */
    private int contentTextSize = 18;
    private int titleTextSize = 22;
    private int labelTextSize = 17;
    //用于打印的图片
    private List<Bitmap> bitmaps;

    /**
     * Example: at content 18 the screen shows 18 and the print copy 22. Title is 22 on screen and
     * 26 in print, label 17 and 21.
     */
    private void applyTextSizes() {
        tvTitle.setTextSize(titleTextSize);
        tvAuthor.setTextSize(labelTextSize);
        tvContent.setTextSize(contentTextSize);
        tvTranslation.setTextSize(contentTextSize);
        tvAnalysisContent.setTextSize(contentTextSize);
        tvTranslationLabel.setTextSize(labelTextSize);
        tvAnalysis.setTextSize(labelTextSize);
        tvOriginLabel.setTextSize(labelTextSize);

        tvTitleBelow.setTextSize(titleTextSize + 4);
        tvAuthorBelow.setTextSize(labelTextSize + 4);
        tvContentBelow.setTextSize(contentTextSize + 4);
        tvTranslationBelow.setTextSize(contentTextSize + 4);
        tvAnalysisContentBelow.setTextSize(contentTextSize + 4);
        tvTranslationLabelBelow.setTextSize(labelTextSize + 4);
        tvAnalysisBelow.setTextSize(labelTextSize + 4);
        tvOriginLabelBelow.setTextSize(labelTextSize + 4);
    }

    /**
     * The loading dialog is shown before the request, and the callback receives this activity.
     */
    private void collectPoem() {
        showLoadingDialog();
        ApiClient2.getInstance().addCollectedPoem(collectUrl, new CollectCallback(this));
    }

    private void cancelCollectPoem() {
        showLoadingDialog();
        ApiClient2.getInstance().removeCollectedPoems(cancelCollectUrl, new CancelCollectCallback(this));
    }

    /**
     * Posts a Message with what = 100032 on the default EventBus for any subscriber comparing
     * against that code. This class's own onEvent handles only 10008.
     */
    final void sendRefreshEvent() {
        Message message = Message.obtain();
        message.what = 100032;
        EventBus.getDefault().post(message);
    }

    /**
     * applyTextSizes runs first so the Below copies are rendered at the current size. If the
     * bitmap list comes back empty, nothing is posted to the UI thread.
     */
    private void printPoem() {
        applyTextSizes();
        showLoadingDialog();
        Executors.newCachedThreadPool().execute(() -> {
            bitmaps = createBluetoothFilter();
            if (!CollectionUtils.isEmpty(bitmaps)) {
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    if (bitmaps != null) {
                        // The event is sticky so that PrintActivity, which starts after the post,
                        // still receives the bitmaps when it subscribes.
                        EventBus.getDefault().postSticky(new BitmapEvent(bitmaps, 1));
                        PrintActivity.start(mContext, false);
                    } else {
                        ToastUtils.showToast(mContext, getResources().getString(R.string.question_empty));
                    }
                });
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_right:
                if (checkConnect()) {
                    printPoem();
                } else {
                    showTip();
                }
                break;
            case R.id.layInsertLabel:
                // Example: title "T" and content "<p>a<br />b</p>" become "T\na\nb". Only those
                // three markup strings are replaced. Before the poem has loaded, poetryDetail is
                // null and the click does nothing.
                StringBuilder sb = new StringBuilder();
                if (poetryDetail != null) {
                    String msg = sb.append(poetryDetail.getTitle() + "\n").append(poetryDetail.getContson()).toString();
                    Message message = new Message();
                    message.what = 100022;
                    message.obj = msg.replace("<br />", "\n").replace("<p>", "").replace("</p>", "");

                    // The event is sticky and posted before LabelActivity starts, so the text is
                    // waiting when that screen subscribes.
                    EventBus.getDefault().postSticky(message);
                    LabelActivity.start(mContext);
                }
                break;
            case R.id.ivGroup:
                if (collected) {
                    cancelCollectPoem();
                } else {
                    collectPoem();
                }
                break;
            case R.id.ivReduce:
                // Example: starting at 18/22/17, three taps give 12/16/11. The fourth tap hits
                // this branch, keeps those values and only shows the toast. They already match, so
                // applyTextSizes is not needed.
                if (contentTextSize <= 12) {
                    contentTextSize = 12;
                    titleTextSize = 16;
                    labelTextSize = 11;
                    ToastUtils.showToast(mContext, getResStr(R.string.font_reduced));
                } else {
                    contentTextSize -= 2;
                    titleTextSize -= 2;
                    labelTextSize -= 2;
                    applyTextSizes();
                }
                break;
            case R.id.ivAdd:
                // Example: two taps from 18/22/17 reach 22/26/21. The next tap clamps to those
                // same values and shows the toast instead of resizing.
                if (contentTextSize >= 22) {
                    contentTextSize = 22;
                    titleTextSize = 26;
                    labelTextSize = 21;
                    ToastUtils.showToast(mContext, getResStr(R.string.font_enlarged));
                } else {
                    contentTextSize += 2;
                    titleTextSize += 2;
                    labelTextSize += 2;
                    applyTextSizes();
                }
                break;
        }
    }

    /**
     * Delivered on the main thread while this activity is registered with EventBus. A message with
     * what = 10008 reprints at the current sizes, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        if (msg == null) return;
        if (msg.what == 10008) {
            printPoem();
        }
    }

    @Override
    protected void initView() {
        // The "title_uri" extra is the one written by start(). The loading dialog is shown before
        // the fetch begins.
        showLoadingDialog();
        titleUri = getIntent().getStringExtra("title_uri");
        loadPoem(titleUri);
    }

    /**
     * 打印出来的文档使用的图片方法
     */
    public List<Bitmap> createBluetoothFilter() {
        // The list order of origin, translation and analysis becomes the order of the printed
        // images. The threshold argument 21 is passed unchanged to each call.
        Bitmap bmOrigin = OcrBitmapUtils.thresholdBitmap(mContext, ConvertUtils.view2Bitmap(layOriginBelow), 21);
        Bitmap bmTranslate = OcrBitmapUtils.thresholdBitmap(mContext, ConvertUtils.view2Bitmap(layoutTranslateBelow), 21);
        Bitmap bmAnalysis = OcrBitmapUtils.thresholdBitmap(mContext, ConvertUtils.view2Bitmap(layoutAnalysisBelow), 21);
        List<Bitmap> bitmapLists = new ArrayList<>();
        bitmapLists.add(bmOrigin);
        bitmapLists.add(bmTranslate);
        bitmapLists.add(bmAnalysis);
        return bitmapLists;
    }

    /**
     * Writes the "title_uri" extra that initView reads back, so the two keys must stay identical.
     */
    public static void start(Activity activity, String titleUri) {
        Intent intent = new Intent(activity, LearnChineseDetailsActivity.class);
        intent.putExtra("title_uri", titleUri);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEvent();
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.ic_print);
        applyTextSizes();
        // Only the Below copies of translation, analysis and author get this colour. The on-screen
        // versions keep their layout colours.
        tvTranslationBelow.setTextColor(ResourceUtils.getColor((Context) mContext, R.color.translation_text));
        tvAnalysisContentBelow.setTextColor(ResourceUtils.getColor((Context) mContext, R.color.translation_text));
        tvAuthorBelow.setTextColor(ResourceUtils.getColor((Context) mContext, R.color.translation_text));
    }

    /**
     * The callback receives this activity. initView calls this with the URI taken from the intent.
     */
    void loadPoem(String titleUri) {
        ApiClient2.getInstance().fetchPoemsByTitle(titleUri, new LearnChineseDetailsCallback(this));
    }

    /**
     * None of these view fields is assigned in this class. applyTextSizes dereferences sixteen of
     * them, so they must be set before initData runs.
     */
    TextView text_title;
    ImageView image_right;
    TextView tvTitle;
    TextView tvAuthor;
    TextView tvContent;
    LinearLayout layOriginBelow;
    TextView tvTranslation;
    LinearLayout layoutTranslateBelow;
    TextView tvAnalysisContent;
    LinearLayout layoutAnalysisBelow;
    ImageView ivGroup;
    TextView tvTitleBelow;
    TextView tvAuthorBelow;
    TextView tvContentBelow;
    TextView tvTranslationBelow;
    TextView tvAnalysisContentBelow;
    TextView tvOriginLabelBelow;
    LinearLayout layOrigin;
    TextView tvOriginLabel;
    LinearLayout layoutTranslate;
    TextView tvTranslationLabel;
    LinearLayout layoutAnalysis;
    TextView tvAnalysis;
    TextView tvTranslationLabelBelow;
    TextView tvAnalysisBelow;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_learn_chinese_details;
    }
}
