/*
 * Presenter for the order quotation dialog. retry() shows the loading state, fetches the commodity
 * price list on the IO scheduler, and renders it on the main thread. When the list is non-empty,
 * it chains into loadCoupons(), which requests the first page of new coupons for the same view.
 * Both requests pass through the transformer returned by the view's getLifecycleProvider() before
 * their schedulers are set.
 */
package com.valvanix.tech.modules.trade.dialog;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.TradeService;
import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.modules.main.quotation.NewQuotationContract;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.valvanix.tech.session.AppConfigManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderQuotationPresenter implements NewQuotationContract.Presenter {

    private ApiService api;

    private TradeService priceRepository;

    private ApiService2 couponRepository;
    private OrderQuotationDialog view;

    @Inject
    public OrderQuotationPresenter(ApiService api
            ,TradeService priceRepository
            ,ApiService2 couponRepository
            ,OrderQuotationDialog view) {
        this.api = api;
        this.priceRepository = priceRepository;
        this.couponRepository = couponRepository;
        this.view = view;
    }

    @Override
    public void checkShowGuess() {

    }

    @Override
    public void loadGuessCommodities() {

    }

    @Override
    public void retry() {
        // The loading state is cleared only in onResult; the error path calls showError() instead.
        view.showLoading();
        priceRepository.getCommodityQuotationList()
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<CommodityPriceInfo>>() {

                    @Override
                    public void onApiError(int code, String message) {
                        view.showError();
                    }

                    @Override
                    public void onResult(List<CommodityPriceInfo> commodityPrices) {
                        view.hideLoading();
                        view.showContractPrices(commodityPrices);
                        // The list is handed to the view before this check, so a null or empty
                        // list still reaches showContractPrices; only the coupon request is
                        // skipped.
                        if (commodityPrices == null || commodityPrices.size() <= 0) {
                            return;
                        }
                        loadCoupons();
                    }
                });
    }

    public void loadCoupons() {
        // When the global config turns trade off, no request is made and showCoupons is never
        // called.
        if (!AppConfigManager.getInstance().isShowTrade()) {
            return;
        }

        Map<String,String> params = new HashMap<>();

        params.put("pageSize","20");//一次加载20条
        params.put("pageNo","1");//第一页
        // Only the first page of at most 20 coupons is requested; no later pages are fetched here.
        couponRepository.getNewCouponList(params)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<CouponInfo>>() {

                    @Override
                    public void onApiError(int code, String message) {

                    }

                    @Override
                    public void onResult(PageResult<CouponInfo> result) {
                        view.showCoupons(result.getList());
                    }
                });
    }
}
