/*
 * Pairs a bitmap with a list of question entities. Both are stored as the references passed in, so
 * later changes the caller makes to that list are visible through getList.
 */
package com.caldalio.entity.event;

import android.graphics.Bitmap;

import com.caldalio.ocr.QuestionEntity;

import java.util.List;

/**
 * 查询后result eventBus
 *
 */

public class ResultBitmapEvent {
    private Bitmap bitmap;
    private List<QuestionEntity> list;

    public ResultBitmapEvent(Bitmap bitmap, List<QuestionEntity> list) {
        this.bitmap = bitmap;
        this.list = list;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public List<QuestionEntity> getList() {
        return list;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setList(List<QuestionEntity> list) {
        this.list = list;
    }
}
