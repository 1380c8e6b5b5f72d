/*
 * Mutable profile model for one user, with identity, contact, role and display fields, each
 * exposed through a plain getter and setter. Most fields are strings and read null until set. The
 * two fields birthday and userId are primitive longs and read 0 when unset, so 0 cannot be told
 * apart from a real value of zero.
 */
package com.caldalio.entity.user;

public class UserInfo {

    /**
     * Independent of userGender; setting one leaves the other unchanged, and nothing here checks
     * that they agree.
     */
    private String sex;
    private String personalizedSignature;
    private String userNumber;
    private String region;
    private String mobilePhone;
    private String personType;
    /**
     * Returned exactly as set, with no unit or time-zone conversion in this class.
     */
    private long birthday;
    private String email;
    /**
     * Stored as a string, not a number, so any arithmetic on it needs parsing first.
     */
    private String joinDays;
    /**
     * Returned unchanged; unlike FodderInfo.getHeadUrl, no host prefix is added to a relative
     * path.
     */
    private String headPortraitUrl;
    private String userGender;
    private String roleType;
    private String nickName;
    private String roleId;
    /**
     * A long, while userNumber and roleId are strings; none of these is derived from or checked
     * against another.
     */
    private long userId;

    public long getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public String getJoinDays() {
        return joinDays;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPersonType() {
        return personType;
    }

    public String getPersonalizedSignature() {
        return personalizedSignature;
    }

    public String getRegion() {
        return region;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getSex() {
        return sex;
    }

    public String getUserGender() {
        return userGender;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setJoinDays(String joinDays) {
        this.joinDays = joinDays;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setPersonalizedSignature(String personalizedSignature) {
        this.personalizedSignature = personalizedSignature;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }
}
