/*
 * Turns the order screen's requests into calls on two remote services and sends each result back
 * to the dialog that was passed in. Every request runs on an io thread and delivers on the main
 * thread. Every request except the hold-position refresh is tied to the view's lifecycle
 * transformer. The three order-creating methods share a pattern: show a waiting dialog, build a
 * parameter map, and on the reply dismiss the dialog. A reply with error code 801 is routed to the
 * not-enough-balance view, and any other error is shown as a toast. The hold-position refresh
 * writes into a shared HoldPositionManager and may poll again on a timer until a given position
 * appears.
 */
package com.valvanix.tech.modules.trade.order.create;

import android.util.Log;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.CreateOrderFlagInfo;
import com.valvanix.tech.beans.FollowRateInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.OrderSuccessInfo;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.beans.CreateFollowOrderInfo;
import com.valvanix.tech.modules.trade.beans.CreateOrderInfo;
import com.valvanix.tech.modules.trade.beans.CreateRestingOrderInfo;
import com.valvanix.tech.modules.trade.beans.RestingOrderPriceOffsetInfo;
import com.valvanix.tech.net.beans.ListResult;
import com.valvanix.tech.session.HoldPositionManager;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.common.rx.RxUtils;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CreateOrderPresenter implements CreateOrderContract.Presenter {
    /**
     * The concrete dialog, not the contract interface, is stored because the methods below also
     * call its loading, dismiss and error helpers.
     */
    private CreateOrderDialog view;
    /**
     * commonService serves the follow-rate and order-flag lookups, while tradeService carries
     * every coupon, price-range, order and hold-position call.
     */
    private ApiService commonService;
    private ApiService2 tradeService;

    /**
     * Built by CreateOrderPresenter_Factory, which supplies the services and the dialog that this
     * presenter reports to.
     */
    @Inject
    public CreateOrderPresenter(ApiService api, ApiService2 tradeService, CreateOrderDialog view) {
        this.tradeService = tradeService;
        this.commonService = api;
        this.view = view;
    }

    @Override
    public void loadFollowRates() {
        // Uses the shared RxUtils scheduler transformer instead of an explicit
        // subscribeOn/observeOn pair.
        commonService.getFollowRateList().compose(view.getLifecycleProvider())
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResultObserver<List<FollowRateInfo>>() {
                    @Override
                    public void onResult(List<FollowRateInfo> result) {
                        view.showFollowRates(result);
                    }

                    // A failed load leaves the view untouched, so the screen keeps whatever follow
                    // rates it showed before.
                    @Override
                    public void onApiError(int code, String message) {
                    }
                });
    }

    @Override
    public void createOrder(CreateOrderInfo info) {
        // The waiting dialog must be dismissed in both callbacks below, because the request ends
        // through exactly one of them.
        view.showLoadingDialogById(R.string.waiting, true);

        // Required fields are always sent, even when a getter returns null. Coupon and
        // stop-loss/take-profit entries are added only when set, so the server never receives
        // those keys with null values.
        Map<String, Object> params = new HashMap<>();
        params.put("skuId", info.getSkuId());
        params.put("openDirector", info.getOpenDirector());
        params.put("quantity", info.getQuantity());
        params.put("type", info.getType());
        if (info.getCouponId() != null) {
            params.put("couponId", info.getCouponId());
        }
        if (info.getCouponAmount() != null) {
            params.put("couponAmount", info.getCouponAmount());
        }
        if (info.getSlPrice() != null) {
            params.put("slPrice", info.getSlPrice());
        }
        if (info.getTpPrice() != null) {
            params.put("tpPrice", info.getTpPrice());
        }
        Log.e("createOrder", params.toString());

        // submitNewTrade carries market orders; resting and follow orders go through
        // createHungOrder and followTrade below.
        tradeService.submitNewTrade(params).compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<OrderSuccessInfo>() {
                    @Override
                    public void onResult(OrderSuccessInfo result) {
                        view.dismissLoading();
                        view.onOrderSuccess(result);
                    }

                    @Override
                    public void onApiError(int code, String message) {
                        view.dismissLoading();
                        // The server code 801 is the only error that opens the balance prompt; for
                        // example, code 500 with message "x" just toasts "x".
                        if (code == 801) {
                            view.showNotEnoughBalance();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    @Override
    public void loadCoupons(String commodityId) {
        // No waiting dialog is shown here, so coupon loading can run alongside other requests
        // without blocking the screen.
        tradeService.getCouponListByCommodity(commodityId).compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<CouponInfo>>() {
                    @Override
                    public void onResult(List<CouponInfo> result) {
                        view.showCoupons(result);
                    }

                    @Override
                    public void onApiError(int code, String message) {
                        view.onCouponsError();
                    }
                });
    }

    @Override
    public void fetchPriceOffset(String commodityId) {
        // The waiting dialog covers this lookup because a resting order cannot be priced until the
        // allowed range arrives.
        view.showLoadingDialogById(R.string.waiting, true);

        tradeService.getHungPriceRange(commodityId).compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<RestingOrderPriceOffsetInfo>() {
                    @Override
                    public void onResult(RestingOrderPriceOffsetInfo result) {
                        view.dismissLoading();
                        // Only the range field of the reply reaches the view, and
                        // onPriceOffsetError gives it a separate path when the lookup fails.
                        view.showPriceOffset(result.getRange());
                    }

                    @Override
                    public void onApiError(int code, String message) {
                        view.dismissLoading();
                        view.onPriceOffsetError();
                    }
                });
    }

    @Override
    public void createRestingOrder(CreateRestingOrderInfo info) {
        view.showLoadingDialogById(R.string.waiting, true);

        // Unlike createOrder, commodityId is sent and no coupon keys are ever added. hungPrice and
        // hungRange are always present, even if null.
        Map<String, Object> params = new HashMap<>();
        params.put("commodityId", info.getCommodityId());
        params.put("skuId", info.getSkuId());
        params.put("openDirector", info.getOpenDirector());
        params.put("quantity", info.getQuantity());
        params.put("hungPrice", info.getHungPrice());
        params.put("hungRange", info.getHungRange());
        if (info.getSlPrice() != null) {
            params.put("slPrice", info.getSlPrice());
        }
        if (info.getTpPrice() != null) {
            params.put("tpPrice", info.getTpPrice());
        }
        tradeService.createHungOrder(params).compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResult(Object result) {
                        view.dismissLoading();
                        view.onRestingOrderSuccess();
                    }

                    @Override
                    public void onApiError(int code, String message) {
                        view.dismissLoading();
                        if (code == 801) {
                            view.showNotEnoughBalance();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    @Override
    public void createFollowOrder(CreateFollowOrderInfo info) {
        view.showLoadingDialogById(R.string.waiting, true);

        // The order to copy is named by followTradeId, and as with resting orders no coupon keys
        // are sent.
        Map<String, Object> params = new HashMap<>();
        params.put("commodityId", info.getCommodityId());
        params.put("skuId", info.getSkuId());
        params.put("openDirector", info.getOpenDirector());
        params.put("quantity", info.getQuantity());
        params.put("followTradeId", info.getFollowTradeId());
        if (info.getSlPrice() != null) {
            params.put("slPrice", info.getSlPrice());
        }
        if (info.getTpPrice() != null) {
            params.put("tpPrice", info.getTpPrice());
        }
        tradeService.followTrade(params).compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<OrderSuccessInfo>() {
                    @Override
                    public void onResult(OrderSuccessInfo result) {
                        view.dismissLoading();
                        view.onFollowOrderSuccess(result);
                    }

                    @Override
                    public void onApiError(int code, String message) {
                        view.dismissLoading();
                        if (code == 801) {
                            view.showNotEnoughBalance();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    @Override
    public void loadOrderFlag() {
        // Failures are dropped in onApiError, so showOrderFlag runs only when a flag was actually
        // received.
        commonService.getCreateOrderFlag()
                .compose(view.getLifecycleProvider())
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResultObserver<CreateOrderFlagInfo>() {
                    @Override
                    public void onResult(CreateOrderFlagInfo result) {
                        view.showOrderFlag(result);
                    }

                    @Override
                    public void onApiError(int code, String message) {

                    }
                });
    }

    /**
     * Matches on the decimal text of the id, so id 42 matches an item whose getHoldPositionId()
     * equals "42". A null or empty list, or null items, never match.
     */
    private boolean containsHoldPosition(List<HoldPositionInfo> holdPositions, long holdPositionId) {
        if (holdPositions == null || holdPositions.size() == 0) {
            return false;
        }
        String value = String.valueOf(holdPositionId);
        for (HoldPositionInfo item : holdPositions) {
            if (item != null && value.equals(item.getHoldPositionId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * page counts attempts rather than result pages: every call fetches the whole list again, and
     * page only limits how often the timer below schedules another try.
     */
    private void fetchHoldPositionPage(long holdPositionId, int page) {
        // Without a logged-in user nothing is requested and the view shows its error state
        // instead.
        if (!UserManager.getInstance().isLoggedIn()) {
            view.showError();
            return;
        }
        // This request has no lifecycle transformer, so its result and any retries still run after
        // the dialog closes.
        tradeService.getHoldPositions().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ListResult<HoldPositionInfo>>() {
                    @Override
                    public void onResult(ListResult<HoldPositionInfo> result) {
                        // A null result becomes a null list, which the manager receives and
                        // containsHoldPosition treats as not found.
                        List<HoldPositionInfo> list = result == null ? null : result.getList();
                        // The fetched list replaces the manager's stored positions on every
                        // attempt, before the position check, so callers see the newest list even
                        // while retrying.
                        HoldPositionManager.getInstance().setHoldPositions(0, list);

                        // Position not listed yet: ask again after 500 ms, at most three more times
                        if (holdPositionId > 0
                                && !containsHoldPosition(list, holdPositionId)
                                && page < 3) {
                            // Trace: the first call has page 0, then retries use 1, 2 and 3, and
                            // at page 3 the check page < 3 fails. That makes four requests at
                            // most, 500 ms apart.
                            Observable.timer(500, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(tick -> retryFetch(holdPositionId, page, tick));
                        }
                    }

                    // Makes a full new request one attempt further on; the timer tick value is not
                    // used.
                    private void retryFetch(long holdPositionId, int page, Long tick) throws Exception {
                        fetchHoldPositionPage(holdPositionId, page + 1);
                    }

                    @Override
                    public void onApiError(int code, String message) {

                    }
                });
    }

    /**
     * Passing 0 skips the holdPositionId > 0 check, so a plain refresh fetches once and never
     * retries.
     */
    public void refreshHoldPositions() {
        fetchHoldPositions(0);
    }

    /**
     * Use with the id of a just-opened position to keep polling until the server lists it.
     */
    public void fetchHoldPositions(long holdPositionId) {
        fetchHoldPositionPage(holdPositionId, 0);
    }
}
