package com.landavo.base.util.rx;

import com.landavo.base.utils.rx.SchedulerTransformer;

/**
 * Main-thread transformer for Rx chains, applied with compose.
 */
public class SchedulerProvider {

    private SchedulerProvider() {
    }

    /**
     * Results come back on the Android main thread; the upstream keeps its own subscribe thread.
     */
    public static <T> SchedulerTransformer<T> mainThread() {
        return SchedulerTransformer.toMain();
    }
}
