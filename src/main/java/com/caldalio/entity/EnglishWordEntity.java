/*
 * Carries the fields of one English word-page item as a plain bean with paired accessors and no
 * logic.
 */
package com.caldalio.entity;

/**
 * 功能: 英语Word页面Entity
 */
public class EnglishWordEntity {

    private String coverImgUrl;
    private int id;
    /**
     * learningStatus is an int here, while EnglishLevelEntity keeps a field of the same name as a
     * String, so values must be converted when copied between the two.
     */
    private int learningStatus;
    private String levelName;
    /**
     * A boolean, so its accessor is isStatus() rather than getStatus().
     */
    private boolean status;
    private int wordCount;

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(int learningStatus) {
        this.learningStatus = learningStatus;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }
}
