/*
 * Loads pages of resting orders and cancels orders for RestingOrderListFragment, reporting back
 * through its view methods. Both requests pass through the view's lifecycle transformer and run on
 * the io scheduler. They deliver on the main thread, because every callback here touches views.
 */
package com.valvanix.tech.modules.trade.resting.list;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.trade.beans.RestingOrderInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import javax.inject.Inject;

public class RestingOrderPresenter implements RestingOrderContract.ContractPresenter {

    private ApiService2 api;
    private RestingOrderListFragment view;

    @Inject
    public RestingOrderPresenter(ApiService2 api, RestingOrderListFragment view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void applyParams(Map<String, String> params) {
        // The params map carries pageSize and pageNo as built by loadPage. On an API error the
        // server's message is shown on the list. On a result, whether another page exists and the
        // page's list are passed to showData.
        api.getHungOrderList(params)
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<RestingOrderInfo>>() {
                    @Override
                    public void onApiError(int errCode, String message) {
                        view.showErrorMessage(message);
                    }

                    @Override
                    public void onResult(PageResult<RestingOrderInfo> result) {
                        view.showData(result.isHaveNext(), result.getList());
                    }
                });
    }

    @Override
    public void cancelOrder(String hungId) {
        // The loading dialog is shown before the request and dismissed in both callbacks here,
        // success and API error, where the error also shows its message as a toast.
        view.showLoadingDialogById(R.string.waiting, true);
        api.cancelHungOrder(hungId)
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int errCode, String message) {
                        view.dismissLoading();
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onResult(Object result) {
                        view.dismissLoading();
                        // On success the order is removed from the current list locally, without
                        // reloading the page.
                        view.removeOrder(hungId);
                    }
                });
    }
}
