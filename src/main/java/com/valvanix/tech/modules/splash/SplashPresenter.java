/*
 * Fetches splash content from the front-config API and passes it to SplashActivity. Both requests
 * run on the I/O scheduler, deliver on the main thread and are tied to the activity's lifecycle
 * provider. loadUnloginImages yields the ad image list, and retry yields the opening text.
 */
package com.valvanix.tech.modules.splash;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.net.beans.Result;
import com.landavo.base.common.json.AppJsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SplashPresenter implements SplashContract.Presenter {
    private ApiService api;
    private SplashActivity activity;

    @Inject
    public SplashPresenter(ApiService api, SplashActivity activity) {
        this.api = api;
        this.activity = activity;
    }

    public void loadUnloginImages() {
        // The response data maps the requested key to a JSON string that holds an array of image
        // URLs.
        api.getFrontConfig("xytz_trade_unlogin_pics")
                .compose(activity.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<Map<String, String>> value) {
                        // A missing result or missing data is treated like a failure: the view
                        // gets null and keeps its current timer.
                        if (value != null && value.getData() != null) {
                            String imagesListJson = value.getData().get("xytz_trade_unlogin_pics");
                            // Parses the JSON text into a list; if the parser returns null,
                            // nothing is shown.
                            List<String> list = AppJsonUtil.getInstance()
                                    .fromJson(imagesListJson, new TypeToken<List<String>>() {}.getType());
                            if (list != null) {
                                activity.showAdImages(list);
                            }
                        } else {
                            activity.showAdImages(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also pass null, which the activity ignores, so a failed request
                        // does not hold up the splash timer.
                        activity.showAdImages(null);
                    }

                    @Override
                    public void onComplete() { }
                });

    }

        @Override
    public void retry() {
        // Only non-empty text replaces the current text; a missing key, empty text or an error
        // leaves the page text unchanged.
        api.getFrontConfig("openPageContent").compose(activity.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<Map<String, String>> value) {

                        if (null != value && null != value.getData()) {
                            String pageContentStr = value.getData().get("openPageContent");
                            if (!TextUtils.isEmpty(pageContentStr)) {
                                activity.showPageContent(pageContentStr);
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
