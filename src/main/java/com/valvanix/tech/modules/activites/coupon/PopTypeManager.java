/*
 * Sends two fire-and-forget requests whose calls and callbacks both run on the io scheduler.
 * submitPopType deletes an alert by uuid and, on success, broadcasts a CouponRefreshEvent on the
 * default EventBus. fetchNewPopType sends a request that takes no arguments and does not read the
 * response.
 */
package com.valvanix.tech.modules.activites.coupon;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.PopTypeInfo;
import com.valvanix.tech.events.CouponRefreshEvent;
import com.valvanix.tech.modules.mqtt.beans.MqttMessageInfo;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PopTypeManager {
    private ApiService api;

    @Inject
    public PopTypeManager(ApiService api) {
        this.api = api;
    }

    /**
     * Returns immediately. The success callback runs on an io thread, so EventBus subscribers that
     * update views need a main-thread delivery mode.
     */
    public void submitPopType(String uuid) {
        api.deleteAlert(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResultObserver<MqttMessageInfo<PopTypeInfo>>() {
                    @Override
                    public void onApiError(int code, String m) {

                    }

                    @Override
                    public void onResult(MqttMessageInfo<PopTypeInfo> popTypeInfoMqttMessageInfo) {
                        // A new event is posted on each success; the response content is not read.
                        EventBus.getDefault().post(new CouponRefreshEvent());
                    }
                });
    }

    /**
     * Uses the same threading as submitPopType; callers get no callback or return value.
     */
    public void fetchNewPopType() {
        api.receiveWelfareBox()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResultObserver<MqttMessageInfo<PopTypeInfo>>() {
                    @Override
                    public void onApiError(int code, String m) {

                    }

                    @Override
                    public void onResult(MqttMessageInfo<PopTypeInfo> popTypeInfoMqttMessageInfo) {

                    }
                });
    }
}
