/*
 * Holds version update data: a package download address, a remark, a required-upgrade flag stored
 * as an int, the publisher name and a version number kept as text.
 */
package com.caldalio.entity.home;

public class VersionUpdateBean {
    /**
     * remark : 升级3
     * createTime : 1592989167000
     * isRequiredUpgrade : 1
     * icon : string
     * publisherName : string
     * netWork : string
     * appName : string
     * versionNum : 1.3
     */

    private String apkUrl;
    private String remark;
    /**
     * Int flag, with 1 as the sample value in the comment above; it reads 0 when never set.
     */
    private int isRequiredUpgrade;
    private String publisherName;
    /**
     * Kept as a string such as "1.3", so comparing versions needs numeric parsing by the caller.
     * In plain string order "1.10" sorts before "1.9".
     */
    private String versionNum;

    public String getApkUrl() {
        return apkUrl;
    }

    public int getIsRequiredUpgrade() {
        return isRequiredUpgrade;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getRemark() {
        return remark;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setIsRequiredUpgrade(int isRequiredUpgrade) {
        this.isRequiredUpgrade = isRequiredUpgrade;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }
}
