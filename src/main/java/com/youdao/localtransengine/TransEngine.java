/*
 * Wraps a native translation library behind a lazily created singleton. The static block loads the
 * library when NativeSupport allows, getInstalledLanguages checks the data directory for e2c and
 * c2e ini files, and initLanguage passes the chosen direction and directory to native init.
 * translate requires SDK authorization, picks a direction and reinitializes on every call. It then
 * runs translatorPara into a bufferSize byte array and reports success or failure to
 * StatsReporter. dataDir and bufferSize are static and read at call time, so changing them affects
 * later calls.
 */
package com.youdao.localtransengine;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.youdao.sdk.app.SdkAuthState;
import com.youdao.sdk.app.NativeSupport;
import com.youdao.sdk.app.StatsReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TransEngine {
	private boolean initialized = false;
	private static Pattern chinesePattern = Pattern.compile("([\\u4e00-\\u9fa5]+)");
	/**
	 * Default location under external storage; setDataDir replaces it.
	 */
	private static String dataDir = Environment.getExternalStorageDirectory() +
			"/Youdao/Translator/transdata/data/";
	private static TransEngine instance = null;
	/**
	 * bufferSize is both passed to native init and used as the output array length in translate.
	 */
	public static int bufferSize = 5000, resultSize = 200;

	/**
	 * Creates the instance on first call, without any locking.
	 */
	public static TransEngine getInstance() {
		if (instance == null) {
			instance = new TransEngine();
		}
		return instance;
	}

	public static List<String> getInstalledLanguages() {
		List<String> installedLanguages = new ArrayList<String>();
		File dataDir = getDataDir();
		if (!dataDir.exists()) {
			return installedLanguages;
		}
		// Only these two directions are detected, so initLanguage returns 1 for any other code.
		File enIni = new File(TransEngine.dataDir+"/e2c/e2c.ini");
		if (enIni.exists()) {
			installedLanguages.add("e2c");
		}
		File chIni = new File(TransEngine.dataDir+"/c2e/c2e.ini");
		if (chIni.exists()) {
			installedLanguages.add("c2e");
		}
		return installedLanguages;
	}

	private static File getDataDir() {
		return new File(dataDir);
	}

	public boolean isInitialized() {
		return initialized;
	}

	/**
	 * Destroys native state through the singleton but clears the flag on this object.
	 */
	public void release() {
		TransEngine.getInstance().destroy();
		initialized = false;
	}

	/**
	 * Returns 1 when the language has no ini file, and -1 when the directory check throws or
	 * native init returns nonzero. Returns 0 on success.
	 */
	public int initLanguage(String language) {
		byte[] dataDirBytes = getDataDir().getAbsolutePath().getBytes();
		List<String> installedLanguages = null;
		try {
			installedLanguages = getInstalledLanguages();
		} catch (Exception e) {
			return -1;
		}
		if (installedLanguages == null) {
			return -1;
		}
		boolean found = false;
		for (String lang : installedLanguages) {
			if (lang.equals(language)) {
				found = true;
				break;
			}
		}
		if (!found) {
			return 1;
		}
		int result = TransEngine.getInstance().init(language.getBytes(), dataDirBytes, bufferSize);
		if (result == 0) {
			initialized = true;
		}
		return result == 0 ? 0 : -1;
	}

	public static boolean isMostlyLatin(String str) {
		int chCount = 0;
		int len = str.length();
		for (int i = 0; i < len; i++) {
			char ch = str.charAt(i);
			if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z')) {
				chCount++;
			}
		}
		// Counts only ASCII letters: "ab12" has 2 of 4, and 2 > 4/2 is false. An empty string also
		// gives false.
		return chCount > len / 2;
	}

	public static void setDataDir(String dir) {
		dataDir = dir;
	}

	public String translate(Context context, String query, LanguageConvert convert) {
		if(!SdkAuthState.isAuthorized()) {
			Log.e("ChDictor","This application may be not init or authorized,please use YouDaoApplication init");
			return null;
		}
		int result = -1;
		// AUTO tests for Latin text first, so a mixed query such as "abc中" (3 of 4 letters) goes
		// to e2c.
		if (convert == LanguageConvert.AUTO) {
			if (isMostlyLatin(query)) {
				result = TransEngine.getInstance().initLanguage("e2c");
			} else if (containsChinese(query)) {
				result = TransEngine.getInstance().initLanguage("c2e");
			} else {
				return null;
			}
		} else if (convert == LanguageConvert.EN2CH) {
			result = TransEngine.getInstance().initLanguage("e2c");
		} else if (convert == LanguageConvert.CH2EN) {
			result = TransEngine.getInstance().initLanguage("c2e");
		} else {
			return null;
		}
		if (result != 0) {
			return null;
		}
		// translatorPara returns the number of bytes written, and values below 1 are reported as
		// failures. The bytes are decoded with the platform default charset.
		byte[] output = new byte[bufferSize];
		int translateResult = getInstance().translatorPara(query.getBytes(), output);
		if (translateResult < 1) {
			StatsReporter.report("querysdk_translate", query, "failed", null, null);
			return null;
		}
		String dict = new String(output, 0, translateResult );
		if (TextUtils.isEmpty(dict)) {
			StatsReporter.report("querysdk_translate", query, "failed", null, null);
			return null;
		}
		StatsReporter.report("querysdk_translate", query, "successed", null, null);
		return dict;
	}

	public static boolean containsChinese(String query) {
		// find() succeeds on any single character from U+4E00 to U+9FA5.
		return chinesePattern.matcher(query).find();
	}

	private native int init(byte[] language, byte[] dataDir, int bufferSize);

	private native int destroy();

	private native int translatorPara(byte[] input, byte[] output);

	static {
		// Without the loaded library, calls to the native methods throw UnsatisfiedLinkError.
		if(NativeSupport.isEnabled()) {
			System.loadLibrary("localTransEngine");
		}
	}
}
