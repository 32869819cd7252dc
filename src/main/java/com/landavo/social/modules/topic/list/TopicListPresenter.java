/*
 * Loads one page of topics for TopicListFragment. The params map is passed to
 * ForumApi.getTopicList. The call runs on the io scheduler, and results are observed on the
 * Android main thread, wrapped in the fragment's lifecycle transformer. A successful page goes to
 * showData with its has-next flag and list, and an API error shows only its message.
 */
package com.landavo.social.modules.topic.list;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.social.api.ForumApi;
import com.landavo.social.beans.TopicInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

/**
 * 话题分页列表Presenter
 */

public class TopicListPresenter implements TopicListContract.Presenter {
    private ForumApi api;
    /**
     * Held as the concrete fragment rather than the contract's View interface, so this presenter
     * works only with TopicListFragment.
     */
    private TopicListFragment view;

    @Inject
    public TopicListPresenter(ForumApi api, TopicListFragment view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadTopics(Map<String, String> params) {
        // The lifecycle transformer is applied first, so it wraps the whole request chain.
        api.getTopicList(params)
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<TopicInfo>>() {
                    @Override
                    public void onApiError(int errorCode, String errorMessage) {
                        // errorCode is ignored, and every API failure looks the same to the user.
                        view.showErrorMessage(errorMessage);
                    }

                    @Override
                    public void onResult(PageResult<TopicInfo> result) {
                        view.showData(result.isHaveNext(), result.getList());
                    }
                });
    }
}
