/*
 * Checks a phone and code pair against the API for a given AccountAction. It shows a loading
 * dialog, runs the request on the IO scheduler and handles the result on the Android main thread.
 * Either outcome dismisses the dialog. An API error shows its message as a toast, and success
 * calls onVerifySuccess with the code the user entered. The request is tied to the activity's
 * lifecycle through compose.
 */
package com.valvanix.tech.modules.account.security.verificationCode;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.account.AccountAction;
import com.landavo.base.utils.toast.ToastUtils;

import javax.inject.Inject;

public class VerificationCodePresenter implements VerificationCodeContract.VerifyPresenter {

    private ApiService api;
    /**
     * The concrete activity is held rather than VerifyView because loading, dismissing and the
     * lifecycle provider are called on it.
     */
    private VerificationCodeActivity view;

    @Inject
    public VerificationCodePresenter(ApiService api, VerificationCodeActivity view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void verify(String phone, String code, AccountAction action) {
        view.showLoadingDialogById(R.string.waiting, true);
        // action.name() sends the enum constant's name, so RESET_PASSWORD goes out as the string
        // "RESET_PASSWORD".
        api.verifyCheckCode(phone, code, action.name())
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onApiError(int errorCode, String msg) {
                        view.dismissLoading();
                        ToastUtils.showText(msg);
                    }

                    @Override
                    public void onResult(String result) {
                        view.dismissLoading();
                        // The code the user entered is forwarded, not the server's result string.
                        view.onVerifySuccess(code);
                    }
                });
    }
}
