/*
 * Fetches MQTT connection settings from the API, caches them in mqttInfo and hands them to the
 * shared MqttReceiver. connectMqtt does nothing once settings are cached, while the user is logged
 * out, or while a fetch is live. clearMqttInfo drops the cache so the next connectMqtt fetches
 * again. disconnectMqtt only disposes the pending fetch and leaves the cache and the receiver as
 * they are.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.exception.ApiException;
import com.valvanix.tech.app.App;
import com.valvanix.tech.session.UserManager;
import com.landavo.mqtt.MqttReceiver;
import com.landavo.mqtt.beans.MqttInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MqttConnector {
    private Disposable subscription;
    private ApiService api;
    private static final int TIMEOUT_SECONDS = 5;
    /**
     * Set only in onResult; non-null means settings were already received and blocks further
     * fetches.
     */
    private MqttInfo mqttInfo;

    @Inject
    public MqttConnector(ApiService api) {
        this.api = api;
    }

    public void clearMqttInfo() {
        mqttInfo = null;
    }

    public void connectMqtt() {
        if (mqttInfo != null) {
            return;
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        api.getMqttConnectInfo()
                .retryWhen(observable -> observable
                        .flatMap(throwable -> {
                            // a 402 answer ends the retries, anything else is retried after a delay
                            if (throwable instanceof ApiException) {
                                if (((ApiException) throwable).getCode() == 402) {
                                    return Observable.error(throwable);
                                }
                            }
                            return Observable.timer(TIMEOUT_SECONDS, TimeUnit.SECONDS);
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResultObserver<MqttInfo>() {
                    @Override
                    public void onApiError(int code, String msg) {
                    }

                    @Override
                    public void onResult(MqttInfo mqttInfo) {
                        MqttConnector.this.mqttInfo = mqttInfo;
                        MqttReceiver.getInstance().init(MqttConnector.this.mqttInfo);
                        // The receiver is always initialised, but connect is called only after the
                        // first resume and only if the user is still logged in. Login state can
                        // change during the fetch and its retries.
                        if (!App.getInstance2().isFirstResume()) {
                            if(UserManager.getInstance().isLoggedIn()) {
                                MqttReceiver.getInstance().connect();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }
                });
    }

    /**
     * Because mqttInfo is untouched here, a connectMqtt after a completed fetch still returns
     * early until clearMqttInfo runs.
     */
    public void disconnectMqtt() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }
}
