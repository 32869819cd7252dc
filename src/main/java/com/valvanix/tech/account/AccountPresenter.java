/*
 * Requests a verification code for a mobile number and reports the outcome to the view. The
 * request runs on the io scheduler, its result is delivered on the main thread, and the view's
 * lifecycle transformer is applied so the subscription follows the view's lifecycle. Each outcome
 * shows a toast before the view is notified.
 */
package com.valvanix.tech.account;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.landavo.base.utils.toast.ToastUtils;

import javax.inject.Inject;

public class AccountPresenter implements AccountContract.Presenter {

    private ApiService dataManager;
    private AccountContract.View2 view;

    @Inject
    public AccountPresenter(ApiService dataManager, AccountContract.View2 view) {
        this.dataManager = dataManager;
        this.view = view;
    }

    @Override
    public void sendCode(String mobile, AccountAction action) {
        // The action travels as its constant name; for example, AccountAction.RESET_PASSWORD is
        // sent as the string RESET_PASSWORD.
        dataManager.sendCheckCode(mobile, action.name())
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onApiError(int errorCode, String errorMessage) {
                        ToastUtils.showText(errorMessage);
                        view.onCodeError(errorMessage);
                    }

                    @Override
                    public void onResult(String result) {
                        // The success toast uses a fixed string resource; the returned string
                        // itself is not used.
                        ToastUtils.showTextRes(R.string.verify_code_send_suc);
                        view.onCodeSent();
                    }
                });
    }
}
