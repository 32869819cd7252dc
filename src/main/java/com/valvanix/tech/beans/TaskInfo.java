package com.valvanix.tech.beans;

/**
 * A home task; only whether it is finished is read.
 */
public class TaskInfo {

    private boolean finish;

    public boolean isFinish() {
        return finish;
    }
}
