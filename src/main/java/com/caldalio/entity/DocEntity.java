/*
 * Holds a document's name, path, modification time, size text and type code, with direct getters
 * and setters and no checks.
 */
package com.caldalio.entity;

/**
 * 文档实体类
 */
public class DocEntity {

    private String docName;//文档名称
    private String path;//文档路径
    /**
     * A Long wrapper, so an unset time stays null; unboxing that null into a long throws
     * NullPointerException.
     */
    private Long docModifyTime;//时间
    /**
     * Kept as text, so size arithmetic needs parsing first.
     */
    private String docSize;//文件大小

    private int docType;//文件类型

    public String getDocName() {
        return this.docName;
    }

    public String getPath() {
        return this.path;
    }

    public Long getDocModifyTime() {
        return this.docModifyTime;
    }

    public String getDocSize() {
        return this.docSize;
    }

    public int getDocType() {
        return this.docType;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDocModifyTime(Long docModifyTime) {
        this.docModifyTime = docModifyTime;
    }

    public void setDocSize(String docSize) {
        this.docSize = docSize;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }
}
