/*
 * Holds one wrong-question detail record as a Serializable bean with getters and setters and no
 * behaviour of its own. Every field is a primitive, a String or a Long, so Java serialization can
 * write and read an instance whole.
 */
package com.caldalio.entity;

import java.io.Serializable;

/**
 * 功能:错题详情实体
 */
public class ErrorDetail implements Serializable {
    private int id;
    private String previewUrl;
    private String tagsName;
    private String wrongQuestionContent;
    private String status;
    /**
     * A boxed Long, unlike the primitive timestamps in the other entities, so it can be null, and
     * unboxing it into a long throws NullPointerException when it is unset.
     */
    private Long createTime;
    private String remark;
    private String collectType;
    /**
     * A primitive int, so an absent note id reads as 0.
     */
    private int wrongQuestionNoteId;
    /**
     * Defaults to false; its accessors are isCHeck() and setCHeck(), so renaming the field means
     * renaming both accessors to keep them paired.
     */
    private boolean isCHeck;

    public boolean isCHeck() {
        return isCHeck;
    }

    public void setCHeck(boolean CHeck) {
        isCHeck = CHeck;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getTagsName() {
        return tagsName;
    }

    public void setTagsName(String tagsName) {
        this.tagsName = tagsName;
    }

    public String getWrongQuestionContent() {
        return wrongQuestionContent;
    }

    public void setWrongQuestionContent(String wrongQuestionContent) {
        this.wrongQuestionContent = wrongQuestionContent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCollectType() {
        return collectType;
    }

    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public int getWrongQuestionNoteId() {
        return wrongQuestionNoteId;
    }

    public void setWrongQuestionNoteId(int wrongQuestionNoteId) {
        this.wrongQuestionNoteId = wrongQuestionNoteId;
    }

}
