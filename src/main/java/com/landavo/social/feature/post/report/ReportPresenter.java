/*
 * Sends a report for a post with a reason text. A user who is not logged in is sent to the login
 * screen instead. Otherwise a loading dialog is shown, the request runs off the main thread, and
 * the dialog is dismissed in both the error and the success callback.
 */
package com.landavo.social.feature.post.report;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.route.Navigator;
import com.valvanix.tech.session.SessionHolder;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.social.R;
import com.landavo.social.api.ForumApi;

import javax.inject.Inject;

public class ReportPresenter implements ReportContract.Presenter {

    private ForumApi forumApi;
    private ReportContract.ReportView view;

    @Inject
    public ReportPresenter(final ForumApi forumApi,
                           final ReportContract.ReportView view) {
        this.forumApi = forumApi;
        this.view = view;
    }

    @Override
    public void reportPost(final String postId, final String reason) {
        // The session check comes first so that no dialog or request is started for a logged-out
        // user; the method returns right after navigating.
        if (!SessionHolder.getInstance().getSession().isLoggedIn()) {
            Navigator.navigateToLogin();
            return;
        }

        // The dialog is opened before subscribing, and each callback below must dismiss it or it
        // stays on screen.
        view.showLoadingDialogById(R.string.waiting, true);
        forumApi.reportArticle(postId, reason)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        // On failure the server's message is shown as a toast before the dialog
                        // closes.
                        ToastUtils.show(msg);
                        view.dismissLoading();
                    }

                    @Override
                    public void onResult(Object result) {
                        ToastUtils.show("");
                        view.dismissLoading();
                    }
                });
    }
}
