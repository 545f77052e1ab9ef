package com.app.stats;

/**
 * Shared holder of result, reached through getInstance.
 */
public class ScaleTable {

    public static ScaleTable instance;
    public double result;

    public static ScaleTable getInstance() {
        if (instance == null) {
            instance = new ScaleTable();
        }
        return instance;
    }

    /**
     * Keeps count * value in result and returns it.
     */
    public double setScale(int count, double value) {
        result = count * value;
        return result;
    }
}
