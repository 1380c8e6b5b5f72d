// Stand-in for ShareSDK (cn.sharesdk.framework.PlatformDb), a sign-in SDK no registry serves: the signed-in
// user of a platform.
package cn.sharesdk.framework;

/**
 * Holds the user only in memory; ShareSDK's PlatformDb keeps it in the app's storage across
 * restarts.
 */
public class PlatformDb {
    private final String platformName;
    private String userId;
    private String userIcon;
    private String userName;
    private String userGender;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    void set(String userId, String userIcon, String userName, String userGender) {
        this.userId = userId;
        this.userIcon = userIcon;
        this.userName = userName;
        this.userGender = userGender;
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserGender() {
        return userGender;
    }

    public void removeAccount() {
        set(null, null, null, null);
    }
}
