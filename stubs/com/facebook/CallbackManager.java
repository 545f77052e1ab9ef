// Stand-in for Facebook's CallbackManager: hands the login activity result to the login
// callback registered with LoginManager.
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginManager;

public class CallbackManager {

    /**
     * Ignores both codes; Facebook's dispatches by request code.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return LoginManager.getInstance().onActivityResult(this, data);
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
