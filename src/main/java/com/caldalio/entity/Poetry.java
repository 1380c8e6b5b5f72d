/*
 * Plain data record for one list item: author, title, label, a collectionPoemsId string, a long
 * createTime, a title_uri string and a selection flag. Getters and setters only read and write the
 * fields. String fields are null and numbers are 0 until set.
 */
package com.caldalio.entity;

public class Poetry {
    private String author;
    private String collectionPoemsId;
    /**
     * Stored as a long with no unit conversion, so a value such as 1600000000000 is kept exact.
     */
    private long createTime;
    private String label;
    private String title;
    private String title_uri;
    /**
     * Read through isSelect and written through setSelect. It is false on a new instance and
     * changes only when the setter is called.
     */
    private boolean isSelect;

    public String getAuthor() {
        return author;
    }

    public String getCollectionPoemsId() {
        return collectionPoemsId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_uri() {
        return title_uri;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCollectionPoemsId(String collectionPoemsId) {
        this.collectionPoemsId = collectionPoemsId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_uri(String title_uri) {
        this.title_uri = title_uri;
    }
}
