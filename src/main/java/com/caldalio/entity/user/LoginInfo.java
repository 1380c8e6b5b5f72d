/*
 * Login response model holding an auth token and a refresh token beside a nested Login object,
 * which in turn carries join days and the user's UserInfo.
 */
package com.caldalio.entity.user;

public class LoginInfo {

    private String authToken;
    /**
     * Null until setLoginInfo is called, so reaching user data through
     * getLoginInfo().getUserInfo() needs a null check at each step.
     */
    private Login loginInfo;
    private String refreshToken;

    /**
     * Static nested class, so it can be built without an enclosing LoginInfo. Its joinDays is a
     * separate field from UserInfo's joinDays, and neither updates the other.
     */
    public static class Login {
        public String getJoinDays() {
            return joinDays;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setJoinDays(String joinDays) {
            this.joinDays = joinDays;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        private String joinDays;
        private UserInfo userInfo;

    }

    public String getAuthToken() {
        return authToken;
    }

    public Login getLoginInfo() {
        return loginInfo;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setLoginInfo(Login loginInfo) {
        this.loginInfo = loginInfo;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
