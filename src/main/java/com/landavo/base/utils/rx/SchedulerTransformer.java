package com.landavo.base.utils.rx;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The thread switch the Rx helpers apply with compose, for Observable, Single, Flowable and Maybe
 * alike: optionally subscribe on the io scheduler, and deliver on the Android main thread.
 */
public final class SchedulerTransformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T>,
        FlowableTransformer<T, T>, MaybeTransformer<T, T> {
    private final boolean subscribeOnIo;

    private SchedulerTransformer(boolean subscribeOnIo) {
        this.subscribeOnIo = subscribeOnIo;
    }

    /**
     * Work runs on the io scheduler; results come back on the main thread.
     */
    public static <T> SchedulerTransformer<T> ioToMain() {
        return new SchedulerTransformer<>(true);
    }

    /**
     * Results come back on the main thread; the upstream keeps its own subscribe thread.
     */
    public static <T> SchedulerTransformer<T> toMain() {
        return new SchedulerTransformer<>(false);
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        Observable<T> source = subscribeOnIo ? upstream.subscribeOn(Schedulers.io()) : upstream;
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        Single<T> source = subscribeOnIo ? upstream.subscribeOn(Schedulers.io()) : upstream;
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        Flowable<T> source = subscribeOnIo ? upstream.subscribeOn(Schedulers.io()) : upstream;
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        Maybe<T> source = subscribeOnIo ? upstream.subscribeOn(Schedulers.io()) : upstream;
        return source.observeOn(AndroidSchedulers.mainThread());
    }
}
