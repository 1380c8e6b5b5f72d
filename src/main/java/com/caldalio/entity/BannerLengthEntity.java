/*
 * Pairs a list of strings with a word count, stored exactly as passed to the constructor or
 * setters; the count is never derived from the list, so callers keep the two consistent.
 */
package com.caldalio.entity;

import java.util.List;

public class BannerLengthEntity {
    private List<String> listStr;
    private int wordCount;

    public BannerLengthEntity(){

    }
    public BannerLengthEntity(List<String> listStr, int wordCount) {
        this.listStr = listStr;
        this.wordCount = wordCount;
    }

    public List<String> getListStr() {
        return listStr;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setListStr(List<String> listStr) {
        this.listStr = listStr;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }
}
