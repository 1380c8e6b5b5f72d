/*
 * Builds HTML to preview or print a question and prepares the WebView that shows it. getHtml
 * assembles a whole page from CSS and JS URLs plus the question, answer and analysis text. loadWeb
 * fills the asset template printTemplate.html: it uses loadWebCssJs for scripts before </head> and
 * loadWebContent for question, hint and answer text after marker paragraphs. setWebview configures
 * the view's settings, and getScreenShot renders a WebView into a bitmap. getJsonObject serialises
 * an entity to a JSON string.
 */
package com.caldalio.activity.home.error;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.JsonObject;
import com.caldalio.ocr.QuestionEntity;
import com.quavanex.baselibrary.tool.LogUtils;

import java.util.List;

/**
 * html预览生成
 */
public class QuestionHtmlHelper {

    /**
     * Text is appended unescaped, so any markup in question, answer or comment renders as HTML. A
     * section appears only if its text is non-empty and its switch is on, always in the order
     * question, answer, analysis.
     */
    public static String getHtml(List<String> css, List<String> js, String question, String answer, String comment, boolean isScreen, boolean question_switch, boolean answer_switch, boolean analysis_switch) {
        StringBuffer htmlbuffer = new StringBuffer();
        htmlbuffer.append("<!DOCTYPE html>");
        htmlbuffer.append("<html>");
        htmlbuffer.append("<head>");
        htmlbuffer.append("<meta charset=\"utf-8\">");
        htmlbuffer.append("<meta name=\"viewport\" content=\"width=");
        // Non-screen output uses a fixed 600px layout width, screen output uses the device width,
        // and both lock zoom at 1.
        if (!isScreen) {
            htmlbuffer.append("600,");
        } else {
            htmlbuffer.append("device-width,");
        }
        htmlbuffer.append("initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no\">");

        // A null or empty list adds nothing; otherwise each URL becomes its own tag, in list
        // order.
        if (css != null && css.size() > 0) {
            for (String items : css) {
                htmlbuffer.append("<link href=\"" + items + "\" type=\"text/css\" rel=\"stylesheet\">");
            }
        }
        if (js != null && js.size() > 0) {
            for (String items : js) {
                htmlbuffer.append("<script src=\"" + items + "\"></script>");
            }
        }

        htmlbuffer.append("</head>");
        htmlbuffer.append("<body>");

        // 问题
        if (!TextUtils.isEmpty(question) && question_switch) {
            htmlbuffer.append("<div style=\"width:100%;height: auto;word-wrap:break-word;word-break:break-all;overflow: hidden;\">");
            htmlbuffer.append("<font color=\"#333333\"> <strong>题目</strong> </font>" + "</br>");
            htmlbuffer.append(question);
            htmlbuffer.append("</div>");
        }

        // 答案
        if (!TextUtils.isEmpty(answer) && answer_switch) {
            htmlbuffer.append("<div style=\"width:100%;height: auto;word-wrap:break-word;word-break:break-all;overflow: hidden;\">");
            htmlbuffer.append("<font color=\"#333333\"> <strong>答案</strong> </font>" + "</br>");
            htmlbuffer.append(answer);
            htmlbuffer.append("</div>");
        }

        // 解析
        if (!TextUtils.isEmpty(comment) && analysis_switch) {
            htmlbuffer.append("<div style=\"width:100%;height: auto;word-wrap:break-word;word-break:break-all;overflow: hidden;\">");
            htmlbuffer.append("<font color=\"#333333\"> <strong>解析</strong> </font>" + "</br>");
            htmlbuffer.append(comment);
            htmlbuffer.append("</div>");
        }

        htmlbuffer.append("</body>");
        htmlbuffer.append("</html>");

        return htmlbuffer.toString();
    }

    /**
     * A null entity yields "{}". Subject, comment and knowledge are always empty strings, and the
     * entity's hint is sent under the "analysis" key.
     */
    public static String getJsonObject(QuestionEntity entity) {
        JsonObject gsonObject = new JsonObject();
        if (entity != null) {
            gsonObject.addProperty("id", entity.getId());
            gsonObject.addProperty("question", entity.getQuestion());
            gsonObject.addProperty("answer", entity.getAnswer());
            gsonObject.addProperty("subject", "");
            gsonObject.addProperty("comment", "");
            gsonObject.addProperty("analysis", entity.getHint());
            gsonObject.addProperty("knowledge", "");
        }
        return gsonObject.toString();
    }

    //截屏
    public static Bitmap getScreenShot(WebView v) {
        // UNSPECIFIED specs with size 0 put no parent limit on the measure, so the bitmap takes
        // whatever size the view asks for.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        int width = v.getMeasuredWidth();
        int height = v.getMeasuredHeight();
        // A zero width or height returns null, since Bitmap.createBitmap throws
        // IllegalArgumentException on non-positive sizes.
        if (width > 0 && height > 0) {
            // ARGB_4444 stores 2 bytes per pixel, half of ARGB_8888, at lower colour depth.
            Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            Canvas c = new Canvas(bm);
            Paint p = new Paint();
            c.drawBitmap(bm, 0, v.getMeasuredHeight(), p);
            v.draw(c);
            v.buildDrawingCache(false);
            return bm;
        }
        return null;
    }


    /**
     * Each insert position is searched in the buffer after the earlier inserts, so offsets stay
     * valid as content grows. If the template lacks </head>, indexOf returns -1 and insert throws
     * StringIndexOutOfBoundsException.
     */
    public static String loadWeb(QuestionEntity mKnowledgeEntity) {
        StringBuffer stringHtmlBefore = loadWebCssJs(mKnowledgeEntity);
        String defaultHtmlContent = ResourceUtils.readAssets2String("printTemplate.html");

        int headInsertEndPosition = defaultHtmlContent.indexOf("</head>");
        StringBuffer insetCssJS = new StringBuffer(defaultHtmlContent);
        insetCssJS.insert(headInsertEndPosition, stringHtmlBefore);

        //题目
        int insertQuestionPosition = insetCssJS.indexOf("题目</p>");
        // The offset 9 counts from the start of the six-character marker, so content lands three
        // characters past the closing tag and the template must match that layout. If the marker
        // is missing, -1 + 9 puts the content at offset 8 and no error is raised.
        int questionPosition = insertQuestionPosition + 9;
        insetCssJS.insert(questionPosition, loadWebContent(mKnowledgeEntity, 1));

        //解析
        int insertAnalysisPosition = insetCssJS.indexOf("解析</p>");
        int analysisPosition = insertAnalysisPosition + 9;
        insetCssJS.insert(analysisPosition, loadWebContent(mKnowledgeEntity, 2));

        //答案
        int insertAnswerPosition = insetCssJS.indexOf("答案</p>");
        int answerPosition = insertAnswerPosition + 9;
        insetCssJS.insert(answerPosition, loadWebContent(mKnowledgeEntity, 3));

        return insetCssJS.toString();
    }


    /**
     * Type 1 gives the question, 2 the hint and 3 the answer. Any other type, or a null entity,
     * gives an empty buffer, and a null field is written as the text "null".
     */
    public static StringBuffer loadWebContent(QuestionEntity mKnowledgeEntity, int type) {

        StringBuffer mContent = new StringBuffer();
        if (mKnowledgeEntity != null) {
            if (type == 1) {
                mContent.append("<font style=\"word-break:break-all\" >" + mKnowledgeEntity.getQuestion() + "</font>\n");
            }
            if (type == 2) {
                mContent.append("<font style=\"word-break:break-all\">" + mKnowledgeEntity.getHint() + "</font>\n");
            }
            if (type == 3) {
                mContent.append("<font style=\"word-break:break-all\">" + mKnowledgeEntity.getAnswer() + "</font>\n");
            }
        }
        return mContent;
    }

    /**
     * Only scripts come from the entity, and each URL is logged. The newline is appended for any
     * non-null entity, even one with no scripts.
     */
    public static StringBuffer loadWebCssJs(QuestionEntity mKnowledgeEntity) {
        StringBuffer mContent = new StringBuffer();
        if (mKnowledgeEntity != null) {
            List<String> mJsList = mKnowledgeEntity.getJs();

            if (mJsList != null && mJsList.size() > 0) {
                for (String mJsItem : mJsList) {
                    mContent.append("<script src=\"" + mJsItem + "\"></script>");
                    LogUtils.log("==getJs===" + mJsItem);
                }
            }
            mContent.append("\n");
        }
        return mContent;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void setWebview(Context mContext, WebView webView, int textZoom) {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//加载网页无缓存


        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setUseWideViewPort(true); //调整到适合webview的大小，不尝试页面放大
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setSupportZoom(true);//是否支持缩放
        webSettings.setBuiltInZoomControls(false);//是否显示缩放按钮，默认false
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        // Only the high, medium and low density buckets are matched: high maps to FAR, low to
        // CLOSE, and every other density keeps MEDIUM.
        int i = mContext.getResources().getDisplayMetrics().densityDpi;
        switch (i) {
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
        }
        webSettings.setDefaultZoom(zoomDensity);
        // textZoom is a percentage, where 100 means unscaled text.
        webSettings.setTextZoom(textZoom);

    }
}
