/*
 * Sends the phone, password and code to the API on an IO thread, delivers the result on the main
 * thread, and ties the call to the activity's lifecycle. A loading dialog is shown before the
 * request and dismissed after both success and an API error. On success it shows a toast, logs the
 * user in with the returned token, lets the activity close, reports an effect and records a finish
 * event.
 */
package com.valvanix.tech.modules.register;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.TokenInfo;
import com.valvanix.tech.session.TuiaManager;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.utils.toast.ToastUtils;

import javax.inject.Inject;

public class RegisterPresenter implements RegisterContract.Presenter {

    private ApiService repository;
    /**
     * Typed as the concrete activity rather than the contract, because the presenter also calls
     * its loading, lifecycle and context methods.
     */
    private RegisterActivity view;

    @Inject
    public RegisterPresenter(ApiService repository, RegisterActivity view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void register(String phone, String password, String verification) {
        view.showLoadingDialogById(R.string.waiting, true);
        repository.register(phone, password, verification)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<TokenInfo>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        // 424: the trade account already exists
                        if (code == 424) {
                            view.showAccountExistDialog();
                        } else {
                            ToastUtils.showErrorToast(msg);
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onResult(TokenInfo tokenInfo) {
                        // Dismissed before handleRegisterSuccess, because that path calls
                        // onRegisterSuccess, which finishes the activity.
                        view.dismissLoading();
                        handleRegisterSuccess(tokenInfo.getToken());
                        UmengEventReporter.trackEvent(view.getApplicationContext(), "register_finish_event");
                    }
                });
    }

    private void handleRegisterSuccess(String token) {
        ToastUtils.showToast(R.string.register_suc);
        UserManager.getInstance().onLogin(token);
        view.onRegisterSuccess();
        TuiaManager.getInstance().reportEffect(3);
    }
}
