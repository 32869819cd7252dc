/*
 * Follows a user, but only for a logged-in session; a guest is sent to login instead. For a
 * signed-in user, a loading dialog is shown while the request runs on IO, and the result comes
 * back on the main thread. On success it posts a LikeEvent carrying the user id and then calls
 * onFollowed. On an API error it shows the server's message. Both paths dismiss the dialog.
 */
package com.landavo.social.follow;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.route.Navigator;
import com.valvanix.tech.session.SessionHolder;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.social.R;
import com.landavo.social.api.ForumApi;
import com.landavo.social.event.LikeEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FollowPresenter implements FollowContract.Presenter {

    private ForumApi repository;
    private FollowContract.View2 view;

    @Inject
    public FollowPresenter(ForumApi repository, FollowContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void follow(String userId) {
        // Returning here means no dialog is shown and no request is sent for a guest.
        if (!SessionHolder.getInstance().getSession().isLoggedIn()) {
            Navigator.navigateToLogin();
            return;
        }

        view.showLoadingDialogById(R.string.waiting, true);
        repository.likeArticle(userId)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResult(Object o) {
                        ToastUtils.show("");
                        view.dismissLoading();
                        // The event reaches every EventBus subscriber before this view's own
                        // callback runs.
                        EventBus.getDefault().post(new LikeEvent(userId));
                        view.onFollowed(userId);
                    }

                    @Override
                    public void onApiError(int errorCode, String message) {
                        ToastUtils.show(message);
                        view.dismissLoading();
                    }
                });
    }
}
