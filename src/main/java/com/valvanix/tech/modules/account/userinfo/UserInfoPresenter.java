/*
 * Sends a one-entry map to the server's user update call, with a loading dialog shown from the
 * start of the request until an answer arrives. The request runs on the io scheduler and is bound
 * to the view's lifecycle, and results are handled on the main thread.
 */
package com.valvanix.tech.modules.account.userinfo;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.utils.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Saves one user field (nickname or profile photo) on the server. Once accepted, the cached user
 * in UserManager gets the new value (and is stored), then the view is told which key changed.
 */
public class UserInfoPresenter implements UserInfoContract.Presenter {

    private final ApiService apiService;
    private final UserInfoContract.UserInfoView view;

    @Inject
    public UserInfoPresenter(ApiService apiService, UserInfoContract.UserInfoView view) {
        this.apiService = apiService;
        this.view = view;
    }

    @Override
    public void saveUserInfo(String key, String value) {
        // Only the given key is sent, with its value unchanged.
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        // Both callbacks dismiss this dialog, so it closes on success and on an API error alike.
        view.showLoadingDialogById(R.string.waiting, true);
        apiService.updateUserInfo(params)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onResult(String result) {
                        view.dismissLoading();
                        User user = UserManager.getInstance().getUser();
                        // With no cached user, nothing is stored, but the view is still told the
                        // update succeeded.
                        if (user != null) {
                            if (NICKNAME.equals(key)) {
                                user.setNickname(value);
                            } else if (PROFILE_PHOTO.equals(key)) {
                                user.setProfilePhoto(value);
                            }
                            // Runs for any key once a user is cached, even when the key is neither
                            // of the two known ones and nothing was changed.
                            UserManager.getInstance().saveUser();
                        }
                        view.onUserInfoUpdated(key);
                    }

                    @Override
                    public void onApiError(int status, String message) {
                        view.dismissLoading();
                        // The server's message is shown as is, and the view is not notified, so it
                        // stays open.
                        ToastUtils.show(message);
                    }
                });
    }
}
