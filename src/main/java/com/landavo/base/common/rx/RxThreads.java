package com.landavo.base.common.rx;

import com.landavo.base.utils.rx.SchedulerTransformer;

/**
 * Main-thread transformer for Rx chains, applied with compose.
 */
public class RxThreads {

    private RxThreads() {
    }

    /**
     * Results come back on the Android main thread; the upstream keeps its own subscribe thread.
     */
    public static <T> SchedulerTransformer<T> toMainThread() {
        return SchedulerTransformer.toMain();
    }
}
