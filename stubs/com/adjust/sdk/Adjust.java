// Stand-in for Adjust's Adjust: records the config, tracked events (with revenue) and opened deep
// links for an example or test to read and clear; getAdid answers `adid`, which a run/test may set
// (null = Adjust has no id yet).
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Adjust {
    public static AdjustConfig config;
    public static String adid = null;
    public static final List<AdjustEvent> events = Collections.synchronizedList(new ArrayList<AdjustEvent>());
    public static final List<Uri> openedUrls = Collections.synchronizedList(new ArrayList<Uri>());

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        System.out.println("Adjust trackEvent " + event);
        events.add(event);
    }

    public static void appWillOpenUrl(Uri url, Context context) {
        openedUrls.add(url);
    }

    public static String getAdid() {
        return adid;
    }

    /**
     * Empty here; in Adjust, onResume and onPause mark session start and end.
     */
    public static void onResume() {
    }

    public static void onPause() {
    }
}
