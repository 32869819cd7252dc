/*
 * Asks the backend for the front-end config entry named deleteAccount and forwards its string
 * value to SettingActivity, which shows or hides the unsubscribe button. The request runs on an IO
 * thread and the result comes back on the main thread. Only a non-empty value triggers the
 * callback.
 */
package com.valvanix.tech.modules.setting;

import android.text.TextUtils;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.net.beans.Result;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class SettingPresenter {
    private ApiService apiService;
    /**
     * The presenter holds the activity directly and calls back into it.
     */
    private SettingActivity activity;

    @Inject
    public SettingPresenter(ApiService apiService, SettingActivity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    public void fetchDeleteAccountStatus() {
        // The same key names both the request and the entry read from the returned map.
        apiService.getFrontConfig("deleteAccount")
                .compose(activity.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<Map<String, String>> response) {
                        // A null response, null data or an empty value leaves the button as it
                        // was.
                        if (response != null && response.getData() != null) {
                            String status = response.getData().get("deleteAccount");
                            if (!TextUtils.isEmpty(status)) {
                                activity.updateUnsubscribeVisibility(status);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
