/*
 * Loads a user's profile for ForumUserHomeActivity: it first shows the loading state, then
 * requests the user info on the IO scheduler, bound to the activity's lifecycle, and delivers the
 * result on the main thread. On success it hides the loading state and passes the user to
 * showUser. An API error switches the view to its error state, from which the activity's onRetry
 * calls loadUser again.
 */
package com.landavo.social.modules.user.home;

import androidx.annotation.Nullable;

import com.valvanix.tech.api.ResultObserver;
import com.landavo.social.api.ForumApi;
import com.landavo.social.beans.ForumUser;

import javax.inject.Inject;

public class ForumUserHomePresenterImpl implements ForumUserHomeContract.ForumUserHomePresenter {

    private ForumApi api;
    /**
     * Typed as the concrete activity, so this presenter can only serve that screen.
     */
    private ForumUserHomeActivity view;

    @Inject
    public ForumUserHomePresenterImpl(ForumApi api, ForumUserHomeActivity view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadUser(@Nullable String userId) {
        view.showLoading();
        // A null id becomes an empty string, so the API call always receives a non-null argument.
        api.getUserInfo(userId == null ? "" : userId)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ForumUser>() {
                    @Override
                    public void onApiError(int errorCode, String message) {
                        view.showError();
                    }

                    @Override
                    public void onResult(ForumUser result) {
                        view.hideLoading();
                        view.showUser(result);
                    }
                });
    }
}
