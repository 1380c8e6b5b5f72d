/*
 * Detail record in which every field is a String: annotation, author, century, collectionPoemsId,
 * contson, poemsId, title and translation. Getters and setters only store and return the values,
 * so each field is null until its setter runs.
 */
package com.caldalio.entity;

public class PoetryDetailEntity {
    /**
     * No field is numeric, so poemsId and collectionPoemsId compare as text: "10" sorts before
     * "9", and equality needs equals, not ==.
     */
    private String annotation;
    private String author;
    /**
     * century is kept as text, and nothing here parses or checks it.
     */
    private String century;
    private String collectionPoemsId;
    private String contson;
    private String poemsId;
    private String title;
    private String translation;

    public String getAnnotation() {
        return annotation;
    }

    public String getAuthor() {
        return author;
    }

    public String getCentury() {
        return century;
    }

    public String getCollectionPoemsId() {
        return collectionPoemsId;
    }

    public String getContson() {
        return contson;
    }

    public String getPoemsId() {
        return poemsId;
    }

    public String getTitle() {
        return title;
    }

    public String getTranslation() {
        return translation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCentury(String century) {
        this.century = century;
    }

    public void setCollectionPoemsId(String collectionPoemsId) {
        this.collectionPoemsId = collectionPoemsId;
    }

    public void setContson(String contson) {
        this.contson = contson;
    }

    public void setPoemsId(String poemsId) {
        this.poemsId = poemsId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
