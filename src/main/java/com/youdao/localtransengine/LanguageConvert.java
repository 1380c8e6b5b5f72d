/*
 * Lists translation directions, each with a Chinese display name, a short code and source and
 * target Language values. getLanguageConvert maps a from/to pair back to a constant, and only
 * pairs with Chinese on exactly one side resolve. TransEngine compares against AUTO, EN2CH and
 * CH2EN and uses the literal strings "e2c" and "c2e", which match these codes, as data directory
 * names.
 */
package com.youdao.localtransengine;

import com.youdao.sdk.app.Language;

public enum LanguageConvert {

	/**
	 * AUTO carries a Chinese-to-English pair, but getLanguageConvert never returns it.
	 */
	AUTO("自动", "auto", Language.CHINESE, Language.ENGLISH),
	EN2CH("英文转中文", "e2c", Language.ENGLISH, Language.CHINESE),
	CH2EN("中文转英文", "c2e", Language.CHINESE, Language.ENGLISH),
	JA2CH("日文转中文", "j2c", Language.JAPANESE, Language.CHINESE),
	CH2JA("中文转日文", "c2j", Language.CHINESE, Language.JAPANESE),
	KO2CH("韩文转中文", "k2c", Language.KOREAN, Language.CHINESE),
	CH2KO("中文转韩文", "c2k", Language.CHINESE, Language.KOREAN),
	FR2CH("法文转中文", "f2c", Language.FRENCH, Language.CHINESE),
	CH2FR("中文转法文", "c2f", Language.CHINESE, Language.FRENCH),
	SP2CH("西班牙文转中文", "s2c", Language.SPANISH, Language.CHINESE),
	CH2SP("中文转西班牙文", "c2s", Language.CHINESE, Language.SPANISH),
	Vi2CH("越南文转中文", "v2c", Language.Vietnamese, Language.CHINESE),
	CH2Vi("中文转越南文", "c2v", Language.CHINESE, Language.Vietnamese);

	private final String name;
	private final String code;
	private final Language from;
	private final Language to;

	private LanguageConvert(String name, String code, Language from, Language to) {
		this.name = name;
		this.code = code;
		this.from = from;
		this.to = to;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public Language getFrom() {
		return from;
	}

	public Language getTo() {
		return to;
	}

	/**
	 * Example: (ENGLISH, CHINESE) fails the first test, then matches to == CHINESE and gives
	 * EN2CH. Pairs such as (CHINESE, CHINESE), (ENGLISH, JAPANESE) or any null argument fall
	 * through to null.
	 */
	public static LanguageConvert getLanguageConvert(Language from, Language to) {
		if (from == Language.CHINESE) {
			if (to == Language.ENGLISH) {
				return CH2EN;
			} else if (to == Language.JAPANESE) {
				return CH2JA;
			} else if (to == Language.KOREAN) {
				return CH2KO;
			} else if (to == Language.FRENCH) {
				return CH2FR;
			} else if (to == Language.SPANISH) {
				return CH2SP;
			} else if(to == Language.Vietnamese){
				return CH2Vi;
			}
		} else if (to == Language.CHINESE) {
			if (from == Language.ENGLISH) {
				return EN2CH;
			} else if (from == Language.JAPANESE) {
				return JA2CH;
			} else if (from == Language.KOREAN) {
				return KO2CH;
			} else if (from == Language.FRENCH) {
				return FR2CH;
			} else if (from == Language.SPANISH) {
				return SP2CH;
			}else if(from == Language.Vietnamese){
				return Vi2CH;
			}
		}
		return null;
	}
}
