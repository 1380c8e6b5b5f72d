// Stand-in for ShareSDK (cn.sharesdk.framework.Platform), a sign-in SDK no registry serves. There is no
// third-party account here: showUser only waits, and the answer comes when a test calls
// ShareSDK.answerSignIn(...) or ShareSDK.cancelSignIn(...) for this platform.
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;
    private boolean pending;

    protected Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    /**
     * Does nothing here; in ShareSDK, true makes sign-in skip the platform's client app.
     */
    public void SSOSetting(boolean disable) {
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public void showUser(String account) {
        pending = true;
    }

    boolean takePending() {
        boolean was = pending;
        pending = false;
        return was;
    }
}
