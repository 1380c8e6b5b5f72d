/*
 * Plain holder pairing a headword with its raw slash-separated interpretation; DictParser's native
 * lookup returns these and parseFromRaw reads them.
 */
package com.youdao.sdk.ydtranslate;

class SYDDictResult 
{
	
	
	private String strWord;
	private String strInterp;
	
	String getStrInterp() {
		return strInterp;
	}

	String getStrWord() {
		return strWord;
	}
	
	public void setStrInterp(String strInterp) {
		this.strInterp = strInterp;
	}
	public void setStrWord(String strWord) {
		this.strWord = strWord;
	}
	public SYDDictResult()
	{
		super();
	}
	public SYDDictResult(String strWord,String strInterp)
	{
		super();
		this.strWord = strWord;
		this.strInterp = strInterp;
	}

}
