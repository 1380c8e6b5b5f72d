/*
 * Plain data model for one material item, with text fields, lists of pictures, tags and
 * advertisements, a collect state and a category id. Every getter returns its field unchanged
 * except getHeadUrl, which turns a relative path into an absolute address on read. Two collect
 * fields coexist: collect is a string code and hasCollect is a boolean. Each is set on its own, so
 * changing one does not update the other.
 */
package com.caldalio.entity.fodder;

import android.text.TextUtils;

import com.caldalio.entity.AdvertiseInfo;

import java.util.ArrayList;
import java.util.List;

public class FodderInfo {
    /**
     * 预览图路径
     */
    private String headUrl;

    /**
     * 创建时间
     */
    private Long createTime;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 打印类型
     */
    private String printing;

    /**
     * 备注
     */
    private String remark;

    /**
     * 素材名称
     */
    private String materialName;

    /**
     * 正面
     */
    private List<Picture> pictureList;

    /**
     * 标签列表
     */
    private List<String> tags;

    /**
     * 素材id
     */
    private String id;

    /**
     * 广告图列表
     */
    private ArrayList<AdvertiseInfo> advertiseInfos;

    /**
     * 素材描述信息
     */
    private String description;

//    0：收藏
//    1：取消收藏
//    2：不显示收藏按钮
    private String collect;

    //true 表示已收藏
    //false 表示未收藏
    private boolean hasCollect;


    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int categoryId;


    /**
     * Declared as ArrayList rather than List, so the setter needs an ArrayList argument.
     */
    public ArrayList<AdvertiseInfo> getAdvertiseInfos() {
        return advertiseInfos;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCollect() {
        return collect;
    }

    /**
     * Boxed Long, so it returns null when never set, and unboxing it into a long would then throw.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns headUrl unchanged when it is null or empty, since TextUtils.isEmpty covers both. It
     * also returns it unchanged when it starts with "http", a test that also matches "https".
     * Otherwise it prepends the fixed media host prefix, so "img/a.png" comes back as that prefix
     * followed by "img/a.png".
     */
    public String getHeadUrl() {
        if (!TextUtils.isEmpty(headUrl)) {
            if (headUrl.startsWith("http"))
                return headUrl;
            return "https://media.example/" + headUrl;
        }
        return headUrl;
    }

    public String getId() {
        return id;
    }

    public String getMaterialName() {
        return materialName;
    }

    public List<Picture> getPictureList() {
        return pictureList;
    }

    public String getPrinting() {
        return printing;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getTags() {
        return tags;
    }


    /**
     * Independent of the string collect code; setCollect leaves this flag as it was.
     */
    public boolean isHasCollect() {
        return hasCollect;
    }

    public void setAdvertiseInfos(ArrayList<AdvertiseInfo> advertiseInfos) {
        this.advertiseInfos = advertiseInfos;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    /**
     * Stores the raw value, because the prefix is added only on read. Passing getHeadUrl() back in
     * therefore stores the absolute form.
     */
    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setPictureList(List<Picture> pictureList) {
        this.pictureList = pictureList;
    }

    public void setPrinting(String printing) {
        this.printing = printing;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
