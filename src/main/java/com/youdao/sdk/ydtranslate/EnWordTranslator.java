/*
 * Offline word translator that routes each lookup by language pair: pairs involving English go to
 * DictParser, and other pairs go to a PairParser taken from the shared static lanPaserMap. The
 * constructors point the Lemmatizer and, in most cases, DictParser at the dictionary directory.
 * The init methods start a background OfflineInitTask or ConvertInitTask that reports through
 * EnWordInitListener. A lookup first tries the text itself and, if nothing is found, its lemmas
 * from Lemmatizer. The listener form of lookupNative reports every outcome through callbacks,
 * while the package-private overload returns a Translate or null.
 */
package com.youdao.sdk.ydtranslate;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.youdao.dict.parser.YDLocalDictEntity;
import com.youdao.sdk.app.AuthChecker;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LangPairChecker;
import com.youdao.sdk.app.QueryLogger;

import local.dict.engine.log.AppLog;
import local.dict.engine.offline.morph.ConvertInitTask;
import local.dict.morph.Lemmatizer;
import local.dict.engine.offline.morph.OfflineInitTask;
import local.dict.engine.offline.morph.PairParser;
import local.dict.morph.TranslateParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnWordTranslator {
	/**
	 * Dictionary directory, replaced by each constructor that takes a path and by the converting
	 * init.
	 */
	public String dictFilePath = Environment.getExternalStorageDirectory()
    .getAbsolutePath() + "/Youdao/localdict/";
	/**
	 * Null unless the (Context, String) constructor set it; when set, lookupSimple asks DictParser
	 * for its absolute, asset-backed mode.
	 */
	public Context context;
	/**
	 * Shared by all instances and keyed by TranslateParameters.getTranslateType(); a missing key
	 * makes non-English lookups return null.
	 */
	public static Map<String, PairParser> lanPaserMap = new HashMap<String, PairParser>();
	public boolean updateDict;
	public static String[] dats = { "zhja.dat", "jazh.dat", "zhko.dat",
			"kozh.dat", "zhfr.dat", "frzh.dat", "es.dat", "zhvi.dat",
			"vizh.dat", "enhi.dat" };
	public static String[] lans = { Language.CHINESE.getCode() + "-"
			+ Language.JAPANESE.getCode(),
			Language.JAPANESE.getCode() + "-" + Language.CHINESE.getCode(),
			Language.CHINESE.getCode() + "-" + Language.KOREAN.getCode(),
			Language.KOREAN.getCode() + "-" + Language.CHINESE.getCode(),
			Language.CHINESE.getCode() + "-" + Language.FRENCH.getCode(),
			Language.FRENCH.getCode() + "-" + Language.CHINESE.getCode(),
			Language.CHINESE.getCode() + "-" + Language.SPANISH.getCode(),
			Language.CHINESE.getCode() + "-" + Language.Vietnamese.getCode(),
			Language.Vietnamese.getCode() + "-" + Language.CHINESE.getCode() };
	public static String[] tips = { "jazh dict ", "zhja dict ", "zhko dict ",
		"kozh dict ", "zhfr dict ", "frzh dict ",
		"frzh dict ", "es dict ", "zhvi dict ", "vizh dict ", "enhi dict " };
	
	public interface EnWordInitListener {
		void success();
		void fail(TranslateErrorCode code);
	}
	public EnWordTranslator(){
		
	}
	
	/**
	 * 离线词典构造函数，请确保path下有离线使用相应的文件
	 * 
	 * @param path 相对于外部存储根目录的路径
	 */
	public EnWordTranslator(String path){

		// The lemmatizer receives the full path, while DictParser receives the relative one and
		// resolves it against the same root itself.
		initOfflineLib(Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/" + path);

		DictParser.setDataFile(path, false);
	}
	
	/**
	 * 离线词典构造函数，请确保path下有离线使用相应的文件
	 * 
	 * @param path 词典目录的绝对路径
	 */
	public EnWordTranslator(String path, boolean absoult){

		// The path is used as given for both; the boolean only selects this overload.
		initOfflineLib(path);
		DictParser.setAbsoultDataFile(path);
	}
	
	/**
	 * 离线词典构造函数
	 * @param context	上下文, requied
	 * @param path 解压到的dict的路径
	 */
	public EnWordTranslator(Context context,String path){
		this.context = context;
		// The path is marked absolute so DictParser uses it unchanged.
		DictParser.setDataFile(path, true);
		initOfflineLib(path);
	}

	private void initOfflineLib(String path){
		
		dictFilePath = path;
		Lemmatizer.setDictDir(path);
	}
	/**
	 * 离线翻译是否初始化
	 */
	public static boolean isInited() {
		return DictParser.isInited();
	}

	public void init(EnWordInitListener listener, boolean needUpdate) {
		// Each call starts a new thread, so this returns before the dictionary is ready; the
		// outcome arrives through the listener.
		Thread initThread = new Thread(new OfflineInitTask(this, needUpdate, listener));
		initThread.start();
	}
	
	/**
	 * 异步初始化任务
	 */
	public synchronized void init(EnWordInitListener listener, String jarpath,
			final WordConvert type, boolean needUpdate) {
		dictFilePath = jarpath;
		// Only English-to-Chinese also points the lemmatizer and DictParser at jarpath before the
		// task starts.
		if (type==WordConvert.EN2CH) {
			initOfflineLib(jarpath);
			DictParser.setAbsoultDataFile(jarpath);
		}
		Thread initTask = new Thread(new ConvertInitTask(this, type, needUpdate,
				jarpath, listener));
		initTask.start();

	}

	/**
	 * local下词翻译
	 */
	public void lookupNative(String text, TranslateParameters tps, String sessionId,
			TranslateListener listener) {
		
		if (TextUtils.isEmpty(text)) {
			listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, sessionId);
			AppLog.error("input is null");
			return;
		    
		} else if (text.length() > 5000) {
			AppLog.error("more than the maximum characters of queries.");
			listener.onError(TranslateErrorCode.TRANS_MAX_QUERY_LENGTH_ERROR, sessionId);
			return;
		}

		// At least one side must be Chinese; English-Chinese pairs pass here and are then served
		// by the English dictionary.
		if (!tps.getFrom().equals(Language.CHINESE)
				&& !tps.getTo().equals(Language.CHINESE)) {
			listener.onError(
					TranslateErrorCode.INPUT_PARAM_ILLEGAL_NOT_SPPORT_LANG, sessionId);
			AppLog.error("from or to must be one Chinese");
			return;
		}

		if (!AuthChecker.isAuthorized()) {
			AppLog.error("This application may be not init or authorized,please use YouDaoApplication init");
			listener.onError(
					TranslateErrorCode.INPUT_PARAM_ILLEGAL_KEY_INVALID, sessionId);
			return;
		}

		Translate res = null;
		try {
			res = lookupSimple(text, tps);
			// When an English query has no direct entry, each lemma that does have one is passed
			// to onResult under the original text.
			if (res == null && tps.getFrom().equals(Language.ENGLISH)) {
				List<String> lemmaList = Lemmatizer.getInstance().lemmatize(
						text);
				if (lemmaList.size() > 0) {
					for (String lemma : lemmaList) {
						Translate lemmaRes = lookupSimple(lemma, tps);
						if (lemmaRes != null) {
							listener.onResult(lemmaRes, text, sessionId);
						}
					}
				}
			}
			if (res == null) {
				AppLog.warn("find no word");
				listener.onError(TranslateErrorCode.UN_SPECIFIC_ERROR, sessionId);
				return;
			}
			listener.onResult(res, text, sessionId);
		} catch (Exception e) {
			AppLog.error("word translate unspecified error occured", e);
			listener.onError(TranslateErrorCode.UN_SPECIFIC_ERROR, sessionId);
			QueryLogger.log("querysdk_lookup", text, "failed", tps.getFrom(),
					tps.getTo());
		}
	}
	/**
	 * Returns null when the needed dictionary is not ready or nothing is found. Both misses and
	 * hits are logged to QueryLogger.
	 */
	private Translate lookupSimple(String text, TranslateParameters tps) {
		YDLocalDictEntity dict = null;
		if (tps.getFrom().equals(Language.ENGLISH)
				|| tps.getTo().equals(Language.ENGLISH)) {
			if (!isInited()) {
				AppLog.error("Please init English dict first");
				return null;
			} else {
				AppLog.info("English dict is ready");
			}
			AppLog.info("start lookup in English dict");
			dict = DictParser.lookUp(text, context != null ? true : false);
		} else {
			PairParser translate = lanPaserMap.get(tps.getTranslateType());
			// Concatenated without a separator and used only in log messages and as the language
			// tag for parseFromJSON.
			String lan = tps.getFrom().getCode() + tps.getTo().getCode();
			
				if(translate == null){
					AppLog.error("Please init "+lan+" first");
					return null;
				}
			
			dict = YDLocalDictEntity.parseFromJSON(translate.parse(text), text,
					lan);
		}

		if (dict == null || dict.translations == null
				|| dict.translations.size() == 0) {
			AppLog.error("the word " + text + " is not exist");
			QueryLogger.log("querysdk_lookup", text, "failed", tps.getFrom(),
					tps.getTo());
			return null;
		}

		QueryLogger.log("querysdk_lookup", dict.word, "successed",
				tps.getFrom(), tps.getTo());
		return TranslateParser.fromEntity(dict, tps);
	}

	public void setUpdateDict(boolean updateDict) {
		this.updateDict = updateDict;
	}



	/**
	 * localdict下词翻译
	 * 
	 * @see #lookupNative(String, TranslateParameters, String, TranslateListener)
	 */
	Translate lookupNative(String text, TranslateParameters tps) {

		// Unlike the listener form, this overload checks the pair with LangPairChecker, has no
		// length limit, tries lemmas for any source language and returns the first lemma hit.
		// Every failure returns null.
		if (TextUtils.isEmpty(text)) {
			AppLog.error("input is null");
			return null;
		}

		if (!LangPairChecker.isSupported(tps.getFrom().getCode(), tps.getTo()
				.getCode())) {
			return null;
		}

		if (!AuthChecker.isAuthorized()) {
			return null;
		}

		Translate res = null;
		try {
			res = lookupSimple(text, tps);
			if (res == null) {
				List<String> lemmaList = Lemmatizer.getInstance().lemmatize(
						text);
				if (lemmaList.size() > 0) {
					for (String lemma : lemmaList) {
						Translate lemmaRes = lookupSimple(lemma, tps);
						if (lemmaRes != null) {
							return lemmaRes;
						}
					}
				}
			}
		} catch (Exception e) {
			// res is always null when this catch runs, because it is only assigned from a call
			// that completed.
			AppLog.error("word translate unspecified error occured", e);
			QueryLogger.log("querysdk_lookup", text, "failed", tps.getFrom(),
					tps.getTo());
		}
		if (res == null) {
			AppLog.warn("find no word");
		}

		return res;
	}

}
