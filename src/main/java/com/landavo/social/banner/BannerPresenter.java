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
                .s0(view.getLifecycleProvider())
                .J5(i.a.e1.b.d())
                .b4(i.a.s0.d.a.c())
                .c(new ResultObserver<List<ForumBannerInfo>>() {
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
