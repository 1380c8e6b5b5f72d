/*
 * Holds the pair of tokens an answer returns: an auth token and a refresh token, both strings with
 * plain accessors.
 */
package com.caldalio.entity.user;

/**
 * New tokens from user/refreshToken.
 */
public class Token {

    private String authToken;
    private String refreshToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
