/*
 * Connects the post detail activity to ForumApi for two calls: fetching a post and adding a reply.
 * Each request runs on the io scheduler and reports on the Android main thread. It passes through
 * the view's lifecycle transformer first. loadPost shows the page loading state and ends either in
 * showPostInfo then hideLoading, or in a toast and showError. addComment shows a loading dialog
 * that is dismissed in both outcomes. Only on success does it call clearCommentInput, which also
 * refreshes the comment list.
 */
package com.landavo.social.modules.post.detail;

import com.valvanix.tech.api.ResultObserver;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.social.R;
import com.landavo.social.api.ForumApi;
import com.landavo.social.beans.PostInfo;

import javax.inject.Inject;

public class PostDetailPresenter implements PostDetailContract.Presenter {
    private ForumApi repository;

    private PostDetailActivity view;

    @Inject
    public PostDetailPresenter(ForumApi repository, PostDetailActivity view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void loadPost(String articleId) {
        view.showLoading();
        repository.getArticleInfo(articleId)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PostInfo>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        ToastUtils.showText(msg);
                        // On error the page goes to its error state instead of hideLoading.
                        view.showError();
                    }

                    @Override
                    public void onResult(PostInfo postInfo) {
                        // The post is bound to the header before the loading state is hidden.
                        view.showPostInfo(postInfo);
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void addComment(String articleId, String contentStr) {
        // Uses a dialog rather than the page loading state, so the current post and comments stay
        // on screen.
        view.showLoadingDialogById(R.string.waiting, true);
        repository.addReply(articleId, contentStr)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        ToastUtils.showText(msg);
                        view.dismissLoading();
                    }

                    @Override
                    public void onResult(Object o) {
                        ToastUtils.showText("");
                        view.dismissLoading();
                        // Called only after dismissLoading, and only on success, so a failed reply
                        // keeps the typed text.
                        view.clearCommentInput();
                    }
                });
    }
}
