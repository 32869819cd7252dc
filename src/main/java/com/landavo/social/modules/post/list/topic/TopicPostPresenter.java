/*
 * Loads one page of posts for a topic list. The params map goes unchanged to
 * ForumApi.getArticleList. The request runs on the io scheduler, and its result is delivered on
 * the Android main thread through the view's lifecycle transformer. A successful page reaches
 * view.showData as a has-next flag plus the item list. An API error passes only its message to
 * showErrorMessage.
 */
package com.landavo.social.modules.post.list.topic;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.social.api.ForumApi;
import com.landavo.social.beans.PostInfo;
import com.landavo.social.modules.post.list.base.contract.PostListPresenter;
import com.landavo.social.modules.post.list.base.contract.PostListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

/**
 * 帖子分页显示 - 按话题分类
 */

public class TopicPostPresenter implements PostListPresenter {
    private ForumApi api;
    private PostListView view;

    @Inject
    public TopicPostPresenter(ForumApi api, PostListView view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadPosts(Map<String, String> params) {
        // compose is applied before the schedulers, so the view's lifecycle transformer wraps the
        // whole request chain.
        api.getArticleList(params).compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<PostInfo>>() {
                    @Override
                    public void onApiError(int errorCode, String errorMessage) {
                        // errorCode is dropped, so the view cannot tell one kind of failure from
                        // another.
                        view.showErrorMessage(errorMessage);
                    }

                    @Override
                    public void onResult(PageResult<PostInfo> result) {
                        view.showData(result.isHaveNext(), result.getList());
                    }
                });
    }
}
