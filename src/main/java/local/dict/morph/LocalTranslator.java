/*
 * Wraps a local translation engine in static methods: translate checks its input, runs the engine
 * and turns the raw result into a Translate object through TranslateParser.
 */
package local.dict.morph;

import android.content.Context;
import android.text.TextUtils;

import com.youdao.localtransengine.LanguageConvert;
import com.youdao.localtransengine.TransEngine;
import com.youdao.sdk.app.i_2;
import com.youdao.sdk.ydtranslate.Translate;

import local.dict.engine.log.AppLog;

public class LocalTranslator {

    public static void setEngineKey(String key) {
        TransEngine.a(key);
    }

    public static void release() {
        TransEngine.a().c();
    }

    public static boolean isAvailable() {
        return TransEngine.a().b();
    }

    /**
     * Returns null, logging through AppLog, when there is no application context, the content is
     * null or empty, or it is longer than TransEngine.d; an empty engine result also gives null,
     * but without logging and without calling release.
     */
    public static Translate translate(String content, LanguageConvert languageMode) {
        Context context = i_2.a();
        if (context == null) {
            AppLog.error("context is null,please check youdao application init");
            return null;
        }
        if (TextUtils.isEmpty(content)) {
            AppLog.error("input is null");
            return null;
        }
        if (content.length() > TransEngine.d) {
            AppLog.error("more than the maximum characters of queries.");
            return null;
        }
        String result = TransEngine.a().a(context, content, languageMode);
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        release();
        return TranslateParser.parse(content, result, languageMode);
    }
}
