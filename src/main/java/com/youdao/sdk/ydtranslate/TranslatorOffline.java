/*
 * Looks up offline translations by combining a word-dictionary lookup through the shared
 * enWordTranslator with an optional sentence-level engine. EngineSupport.useNmtEngine picks that
 * engine on every call: EnLineNMTTranslator when it is true, LocalTranslator otherwise. Callers
 * first run initWordDict or initWordDictWithWordConvert to build enWordTranslator, and
 * initLineDict to enable the sentence step. lookupNative and lookupNativeWithList then validate
 * the input, authorization and storage permission. They query the dictionary, adjust the language
 * fields, merge in sentence translations and report through a TranslateListener. The init and
 * lookup methods are synchronized, except initWordDict.
 */
package com.youdao.sdk.ydtranslate;

import android.text.TextUtils;

import com.youdao.localtransengine.LanguageConvert;
import com.youdao.localtransengine.TransEngine;
import com.youdao.sdk.app.AppContextProvider;
import com.youdao.sdk.app.AuthManager;
import com.youdao.sdk.app.EngineSupport;
import com.youdao.sdk.app.Language;

import local.dict.morph.LocalTranslator;
import sdk.core.common.util.AppLog;
import sdk.core.common.util.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class TranslatorOffline {
    /**
     * Set to true only by initLineDict after its permission checks pass, and nothing here resets
     * it, not even close. Both lookups check it to decide whether to run the sentence engine.
     */
    private boolean isLineOfflineInit;
    /**
     * Stays null until one of the word init methods runs; while it is null, both lookups skip the
     * dictionary step. initWordDict replaces it on each call, while initWordDictWithWordConvert
     * reuses an existing instance.
     */
    private EnWordTranslator enWordTranslator;

    /**
     * Static, so it reports DictParser's state rather than anything held by this instance's
     * enWordTranslator.
     */
    public static boolean isWordInited() {
        return DictParser.isInited();
    }

    /**
     * Releases only the engine that getUseN selects at the moment close is called.
     */
    public void close() {
        if (getUseN()) {
            EnLineNMTTranslator.close();
        } else {
            LocalTranslator.release();
        }
    }

    /**
     * Evaluated again on each call rather than cached, so every lookup and init step uses the
     * current engine choice.
     */
    public boolean getUseN() {
        return EngineSupport.useNmtEngine();
    }

    /**
     * Without storage permission it logs and returns, leaving isLineOfflineInit false, so later
     * lookups skip the sentence step.
     */
    public synchronized void initLineDict(String assetName) {
        if (!PermissionUtil.hasPermission(AppContextProvider.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            AppLog.error("Init failed, storage permission request.");
            return;
        }
        // The same assetName is either a dictionary path for EnLineNMTTranslator or an engine key
        // for LocalTranslator, depending on the selected engine.
        if (getUseN()) {
            EnLineNMTTranslator.initAbsoultDictPath(assetName);
        } else {
            LocalTranslator.setEngineKey(assetName);
        }
        if (!PermissionUtil.hasPermission(AppContextProvider.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            AppLog.error("Init failed, storage permission request.");
            return;
        }
        // The flag only records that configuration ran; isLineInited asks the engine itself
        // whether it is available.
        isLineOfflineInit = true;
    }

    public synchronized void initLineLanguage(LanguageConvert languageConvert,
                                              EnLineNMTTranslator.EnLineInitListener enLineInitListener) {
        // Always delegates to EnLineNMTTranslator whatever getUseN returns. It checks no
        // permission and does not set isLineOfflineInit.
        EnLineNMTTranslator.init(languageConvert, enLineInitListener);
    }

    /**
     * 初始化词典翻译，需要存储权限。
     *
     * @param dictPath 本地词典路径
     * @param isAbs    是否使用应用上下文创建词典翻译
     * @param listener 回调
     */
    public void initWordDict(String dictPath, boolean isAbs, EnWordTranslator.EnWordInitListener listener) {
        // A permission failure is reported through listener.fail before logging, so listener must
        // be non-null on this path.
        if (!PermissionUtil.hasPermission(AppContextProvider.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            listener.fail(TranslateErrorCode.STORAGE_PERMISSION_ERROR);
            AppLog.error("Init failed, storage permission request.");
            return;
        }
        // Each call builds a new translator and discards any previous one, including one created
        // by initWordDictWithWordConvert.
        if (isAbs) {
            enWordTranslator = new EnWordTranslator(AppContextProvider.getContext(), dictPath);
        } else {
            enWordTranslator = new EnWordTranslator(dictPath, true);
        }
        enWordTranslator.init(listener, isAbs);
    }

    /**
     * 按照指定的离线词典能力类型初始化词典翻译，需要存储权限。
     *
     * @param path       本地词典路径
     * @param isAbs      是否是绝对路径
     * @param convert    离线词典能力类型
     * @param initLister 回调
     */
    public synchronized void initWordDictWithWordConvert(String path, boolean isAbs,
                                                         WordConvert convert,
                                                         EnWordTranslator.EnWordInitListener initLister) {
        if (!PermissionUtil.hasPermission(AppContextProvider.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            initLister.fail(TranslateErrorCode.STORAGE_PERMISSION_ERROR);
            AppLog.error("Init failed, storage permission request.");
            return;
        }
        // Reuses whatever instance either init method created, and creates one with the
        // no-argument constructor only when none exists yet.
        if (enWordTranslator == null) {
            enWordTranslator = new EnWordTranslator();
        }
        enWordTranslator.init(initLister, path, convert, isAbs);
    }

    /**
     * Queries the selected engine directly and is independent of isLineOfflineInit.
     */
    public boolean isLineInited() {
        if (getUseN()) {
            return EnLineNMTTranslator.isLineInited();
        } else {
            return LocalTranslator.isAvailable();
        }
    }

    /**
     * 离线翻译，按照TranslateParameters给定的参数来查询给定的单词、词组或短语。
     *
     * @param word                  查询中的英文单词或者中文
     * @param translateParameters   词的查询参数类，包含了查询语言以及自动转换等信息。
     * @param paramDict             回调时原样返回的参数
     * @param translateResultImpl   得到翻译结果的回调函数。
     */
    public synchronized void lookupNative(String word, TranslateParameters translateParameters, String paramDict,
                                          TranslateListener translateResultImpl) {
        // With no listener there is nowhere to send errors, so the problem is only logged.
        if (translateResultImpl == null) {
            AppLog.error("translate result callback is null listener!");
            return;
        }
        // Checks run in a fixed order: empty input, length, language pair, authorization, then
        // permission. The first failure goes to onError with paramDict and ends the call.
        if (TextUtils.isEmpty(word)) {
            translateResultImpl.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, paramDict);
            AppLog.error("input is null");
            return;
        }

        if (word.length() > TransEngine.maxQueryLength) {
            AppLog.error("more than the maximum characters of queries.");
            translateResultImpl.onError(TranslateErrorCode.TRANS_MAX_QUERY_LENGTH_ERROR, paramDict);
            return;
        }

        // translateParameters and its from and to languages must be non-null, because getCode is
        // called on them here.
        if (!EngineSupport.isLanguagePairSupported(translateParameters.getFrom().getCode(),
                translateParameters.getTo().getCode())) {
            translateResultImpl.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL_NOT_SPPORT_LANG, paramDict);
            AppLog.error("from or to must be one Chinese");
            return;
        }

        if (!AuthManager.isAuthorized()) {
            AppLog.error("This application may be not init or authorized,please use YouDaoApplication init");
            translateResultImpl.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL_KEY_INVALID, paramDict);
            return;
        }

        if (!PermissionUtil.hasPermission(AppContextProvider.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            translateResultImpl.onError(TranslateErrorCode.STORAGE_PERMISSION_ERROR, paramDict);
            AppLog.error("lookup failed, storage permission request.");
            return;
        }

        // Dictionary step first; translate may still be null when no word translator has been
        // initialized.
        Translate translate = null;
        if (enWordTranslator != null) {
            translate = enWordTranslator.lookupNative(word, translateParameters);
        }

        // Without automatic word conversion, a same-language request replaces explains with the
        // word itself. Example: from ENGLISH, to ENGLISH, word "apple" gives explains ["apple"]
        // and from and to both set to the English code. Le is set to the English voice code in
        // both branches.
        if (!translateParameters.isUseAutoConvertWord()) {
            boolean isENToENDict = translateParameters.getTo().equals(Language.ENGLISH)
                    && TransEngine.isEnglish(word);
            boolean isChToChDict = translateParameters.getTo().equals(
                    Language.CHINESE) && TransEngine.isChinese(word)
                    && translateParameters.getFrom().equals(Language.ENGLISH);
            if (isENToENDict) {
                List<String> explains = new ArrayList<String>();
                explains.add(word);
                if (translate != null) {
                    translate.setExplains(explains);
                    translate.setFrom(Language.ENGLISH.getCode());
                    translate.setTo(Language.ENGLISH.getCode());
                    translate.setLe(Language.ENGLISH.getVoiceCode());
                }
            } else if (isChToChDict) {
                List<String> explains = new ArrayList<String>();
                explains.add(word);
                if (translate != null) {
                    translate.setExplains(explains);
                    translate.setFrom(Language.CHINESE.getCode());
                    translate.setTo(Language.CHINESE.getCode());
                    translate.setLe(Language.ENGLISH.getVoiceCode());
                }
            }
        } else {
            // 自动判断语言方向
            if (translateParameters.getTo().equals(Language.ENGLISH)
                    || translateParameters.getFrom().equals(Language.ENGLISH)) {
                // Auto direction applies only when one side is English. A word that TransEngine
                // classifies as English becomes English to Chinese; any other word becomes Chinese
                // to English.
                if (TransEngine.isEnglish(word)) {
                    if (translate != null) {
                        translate.setFrom(Language.ENGLISH.getCode());
                        translate.setTo(Language.CHINESE.getCode());
                        translate.setLe(Language.ENGLISH.getVoiceCode());
                    }
                } else {
                    if (translate != null) {
                        translate.setTo(Language.ENGLISH.getCode());
                        translate.setFrom(Language.CHINESE.getCode());
                        translate.setLe(Language.ENGLISH.getVoiceCode());
                    }
                }
            }
        }

        // 先查词典，再查句子
        if (isLineOfflineInit) {
            // The direction starts from the requested pair. Automatic line conversion with English
            // on either side forces AUTO, which is then resolved by script: English gives EN2CH,
            // otherwise Chinese gives CH2EN, and otherwise it stays AUTO.
            LanguageConvert languageConvert = LanguageConvert
                    .getLanguageConvert(translateParameters.getFrom(),
                            translateParameters.getTo());
            if (translateParameters.isUseAutoConvertLine()
                    && (translateParameters.getTo().equals(Language.ENGLISH)
                    || translateParameters.getFrom().equals(
                    Language.ENGLISH))) {
                languageConvert = LanguageConvert.AUTO;
            }
            if (languageConvert == LanguageConvert.AUTO) {
                boolean en2ChFlag = TransEngine.isEnglish(word);
                boolean ch2EnFlag = TransEngine.isChinese(word);
                if (en2ChFlag) {
                    languageConvert = LanguageConvert.EN2CH;
                } else if (ch2EnFlag) {
                    languageConvert = LanguageConvert.CH2EN;
                }
            }
            // A null convert skips the sentence step, and the dictionary result, if any, stands
            // alone.
            if (languageConvert != null) {
                // Engine exceptions are caught and logged so a dictionary result can still reach
                // the listener.
                try {
                    Translate l_LineTranslate = null;
                    if (getUseN()) {
                        l_LineTranslate = EnLineNMTTranslator.lookup(word, languageConvert);
                    } else {
                        l_LineTranslate = LocalTranslator.translate(word, languageConvert);
                    }
                    // When the dictionary found nothing, the sentence result becomes the whole
                    // answer, with from, to and Le taken from the resolved convert. Otherwise only
                    // its translations are copied over, replacing any translations the dictionary
                    // result had.
                    if (translate == null) {
                        if (l_LineTranslate != null) {
                            l_LineTranslate.setFrom(languageConvert.getFrom().getCode());
                            l_LineTranslate.setTo(languageConvert.getTo().getCode());
                            l_LineTranslate.setLe(languageConvert.getTo().getVoiceCode());
                        }
                        translate = l_LineTranslate;
                    } else {
                        if (l_LineTranslate != null) {
                            translate.setTranslations(l_LineTranslate.getTranslations());
                        }
                    }
                } catch (Exception e) {
                    AppLog.error("line translate unspecified error occured", e);
                }
            }
        }

        // Without automatic line conversion, a missing result becomes a new Translate carrying the
        // query and the requested codes. Here Le receives the target's language code, not its
        // voice code. Same-language cases then get translations [word], so "apple" with to ENGLISH
        // always has a non-null translations list.
        if (!translateParameters.isUseAutoConvertLine()) {
            boolean isENToENDict = translateParameters.getTo().equals(Language.ENGLISH)
                    && TransEngine.isEnglish(word);
            boolean isChToChDict = translateParameters.getTo().equals(
                    Language.CHINESE) && TransEngine.isChinese(word)
                    && translateParameters.getFrom().equals(Language.ENGLISH);

            if (translate == null) {
                translate = new Translate();
                translate.setFrom(translateParameters.getFrom().getCode());
                translate.setTo(translateParameters.getTo().getCode());
                translate.setLe(translateParameters.getTo().getCode());
                translate.setQuery(word);
            }
            if (isENToENDict || isChToChDict) {
                List<String> explains = new ArrayList<String>();
                explains.add(word);
                translate.setTranslations(explains);
            }
        }

        // A result is delivered only when it carries translations or explains; anything else
        // becomes UN_SPECIFIC_ERROR.
        if (translate != null
                && (translate.getTranslations() != null || translate
                .getExplains() != null)) {
            translateResultImpl.onResult(translate, word, paramDict);
        } else {
            translateResultImpl.onError(TranslateErrorCode.UN_SPECIFIC_ERROR, paramDict);
        }
    }

    public synchronized void lookupNativeWithList(List<String> words,
                                                  List<TranslateParameters> translateParametersList, String paramDict,
                                                  TranslateListener translateResultListener) {
        // With no listener, nothing can be reported, so the call only logs.
        if (translateResultListener == null) {
            AppLog.error("translate result callback is null listener!");
            return;
        }

        if (words == null || words.size() == 0) {
            translateResultListener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, paramDict);
            AppLog.error("input is null");
            return;
        }

        int size = words.size();
        // The batch size is limited by TransEngine.maxQueryCount, yet it reuses the length error
        // code. Each word's own length is not checked in this method.
        if (size > TransEngine.maxQueryCount) {
            AppLog.error("more than the maximum characters of queries.");
            translateResultListener.onError(TranslateErrorCode.TRANS_MAX_QUERY_LENGTH_ERROR, paramDict);
            return;
        }

        // Words and parameters are parallel lists matched by index, so their sizes must be equal.
        if (translateParametersList == null || size != translateParametersList.size()) {
            AppLog.error("words size is not equal parameter size.");
            translateResultListener.onError(TranslateErrorCode.JSON_PARSE_PARAMETER_ERROR, paramDict);
            return;
        }

        // Permission is checked before authorization here, the reverse of lookupNative, so a
        // caller failing both gets STORAGE_PERMISSION_ERROR.
        if (!PermissionUtil.hasPermission(AppContextProvider.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            translateResultListener.onError(TranslateErrorCode.STORAGE_PERMISSION_ERROR, paramDict);
            AppLog.error("lookup failed, storage permission request.");
            return;
        }

        if (!AuthManager.isAuthorized()) {
            AppLog.error("This application may be not init or authorized,please use YouDaoApplication init");
            translateResultListener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL_KEY_INVALID, paramDict);
            return;
        }

        // Parallel output lists: each index gets either a Translate with a null error code, or a
        // null Translate with an error code.
        List<Translate> translateList = new ArrayList<Translate>();
        List<TranslateErrorCode> translateErrorCodeList = new ArrayList<TranslateErrorCode>();

        for (int index = 0; index < size; index++) {
            String word = words.get(index);
            TranslateParameters translateParameters = translateParametersList.get(index);
            // Check arguments
            if (!EngineSupport.isLanguagePairSupported(translateParameters.getFrom().getCode(),
                    translateParameters.getTo().getCode())) {
                // An unsupported pair fails only this item, and the loop moves on to the next
                // word.
                translateErrorCodeList.add(TranslateErrorCode.INPUT_PARAM_ILLEGAL_NOT_SPPORT_LANG);
                translateList.add(null);
                AppLog.error("from or to must be one Chinese");
                continue;
            }

            // The per-item dictionary step and same-language handling below follow the same rules
            // as in lookupNative.
            Translate translate = null;
            if (enWordTranslator != null) {
                translate = enWordTranslator.lookupNative(word, translateParameters);
            }

            if (!translateParameters.isUseAutoConvertWord()) {
                boolean isENToENDict = translateParameters.getTo().equals(Language.ENGLISH)
                        && TransEngine.isEnglish(word);
                boolean isChToChDict = translateParameters.getTo().equals(
                        Language.CHINESE) && TransEngine.isChinese(word)
                        && translateParameters.getFrom().equals(Language.ENGLISH);
                if (isENToENDict) {
                    List<String> explains = new ArrayList<String>();
                    explains.add(word);
                    if (translate != null) {
                        translate.setExplains(explains);
                        translate.setFrom(Language.ENGLISH.getCode());
                        translate.setTo(Language.ENGLISH.getCode());
                        translate.setLe(Language.ENGLISH.getVoiceCode());
                    }
                } else if (isChToChDict) {
                    List<String> explains = new ArrayList<String>();
                    explains.add(word);
                    if (translate != null) {
                        translate.setExplains(explains);
                        translate.setFrom(Language.CHINESE.getCode());
                        translate.setTo(Language.CHINESE.getCode());
                        translate.setLe(Language.ENGLISH.getVoiceCode());
                    }
                }
            } else {
                // 自动判断语言方向
                if (translateParameters.getTo().equals(Language.ENGLISH)
                        || translateParameters.getFrom().equals(Language.ENGLISH)) {
                    // In this method the Chinese test comes first. A word TransEngine classifies
                    // as Chinese becomes Chinese to English, and any other word becomes English to
                    // Chinese.
                    if (TransEngine.isChinese(word)) {
                        if (translate != null) {
                            translate.setFrom(Language.CHINESE.getCode());
                            translate.setTo(Language.ENGLISH.getCode());
                            translate.setLe(Language.ENGLISH.getVoiceCode());
                        }
                    } else {
                        if (translate != null) {
                            translate.setFrom(Language.ENGLISH.getCode());
                            translate.setTo(Language.CHINESE.getCode());
                            translate.setLe(Language.ENGLISH.getVoiceCode());
                        }
                    }
                }
            }

            // 先查词典，再查句子
            if (isLineOfflineInit) {
                // Direction resolution matches lookupNative: AUTO is forced and then resolved by
                // the word's script.
                LanguageConvert languageConvert = LanguageConvert
                        .getLanguageConvert(translateParameters.getFrom(),
                                translateParameters.getTo());
                if (translateParameters.isUseAutoConvertLine()
                        && (translateParameters.getTo().equals(Language.ENGLISH)
                        || translateParameters.getFrom().equals(
                        Language.ENGLISH))) {
                    languageConvert = LanguageConvert.AUTO;
                }
                if (languageConvert == LanguageConvert.AUTO) {
                    boolean en2ChFlag = TransEngine.isEnglish(word);
                    boolean ch2EnFlag = TransEngine.isChinese(word);
                    if (en2ChFlag) {
                        languageConvert = LanguageConvert.EN2CH;
                    } else if (ch2EnFlag) {
                        languageConvert = LanguageConvert.CH2EN;
                    }
                }
                if (languageConvert != null) {
                    try {
                        Translate l_LineTranslate = null;
                        if (getUseN()) {
                            l_LineTranslate = EnLineNMTTranslator.lookup(word, languageConvert);
                        } else {
                            l_LineTranslate = LocalTranslator.translate(word, languageConvert);
                        }
                        // Unlike lookupNative, a sentence-only result is used as returned, without
                        // setting from, to or Le from the convert.
                        if (translate == null) {
                            translate = l_LineTranslate;
                        } else {
                            if (l_LineTranslate != null) {
                                translate.setTranslations(l_LineTranslate.getTranslations());
                            }
                        }
                    } catch (Exception e) {
                        AppLog.error("line translate unspecified error occured", e);
                    }
                }
            }
            // As in lookupNative, a missing result here becomes a new Translate, and same-language
            // cases get translations [word].
            if (!translateParameters.isUseAutoConvertLine()) {
                boolean isENToENDict = translateParameters.getTo().equals(Language.ENGLISH)
                        && TransEngine.isEnglish(word);
                boolean isChToChDict = translateParameters.getTo().equals(
                        Language.CHINESE) && TransEngine.isChinese(word)
                        && translateParameters.getFrom().equals(Language.ENGLISH);

                if (translate == null) {
                    translate = new Translate();
                    translate.setFrom(translateParameters.getFrom().getCode());
                    translate.setTo(translateParameters.getTo().getCode());
                    translate.setLe(translateParameters.getTo().getCode());
                    translate.setQuery(word);
                }
                if (isENToENDict || isChToChDict) {
                    List<String> explains = new ArrayList<String>();
                    explains.add(word);
                    translate.setTranslations(explains);
                }
            }

            // Exactly one entry is appended to each list per word, which keeps indexes aligned
            // with the input.
            if (translate != null
                    && (translate.getTranslations() != null || translate
                    .getExplains() != null)) {
                translateList.add(translate);
                translateErrorCodeList.add(null);
            } else {
                translateErrorCodeList.add(TranslateErrorCode.UN_SPECIFIC_ERROR);
                translateList.add(null);
            }
        }
        // Called once for the whole batch, even when every item failed.
        translateResultListener.onResult(translateList, words, translateErrorCodeList, paramDict);
    }
}
