/*
 * Wraps a native neural translation library and keeps one shared object that records which
 * translation direction's model is loaded. A direction counts as available when a model.npz file
 * exists in its nmt_* subfolder of a configurable data directory. loadConvert checks that list
 * before calling nativeInit, and both init and translate load a different direction when one is
 * requested. translate splits the input into sentences with the platform sentence iterator, sends
 * the list to the native side and joins what comes back. release frees the native model and clears
 * the shared reference, so getInstance builds a new object.
 */
package com.youdao.nmt;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.youdao.localtransengine.LanguageConvert;
import com.youdao.sdk.app.AppAuthorization;
import com.youdao.sdk.app.NativeSupport;
import com.youdao.sdk.app.StatsReporter;
import com.youdao.sdk.app.YoudaoApp;
import com.youdao.sdk.ydtranslate.EnLineNMTTranslator;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;

import lib.sdk.core.base.AppLog;

import java.io.File;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 *  LanguageConvert.CH2EN;中译英
 * LanguageConvert.EN2CH;英译中
 *
 * LanguageConvert.CH2JA;中译日
 * LanguageConvert.JA2CH;日译中
 *
 * LanguageConvert.CH2FR;中译法
 * LanguageConvert.FR2CH;法译中
 *
 * LanguageConvert.CH2SP;中译西
 * LanguageConvert.SP2CH;西译中
 *
 * LanguageConvert.CH2KO;中译韩
 * LanguageConvert.KO2CH;韩译中
 *
 * LanguageConvert.CH2Vi;中译越
 * LanguageConvert.Vi2CH;越译中
 */
public class YoudaoNMT {
    public static final String rootDir = Environment.getExternalStorageDirectory().toString() + "/ynmt/";
    public static final String ceModelDir = rootDir + "ce/";

    /**
     * Matches runs of characters in the CJK Unified Ideographs range U+4E00 to U+9FA5.
     * containsChinese uses find(), so one such character anywhere in the text is enough.
     */
    private static Pattern chinesePattern = Pattern.compile("([\\u4e00-\\u9fa5]+)");
    //模型文件路径
    private static String dataPath = Environment.getExternalStorageDirectory() + "/Youdao/Translator/transdata/data/";
    //单例对象
    private static YoudaoNMT instance = null;
    //文字大小
    public static int bufferSize = 5000;
    //当前翻译引擎
    LanguageConvert currentConvert = null;

    /**
     * Set by init for the duration of loadConvert and cleared after the listener has been told the
     * outcome. While it is set, init answers with UN_SPECIFIC_ERROR.
     */
    private boolean initializing = false;

    /**
     * Becomes true once any model loads and is reset only by release. A later failed load or a
     * switch of direction leaves it true, so it means some model has loaded since the last
     * release.
     */
    private boolean initialized = false;

    static {
        // The library is loaded only when NativeSupport reports support. Otherwise the native
        // methods stay unbound, and calling them throws UnsatisfiedLinkError.
        if (NativeSupport.isSupported() == true) {
            System.loadLibrary("ynmt");
        }
    }


    /**
     * Walks the boundary pairs of the default-locale sentence BreakIterator from first() until
     * next() returns DONE (-1). Each piece keeps its trailing spaces and punctuation, so joining
     * the list gives back the input. Null or empty input yields an empty list. For "Hi there.
     * Bye." the boundaries are 0, 10 and 14, giving "Hi there. " and "Bye.".
     */
    public static ArrayList<String> splitSentences(String longEnglishString) {
        ArrayList<String> sentences = new ArrayList<String>();
        if (!TextUtils.isEmpty(longEnglishString)) {
            BreakIterator boundary = BreakIterator.getSentenceInstance();
            boundary.setText(longEnglishString);
            int start = boundary.first();
            for (int end = boundary.next(); end != -1; end = boundary.next()) {
                String s = longEnglishString.substring(start, end);
                Log.i("YoudaoNMT", start + " " + s);
                sentences.add(s);
                start = end;
            }
        }
        return sentences;
    }

    /**
     * Package-private, so code outside this package obtains the object through getInstance.
     */
    YoudaoNMT() {
    }

    /**
     * 获取翻译能力
     *
     * @return 目前支持的翻译方向
     */
    public static List<String> getAvailableConverts() {

        // If the data directory itself is missing, the method returns an empty list without
        // probing any subfolder.
        List<String> list = new ArrayList<String>();
        if (getDataDir().exists() == false) {
            return list;
        }
        //英译中
        File file = new File(dataPath + "/nmt_e2c/" + "model.npz");

        // Each direction is probed at dataPath + "/nmt_xxx/model.npz". The default dataPath
        // already ends in a slash, and java.io.File collapses the doubled separator. Codes are
        // appended in this fixed probe order, one check per direction.
        if (file.exists()) {
            list.add(LanguageConvert.EN2CH.getCode());
        }
        //中译英
        file = new File(dataPath + "/nmt_c2e/" + "model.npz");

        if (file.exists()) {
            list.add(LanguageConvert.CH2EN.getCode());
        }
        //中译日
        file = new File(dataPath + "/nmt_c2j/" + "model.npz");

        if (file.exists()) {
            list.add(LanguageConvert.CH2JA.getCode());
        }
        //日译中
        file = new File(dataPath + "/nmt_j2c/" + "model.npz");

        if (file.exists()) {
            list.add(LanguageConvert.JA2CH.getCode());
        }
        //中译韩
        file = new File(dataPath + "/nmt_c2k/" + "model.npz");

        if (file.exists()) {
            list.add(LanguageConvert.CH2KO.getCode());
        }
        //韩译中
        file = new File(dataPath + "/nmt_k2c/" + "model.npz");

        if (file.exists()) {
            list.add(LanguageConvert.KO2CH.getCode());
        }
        //法译中
        file = new File(dataPath + "/nmt_f2c/" + "model.npz");

        if (file.exists()) {
            list.add(LanguageConvert.FR2CH.getCode());
        }

        //中译法
        file = new File(dataPath + "/nmt_c2f/" + "model.npz");

        if (file.exists()) {
            list.add(LanguageConvert.CH2FR.getCode());
        }

        //西译中
        file = new File(dataPath + "/nmt_s2c/" + "model.npz");

        if (file.exists()) {
            list.add(LanguageConvert.SP2CH.getCode());
        }

        //中译西
        file = new File(dataPath + "/nmt_c2s/" + "model.npz");

        if (file.exists()) {
            list.add(LanguageConvert.CH2SP.getCode());
        }

        //越译中
        file = new File(dataPath + "/nmt_v2c/" + "model.npz");
        if (file.exists()) {
            list.add(LanguageConvert.Vi2CH.getCode());
        }

        //中译越
        file = new File(dataPath + "/nmt_c2v/" + "model.npz");
        if (file.exists()) {
            list.add(LanguageConvert.CH2Vi.getCode());
        }

        return list;
    }

    /**
     * 单例方法
     */
    public static YoudaoNMT getInstance() {
        // Created on the first call, and again after release has cleared the field.
        if (instance == null) {
            instance = new YoudaoNMT();
        }
        return instance;
    }

    /**
     * 设置模型文件路径
     */
    public static void setDataPath(String dataPath) {
        // Affects later availability checks and loads only. A model already loaded natively stays
        // loaded, and currentConvert is not changed.
        YoudaoNMT.dataPath = dataPath;
    }

    /**
     * 获取模型文件路径
     */
    private static File getDataDir() {
        return new File(dataPath);
    }


    public boolean isInitialized() {
        return this.initialized;
    }

    /**
     * 判断是否是英文。
     */
    public static boolean isMostlyEnglish(String text) {
        // Counts ASCII letters only and requires strictly more than half the length, using integer
        // division. For "abc12": 5/2 = 2 and 3 > 2, so true. For "ab12": 2 > 2, so false. Empty
        // text gives 0 > 0, which is false. Null throws NullPointerException.
        int len = text.length();
        int eCount = 0;
        for (int i = 0; i < len; i++) {
            char tmp = text.charAt(i);
            if ((tmp >= 'a' && tmp <= 'z') || (tmp >= 'A' && tmp <= 'Z')) eCount += 1;
        }
        return (eCount > (len / 2));
    }


    /**
     * 释放资源
     */
    public void release() {
        // Frees the native model first, then drops the shared reference. This object keeps its
        // currentConvert, while the next getInstance builds a fresh object whose currentConvert is
        // null.
        nativeRelease();
        initialized = false;
        instance = null;
    }

    /**
     * 初始化
     *
     * @param toInit:   翻译方向
     * @param listener: 监听器
     */
    public synchronized void init(LanguageConvert toInit,
                                  final EnLineNMTTranslator.EnLineInitListener listener) {
        //如果翻译方向和初始化不同则更换翻译方向
        if (this.currentConvert == toInit) {
            // The requested direction is already loaded, so success is reported without a native
            // call. Before any load, currentConvert is null, so init(null, ...) also lands here.
            listener.success();
            return;
        } else if (initializing) {//正在初始化
            // A load is already in progress, so the request is refused.
            listener.fail(TranslateErrorCode.UN_SPECIFIC_ERROR);
        } else {
            initializing = true;
            // loadConvert returns the direction on success and null otherwise. After a failed
            // load, currentConvert is therefore null, and the next request for any direction
            // triggers a fresh load.
            currentConvert = loadConvert(toInit);
            if (currentConvert == toInit) {
                //加载成功
                listener.success();
                initializing = false;
            } else {
                //加载失败
                listener.fail(TranslateErrorCode.UN_SPECIFIC_ERROR);
                initializing = false;
            }
        }
    }

    /**
     * 加载模型文件
     *
     * @param language: 要选择的翻译方向
     * @return 初始化后的翻译方向
     */
    public LanguageConvert loadConvert(LanguageConvert language) {
        // AUTO cannot be loaded directly; only translate turns it into a concrete direction.
        if (language == null) {
            return null;
        }
        if (language == LanguageConvert.AUTO) {
            return null;
        }
        String databaseDir = getDataDir().getAbsolutePath();
        //形成模型加载路径
        List<String> supportedLanguage = null;
        try {
            supportedLanguage = getAvailableConverts();
        } catch (Exception e) {
            AppLog.warn("error occured", e);
            return null;
        }
        if (supportedLanguage == null) {
            return null;
        }
        boolean loaded = false;
        boolean isSupported = false;
        // Linear search for the requested code among the available ones, so a direction without
        // its model file never reaches nativeInit.
        for (String supportLanguage : supportedLanguage) {
            if (supportLanguage.equals(language.getCode())) {
                //当前语种已经支持
                isSupported = true;
                break;
            }
        }

        if (isSupported) {
            try {
                String langCode = language.getCode();
                // Passes 4 as countOfThread. An exception from the native call is logged and
                // counts as a failed load.
                loaded = nativeInit(YoudaoApp.getContext(), langCode, databaseDir, 4);
            } catch (Exception e) {
                AppLog.error("unspecified error occured in so", e);
            }

            // The caller stores the returned direction as currentConvert.
            if (loaded) {
                this.initialized = true;
                return language;
            } else {
                return null;
            }

        }

        return null;
    }


    /**
     * 翻译
     *
     * @param context:        上下文
     * @param str:            要翻译的语言
     * @param fromToLanguage: 要选择的翻译方向
     * @return 翻译后的内容
     */
    public synchronized String translate(Context context, String str, LanguageConvert fromToLanguage) {
        // Without SDK authorization, nothing is translated and null is returned.
        if (AppAuthorization.isAuthorized() == false) {
            Log.e("ChDictor", "This application may be not init or authorized,please use YouDaoApplication init");
            return null;
        }
        //自动选择引擎
        if (fromToLanguage == LanguageConvert.AUTO) {
            // AUTO is resolved by content. Mostly ASCII letters picks EN2CH; otherwise any CJK
            // ideograph picks CH2EN. If neither holds, AUTO stays, loadConvert returns null,
            // currentConvert becomes null and translate returns null. Example: "你好 world" has 5
            // letters in 8 characters, and 5 > 4, so it goes EN2CH.
            if (isMostlyEnglish(str)) {
                fromToLanguage = LanguageConvert.EN2CH;
            } else if (containsChinese(str)) {
                fromToLanguage = LanguageConvert.CH2EN;
            }
        }
        //初始化
        if (this.currentConvert != fromToLanguage) {
            //调用引擎
            currentConvert = loadConvert(fromToLanguage);
        }
        // Catches a failed load: translation runs only when the loaded direction equals the
        // requested one.
        if (currentConvert != fromToLanguage) {
            return null;
        }

        byte[] buffer = new byte[bufferSize];
        //调用翻译方法
        ArrayList<String> sentences = splitSentences(str);
        // A null or empty native result counts as failure; it is reported with the source text and
        // both languages, and then null is returned.
        ArrayList<String> result = nativeTranslateSentences(sentences);
        if (result == null || result.size() == 0) {
            //上报错误
            StatsReporter.report("querysdk_translate",
                    str,
                    "failed",
                    currentConvert.getFrom(),
                    currentConvert.getTo());
            return null;
        }
        //上报结果
        StatsReporter.report("querysdk_translate",
                str,
                "successed",
                currentConvert.getFrom(),
                currentConvert.getTo());

        // The pieces are joined with no separator, so any spacing between sentences comes from the
        // strings the native side returns.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < result.size(); i++) {
            String r = result.get(i);
            sb.append(r);
        }
        return sb.toString();
    }


    /**
     * 判断语句中是否包含中文
     *
     * @param str:要翻译的语言
     * @return 含有中文返回true
     */
    public static boolean containsChinese(String str) {
        return chinesePattern.matcher(str).find();
    }


    /**
     * 底层C++方法
     * 加载模型文件
     */
    public static native boolean nativeInit(Context context, String fromTo, String dataDir,
                                            int countOfThread);

    /**
     * 底层C++方法
     * 释放模型文件
     */
    public static native void nativeRelease();

    /**
     * 底层C++方法
     * 翻译
     */
    public static native ArrayList<String> nativeTranslateSentences(ArrayList<String> englishSents);
}
