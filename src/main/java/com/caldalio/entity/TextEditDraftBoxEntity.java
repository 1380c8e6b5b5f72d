/*
 * Describes one draft item in one of two forms: a live Bitmap, or a bitmapString together with
 * tagHeight, textStyleJson and remark. The constructor used decides which form is filled, and the
 * fields of the other form stay null or 0. The isSelect and showDelete booleans can be changed
 * afterwards through their setters.
 */
package com.caldalio.entity;

import android.graphics.Bitmap;

public class TextEditDraftBoxEntity {

    private long id;
    private Bitmap bitmap;
    /**
     * No constructor sets this flag, so it starts false.
     */
    private boolean isSelect;
    private boolean showDelete;

    private String bitmapString;
    private int tagHeight;
    private String textStyleJson;

    private String remark;

    /**
     * Creates an empty instance with id 0, every reference null and both flags false.
     */
    public TextEditDraftBoxEntity() {
    }

    /**
     * Bitmap form. bitmapString, textStyleJson and remark stay null, and tagHeight stays 0.
     */
    public TextEditDraftBoxEntity(long id, Bitmap bitmap, boolean showDelete) {
        this.id = id;
        this.bitmap = bitmap;
        this.showDelete = showDelete;
    }

    /**
     * String form. It sets everything except bitmap and isSelect, so getBitmap returns null until
     * setBitmap is called.
     */
    public TextEditDraftBoxEntity(long id,boolean showDelete, String bitmapString, int tagHeight, String textStyleJson, String remark) {
        this.id = id;
        this.showDelete = showDelete;
        this.bitmapString = bitmapString;
        this.tagHeight = tagHeight;
        this.textStyleJson = textStyleJson;
        this.remark = remark;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getBitmapString() {
        return bitmapString;
    }

    public long getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public int getTagHeight() {
        return tagHeight;
    }

    public String getTextStyleJson() {
        return textStyleJson;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBitmapString(String bitmapString) {
        this.bitmapString = bitmapString;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setTagHeight(int tagHeight) {
        this.tagHeight = tagHeight;
    }

    public void setTextStyleJson(String textStyleJson) {
        this.textStyleJson = textStyleJson;
    }
}
