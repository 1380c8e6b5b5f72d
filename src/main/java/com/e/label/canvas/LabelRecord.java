/*
 * Plain holder for a saved label entry: its id, last update time, type code, title, content,
 * colour value and remark. Only labelId is private; the other fields are public and also have
 * accessors.
 */
package com.e.label.canvas;

public class LabelRecord {
    /**
     * labelId can only be reached through getLabelId and setLabelId.
     */
    private Long labelId;
    /**
     * updateTime is a boxed Long and may be null, while type and colorValue are primitive ints
     * that default to 0.
     */
    public Long updateTime;
    public int type;
    public String title;
    public String content;
    public int colorValue;
    public String remark;

    /**
     * Arguments map one-to-one onto the fields in declaration order.
     */
    public LabelRecord(Long labelId, Long updateTime, int type, String title, String content, int colorValue, String remark) {
        this.labelId = labelId;
        this.updateTime = updateTime;
        this.type = type;
        this.title = title;
        this.content = content;
        this.colorValue = colorValue;
        this.remark = remark;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public Long getLabelId() {
        return labelId;
    }

    public String getRemark() {
        return remark;
    }

    public int getColorValue() {
        return colorValue;
    }

    public String getContent() {
        return content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLabelId(Long labelId) {
        this.labelId = labelId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColorValue(int colorValue) {
        this.colorValue = colorValue;
    }

    /**
     * Leaves labelId, updateTime and the strings null, and the ints 0.
     */
    public LabelRecord() {
    }
}
