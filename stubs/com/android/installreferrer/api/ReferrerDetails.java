// Stand-in for Play Install Referrer's ReferrerDetails: the referrer text; the timestamps are 0
// and the instant flag is false.
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;

    ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0L;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0L;
    }

    public boolean getGooglePlayInstantParam() {
        return false;
    }
}
