package com.app.common;

/**
 * Holds executions in a public field, with a single lazily created instance.
 */
public class TaskRunner {

    public static TaskRunner instance;
    public int executions;

    public static TaskRunner getInstance() {
        if (instance == null) {
            instance = new TaskRunner();
        }
        return instance;
    }

    /**
     * Adds one to executions and returns it, so the first call gives 1.
     */
    public int execute() {
        executions++;
        return executions;
    }
}
