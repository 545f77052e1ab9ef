package com.app.sdk.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkHelper {

    /**
     * "wifi", "mobile" or "none", from AppUtils.getNetworkType.
     */
    public static String getNetworkType(Context context) {
        int type = AppUtils.getNetworkType(context);
        if (type == AppUtils.TYPE_WIFI) {
            return "wifi";
        } else if (type == AppUtils.TYPE_MOBILE) {
            return "mobile";
        }
        return "none";
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback, or "" when there is none.
     */
    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }
}
