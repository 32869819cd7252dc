/*
 * Checks whether the commodity's market is open before letting an order action go ahead.
 * handleOrder shows a loading dialog and fetches the market status on an IO thread. Back on the
 * main thread it either passes the order to the view's proceedOrder or reports that the market is
 * closed. CREATE_ORDER requests with the resting-order option skip the open check, and every
 * successful reply pushes the fetched statuses into MarketStatusManager.
 */
package com.valvanix.tech.trade.order;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.MarketStatus;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.trade.beans.CreateOrderDefaultParams;
import com.valvanix.tech.session.MarketStatusManager;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.widgets.ConfirmDialog;

import java.util.List;

import javax.inject.Inject;

public class OrderPresenterImpl implements OrderContract.OrderPresenter {
    private OrderContract.OrderView view;
    private ApiService2 repository;

    @Inject
    public OrderPresenterImpl(ApiService2 repository, OrderContract.OrderView view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void handleOrder(String commodityCode, OrderContract.OrderType orderType, Object data) {
        view.showLoadingDialogById(R.string.waiting, true);
        // The view's lifecycle transformer is applied first. The request then runs on the IO
        // scheduler and the callbacks run on the main thread, which the dialog and toast code
        // below requires.
        repository.getMarketStatusByCommodity(commodityCode)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<MarketStatus>>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        // The loading dialog is dismissed on both the error path and the result
                        // path.
                        view.dismissLoading();
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onResult(List<MarketStatus> marketStatuses) {
                        view.dismissLoading();
                        if (orderType != null && OrderContract.OrderType.CREATE_ORDER == orderType) {
                            // For CREATE_ORDER, data must be a CreateOrderDefaultParams or null;
                            // any other type throws ClassCastException here.
                            CreateOrderDefaultParams params = (CreateOrderDefaultParams) data;
                            if (params != null && CreateOrderDefaultParams.Option.RESTING_ORDER == params.getOption()) {//挂单不另外判定是否休市
                                view.proceedOrder(orderType, data);
                                //休市状态需要更新
                                MarketStatusManager.getInstance().updateStatuses(marketStatuses);
                                return;
                            }
                        }
                        // Only the first status decides, and a null or empty list counts as
                        // closed. For example, [closed, open] blocks the order because index 0 is
                        // closed.
                        if (marketStatuses != null && !marketStatuses.isEmpty() && marketStatuses.get(0).isInTradeTime()) {
                            view.proceedOrder(orderType, data);
                        } else {
                            // Without a context no dialog can be built, so the closed message
                            // falls back to a toast.
                            if (view.getContext() == null) {
                                ToastUtils.show("该商品已经休市，暂不能操作");
                            } else {
                                new ConfirmDialog.AlertDialogBuilder(view.getContext())
                                        .setTitle("休市提示")
                                        .setMessage("该商品已经休市，暂不能操作")
                                        .setPositiveButton(R.string.i_know, (dialog, which) -> dialog.dismiss())
                                        .setNegativeButton(R.string.market_time, (dialog, which) -> {
                                            BrowserActivity.openBrowser(ServerConfig.WebPaths.beginnerInvestEncyRulePage, null,true);
                                            dialog.dismiss();
                                        }).show();
                            }
                        }
                        // Reached on every non-resting path, so the cached statuses are refreshed
                        // whether the order went ahead or not.
                        MarketStatusManager.getInstance().updateStatuses(marketStatuses);
                    }
                });
    }
}
