/*
 * Sends the entered account to AccountApi.updateAlipayAccount and reports the outcome to the
 * activity. A loading dialog is shown before the request and dismissed on both success and API
 * error. On success the presenter calls view.onBindSuccess; on an API error it shows the server
 * message. It holds the concrete activity rather than the contract view, because it also needs
 * showLoadingDialogById and getLifecycleProvider.
 */
package com.valvanix.tech.modules.account.bindalipay;

import com.valvanix.tech.R;
import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.api.ResultObserver;
import com.landavo.base.utils.toast.ToastUtils;

import javax.inject.Inject;

public class BindAlipayAccountPresenter implements BindAlipayContract.Presenter {

    private AccountApi accountService;
    private BindAlipayAccountActivity view;

    @Inject
    public BindAlipayAccountPresenter(AccountApi accountService, BindAlipayAccountActivity view) {
        this.accountService = accountService;
        this.view = view;
    }

    @Override
    public void bindAlipay(final String alipayAccount) {
        // Shown before subscribing, so both callbacks below must dismiss it or it stays on screen.
        view.showLoadingDialogById(R.string.waiting, true);
        // The request is composed with the activity's lifecycle transformer, runs on the IO
        // scheduler, and is observed on the main thread because the callbacks change views.
        accountService.updateAlipayAccount(alipayAccount)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        view.dismissLoading();
                        // The server message is shown unchanged; no local text replaces it.
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onResult(Object data) {
                        view.dismissLoading();
                        // The loading dialog is dismissed before onBindSuccess finishes the
                        // activity.
                        view.onBindSuccess();
                    }
                });
    }

}
