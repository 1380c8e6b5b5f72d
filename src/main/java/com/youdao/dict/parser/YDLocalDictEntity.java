/*
 * Holds one dictionary lookup result and builds it from JSON text. The result covers the query
 * word, phonetics, translation strings, synonyms, word forms and the parsed JSON. parseFromJSON is
 * the main entry: it picks a layout by language, reads phonetics and a pronunciation type, and
 * hands the nested translation walk to getTransArray. getTrans reuses getTransArray to produce
 * newline-joined text. Parse failures are swallowed, so callers always get an entity whose word is
 * set and whose other fields hold whatever was read before the failure.
 */
package com.youdao.dict.parser;

import dict.base.text.util.strings.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地词典实体类
 */
public class YDLocalDictEntity implements Serializable {

	public String word = null;	// 关键字
	public String phonetic = null;	// 整合后的音标
	public String phoneticUK = null;	// 英式音标
	public String phoneticUS = null;	// 美式音标
	public String phoneticType = null;
	/**
	 * Defaults to true, and no parsing code here changes it.
	 */
	public Boolean pronoucer = true;	// 是否显示发音器
	public int studyType;		// 背词类型
	public ArrayList<String> translations = new ArrayList<String>();	// 词典翻译
	public ArrayList<String> synonyms = new ArrayList<String>(1);	// 同义词
	public ArrayList<WordForm> wordForms = new ArrayList<WordForm>();	// 词态变换
	/**
	 * Set by parseFromJSON only when the non-vi/hi branch completes, so it stays null for the
	 * vi/hi layout and for the fallback layout.
	 */
	public JSONObject json = null;

	static final String beginReg = "{\"tr\":[{\"l\":{\"i\":[\"";
	static final String endReg = "\"]}}]}";

	/**
	 * 词态变换的类型名称
	 * */
	public static final String[] WORD_FORM = { "比较级", "名词", "第三人称单数", "现在分词",
			"复数", "过去式", "最高级", "过去分词" };

	public static final String PTYPE_UK = "1";
	public static final String PTYPE_US = "2";
	public static final String PTYPE_TTS = "0";
	public static final String PTYPE_US_A = "2A";
	public static final String PTYPE_US_B = "2B";
	public static final String PTYPE_UK_US = "3";
	public static final String PTYPE_UK_US_A = "3A";
	public static final String PTYPE_UK_US_B = "3B";

	public static class WordForm {
		public int type;
		public String value;

		public WordForm(int type, String value) {
			this.type = type;
			this.value = value;
		}
	}

	public static YDLocalDictEntity getEmptyEntity(String word) {
		YDLocalDictEntity emptyEntity = new YDLocalDictEntity();
		emptyEntity.word = word;
		return emptyEntity;
	}

	/**
	 * Joins getTransArray's strings with a newline after each one, so ["a","b"] gives "a\nb\n".
	 * Text that is not a JSON object yields an empty string rather than an exception.
	 */
	public static String getTrans(String json){

		StringBuffer fullTranslation = new StringBuffer();
		try {
			JSONObject jsonObject = new JSONObject(json);
			ArrayList<String> trans = getTransArray(jsonObject);
			for(String s:trans){
				fullTranslation.append(s);
				fullTranslation.append("\n");
			}
		} catch (JSONException e) {
			return fullTranslation.toString();
		}
		return fullTranslation.toString();

	}

	/**
	 * Walks word[i].trs[j].tr[k].l.i[m] and emits one string per tr entry by concatenating its i
	 * items with no separator: non-empty strings go in as they are, and objects contribute their
	 * "#text" value. Any missing key or wrong type stops the walk, and only the strings collected
	 * so far are returned.
	 */
	public static ArrayList<String> getTransArray(JSONObject json){
		ArrayList<String> trans = new ArrayList<String>();
		try {
			JSONArray words = json.getJSONArray("word");
			for(int i=0;i < words.length(); i++){

				JSONArray transitem = words.getJSONObject(i).getJSONArray("trs");
				for(int j = 0; j < transitem.length(); j++){
					JSONArray itemsArray = transitem.getJSONObject(j).getJSONArray("tr");
					for(int k = 0; k < itemsArray.length(); k++){
						JSONArray items = itemsArray.getJSONObject(k).getJSONObject("l").getJSONArray("i");
						StringBuffer translations = new StringBuffer();
						for(int m = 0; m < items.length(); m++){
							Object item = items.get(m);
							if(item instanceof String && !StringUtil.isEmpty((String)item)) {
								translations.append((String) item);
							}else if(item instanceof JSONObject){
								translations.append(((JSONObject)item).getString("#text"));
							}
						}
						trans.add(translations.toString());
					}
				}

			}
		}catch (Exception e){
			return trans;
		}
		return trans;
	}
	public static String getType(String query)
	{
		// Classifies by the first character only: a code below 256, such as 'a' (97), gives "ec",
		// and anything else gives "ce". An empty query throws StringIndexOutOfBoundsException.
		if (((int)query.charAt(0)) < 256) return "ec";
		else return "ce";
	}

	public static YDLocalDictEntity parseFromJSON(String json,String query,String lang) {

		YDLocalDictEntity e = new YDLocalDictEntity();
		e.word = query;
		try {
			JSONObject j = new JSONObject(json);
			try {

				// This is a substring test, so any lang containing "vi" or "hi" takes this layout.
				// Here the layout is a top-level trs array whose objects each carry one "i"
				// string.
				if(lang.contains("vi")||lang.contains("hi")){
					ArrayList<String> trans = new ArrayList<String>();
					JSONArray arr = j.optJSONArray("trs");
					for(int i=0;i < arr.length(); i++){
						trans.add(arr.optJSONObject(i).getString("i"));
					}
					e.translations = trans;
					return e;
				}
				else {
					// optJSONArray returns null when "word" is absent or is not an array, and the
					// resulting exception sends control to the fallback below. Fields set before
					// such a failure keep their values.
					JSONObject basic = j.optJSONArray("word").getJSONObject(0);
					e.phonetic = basic.optString("phone");
					e.phoneticUK = basic.optString("ukphone");
					e.phoneticUS = basic.optString("usphone");
					ArrayList<String> trans = getTransArray(j);
					e.translations = trans;

					e.phoneticType = null;
					String usspeech = basic.optString("usspeech");
					String ukspeech = basic.optString("ukspeech");
					String speech = basic.optString("speech");
					// The type comes from markers in the speech URLs. A UK URL with "&type=1"
					// gives "3A" if the US URL has "&type=2", "3B" if it has "&type=3", and "1"
					// otherwise. Without that UK marker, a US URL alone gives "2A", "2B" or "0". A
					// plain speech value alone gives "0", and with none of these the type stays
					// null.
					if (!StringUtil.isEmpty(ukspeech) && ukspeech.contains("&type=1")) {
						if (!StringUtil.isEmpty(usspeech)) {
							if (usspeech.contains("&type=2")) {
								e.phoneticType = PTYPE_UK_US_A;
							} else if (usspeech.contains("&type=3")) {
								e.phoneticType = PTYPE_UK_US_B;
							} else {
								e.phoneticType = PTYPE_UK;
							}
						} else {
							e.phoneticType = PTYPE_UK;
						}
					} else if (!StringUtil.isEmpty(usspeech)) {
						if (usspeech.contains("&type=2")) {
							e.phoneticType = PTYPE_US_A;
						} else if (usspeech.contains("&type=3")) {
							e.phoneticType = PTYPE_US_B;
						} else {
							e.phoneticType = PTYPE_TTS;
						}
					} else if (!StringUtil.isEmpty(speech)) {
						e.phoneticType = PTYPE_TTS;
					}
				}
				e.json = j;
			} catch (Exception e1) {
				// Fallback layout where "word" is an object. It first takes every string in
				// head.simple; if that fails, it adds the jmsy value of the first phrase of the
				// first sense.
				JSONObject word = j.optJSONObject("word");
				JSONObject basic = word.optJSONObject("head");
				ArrayList<String> trans = new ArrayList<String>();
				try {
					JSONArray arr = basic.optJSONArray("simple");
					for(int i=0;i < arr.length(); i++){
						trans.add(arr.getString(i));
					}
				}catch (Exception e2){
					JSONArray defs = word.optJSONArray("sense");
					// Strings already read from simple stay in trans ahead of this one. A failure
					// here reaches the outer catch, so translations keeps its earlier value.
					trans.add(defs.optJSONObject(0).optJSONArray("phrList").optJSONObject(0).optString("jmsy"));
				}
				e.translations = trans;
			}
		} catch (Exception ignored) {
		}
		return e;
	}

	/**
	 * 获取组装的翻译数据
	 * */
	public String getTranslations() {
		// Joins with single spaces and no trailing separator, so ["a","b","c"] gives "a b c". A
		// null list gives "".
		StringBuilder trans = new StringBuilder();
		if (translations != null) {
			for (int i = 0; i < translations.size(); i++) {
				String tran = translations.get(i);
				if (i == (translations.size() - 1)) {
					trans.append(tran);
				} else {
					trans.append(tran);
					trans.append(" ");
				}
			}
			return trans.toString();
		}
		return "";
	}

	/**
	 * 判断笔记实体内容是否为空
	 * */
	public boolean isEmpty() {
		// Empty only when phonetic is null and both lists are empty. The second parse branch sets
		// phonetic through optString, which gives "" rather than null for a missing key.
		return (phonetic == null && translations.size() == 0
				&& synonyms.size() == 0);
	}
}
