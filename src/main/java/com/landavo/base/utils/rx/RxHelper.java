package com.landavo.base.utils.rx;

/**
 * Thread-switching transformer for Rx chains, applied with compose.
 */
public class RxHelper {

    private RxHelper() {
    }

    /**
     * Work runs on the io scheduler; results come back on the Android main thread.
     */
    public static <T> SchedulerTransformer<T> applySchedulers() {
        return SchedulerTransformer.ioToMain();
    }
}
