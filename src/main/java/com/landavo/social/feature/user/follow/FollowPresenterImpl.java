/*
 * Changes whether the current user follows another user with one followUser call per action.
 * follow() sends type "1" and unfollow() sends type "0". On success the view is told the resulting
 * state, a FollowEvent is posted on the default EventBus so other screens can update, and a toast
 * is shown. On failure the view is called back and the server message is shown.
 */
package com.landavo.social.feature.user.follow;

import com.valvanix.tech.api.ResultObserver;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.social.R;
import com.landavo.social.api.ForumApi;
import com.landavo.social.event.FollowEvent;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class FollowPresenterImpl implements FollowContract.FollowPresenter {

    private ForumApi forumApi;

    private FollowContract.FollowView view;

    @Inject
    public FollowPresenterImpl(final ForumApi forumApi, final FollowContract.FollowView view) {
        this.forumApi = forumApi;
        this.view = view;
    }

    // type "1" cancels the follow
    @Override
    public void follow(final String userId) {
        // Both callbacks of this call pass false to the view, so the flag identifies which request
        // finished, not whether it succeeded.
        forumApi.followUser(userId, "1")
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        // The view is told first, then the toast with the server message is shown.
                        view.onFollowFailed(userId, false);
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onResult(Object result) {
                        view.onFollowChanged(userId, false);
                        // The event carries 0 for this call; unfollow() posts 1, the reverse of
                        // the type string each one sends.
                        EventBus.getDefault().post(new FollowEvent(userId, 0));
                        ToastUtils.showRes(R.string.forum_cancel_follow_suc);
                    }
                });
    }

    // type "0" follows the user
    @Override
    public void unfollow(final String userId) {
        // Both callbacks of this call pass true to the view.
        forumApi.followUser(userId, "0")
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        // The failure callback repeats the flag from onResult, so the view can
                        // tell this request apart from the one in follow().
                        view.onFollowFailed(userId, true);
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onResult(Object result) {
                        view.onFollowChanged(userId, true);
                        // Subscribers to FollowEvent receive the user id with 1 here.
                        EventBus.getDefault().post(new FollowEvent(userId, 1));
                        ToastUtils.showRes(R.string.forum_follow_suc);
                    }
                });
    }
}
