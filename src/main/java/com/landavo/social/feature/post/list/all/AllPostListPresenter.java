/*
 * Loads one page of all posts through ForumApi.getAllArticleList and hands the result back to
 * AllPostListFragment. The fragment builds the paging map, and this presenter only runs the
 * request and routes its outcome to the view.
 */
package com.landavo.social.feature.post.list.all;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.social.api.ForumApi;
import com.landavo.social.beans.PostInfo;
import com.landavo.social.modules.post.list.base.contract.PostListPresenter;

import java.util.Map;

import javax.inject.Inject;

public class AllPostListPresenter implements PostListPresenter {

    private ForumApi forumApi;
    private AllPostListFragment view;

    @Inject
    public AllPostListPresenter(final ForumApi forumApi, final AllPostListFragment view) {
        this.forumApi = forumApi;
        this.view = view;
    }

    @Override
    public void loadPosts(Map<String, String> params) {
        // The chain first applies the view's lifecycle transformer, then runs the request on the
        // io scheduler and delivers callbacks on the Android main thread, so the view methods
        // below run on the UI thread.
        forumApi.getAllArticleList(params)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<PostInfo>>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        // Only the message reaches the view; the error code is dropped.
                        view.showErrorMessage(msg);
                    }

                    @Override
                    public void onResult(PageResult<PostInfo> result) {
                        // The haveNext flag and the page's list are passed together so the view
                        // can decide whether more pages exist.
                        view.showData(result.isHaveNext(), result.getList());
                    }
                });
    }
}
