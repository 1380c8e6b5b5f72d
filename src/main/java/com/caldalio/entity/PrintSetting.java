/*
 * Holds print options as numbers plus one boolean. The five-argument constructor fills printPiece,
 * printLength, printFrom, printOritation and sizeFercent. printMode, printThick and isPrint stay
 * 0, 0 and false until their setters run.
 */
package com.caldalio.entity;

public class PrintSetting {
    /**
     * The constructor does not set this flag, so it is false until setPrint(true) is called.
     */
    private boolean isPrint;
    private double printLength;
    private int printFrom;
    private int printPiece;
    private int printMode;
    private int printThick;
    private int printOritation;
    private double sizeFercent;

    /**
     * The argument order differs from the field order. For example, new PrintSetting(2, 30.0, 1,
     * 0, 1.0) sets printPiece 2, printLength 30.0, printFrom 1, printOritation 0 and sizeFercent
     * 1.0.
     */
    public PrintSetting(int printPiece, double printLength, int printFrom, int printOritation, double sizeFercent) {
        this.printLength = printLength;
        this.printPiece = printPiece;
        this.printFrom = printFrom;
        this.printOritation = printOritation;
        this.sizeFercent = sizeFercent;
    }

    public int getPrintFrom() {
        return printFrom;
    }

    /**
     * The getter is named getPrintLength2 while its setter is setPrintLength, so code reading the
     * value must use this name.
     */
    public double getPrintLength2() {
        return printLength;
    }

    public int getPrintMode() {
        return printMode;
    }

    public int getPrintOritation() {
        return printOritation;
    }

    public int getPrintPiece() {
        return printPiece;
    }

    public int getPrintThick() {
        return printThick;
    }

    public double getSizeFercent() {
        return sizeFercent;
    }

    public boolean isPrint() {
        return isPrint;
    }

    public void setPrint(boolean print) {
        isPrint = print;
    }

    public void setPrintFrom(int printFrom) {
        this.printFrom = printFrom;
    }

    public void setPrintLength(double printLength) {
        this.printLength = printLength;
    }

    public void setPrintMode(int printMode) {
        this.printMode = printMode;
    }

    public void setPrintOritation(int printOritation) {
        this.printOritation = printOritation;
    }

    public void setPrintPiece(int printPiece) {
        this.printPiece = printPiece;
    }

    public void setPrintThick(int printThick) {
        this.printThick = printThick;
    }

    public void setSizeFercent(double sizeFercent) {
        this.sizeFercent = sizeFercent;
    }
}
