/*
 * Detects repeated calls with two independent static timestamps, one for a caller-chosen interval
 * and one for the fixed 1000 ms. Both start at 0, so the first call is never a repeat.
 */
package com.app.sdk.util;

public class ClickThrottle {

    public static final int MIN_INTERVAL_MS = 1000; // 1秒

    public static long lastCallTimeA = 0L;
    public static long lastCallTimeB = 0L;

    /**
     * 判断是否在时间间隔内重复调用
     *
     * @param interval 判断间隔（毫秒）
     * @return 是否在间隔内重复调用
     */
    public static boolean isRepeatedWithin(long interval) {
        long current = System.currentTimeMillis();
        boolean repeated = current - lastCallTimeA < interval;
        // The time is recorded even for a repeat, so calls that keep coming closer together than
        // the interval stay repeats indefinitely.
        lastCallTimeA = current;
        return repeated;
    }

    /**
     * 判断是否在默认间隔内重复调用（1000ms）
     *
     * @return 是否重复调用
     */
    public static boolean isRapidRepeat() {
        long current = System.currentTimeMillis();
        boolean repeated = current - lastCallTimeB < MIN_INTERVAL_MS;
        lastCallTimeB = current;
        return repeated;
    }
}
