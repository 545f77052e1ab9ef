// Stand-in for Firebase Analytics: logEvent prints each event and records it as
// (name, params) in `events`, which an example or test can read and clear.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseAnalytics {
    public static final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<Pair<String, Bundle>>());
    private static FirebaseAnalytics instance;

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Nothing is uploaded; Firebase's logEvent queues events for its backend.
     */
    public void logEvent(String name, Bundle params) {
        System.out.println("FirebaseAnalytics " + name + " " + params);
        events.add(new Pair<String, Bundle>(name, params));
    }

    public static class Event {
        public static final String PURCHASE = "purchase";
    }

    public static class Param {
        public static final String VALUE = "value";
        public static final String CURRENCY = "currency";
    }
}
