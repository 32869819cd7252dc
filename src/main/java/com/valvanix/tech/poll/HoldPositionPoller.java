/*
 * Polls the held positions every INTERVAL_SECONDS while a user is logged in and writes each list
 * into HoldPositionManager. Callers register interest with bit flags: addRefreshFlag sets a bit
 * and starts polling, and removeRefreshFlag clears one and stops polling once no bits remain. All
 * public methods are synchronized on the singleton, so flag updates, the handle check and the
 * dispose happen one at a time.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.exception.ApiException;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.net.beans.ListResult;
import com.valvanix.tech.session.HoldPositionManager;
import com.valvanix.tech.session.UserManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HoldPositionPoller {
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;

    private Disposable subscription;
    private ApiService2 api;
    /**
     * Bit set of FLAG_ONE and FLAG_TWO. Adding both gives 3. Removing FLAG_ONE leaves 2 and
     * polling continues. Removing FLAG_TWO then gives 0 and polling stops.
     */
    private int refreshFlags;
    private static final int INTERVAL_SECONDS = 10;

    @Inject
    public HoldPositionPoller(ApiService2 api) {
        this.api = api;
    }

    /**
     * The tick from interval is ignored; each tick issues one fresh request, and flatMap merges
     * the replies.
     */
    private ObservableSource<com.valvanix.tech.net.beans.Result<ListResult<HoldPositionInfo>>> fetchHoldPositions(Long tick) throws Exception {
        return api.getHoldPositions().toObservable();
    }

    public synchronized void startPolling() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        // The first fetch runs at once and then every 10 seconds. After a non-402 error the whole
        // chain resubscribes 10 seconds later, which restarts interval and fetches immediately.
        Observable.interval(0, INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap(this::fetchHoldPositions)
                .retryWhen(observable -> observable.flatMap(throwable -> {
                    // a 402 answer ends the retries, anything else is retried after a delay
                    if (throwable instanceof ApiException) {
                        if (((ApiException) throwable).getCode() == 402) {
                            return Observable.error(throwable);
                        }
                    }
                    // Reuses INTERVAL_SECONDS, the same value given to interval.
                    return Observable.timer(INTERVAL_SECONDS, TimeUnit.SECONDS);
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResultObserver<ListResult<HoldPositionInfo>>() {
                    @Override
                    public void onApiError(int code, String msg) {
                    }

                    @Override
                    public void onResult(ListResult<HoldPositionInfo> listResult) {
                        HoldPositionManager.getInstance().setHoldPositions(0, listResult.getList());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }
                });
    }

    public synchronized void addRefreshFlag(int flag) {
        refreshFlags |= flag;
        startPolling();
    }

    /**
     * Clears all flags and disposes the poll, so earlier addRefreshFlag calls no longer count and
     * a later one starts from an empty set.
     */
    public synchronized void resetPolling() {
        refreshFlags = 0;
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    public synchronized void removeRefreshFlag(int flag) {
        refreshFlags &= ~flag;
        if (refreshFlags == 0) {
            resetPolling();
        }
    }
}
