/*
 * Loads the quotation screen's data over network calls and pushes each result into the injected
 * fragment. Every request is bound to the fragment's lifecycle provider, runs on the io scheduler
 * and is delivered on the Android main thread, so all view callbacks happen on the UI thread.
 * retry() is the entry point for prices: it shows loading, fetches the commodity quotation list
 * and, only when that list is non-empty, chains loadFollowRates(). checkShowGuess() reads a remote
 * front-end flag and calls loadGuessCommodities() only when the flag equals "true". loadCoupons()
 * sends no request unless trading is shown.
 */
package com.valvanix.tech.modules.main.quotation;

import android.view.View;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.TradeService;
import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.beans.FollowRateInfo;
import com.valvanix.tech.beans.GuessCommodityInfo;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.valvanix.tech.net.beans.Result;
import com.valvanix.tech.session.AppConfigManager;
import com.landavo.base.utils.rx.RxSchedulers;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewQuotationPresenter implements NewQuotationContract.Presenter {

    /**
     * Source of follow rates, guessed commodities and the front-end config flag.
     */
    private ApiService api;
    /**
     * Supplies the commodity quotation list used by retry().
     */
    private TradeService repository;
    /**
     * Used only by loadCoupons().
     */
    private ApiService2 couponApi;
    /**
     * Typed as the concrete fragment; every callback below writes to it on the main thread.
     */
    private NewQuotationFragment view;

    @Inject
    public NewQuotationPresenter(ApiService api, TradeService repository, ApiService2 couponApi, NewQuotationFragment view) {
        this.api = api;
        this.repository = repository;
        this.couponApi = couponApi;
        this.view = view;
    }

    /**
     * Requests the first page of up to 20 coupons. It returns before sending anything when
     * AppConfigManager reports trade hidden, so showCoupons is not called in that case.
     */
    public void loadCoupons() {
        if (!AppConfigManager.getInstance().isShowTrade()) {
            return;
        }
        // Paging values travel as strings in a plain map: page 1, size 20.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "20");
        params.put("pageNo", "1");
        couponApi.getNewCouponList(params)
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ResultObserver<PageResult<CouponInfo>>() {
                            @Override
                            public void onResult(PageResult<CouponInfo> data) {
                                // Only the page's list reaches the view; the other PageResult
                                // fields are dropped.
                                view.showCoupons(data.getList());
                            }

                            // API errors are ignored, and the view is left as it was.
                            @Override
                            public void onApiError(int errorCode, String message) {

                            }
                        });
    }

    /**
     * Called from retry() after prices arrive. It uses the shared ioMain transformer in place of
     * the explicit subscribeOn/observeOn pair used elsewhere in this class.
     */
    public void loadFollowRates() {
        api.getFollowRateList()
                .compose(view.getLifecycleProvider())
                .compose(RxSchedulers.ioMain())
                .subscribe(
                        new ResultObserver<List<FollowRateInfo>>() {
                            @Override
                            public void onResult(List<FollowRateInfo> list) {
                                view.showFollowRates(list);
                            }

                            // Errors are swallowed, so the price list stays shown without rates.
                            @Override
                            public void onApiError(int errorCode, String message) {

                            }
                        });
    }

    @Override
    public void loadGuessCommodities() {
        api.getGuessCommodityList()
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<GuessCommodityInfo>>() {
                    @Override
                    public void onResult(List<GuessCommodityInfo> guessCommodityInfoList) {
                        view.setDetailVisibility(View.VISIBLE);
                        view.showGuessCommodities(guessCommodityInfoList);
                    }

                    @Override
                    public void onApiError(int errorCode, String message) {
                        view.setDetailVisibility(View.GONE);
                        view.showError();
                    }
                });


    }

    @Override
    public void checkShowGuess() {
        api.getFrontConfig("quotationShowGuess")
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<Map<String, String>> mapResult) {
                        // The wrapper and its data map may both be null. Either case, or a missing
                        // key, leaves guesses unloaded.
                        if (mapResult != null && mapResult.getData() != null) {
                            // The constant comes first, so a null value compares false. Only the
                            // exact lowercase "true" triggers loading; "TRUE" would not.
                            if ("true".equals(mapResult.getData().get("quotationShowGuess"))) {
                                loadGuessCommodities();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void retry() {
        view.showLoading();
        repository.getCommodityQuotationList()
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<CommodityPriceInfo>>() {
                    @Override
                    public void onApiError(int i, String s) {
                        // On failure the detail area is hidden and the error state shown; follow
                        // rates are not requested.
                        view.setDetailVisibility(View.GONE);
                        view.showError();
                    }

                    @Override
                    public void onResult(List<CommodityPriceInfo> commodityPriceInfos) {
                        view.hideLoading();
                        view.setDetailVisibility(View.VISIBLE);
                        view.showContractPrices(commodityPriceInfos);
                        // Follow rates are fetched only when at least one price exists. A null or
                        // empty list stops here, after the view has already received it.
                        if (commodityPriceInfos != null && commodityPriceInfos.size() > 0) {
                            loadFollowRates();
                        }
                    }
                });

    }
}
