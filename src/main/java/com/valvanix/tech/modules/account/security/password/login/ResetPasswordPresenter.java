/*
 * Presenter that sends the password reset request and reports back to ResetPasswordActivity. It
 * shows a loading dialog and calls ApiService.resetPassword, applying the activity's lifecycle
 * transformer through compose. The request runs on the IO scheduler and its result is delivered on
 * the Android main thread.
 */
package com.valvanix.tech.modules.account.security.password.login;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.ApiService;
import com.landavo.base.utils.toast.ToastUtils;

import javax.inject.Inject;

/**
 * 重置密码 - presenter
 */
public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {

    private ApiService accountRepository;
    private ResetPasswordActivity activity;

    @Inject
    public ResetPasswordPresenter(ApiService accountRepository, ResetPasswordActivity activity) {
        this.accountRepository = accountRepository;
        this.activity = activity;
    }

    @Override
    public void resetPassword(String phone, String verificationCode, String newPassword) {
        activity.showLoadingDialogById(R.string.waiting, true);
        accountRepository.resetPassword(phone, verificationCode, newPassword)
                .compose(activity.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onResult(String s) {
                        // On success the activity is finished first, then the loading dialog is
                        // dismissed and the success toast is shown.
                        activity.onResetSuccess();
                        activity.dismissLoading();
                        ToastUtils.showToast(R.string.reset_password_suc);
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        // On an API error the screen stays open and the server's message is shown
                        // as a toast, so the user can retry.
                        activity.dismissLoading();
                        ToastUtils.showToast(msg);
                    }
                });
    }
}
