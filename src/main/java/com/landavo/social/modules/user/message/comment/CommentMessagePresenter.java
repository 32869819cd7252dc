/*
 * Fetches one page of the user's replies and delivers it to the comment list fragment. loadReplies
 * runs the request on an I/O thread and observes on the main thread. It then routes either the API
 * error message or the page's has-next flag and rows to the view.
 */
package com.landavo.social.modules.user.message.comment;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.social.api.ForumApi;
import com.landavo.social.beans.PostReplyInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class CommentMessagePresenter implements CommentMessageContract.CommentMessagePresenterContract {
    private ForumApi api;
    private CommentMessageFragment view;

    @Inject
    public CommentMessagePresenter(ForumApi api, CommentMessageFragment view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadReplies(Map<String, String> params) {
        // The view's lifecycle transformer is applied first, tying the request to the fragment's
        // lifecycle.
        api.getUserReplies(params)
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<PostReplyInfo>>() {
                    @Override
                    public void onApiError(int code, String message) {
                        // Only the message reaches the view; the error code is not used.
                        view.showErrorMessage(message);
                    }

                    @Override
                    public void onResult(PageResult<PostReplyInfo> result) {
                        // The has-next flag tells the list whether further pages can be requested.
                        view.showData(result.isHaveNext(), result.getList());
                    }
                });
    }
}
