/*
 * Keeps the latest factor passed to scale in result on one shared ScaleGauge, overwriting it on
 * each call.
 */
package com.gamesdk.filler;

/**
 * Holds result in a public field, with a single lazily created instance.
 */
public class ScaleGauge {

    public static ScaleGauge instance;
    public float result;

    public static ScaleGauge getInstance() {
        if (instance == null) {
            instance = new ScaleGauge();
        }
        return instance;
    }

    /**
     * Keeps factor in result and returns it.
     */
    public float scale(float factor) {
        // The factor is stored unchanged; example: scale(1.5) returns 1.5, and NaN is kept as NaN.
        result = factor;
        return result;
    }
}
