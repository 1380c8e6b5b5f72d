/*
 * Holds a notebook's id, name, total and icon index, together with topic and viewType fields, all
 * plain values with accessors.
 */
package com.caldalio.entity.home;

/**
 * A wrong-question notebook; viewType and topic are set by the screens.
 */
public class ErrorSubject {

    private int id;
    private String name;
    private String topic;
    private int total;
    /**
     * An index, not a resource id; this class does not map it to an icon.
     */
    private int iconIndex;
    /**
     * Ints default to 0, so an unset viewType reads as 0.
     */
    private int viewType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getIconIndex() {
        return iconIndex;
    }

    public void setIconIndex(int iconIndex) {
        this.iconIndex = iconIndex;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
