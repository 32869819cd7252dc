/*
 * Fetches the economic-data list for a date from ApiService on an IO thread and delivers results
 * or errors to FinanceDataFragment on the main thread. A counter tags each request, so only the
 * most recent one may update the view.
 */
package com.valvanix.tech.modules.calendar.finance.data;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.calendar.beans.FinanceDataInfo;

import java.util.List;

import javax.inject.Inject;

public class FinanceDataPresenter implements FinanceDataContract.Presenter {

    private ApiService dataService;

    private FinanceDataFragment view;

    /**
     * Increases by one for each loadData call, and callbacks compare their captured id against it.
     */
    private int requestId;

    @Inject
    public FinanceDataPresenter(ApiService dataService, FinanceDataFragment view) {
        this.dataService = dataService;
        this.view = view;
    }

    @Override
    public void loadData(String date) {
        // For example, loading date A gets id 1 and date B gets id 2; if A's reply arrives after
        // B's, it sees 1 != 2 and is discarded, so the list never shows the wrong day.
        final int id = ++requestId;
        // The page argument is fixed at 1, matching the fragment's handling of a day as a single
        // page.
        dataService.getCalendarDataList(date, 1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<FinanceDataInfo>>() {
                    @Override
                    public void onApiError(int httpStatus, String message) {
                        if (id != requestId) return;
                        view.showErrorMessage(message);
                    }

                    @Override
                    public void onResult(List<FinanceDataInfo> res) {
                        if (id != requestId) return;
                        // The false flag tells showData this result is not a later page being
                        // appended.
                        view.showData(false, res);
                    }
                });
    }
}
