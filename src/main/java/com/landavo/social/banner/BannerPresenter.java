/*
 * Loads banners of one type from the forum API and hands the list to the view. The request runs on
 * the IO scheduler and its result is delivered on the Android main thread. The view's lifecycle
 * transformer is composed into the stream, which ties the request to the view's lifecycle. A
 * successful result goes to showBanners unchanged.
 */
package com.landavo.social.banner;

import com.valvanix.tech.api.ResultObserver;
import com.landavo.social.api.ForumApi;
import com.landavo.social.beans.ForumBannerInfo;

import java.util.List;

import javax.inject.Inject;

public class BannerPresenter implements BannerContract.Presenter {

    private ForumApi repository;
    private BannerContract.View2 view;

    @Inject
    public BannerPresenter(ForumApi repository, BannerContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void loadBanners(String type) {
        repository.getBanners(type)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<ForumBannerInfo>>() {
                    @Override
                    public void onResult(List<ForumBannerInfo> forumBannerInfos) {
                        view.showBanners(forumBannerInfos);
                    }

                    @Override
                    public void onApiError(int errorCode, String message) {
                    }
                });
    }
}
