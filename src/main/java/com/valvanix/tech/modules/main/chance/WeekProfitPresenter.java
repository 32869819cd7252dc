/*
 * Fetches a page of master entries for the week-profit screen when a caller supplies request
 * parameters through onParams. The request goes through ApiService2.getMasterList, is tied to the
 * fragment's lifecycle and uses the shared scheduler setup. Results go back to the injected
 * fragment as a has-next flag plus the page list, and failures go back as a message.
 */
package com.valvanix.tech.modules.main.chance;

import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.trade.beans.MasterInfo;
import com.valvanix.tech.modules.trade.follow.master.list.MasterListContract;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.base.common.rx.RxUtils;

import java.util.Map;

import javax.inject.Inject;

public class WeekProfitPresenter implements MasterListContract.ParamsCallback {

    private ApiService2 service;

    private WeekProfitFragment fragment;

    @Inject
    public WeekProfitPresenter(ApiService2 service, WeekProfitFragment fragment) {
        this.service = service;
        this.fragment = fragment;
    }

    @Override
    public void onParams(Map<String, Object> params) {
        // The lifecycle transformer is applied before the scheduler one, so the request is bound
        // to the fragment before the threads are set.
        service.getMasterList(params)
               .compose(fragment.getLifecycleProvider())
               .compose(RxUtils.<PageResult<MasterInfo>>applySchedulers())
               .subscribe(new ResultObserver<PageResult<MasterInfo>>() {
                   @Override
                   public void onApiError(int errorCode, String message) {
                       // The server's message is shown on failure, and no data is passed to
                       // showData.
                       fragment.showErrorMessage(message);
                   }

                   @Override
                   public void onResult(PageResult<MasterInfo> masterResult) {
                       // Passes isHaveNext along with the list so the fragment can decide whether
                       // another page can be requested.
                       fragment.showData(masterResult.isHaveNext(), masterResult.getList());
                   }
               });
    }
}
