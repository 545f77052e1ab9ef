package com.app.common;

/**
 * Public refreshes field behind one shared instance.
 */
public class StateManager {

    public static StateManager instance;
    public int refreshes;

    public static StateManager getInstance() {
        if (instance == null) {
            instance = new StateManager();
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
