/*
 * Static wrapper around the YoudaoNMT singleton for neural translation. init loads an engine for a
 * language pair and reports the outcome through EnLineInitListener. lookup validates the input,
 * asks the engine for a result string and converts it with TranslateParser, and close shuts the
 * engine down.
 */
package com.youdao.sdk.ydtranslate;

import android.content.Context;
import android.text.TextUtils;

import com.youdao.localtransengine.LanguageConvert;
import com.youdao.nmt.YoudaoNMT;
import com.youdao.sdk.app.AppContextHolder;

import local.dict.engine.log.AppLog;
import local.dict.morph.TranslateParser;

public class EnLineNMTTranslator {

	public static void initAbsoultDictPath(String path){
		
		// Sets the dictionary path before the singleton is fetched.
		YoudaoNMT.setAbsoluteDictPath(path);
		
		YoudaoNMT nmt = YoudaoNMT.getInstance();
	}

	/**
	 * NMT引擎初始化，加载支持指定的语言引擎 
	 * @param lc	要加载的语言引擎
	 * @param enInitListener	初始化结果回调
	 */
	public static void init(LanguageConvert lc, EnLineInitListener enInitListener){

		YoudaoNMT nmt = YoudaoNMT.getInstance();

		nmt.init(lc, enInitListener);
	}

	public static boolean isLineInited(){

		YoudaoNMT nmt = YoudaoNMT.getInstance();

		return nmt.isInited();
	}

	/**
	 * <tt>说明:调用nmt翻译引擎接口</tt> <BR>
	 * 第一次需要调用<tt>init</tt>方法进行引擎初始化，之后即可直接调用本方法进行翻译
	 * @param word	要进行翻译的词语,最大字符数为5000
	 * @param lc	要进行翻译的目标语言
	 * @return	Translate类的实例，本方法若有任何问题均返回null
	 */
	public static Translate lookup(String word, LanguageConvert lc){

		// Returns null rather than throwing on any failure: a missing application context, empty
		// input, more than 5000 characters, or an empty engine reply.
		Context context = AppContextHolder.getContext();
		if(context == null) {
			AppLog.error("context is null,please check youdao application init");
			return null;
		}

		if (TextUtils.isEmpty(word)) {
			AppLog.error("input is null");
			return null;

		} else if(word.length() > 5000){
			AppLog.error("more than the maximum characters of queries.");
			return null;
		}

		YoudaoNMT nmt = YoudaoNMT.getInstance();

		String queryString = nmt.translate(context, word, lc);

		if (TextUtils.isEmpty(queryString)) {
			return null;
		}
		//Translate解析并返回
		return TranslateParser.fromNmtResult(word, queryString, lc);
	}

	public static void close(){
		YoudaoNMT nmt = YoudaoNMT.getInstance();

		nmt.close();
	}


	/**
	 * Receives the outcome of init: success, or fail with an error code.
	 */
	public interface EnLineInitListener{

		void success();

		void fail(TranslateErrorCode errorCode);

	}
}
