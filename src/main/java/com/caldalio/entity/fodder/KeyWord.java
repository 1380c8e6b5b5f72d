/*
 * Pairs a hot word with its hot degree, both kept as strings, so ordering words by degree needs
 * the caller to parse the number.
 */
package com.caldalio.entity.fodder;

public class KeyWord {
    private String hotDegree;//2
    private String hotWord;//菜谱

    public String getHotDegree() {
        return hotDegree;
    }

    public String getHotWord() {
        return hotWord;
    }

    public void setHotDegree(String hotDegree) {
        this.hotDegree = hotDegree;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }
}
