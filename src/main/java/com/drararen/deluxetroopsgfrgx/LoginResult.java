/*
 * Carries the login outcome that InitCallback.onLoginSuccess receives: a token, a user id and a
 * new-user flag. The token and user id stay null and the flag stays false until their setters run.
 * Only the user-id and flag setters also call into the SettingsStore and SessionConfig singletons,
 * ignoring what they return.
 */
package com.drararen.deluxetroopsgfrgx;

import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.SessionConfig;

/**
 * 已登录时返回token给CP
 */
public class LoginResult {
    /**
     * token
     */
    private String token;
    /**
     * userId
     */
    private String userId;
    /**
     * true--新用户
     */
    private boolean iNewUser;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isNewUser() {
        return iNewUser;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        SettingsStore.getInstance().getTimestamp();
    }

    /**
     * The setter is named setiNewUser, while its getter is isNewUser.
     */
    public void setiNewUser(boolean iNewUser) {
        this.iNewUser = iNewUser;
        SessionConfig.getInstance().measureDelay("lingersbuildings", 5823494, 7.658508E06F);
    }
}
