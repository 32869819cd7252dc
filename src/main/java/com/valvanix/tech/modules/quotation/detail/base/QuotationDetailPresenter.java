/*
 * Fetches price quotes and chart series for the quotation detail screen and pushes each result
 * into the injected fragment's callbacks. The two price requests, loadQuotation and refreshQuote,
 * set the loading flag and drive the listener's refresh indicator around the call. The two chart
 * requests, setContract and setContractByType, choose a data source from isTradeMarket and never
 * touch that flag. Every request is bound to the fragment's lifecycle through compose, runs on the
 * io scheduler and is observed on the Android main thread, so the fragment callbacks run on the UI
 * thread.
 */
package com.valvanix.tech.modules.quotation.detail.base;

import com.valvanix.tech.api.MarketApi;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.TradeService;
import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.beans.HtContractPriceInfo;
import com.valvanix.tech.enums.KLinePeriod;
import com.valvanix.tech.listener.QuotationNavigationListener;
import com.valvanix.tech.modules.quotation.beans.KLineInfo;
import com.valvanix.tech.modules.quotation.beans.TLineInfo;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class QuotationDetailPresenter implements QuotationDetailContract.Presenter {
    /**
     * Serves the trade-market chart series (isTradeMarket true) and the commodity quote used by
     * refreshQuote.
     */
    private TradeService commodityDataSource;
    /**
     * Serves contract quotes in loadQuotation and the chart series when isTradeMarket is false.
     */
    private MarketApi htContractDataSource;
    private BaseQuotationFragment fragment;
    /**
     * Set to true by showLoading whether or not a spinner is shown, and set back to false only
     * through hideLoading.
     */
    private boolean loading = false;

    @Inject
    public QuotationDetailPresenter(TradeService commodityDataSource,
                                    MarketApi htContractDataSource,
                                    BaseQuotationFragment fragment) {
        this.commodityDataSource = commodityDataSource;
        this.htContractDataSource = htContractDataSource;
        this.fragment = fragment;
    }

    /**
     * Reached from both onApiError and onComplete, so the indicator is cleared on success and on
     * failure; a null listener only resets the flag.
     */
    private void hideLoading(QuotationNavigationListener list) {
        loading = false;
        if (null != list) {
            list.onRefreshComplete();
        }
    }

    /**
     * The flag is raised even for silent refreshes, so isLoading reports any price request in
     * flight, while the listener's spinner starts only when needLoading is true and a listener is
     * given.
     */
    private void showLoading(boolean needLoading, QuotationNavigationListener list) {
        loading = true;
        if (needLoading && null != list) {
            list.onRefresh();
        }
    }

    @Override
    public void loadQuotation(String contractCode, String contractType, boolean needLoading,
                              QuotationNavigationListener list) {
        // A null code returns before showLoading, so neither the flag nor the listener changes.
        if (null == contractCode) {
            return;
        }
        showLoading(needLoading, list);
        // The contract type goes first and the code second in this call, the reverse of this
        // method's own parameter order.
        htContractDataSource.getQuotation(contractType, contractCode)
                .compose(fragment.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<HtContractPriceInfo>() {
                    @Override
                    public void onApiError(int errorCode, String message) {
                        // Without this the flag would stay true and the refresh indicator would
                        // keep spinning after a failed request, since onComplete is not reached
                        // here.
                        hideLoading(list);
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onResult(HtContractPriceInfo result) {
                        // Loading is not ended here; that waits for onComplete.
                        fragment.onContractPriceLoaded(result);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading(list);
                    }
                });
    }

    @Override
    public void setContract(boolean isTradeMarket, String contractCode) {
        (isTradeMarket ? commodityDataSource.getTLines(contractCode) : htContractDataSource.getTLine(contractCode))
                .compose(fragment.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<TLineInfo>>() {
                    @Override
                    public void onResult(List<TLineInfo> result) {
                        fragment.onTLineLoaded(result);
                    }
                    @Override
                    public void onApiError(int errorCode, String errorMessage) {

                    }
                });
    }

    @Override
    public void setContractByType(boolean isTradeMarket, String contractCode, KLinePeriod lineType) {
        (isTradeMarket ? commodityDataSource.getKLines(contractCode, lineType.toString())
                : htContractDataSource.getKLine(contractCode, lineType.toString()))
                .compose(fragment.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<KLineInfo>>() {
                    @Override
                    public void onResult(List<KLineInfo> result) {
                        fragment.onKLineLoaded(lineType, result);
                    }
                    @Override
                    public void onApiError(int errorCode, String errorMessage) {

                    }
                });
    }

    @Override
    public void refreshQuote(String contractCode, boolean needLoading, QuotationNavigationListener list) {
        // As in loadQuotation, a null code leaves the loading state untouched.
        if (null == contractCode) {
            return;
        }
        showLoading(needLoading, list);
        // Unlike loadQuotation this asks commodityDataSource and takes no contract type, yet its
        // result goes to the same onContractPriceLoaded callback.
        commodityDataSource.getCommodityQuotation(contractCode)
                .compose(fragment.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<CommodityPriceInfo>() {
                    @Override
                    public void onApiError(int errorCode, String message) {
                        hideLoading(list);
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onResult(CommodityPriceInfo result) {
                        fragment.onContractPriceLoaded(result);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading(list);
                    }
                });
    }

    /**
     * True from showLoading until a price request fails or completes.
     */
    public boolean isLoading() {
        return loading;
    }
}
