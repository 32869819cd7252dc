/*
 * Sends a single offline notice for the device and writes a debug log line for success and another
 * for an API error. There is no retry and no cancel; the handle kept from onSubscribe only stops a
 * second request while the first is still live.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;

import com.orhanobut.logger.Logger;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DeviceOfflineReporter {
    private Disposable subscription;
    private ApiService api;

    @Inject
    public DeviceOfflineReporter(ApiService api) {
        this.api = api;
    }

    public void reportOffline() {
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        // Both the request and the callbacks run on the io scheduler, so logging happens off the
        // caller's thread.
        api.sendOffline()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        Logger.d("设备下线失败");
                    }

                    @Override
                    public void onResult(Object data) {
                        Logger.d("设备下线成功");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }
                });
    }
}
