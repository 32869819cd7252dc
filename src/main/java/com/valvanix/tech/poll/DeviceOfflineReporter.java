package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;

import f.j.a.j_2;

import i.a.e1.b;
import i.a.u0.c;

import javax.inject.Inject;

/**
 * Tells the server this device is going offline. Success and failure are only logged.
 */
public class DeviceOfflineReporter {
    private c subscription;
    private ApiService api;

    @Inject
    public DeviceOfflineReporter(ApiService api) {
        this.api = api;
    }

    public void reportOffline() {
        // A second report is blocked while the first subscription is undisposed. This class has no
        // method to cancel it.
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        api.sendOffline()
                .J5(b.d())
                .b4(b.d())
                .c(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        j_2.c("设备下线失败");
                    }

                    @Override
                    public void onResult(Object data) {
                        j_2.c("设备下线成功");
                    }

                    @Override
                    public void onSubscribe(c d) {
                        subscription = d;
                    }
                });
    }
}
