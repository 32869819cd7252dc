/*
 * Loads the commodity quotation list for ProfitTabFragment and hands it back to that fragment. The
 * request is tied to the fragment's lifecycle, runs on the io scheduler and delivers on the main
 * thread, so showCommodities always runs on the UI thread.
 */
package com.valvanix.tech.modules.main.chance;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.TradeService;
import com.valvanix.tech.beans.CommodityPriceInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProfitTabPresenter {

    private TradeService service;

    private ProfitTabFragment tabFragment;

    @Inject
    public ProfitTabPresenter(TradeService service, ProfitTabFragment tabFragment) {
        this.service = service;
        this.tabFragment = tabFragment;
    }

    public void loadCommodities(Map<String, String> param) {
        // The lifecycle transformer is applied first, then subscribeOn moves the call to the io
        // scheduler and observeOn returns the result to the main thread for view updates.
        service.getCommodityQuotationList()
               .compose(tabFragment.getLifecycleProvider())
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ResultObserver<List<CommodityPriceInfo>>() {
                   @Override
                   public void onResult(List<CommodityPriceInfo> commodityPriceInfos) {
                       // The list is passed on as received; showCommodities ignores null.
                       tabFragment.showCommodities(commodityPriceInfos);
                   }

                   // API errors change nothing on screen, so the tabs stay as they were before the
                   // call.
                   @Override
                   public void onApiError(int errorCode, String message) {
                   }
               });
    }
}
