/*
 * Holds the display data for one question grade as four Strings: the grade, a label, an example
 * and a URL.
 */
package com.caldalio.entity;

/**
 * 功能:题目等级
 */
public class Grade {

    /**
     * grade is a String, so any numeric meaning has to be parsed by the caller.
     */
    private String grade;
    private String calculationLabel;
    private String calculationExample;
    private String calculationUrl;


    /**
     * Stores the four values in the given order, with nothing checked or trimmed.
     */
    public Grade(String grade, String calculationLabel, String calculationExample, String calculationUrl) {
        this.grade = grade;
        this.calculationLabel = calculationLabel;
        this.calculationExample = calculationExample;
        this.calculationUrl = calculationUrl;
    }

    /**
     * Leaves every field null until the matching setters are called.
     */
    public Grade() {

    }


    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCalculationLabel() {
        return calculationLabel;
    }

    public void setCalculationLabel(String calculationLabel) {
        this.calculationLabel = calculationLabel;
    }

    public String getCalculationExample() {
        return calculationExample;
    }

    public void setCalculationExample(String calculationExample) {
        this.calculationExample = calculationExample;
    }

    public String getCalculationUrl() {
        return calculationUrl;
    }

    public void setCalculationUrl(String calculationUrl) {
        this.calculationUrl = calculationUrl;
    }
}
