package com.landavo.base.common.rx;

import com.landavo.base.utils.rx.SchedulerTransformer;
import com.valvanix.tech.net.beans.Result;

/**
 * Thread-switching transformer for api calls, applied with compose.
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * For api calls: work runs on the io scheduler; the Result comes back on the Android main
     * thread.
     */
    public static <T> SchedulerTransformer<Result<T>> applySchedulers() {
        return SchedulerTransformer.ioToMain();
    }
}
