/*
 * Carries one bitmap or a list of bitmaps, along with optional question results, a font size,
 * search and tag flags, and a print type. Each constructor fills only its own subset of fields.
 * Every other field keeps the Java default of null, 0 or false, so a receiver must know which
 * constructor built the event before trusting a getter. Setters let the sender fill more fields
 * after construction.
 */
package com.caldalio.entity.event;

import android.graphics.Bitmap;

import com.caldalio.ocr.QuestionEntity;

import java.util.List;

/**
 * 查询后result eventBus
 *
 */

public class BitmapEvent {
    private Bitmap bitmap;
    private QuestionEntity questionEntity;
    private int fontSize;

    //记录结构搜索缓存
    private List<QuestionEntity> list;

    private boolean isSearch;
    private boolean isTag;
    private List<Bitmap> bitmapList;
    //0 无提示框
    //1 加力
    //2 优化
    //3 去底
    private int printType;

    /**
     * Sets only bitmap and list; bitmapList stays null and both flags stay false.
     */
    public BitmapEvent(Bitmap bitmap, List<QuestionEntity> list) {
        this.bitmap = bitmap;
        this.list = list;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public List<Bitmap> getBitmapList() {
        return bitmapList;
    }

    public int getFontSize() {
        return fontSize;
    }

    public List<QuestionEntity> getList() {
        return list;
    }

    public int getPrintType() {
        return printType;
    }

    public QuestionEntity getQuestionEntity() {
        return questionEntity;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public boolean isTag() {
        return isTag;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBitmapList(List<Bitmap> bitmapList) {
        this.bitmapList = bitmapList;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setList(List<QuestionEntity> list) {
        this.list = list;
    }

    public void setQuestionEntity(QuestionEntity questionEntity) {
        this.questionEntity = questionEntity;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    public void setTag(boolean tag) {
        isTag = tag;
    }

    /**
     * Only constructor that sets printType; bitmap and list stay null.
     */
    public BitmapEvent(List<Bitmap> bitmapList, int printType) {
        this.bitmapList = bitmapList;
        this.printType = printType;
    }

    /**
     * The boolean here sets isSearch, whereas in the Bitmap, boolean overload it sets isTag.
     */
    public BitmapEvent(List<Bitmap> bitmapList, boolean isSearch) {
        this.bitmapList = bitmapList;
        this.isSearch = isSearch;
    }

    public BitmapEvent(Bitmap bitmap, QuestionEntity questionEntity, int fontSize) {
        this.bitmap = bitmap;
        this.questionEntity = questionEntity;
        this.fontSize = fontSize;
    }

    public BitmapEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public BitmapEvent(Bitmap bitmap, boolean isTag) {
        this.bitmap = bitmap;
        this.isTag = isTag;

    }
}
