/*
 * Holds a user's accumulated mileage together with the head image URL, join day and nick name, as
 * a plain bean.
 */
package com.caldalio.entity;

/**
 * 功能:累计里程信息
 */
public class MileageInfo {

    /**
     * A boxed Long, so it is null until set, and unboxing it while null throws
     * NullPointerException.
     */
    private Long mileage;
    private String headUrl;
    private String joinDay;
    private String nickName;

    public Long getMileage() {
        return mileage;
    }

    public void setMileage(Long mileage) {
        this.mileage = mileage;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getJoinDay() {
        return joinDay;
    }

    public void setJoinDay(String joinDay) {
        this.joinDay = joinDay;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
