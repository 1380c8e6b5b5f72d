/*
 * Plain holder for a label's descriptive data: a timestamp, name, code, icon name and description.
 * All five fields are private, with one getter and one setter each.
 */
package com.e.label.canvas;

public class LabelMeta {
    /**
     * timestamp is a boxed Long and stays null after the no-arg constructor, so unboxing it at
     * that point throws NullPointerException.
     */
    private Long timestamp;
    private String name;
    private String code;
    private String iconName;
    private String description;

    public LabelMeta(Long timestamp, String name, String code, String iconName, String description) {
        this.timestamp = timestamp;
        this.name = name;
        this.code = code;
        this.iconName = iconName;
        this.description = description;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getIconName() {
        return iconName;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Leaves every field null.
     */
    public LabelMeta() {
    }
}
