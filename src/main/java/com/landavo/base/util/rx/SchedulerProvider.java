package com.landavo.base.util.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Main-thread transformer for Observable chains, applied with compose.
 */
public class SchedulerProvider {

    private SchedulerProvider() {
    }

    /**
     * Delivers on the Android main thread; the upstream keeps its own subscribe thread.
     */
    public static <T> ObservableTransformer<T, T> mainThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
