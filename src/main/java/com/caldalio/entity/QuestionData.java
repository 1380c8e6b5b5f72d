/*
 * Groups a double total, a traceId string and a list of QuestionEntity items from the ocr package.
 * All three are only stored and returned, and nothing links total to the size of the list.
 */
package com.caldalio.entity;

import com.caldalio.ocr.QuestionEntity;

import java.util.List;

public class QuestionData {

    private double total;
    private String traceId;
    private List<QuestionEntity> questionArr;

    public List<QuestionEntity> getQuestionArr() {
        return questionArr;
    }

    public double getTotal() {
        return total;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setQuestionArr(List<QuestionEntity> questionArr) {
        this.questionArr = questionArr;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
