/*
 * Holds one English level row as plain fields with a getter and setter each, and no logic, checks
 * or derived values. Each setter stores its argument unchanged, so nothing ties the fields to one
 * another: counts are not kept in any relation and timestamps are not filled in automatically.
 * Unset int and long fields read as 0 and unset String fields as null, and callers must tell these
 * apart from real values.
 */
package com.caldalio.entity;

/**
 * 功能: 英语等级列表实体
 */
public class EnglishLevelEntity {

    /**
     * id and englishLevelId are both plain ints with no link enforced between them, and neither is
     * generated here.
     */
    private int id;
    private int englishLevelId;
    /**
     * createTime and updateTime are primitive longs, so a missing value shows up as 0 rather than
     * null.
     */
    private long createTime;
    private String createUser;
    private long updateTime;
    private String updateUser;
    /**
     * status and learningStatus are free-form Strings here, and no set of allowed values is
     * checked.
     */
    private String status;
    private String remark;
    private int version;
    private String coverImgUrl;
    private String levelName;
    /**
     * dailyCount, wordCount and learnCount are independent ints; nothing keeps learnCount within
     * wordCount or rejects negative values.
     */
    private int dailyCount;
    private int wordCount;
    private int learnCount;
    private String learningStatus;
    private int userId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEnglishLevelId() {
        return englishLevelId;
    }

    public void setEnglishLevelId(int englishLevelId) {
        this.englishLevelId = englishLevelId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getDailyCount() {
        return dailyCount;
    }

    public void setDailyCount(int dailyCount) {
        this.dailyCount = dailyCount;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public int getLearnCount() {
        return learnCount;
    }

    public void setLearnCount(int learnCount) {
        this.learnCount = learnCount;
    }

    public String getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
