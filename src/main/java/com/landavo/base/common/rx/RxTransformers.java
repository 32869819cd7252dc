package com.landavo.base.common.rx;

import com.landavo.base.utils.rx.SchedulerTransformer;

/**
 * Thread-switching transformer for Rx chains, applied with compose.
 */
public class RxTransformers {

    private RxTransformers() {
    }

    /**
     * Work runs on the io scheduler; results come back on the Android main thread.
     */
    public static <T> SchedulerTransformer<T> applySchedulers() {
        return SchedulerTransformer.ioToMain();
    }
}
