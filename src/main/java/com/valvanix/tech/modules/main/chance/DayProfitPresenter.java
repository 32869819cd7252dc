/*
 * Acts as the paging-parameter callback for NewDayProfitFragment. The map it receives is sent
 * unchanged to ApiService2.getGainTopList, and the resulting DayProfitInfo, or null on an API
 * error, is delivered to fragment.onDayProfit.
 */
package com.valvanix.tech.modules.main.chance;

import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.DayProfitInfo;
import com.valvanix.tech.modules.trade.follow.master.list.MasterListContract;
import com.landavo.base.utils.rx.RxSchedulers;

import java.util.Map;

import javax.inject.Inject;

public class DayProfitPresenter implements MasterListContract.ParamsCallback {
    private ApiService2 api;
    private NewDayProfitFragment fragment;

    @Inject
    public DayProfitPresenter(ApiService2 api, NewDayProfitFragment fragment) {
        this.api = api;
        this.fragment = fragment;
    }

    @Override
    public void onParams(Map<String, Object> map) {
        // The request is bound to the fragment lifecycle before the io/main scheduler switch.
        // Every key in the map, such as paging values, comes from the caller.
        api.getGainTopList(map)
                .compose(fragment.getLifecycleProvider())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultObserver<DayProfitInfo>() {

                    @Override
                    public void onApiError(int code, String msg) {
                        fragment.onDayProfit(null);
                    }

                    @Override
                    public void onResult(DayProfitInfo info) {
                        fragment.onDayProfit(info);
                    }
                });
    }
}
