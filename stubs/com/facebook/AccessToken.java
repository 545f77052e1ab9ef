// Stand-in for Facebook's AccessToken: token text and Facebook user id; the current token is
// the one from the last login, cleared by LoginManager.logOut.
package com.facebook;

public class AccessToken {
    private static AccessToken currentAccessToken;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Always false; Facebook's compares the token's expiry date with now.
     */
    public boolean isExpired() {
        return false;
    }
}
