/*
 * Holds one oral-arithmetic item: its subject text, a label and a font size, with accessors and no
 * logic.
 */
package com.caldalio.entity;

/**
 * 功能:口算
 */
public class KouSuan {

    private String subject;
    private String calculationLabel;
    /**
     * An int with no unit or range enforced; when unset it reads as 0.
     */
    private int    fontsize;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCalculationLabel() {
        return calculationLabel;
    }

    public void setCalculationLabel(String calculationLabel) {
        this.calculationLabel = calculationLabel;
    }

    public int getFontsize() {
        return fontsize;
    }

    public void setFontsize(int fontsize) {
        this.fontsize = fontsize;
    }
}
