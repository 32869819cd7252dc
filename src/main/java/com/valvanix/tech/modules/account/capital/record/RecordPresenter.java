/*
 * Loads one page of recharge or withdrawal records for RecordListFragment. loadRecords picks the
 * API call from the type, runs it on the IO pool and hands the page back to the fragment on the
 * main thread.
 */
package com.valvanix.tech.modules.account.capital.record;

import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.account.capital.record.beans.RecordInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.valvanix.tech.net.beans.Result;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class RecordPresenter implements RecordContract.Presenter {
    private AccountApi accountService;
    private RecordListFragment view;

    @Inject
    public RecordPresenter(AccountApi accountService, RecordListFragment view) {
        this.accountService = accountService;
        this.view = view;
    }

    @Override
    public void loadRecords(String type, Map<String, String> params) {
        Observable<Result<PageResult<RecordInfo>>> observable;
        // Only an exact match with PAY_TYPE selects recharge records; WITHDRAW_TYPE, null or any
        // other string falls through to the withdrawal list.
        if(RecordContract.PAY_TYPE.equals(type)) {
            observable = accountService.getNewRechargeList(params);
        } else {
            observable = accountService.getWithdrawList(params);
        }
        observable.compose(view.<Result<PageResult<RecordInfo>>>getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<RecordInfo>>() {
                    @Override
                    public void onResult(PageResult<RecordInfo> data) {
                        // Passes the page's isHaveNext flag and its list to showData; on error,
                        // the server message goes to showErrorMessage instead.
                        view.showData(data.isHaveNext(), data.getList());
                    }

                    @Override
                    public void onApiError(int code, String error) {
                        view.showErrorMessage(error);
                    }
                });
    }
}
