/*
 * Sends an invite code to the server and reports the outcome. The request is composed with the
 * dialog's lifecycle transformer and then with RxSchedulers.ioMain. An API error shows the server
 * message as a toast, and a successful result shows a toast and finishes the dialog.
 */
package com.valvanix.tech.modules.activites.invite;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.landavo.base.utils.rx.RxSchedulers;
import com.landavo.base.utils.toast.ToastUtils;

import javax.inject.Inject;

public class InviteCodePresenter implements InviteContract.Presenter {
    private ApiService apiService;
    private InviteCodeDialog dialog;

    @Inject
    public InviteCodePresenter(ApiService apiService, InviteCodeDialog dialog) {
        this.apiService = apiService;
        this.dialog = dialog;
    }

    @Override
    public void submitCode(String inviteCode) {
        apiService.bindInviteCode(inviteCode)
                .compose(dialog.getLifecycleProvider())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onResult(Object data) {
                        ToastUtils.show("");
                        dialog.finish();
                    }
                });
    }
}
