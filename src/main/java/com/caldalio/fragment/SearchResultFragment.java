/*
 * Renders one QuestionEntity from the fragment arguments as HTML in a WebView and shows a subject
 * image, which Glide loads from an argument path or which comes from a sticky ResultBitmapEvent;
 * tapping the image opens ActivityZoomPhoto. The HTML is loaded on the first onResume only, while
 * every onResume reapplies the web settings at the last requested text size. Size requests arrive
 * as EventBus messages and reach the live page only while the fragment is resumed and after the
 * first load.
 */
package com.caldalio.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.request.target.SimpleTarget;
import com.caldalio.R;
import com.caldalio.activity.ActivityZoomPhoto;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.home.error.QuestionHtmlHelper;
import com.caldalio.entity.event.ResultBitmapEvent;
import com.caldalio.ocr.QuestionEntity;
import com.quavanex.baselibrary.tool.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultFragment extends BaseFragment {

    WebView webView;
    ProgressBar webLoading;
    ImageView ivSubject;
    private QuestionEntity questionEntity;
    public static final String SEARCH_RESULT = "search_result";
    /**
     * fontSize is the zoom last applied to the WebView and changetFontSize is the zoom last
     * requested; both start at 150, and comparing them skips needless updates.
     */
    private int fontSize=150;
    private int changetFontSize=150;
    /**
     * True from onPause until the next onResume; while it is set, size requests are only stored.
     */
    private boolean paused;
    private Bitmap subjectBitmap;
    private String imagePath;

    public static SearchResultFragment getInstance() {
        SearchResultFragment fragment = new SearchResultFragment();
        return fragment;
    }

    public QuestionEntity getQuestionEntity() {
        return questionEntity;
    }

    private void applyWebSettings(){
        QuestionHtmlHelper.setWebview(activity,webView,changetFontSize);
        webView.setWebChromeClient(new SearchResultWebChromeClient(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEvent();
        // The arguments must hold the entity under SEARCH_RESULT; getInstance sets no arguments,
        // so the caller has to supply them.
        questionEntity= (QuestionEntity) getArguments().getSerializable(SEARCH_RESULT);
        imagePath=getArguments().getString("path");
        if(!TextUtils.isEmpty(imagePath)){
            com.bumptech.glide.Glide.with(activity).load(imagePath).into(glideTarget);
            ivSubject.setOnClickListener(view -> ActivityZoomPhoto.start(activity,imagePath,0));
        }
    }

    /**
     * 获取题目bitmap
     */
    public Bitmap getWebBitmapList(){
        return QuestionHtmlHelper.getScreenShot(webView);
    }

    /**
     * Field initializers run at construction, so this Glide target exists before initData uses it.
     */
    private SimpleTarget glideTarget=new SearchResultImageTarget(this);

    private void loadResultHtml(){
        fontSize=changetFontSize;
        webLoading.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        LogUtils.log("=="+"defaultFontSize="+fontSize);
        String html=QuestionHtmlHelper.getHtml(questionEntity.getCss(),questionEntity.getJs(),questionEntity.getQuestion(),questionEntity.getAnswer(),questionEntity.getHint(),true,true,true,true);
        webView.loadDataWithBaseURL("",html,"text/html","utf-8",null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search_result_layout;
    }

    @Override
    protected void initView() {

    }

    long loadDelay=1100;
    /**
     * True until the first onResume loads the HTML; onEvent leaves the zoom alone while it is set.
     */
    boolean firstLoad=true;


    @Override
    public void onResume() {
        super.onResume();
        paused=false;
        if(changetFontSize!=fontSize){
            fontSize=changetFontSize;
            LogUtils.log("==onResume=="+"changetFontSize==="+fontSize);
        }
        // Runs on every resume with changetFontSize, so a size requested while paused is applied
        // here.
        applyWebSettings();
        LogUtils.log("=SearchResultFragment=onResume=");
        if(firstLoad){
            loadResultHtml();
            LogUtils.log("Fragment懒加载");
            firstLoad = !firstLoad;
        }
    }


    public void setChangetFontSize(int size){
        webView.getSettings().setTextZoom(size);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        // Code 100015 carries the size in arg1. Example: when resumed and loaded with fontSize
        // 150, an arg1 of 180 sets the zoom to 180 at once; while paused, only changetFontSize
        // becomes 180, and onResume applies it later.
        if (message.what == 100015) {
            changetFontSize=message.arg1;
            LogUtils.log("changetFontSize==="+811+changetFontSize);
            if(!paused && !firstLoad && changetFontSize!=fontSize){
                setChangetFontSize(changetFontSize);
                fontSize=changetFontSize;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onStickyEvent(ResultBitmapEvent resultImgPath) {
        // As a sticky subscriber, this also receives a bitmap posted before registration; the new
        // click handler replaces any path-based one set in initData.
        if(resultImgPath!=null&&resultImgPath.getBitmap()!=null){
            subjectBitmap=resultImgPath.getBitmap();
            if(subjectBitmap!=null){
                ivSubject.setOnClickListener(view -> {
                    ActivityZoomPhoto.start(activity,"",0);//为空则直接跳到内存获取bitmap
                    // Posted as sticky so the zoom screen still gets the bitmap when it registers
                    // after it has started.
                    EventBus.getDefault().postSticky(new ResultBitmapEvent(subjectBitmap,null));
                });
                ivSubject.setImageBitmap(subjectBitmap);
            }

        }
    }

    @Override
    public void onPause() {
        paused=true;
        LogUtils.log("=SearchResultFragment=onPause=");
        super.onPause();
    }


}
