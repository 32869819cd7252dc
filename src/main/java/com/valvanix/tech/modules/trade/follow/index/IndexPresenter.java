/*
 * Fetches the data behind the follow-order index screen and hands each result to the fragment on
 * the main thread. onTabSelected is the entry point: tab 1 adds a fetch of the top daily gainers,
 * and every tab refreshes commodity quotations. Each request is bound to the fragment through
 * getLifecycleProvider, so results stop flowing with the fragment's lifecycle. The error callbacks
 * leave the view unchanged.
 */
package com.valvanix.tech.modules.trade.follow.index;

import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.TradeService;
import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.beans.DayProfitInfo;
import com.valvanix.tech.modules.trade.beans.MasterInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.base.common.rx.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class IndexPresenter implements FollowOrderIndexContract.Presenter {

    private ApiService2 api;
    private FollowOrderIndexFragment view;
    private TradeService dataManager;

    @Inject
    public IndexPresenter(ApiService2 api, TradeService dataManager, FollowOrderIndexFragment view) {
        this.api = api;
        this.view = view;
        this.dataManager = dataManager;
    }

    /**
     * Position 1 starts two independent requests, daily profit and then quotations, whose answers
     * may arrive in either order. Positions 0, 2 or -1 fall through to the default branch and
     * start only the quotation request.
     */
    @Override
    public void onTabSelected(int tabIndex) {
        switch (tabIndex) {
            case 0:
            default:
                break;
            case 1:
                loadDayProfit();
                break;
        }
        loadCommodityPrices();
    }

    public void loadCommodityPrices() {
        // This loader sets the io and main-thread schedulers explicitly where the others use
        // RxUtils.applySchedulers. The lifecycle transformer comes first in the chain.
        dataManager.getCommodityQuotationList()
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<CommodityPriceInfo>>() {
                    @Override
                    public void onApiError(int errCode, String errMessage) {
                    }

                    @Override
                    public void onResult(List<CommodityPriceInfo> data) {
                        view.showCommodityPrices(data);
                    }
                });
    }

    public void loadDayProfit() {
        // Paging parameters are sent as strings; this asks for the first page of 20 entries.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", "20");
        map.put("pageNo", "1");
        api.getGainTopList(map)
                .compose(view.getLifecycleProvider())
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResultObserver<DayProfitInfo>() {
                    @Override
                    public void onResult(DayProfitInfo info) {
                        // Only the profit list of the response reaches the view; its other fields
                        // are not read here.
                        view.showDayProfit(info.getProfitList());
                    }

                    @Override
                    public void onApiError(int errCode, String errMessage) {

                    }
                });
    }

    /**
     * Same request shape as loadDayProfit, but for the first 3 masters, which is as many positions
     * as MasterWeekListAdapter gives rank badges to.
     */
    public void loadMasters() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", "3");
        map.put("pageNo", "1");
        api.getMasterList(map)
                .compose(view.getLifecycleProvider())
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResultObserver<PageResult<MasterInfo>>() {
                    @Override
                    public void onResult(PageResult<MasterInfo> result) {
                        // Only the item list of the paged result is passed on; the paging fields
                        // are not read.
                        view.showMasters(result.getList());
                    }

                    @Override
                    public void onApiError(int errCode, String errMessage) {

                    }
                });
    }
}
