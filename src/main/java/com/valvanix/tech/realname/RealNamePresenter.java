/*
 * Loads the user's real-name information and switches the view between its two states. retry shows
 * loading, fetches on the io scheduler, and delivers on the main thread under the view's lifecycle
 * transformer. It then shows the error state with a toast, or hides loading and picks the signed
 * or unsigned view by the result's sign flag.
 */
package com.valvanix.tech.realname;

import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.RealNameInfo;
import com.landavo.base.utils.toast.ToastUtils;

import javax.inject.Inject;

public class RealNamePresenter implements RealNameContract.Presenter {

    private AccountApi dataManager;
    private RealNameContract.View2 view;

    @Inject
    public RealNamePresenter(AccountApi dataManager, RealNameContract.View2 view) {
        this.dataManager = dataManager;
        this.view = view;
    }

    @Override
    public void retry() {
        // Each call starts a fresh request, so it serves both for the first load and for retries
        // after showError.
        view.showLoading();
        dataManager.getRealNameInfo()
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<RealNameInfo>() {
                    @Override
                    public void onApiError(int errorCode, String errorMessage) {
                        // The error path switches to the error state rather than calling
                        // hideLoading.
                        view.showError();
                        ToastUtils.showText(errorMessage);
                    }

                    @Override
                    public void onResult(RealNameInfo result) {
                        view.hideLoading();
                        // A signed result passes the whole info object; an unsigned one passes
                        // only the registered mobile number.
                        if (result.isSign()) {
                            view.showSigned(result);
                        } else {
                            view.showUnsigned(result.getRegisterMobile());
                        }
                    }
                });
    }
}
