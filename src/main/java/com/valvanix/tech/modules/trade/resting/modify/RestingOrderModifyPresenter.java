/*
 * Sends a resting-order update to the server and reports the outcome back to the dialog. submit
 * shows a loading indicator, runs updateHungOrder on the IO scheduler and handles the response on
 * the main thread. An API error hides the loading indicator and shows the server message, while
 * success hides it and calls onModifySuccess.
 */
package com.valvanix.tech.modules.trade.resting.modify;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.landavo.base.utils.toast.ToastUtils;

import java.util.Map;

import javax.inject.Inject;

/**
 * @Package: com.valvanix.tech.modules.trade.resting.modify
 * @ClassName: RestingOrderModifyPresenter
 */
public class RestingOrderModifyPresenter implements RestingOrderModifyContract.ModifyPresenter {

    private ApiService2 apiService;
    /**
     * The dialog is both the view and the source of the lifecycle transformer, and it is held for
     * the whole request.
     */
    private RestingOrderModifyDialog dialog;

    @Inject
    public RestingOrderModifyPresenter(ApiService2 apiService, RestingOrderModifyDialog dialog) {
        this.apiService = apiService;
        this.dialog = dialog;
    }

    @Override
    public void submit(Map<String, Object> params) {
        // Loading is shown before subscribing and hidden again in both callback paths.
        dialog.showLoadingDialogById(R.string.waiting, true);
        // The dialog's lifecycle transformer is applied before scheduling, so this request follows
        // the dialog's lifecycle.
        apiService.updateHungOrder(params)
                .compose(dialog.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int errorCode, String message) {
                        // On an error the dialog stays open with the user's edits, so OK can be
                        // pressed again.
                        dialog.dismissLoading();
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onResult(Object o) {
                        // The loading indicator is dismissed before onModifySuccess closes the
                        // dialog.
                        dialog.dismissLoading();
                        dialog.onModifySuccess();
                    }
                });
    }
}
