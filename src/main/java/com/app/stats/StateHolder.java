package com.app.stats;

/**
 * Public refreshes field behind one shared instance.
 */
public class StateHolder {

    public static StateHolder instance;
    public int refreshes;

    public static StateHolder getInstance() {
        if (instance == null) {
            instance = new StateHolder();
        }
        return instance;
    }

    /**
     * Adds one to refreshes and returns it, so the first call gives 1.
     */
    public int refresh() {
        refreshes++;
        return refreshes;
    }
}
