/*
 * Mutable holder pairing a subject string with an integer position; position starts at -1 until
 * setPosition assigns another value.
 */
package com.caldalio.entity;

public class WordNoteModel {
    private String subject;
    private int position = -1;

    public int getPosition() {
        return position;
    }

    public String getSubject() {
        return subject;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
