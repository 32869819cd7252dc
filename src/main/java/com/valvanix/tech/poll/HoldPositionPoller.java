package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.exception.ApiException;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.net.beans.ListResult;
import com.valvanix.tech.session.HoldPositionManager;
import com.valvanix.tech.session.UserManager;

import i.a.b0;
import i.a.e1.b;
import i.a.g0;
import i.a.u0.c;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Polls hold positions while at least one refresh flag is set. Flags are separate bits, so two
 * callers can keep polling alive independently.
 */
@Singleton
public class HoldPositionPoller {
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;

    private c subscription;
    private ApiService2 api;
    /**
     * Bitmask of FLAG_ONE and FLAG_TWO. Example: both set gives 3. Clearing FLAG_ONE leaves 2 and
     * polling continues. Clearing FLAG_TWO then gives 0 and polling stops.
     */
    private int refreshFlags;
    private static final int INTERVAL_SECONDS = 10;

    @Inject
    public HoldPositionPoller(ApiService2 api) {
        this.api = api;
    }

    private g0<ListResult<HoldPositionInfo>> fetchHoldPositions(Long tick) throws Exception {
        return api.getHoldPositions();
    }

    /**
     * Requires a login. When logged out it returns without polling, but any flag passed to
     * addRefreshFlag stays stored.
     */
    public synchronized void startPolling() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        b0.e3(0, INTERVAL_SECONDS, TimeUnit.SECONDS)
                .l2(this::fetchHoldPositions)
                .S4(observable -> observable.l2(throwable -> {
                    // a 402 answer ends the retries, anything else is retried after a delay
                    if (throwable instanceof ApiException) {
                        if (((ApiException) throwable).getCode() == 402) {
                            return b0.f2(throwable);
                        }
                    }
                    // Reuses INTERVAL_SECONDS, the same value given to e3.
                    return b0.P6(INTERVAL_SECONDS, TimeUnit.SECONDS);
                }))
                .J5(b.d())
                .b4(b.d())
                .c(new ResultObserver<ListResult<HoldPositionInfo>>() {
                    @Override
                    public void onApiError(int code, String msg) {
                    }

                    @Override
                    public void onResult(ListResult<HoldPositionInfo> listResult) {
                        HoldPositionManager.getInstance().setHoldPositions(0, listResult.getList());
                    }

                    @Override
                    public void onSubscribe(c d) {
                        subscription = d;
                    }
                });
    }

    /**
     * All flag and start/stop methods share this lock, so their updates cannot interleave.
     */
    public synchronized void addRefreshFlag(int flag) {
        refreshFlags |= flag;
        startPolling();
    }

    /**
     * Clears every flag, not just one, before disposing.
     */
    public synchronized void resetPolling() {
        refreshFlags = 0;
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    /**
     * Stops polling only when the last flag is removed. Removing a flag that is not set changes
     * nothing.
     */
    public synchronized void removeRefreshFlag(int flag) {
        refreshFlags &= ~flag;
        if (refreshFlags == 0) {
            resetPolling();
        }
    }
}
