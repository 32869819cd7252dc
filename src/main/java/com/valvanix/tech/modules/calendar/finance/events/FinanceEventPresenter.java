/*
 * Loads finance events for a date through ApiService on the io scheduler and delivers them on the
 * main thread to the fragment as one non-paged result. A counter tags each request, so only the
 * most recent request may update the view.
 */
package com.valvanix.tech.modules.calendar.finance.events;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.calendar.beans.FinanceEventInfo;

import java.util.List;

import javax.inject.Inject;

public class FinanceEventPresenter implements FinanceEventContract.Presenter {

    private ApiService apiService;

    private FinanceEventFragment view;

    /**
     * Tag of the latest request; each callback compares its own tag against this value.
     */
    private int requestId;

    @Inject
    public FinanceEventPresenter(ApiService apiService, FinanceEventFragment view) {
        this.apiService = apiService;
        this.view = view;
    }

    @Override
    public void loadEvents(String date) {
        // Example: setDate("A") and then setDate("B") get tags 1 and 2. If A's reply arrives after
        // B has started, 1 != 2 and the reply is dropped, so A's events are never shown under date
        // B.
        final int id = ++requestId;
        apiService.getFinanceEvents(date, 2)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<FinanceEventInfo>>() {
                    @Override
                    public void onApiError(int code, String message) {
                        // Errors from older requests are dropped as well, so an old failure cannot
                        // replace newer data with an error message.
                        if (id != requestId) return;
                        view.showErrorMessage(message);
                    }

                    @Override
                    public void onResult(List<FinanceEventInfo> dataList) {
                        if (id != requestId) return;
                        view.showData(false, dataList);
                    }
                });
    }
}
