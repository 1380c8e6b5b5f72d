/*
 * Holds one word entry: the word text, a translate string, mpronunciation and ypronunciation
 * strings, an englishLevelId, a status, a version, and create and update times stored as long. Six
 * fields are typed Object, so whatever a caller stores there comes back unconverted and the reader
 * must cast it. The field set matches WordList.ListBean one for one, but the two classes share no
 * type, so moving data between them means copying each field.
 */
package com.caldalio.entity;

public class Word {

    /**
     * coverImgUrl, createUser, levelName, remark, updateUser and wordCount accept any value. A
     * String read back through getCoverImgUrl must be cast with (String), and casting to the wrong
     * type throws ClassCastException at the reader.
     */
    private Object coverImgUrl;
    /**
     * Stored as long, unlike the double time fields in SubjectType, so a value such as
     * 1600000000000 is kept exact and prints without an exponent.
     */
    private long createTime;
    private Object createUser;
    private int englishLevelId;
    private int id;
    private Object levelName;
    private String mpronunciation;
    private Object remark;
    private String status;
    private String translate;
    private long updateTime;
    private Object updateUser;
    /**
     * An int that only setVersion changes.
     */
    private int version;
    private String word;
    private Object wordCount;
    private String ypronunciation;

    public Object getCoverImgUrl() {
        return coverImgUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Object getCreateUser() {
        return createUser;
    }

    public int getEnglishLevelId() {
        return englishLevelId;
    }

    public int getId() {
        return id;
    }

    public Object getLevelName() {
        return levelName;
    }

    public String getMpronunciation() {
        return mpronunciation;
    }

    public Object getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getTranslate() {
        return translate;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public Object getUpdateUser() {
        return updateUser;
    }

    public int getVersion() {
        return version;
    }

    public String getWord() {
        return word;
    }

    public Object getWordCount() {
        return wordCount;
    }

    public String getYpronunciation() {
        return ypronunciation;
    }

    public void setCoverImgUrl(Object coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(Object createUser) {
        this.createUser = createUser;
    }

    public void setEnglishLevelId(int englishLevelId) {
        this.englishLevelId = englishLevelId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevelName(Object levelName) {
        this.levelName = levelName;
    }

    public void setMpronunciation(String mpronunciation) {
        this.mpronunciation = mpronunciation;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(Object updateUser) {
        this.updateUser = updateUser;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordCount(Object wordCount) {
        this.wordCount = wordCount;
    }

    public void setYpronunciation(String ypronunciation) {
        this.ypronunciation = ypronunciation;
    }
}
