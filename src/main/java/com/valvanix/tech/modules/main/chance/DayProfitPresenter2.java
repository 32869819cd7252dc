/*
 * Fetches the top-gain list for the day-profit screen when a caller supplies request parameters
 * through onParams. The request goes through ApiService2.getGainTopList and is tied to the
 * fragment's lifecycle. It then uses the shared scheduler setup, and the outcome is passed back to
 * the same fragment that was injected in the constructor.
 */
package com.valvanix.tech.modules.main.chance;

import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.DayProfitInfo;
import com.valvanix.tech.modules.trade.follow.master.list.MasterListContract;
import com.landavo.base.common.rx.RxUtils;

import java.util.Map;

import javax.inject.Inject;

public class DayProfitPresenter2 implements MasterListContract.ParamsCallback {

    private ApiService2 service;

    private DayProfitFragment fragment;

    @Inject
    public DayProfitPresenter2(ApiService2 service, DayProfitFragment fragment) {
        this.service = service;
        this.fragment = fragment;
    }

    @Override
    public void onParams(Map<String, Object> params) {
        // The lifecycle transformer is applied before the scheduler one, so the request is bound
        // to the fragment before the threads are set.
        service.getGainTopList(params)
               .compose(fragment.getLifecycleProvider())
               .compose(RxUtils.<DayProfitInfo>applySchedulers())
               .subscribe(new ResultObserver<DayProfitInfo>() {
                   @Override
                   public void onApiError(int errorCode, String message) {
                       // An API error is reported as a null result, so onDayProfit has to handle
                       // null as "no data".
                       fragment.onDayProfit(null);
                   }

                   @Override
                   public void onResult(DayProfitInfo dayProfitInfo) {
                       fragment.onDayProfit(dayProfitInfo);
                   }
               });
    }
}
