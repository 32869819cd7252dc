/*
 * Presenter that runs the three coupon-flow requests and pushes their results into the injected
 * NewUserCouponDialog. Each call builds an Rx chain and applies the dialog's lifecycle provider
 * first. It then subscribes with a ResultObserver and forwards success to the matching dialog
 * method. createOrder also turns a CreateOrderInfo into a request body map and brackets the
 * request with a loading dialog. The three methods share no state apart from the injected services
 * and the dialog, so they can be called in any order.
 */
package com.valvanix.tech.modules.activites.coupon;

import android.util.Log;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.TradeService;
import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.beans.FollowRateInfo;
import com.valvanix.tech.beans.OrderSuccessInfo;
import com.valvanix.tech.modules.trade.beans.CreateOrderInfo;
import com.landavo.base.common.rx.RxUtils;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CouponPresenter implements CouponContract.Presenter {
    private ApiService api;
    private ApiService2 orderRepository;
    private TradeService commodityRepository;
    /**
     * The single view that every request reports to; each chain also composes with the transformer
     * this dialog supplies.
     */
    private NewUserCouponDialog dialog;

    @Inject
    public CouponPresenter(ApiService api,
                           ApiService2 orderRepository,
                           TradeService commodityRepository,
                           NewUserCouponDialog dialog) {
        this.api = api;
        this.orderRepository = orderRepository;
        this.commodityRepository = commodityRepository;
        this.dialog = dialog;
    }

    @Override
    public void loadFollowRates() {
        // This chain uses RxUtils.applySchedulers, while the other two methods set the io and
        // main-thread schedulers themselves.
        api.getFollowRateList().compose(dialog.getLifecycleProvider())
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResultObserver<List<FollowRateInfo>>() {
                    @Override
                    public void onApiError(int code, String m) {
                    }

                    @Override
                    public void onResult(List<FollowRateInfo> followRateInfos) {
                        dialog.showFollowRates(followRateInfos);
                    }
                });
    }

    @Override
    public void createOrder(CreateOrderInfo createOrderInfo) {
        // The loading dialog opened here is closed in both the error and success callbacks, so any
        // new exit path from this request must also call dismissLoading.
        dialog.showLoadingDialogById(R.string.waiting, true);
        // The first four keys are always put, even when their getters return null. The four
        // optional keys are added only when non-null, so an order without a coupon sends no
        // couponId or couponAmount key at all.
        Map<String, Object> bodyMap = new HashMap<String, Object>();
        bodyMap.put("skuId", createOrderInfo.getSkuId());
        bodyMap.put("openDirector", createOrderInfo.getOpenDirector());
        bodyMap.put("quantity", createOrderInfo.getQuantity());
        bodyMap.put("type", createOrderInfo.getType());
        if (createOrderInfo.getCouponId() != null) {
            bodyMap.put("couponId", createOrderInfo.getCouponId());
        }
        if (createOrderInfo.getCouponAmount() != null) {
            bodyMap.put("couponAmount", createOrderInfo.getCouponAmount());
        }
        if (createOrderInfo.getSlPrice() != null) {
            bodyMap.put("slPrice", createOrderInfo.getSlPrice());
        }
        if (createOrderInfo.getTpPrice() != null) {
            bodyMap.put("tpPrice", createOrderInfo.getTpPrice());
        }
        Log.e("createOrder", bodyMap.toString());
        // Work runs on the io scheduler and callbacks on the Android main thread, so they can
        // touch the dialog's views.
        orderRepository.submitNewTrade(bodyMap)
                .compose(dialog.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                . observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<OrderSuccessInfo>() {
                    @Override
                    public void onApiError(int code, String m) {
                        dialog.dismissLoading();
                        // Only the message is shown as a toast; the numeric code is not used.
                        ToastUtils.show(m);
                    }

                    @Override
                    public void onResult(OrderSuccessInfo orderSuccessInfo) {
                        dialog.dismissLoading();
                        dialog.showOrderSuccess(orderSuccessInfo);
                    }
                });
    }

    @Override
    public void loadCommodityPrices() {
        commodityRepository.getCommodityQuotationList()
                .compose(dialog.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<CommodityPriceInfo>>() {
                    @Override
                    public void onApiError(int code, String m) {
                        // Unlike loadFollowRates, a failure here is reported to the view through
                        // showError.
                        dialog.showError();
                    }

                    @Override
                    public void onResult(List<CommodityPriceInfo> commodityPriceInfoList) {

                        dialog.showCommodityPrices(commodityPriceInfoList);
                    }
                });
    }
}
