package com.landavo.base.utils.rx;

/**
 * Thread-switching transformers for Rx chains (Observable, Single, Flowable, Maybe), applied with compose.
 */
public class RxSchedulers {

    private RxSchedulers() {
    }

    /**
     * Work runs on the io scheduler; results come back on the Android main thread.
     */
    public static <T> SchedulerTransformer<T> applySchedulers() {
        return SchedulerTransformer.ioToMain();
    }

    /**
     * Work runs on the io scheduler; results come back on the Android main thread.
     */
    public static <T> SchedulerTransformer<T> ioMain() {
        return SchedulerTransformer.ioToMain();
    }

    /**
     * Results come back on the Android main thread; the upstream keeps its own subscribe thread.
     */
    public static <T> SchedulerTransformer<T> mainThread() {
        return SchedulerTransformer.toMain();
    }

    /**
     * Results come back on the Android main thread; the upstream keeps its own subscribe thread.
     */
    public static <T> SchedulerTransformer<T> main() {
        return SchedulerTransformer.toMain();
    }

    /**
     * Results come back on the Android main thread; the upstream keeps its own subscribe thread.
     */
    public static <T> SchedulerTransformer<T> toMain() {
        return SchedulerTransformer.toMain();
    }
}
