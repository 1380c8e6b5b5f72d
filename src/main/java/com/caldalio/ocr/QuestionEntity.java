/*
 * Holds one search result as plain fields: id, question text, answer, hint and two string lists
 * named css and js. Each field has a getter and a setter that do no checks, so a field stays null
 * until it is set.
 */
package com.caldalio.ocr;

import java.io.Serializable;
import java.util.List;

/**
 * A question found by the picture search.
 */
public class QuestionEntity implements Serializable {

    private String id;
    private String question;
    private String answer;
    private String hint;
    /**
     * The list setters keep the caller's list object, and the getters return that same object, so
     * later changes to it show here.
     */
    private List<String> css;
    private List<String> js;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public List<String> getCss() {
        return css;
    }

    public void setCss(List<String> css) {
        this.css = css;
    }

    public List<String> getJs() {
        return js;
    }

    public void setJs(List<String> js) {
        this.js = js;
    }
}
