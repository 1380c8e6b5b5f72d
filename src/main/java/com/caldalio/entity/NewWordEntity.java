/*
 * Holds one notebook's id, name, word count and topic, read and set through getters and setters.
 */
package com.caldalio.entity;

/**
 * A vocabulary notebook.
 */
public class NewWordEntity {

    private int id;
    private String noteName;
    /**
     * A boxed Integer, so the count can be null when not given, unlike the int id, which defaults
     * to 0.
     */
    private Integer wordCount;
    private String topic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public Integer getWordCount() {
        return wordCount;
    }

    public void setWordCount(Integer wordCount) {
        this.wordCount = wordCount;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
