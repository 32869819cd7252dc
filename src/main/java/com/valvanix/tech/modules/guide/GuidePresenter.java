/*
 * Fetches the guide's picture list from a remote front-end config and delivers it to
 * GuideActivity. The request runs on the IO scheduler and is observed on the main thread, and it
 * is composed with the activity's lifecycle provider. The config value under the key is a JSON
 * array of URL strings, which is parsed with the shared JSON helper. A successful parse passes the
 * list on. A missing result, missing data or any error passes null, which makes the activity skip
 * the guide.
 */
package com.valvanix.tech.modules.guide;

import com.google.gson.reflect.TypeToken;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.net.beans.Result;
import com.landavo.base.common.json.JsonUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GuidePresenter {
    private GuideActivity activity;
    private ApiService apiService;

    @Inject
    public GuidePresenter(ApiService apiService, GuideActivity activity) {
        this.activity = activity;
        this.apiService = apiService;
    }

    public void fetchPictures() {
        // The same key is used to request the config and to read the value from the returned map.
        apiService.getFrontConfig("xytz_trade_unlogin_pics")
                .compose(activity.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<Map<String, String>> mapResult) {
                        // Both the wrapper and its data map must be present; otherwise the null
                        // path sends the user on to the main screen.
                        if (mapResult != null && mapResult.getData() != null) {
                            String pictureJSON = mapResult.getData().get("xytz_trade_unlogin_pics");
                            // TypeToken captures List<String> so the JSON array is parsed into
                            // strings rather than an untyped list.
                            List<String> pictures = JsonUtils.getInstance().fromJson(pictureJSON, new TypeToken<List<String>>(){}.getType());
                            activity.showPictures(pictures);
                        } else {
                            activity.showPictures(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors fall back to null as well, so a failed request moves the user on
                        // instead of leaving an empty guide.
                        activity.showPictures(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
