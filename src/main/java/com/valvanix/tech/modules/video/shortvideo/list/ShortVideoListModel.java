/*
 * Requests one page of short videos from ApiService with the given parameters. The request is
 * composed with the fragment's lifecycle transformer and the shared scheduler transformer before
 * subscribing. A successful page goes to the fragment's showData, and an API error goes to
 * showErrorMessage.
 */
package com.valvanix.tech.modules.video.shortvideo.list;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.video.shortvideo.beans.ShortVideoInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.base.common.rx.RxTransformers;

import java.util.Map;

import javax.inject.Inject;

public class ShortVideoListModel implements ShortVideoListContract.Model {

    private ApiService apiService;
    private ShortVideoListFragment view;

    @Inject
    public ShortVideoListModel(ApiService apiService, ShortVideoListFragment view) {
        this.apiService = apiService;
        this.view = view;
    }

    @Override
    public void applyParams(Map<String, String> map) {
        // Each call starts a new request; nothing here cancels or merges an earlier one still in
        // flight.
        apiService.getShortVideoList(map)
                .compose(view.getLifecycleProvider())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ResultObserver<PageResult<ShortVideoInfo>>() {
                    @Override
                    public void onResult(PageResult<ShortVideoInfo> pageResult) {
                        // isHaveNext tells the list whether more pages remain, and getList carries
                        // this page's items.
                        view.showData(pageResult.isHaveNext(), pageResult.getList());
                    }

                    @Override
                    public void onApiError(int code, String message) {
                        // Only the message reaches the screen; the numeric error code is not used.
                        view.showErrorMessage(message);
                    }
                });
    }
}
