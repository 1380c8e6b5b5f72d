/*
 * Mutable bean holding one record's author data, text, picture list, two integer counters
 * (collect, goods), a status code and three boolean flags. Every accessor reads or writes its
 * field directly with no checks, so null strings or a null picture list pass through unchanged.
 */
package com.caldalio.entity;

import com.caldalio.entity.fodder.Picture;

import java.util.List;

public class CrossTalk {
    private int id;
    private String headUrl;
    private String createUser;
    private String remark;
    private String content;
    /**
     * Counts are plain ints; nothing here keeps them in step with hasCollect or hasGoods, so
     * toggling a flag needs the matching count updated separately.
     */
    private int collect;
    private int goods;
    private int status;
    /**
     * The list is stored by reference, so changes the caller makes to it afterwards show through
     * getPictureList.
     */
    private List<Picture> pictureList;

    /**
     * Because the getter is isOperate() and the setter setOperate(boolean), bean-style tools see
     * this as a property named operate, not isOperate.
     */
    private boolean isOperate;
    private boolean hasCollect;
    private boolean hasGoods;


    public int getCollect() {
        return collect;
    }

    public String getContent() {
        return content;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getGoods() {
        return goods;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getId() {
        return id;
    }

    public List<Picture> getPictureList() {
        return pictureList;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public boolean isHasGoods() {
        return hasGoods;
    }

    public boolean isOperate() {
        return isOperate;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setGoods(int goods) {
        this.goods = goods;
    }

    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    public void setHasGoods(boolean hasGoods) {
        this.hasGoods = hasGoods;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOperate(boolean operate) {
        isOperate = operate;
    }

    public void setPictureList(List<Picture> pictureList) {
        this.pictureList = pictureList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
