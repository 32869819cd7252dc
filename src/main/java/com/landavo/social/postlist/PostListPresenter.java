/*
 * Loads one page of posts for PostListFragment through getFollowerArticleList. The parameter map
 * goes to the API unchanged, and the call runs on IO and returns on the main thread, tied to the
 * fragment's lifecycle. A result becomes showData with the has-next flag and the page list; an API
 * error becomes showErrorMessage.
 */
package com.landavo.social.postlist;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.social.api.ForumApi;
import com.landavo.social.beans.PostInfo;

import java.util.Map;

import javax.inject.Inject;

public class PostListPresenter implements com.landavo.social.modules.post.list.base.contract.PostListPresenter {

    private ForumApi repository;
    /**
     * Typed as the concrete fragment, which supplies getLifecycleProvider, showData and
     * showErrorMessage.
     */
    private PostListFragment view;

    @Inject
    public PostListPresenter(ForumApi repository, PostListFragment view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void loadPosts(Map<String, String> params) {
        repository.getFollowerArticleList(params)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<PostInfo>>() {
                    @Override
                    public void onResult(PageResult<PostInfo> postPageResult) {
                        // The has-next flag lets the list decide whether to offer another page.
                        view.showData(postPageResult.isHaveNext(), postPageResult.getList());
                    }

                    @Override
                    public void onApiError(int errorCode, String message) {
                        view.showErrorMessage(message);
                    }
                });
    }
}
