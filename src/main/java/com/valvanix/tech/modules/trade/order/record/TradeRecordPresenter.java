/*
 * Loads trade record pages for the list fragment from two endpoints, the current history and the
 * archive, and also loads the gift-point time from the front-end config. Every request runs on the
 * IO scheduler, passes through the view's lifecycle transformer and answers on the main thread. A
 * history page always tells the view that more is to come. When the server says the history is
 * exhausted, the presenter calls resetPaging, and the fragment goes on with archive pages through
 * refreshPage, whose has-next flag is passed on unchanged.
 */
package com.valvanix.tech.modules.trade.order.record;

import android.text.TextUtils;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.trade.beans.TradeRecordInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.valvanix.tech.net.beans.Result;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class TradeRecordPresenter implements TradeRecordContract.Presenter {

    private ApiService commonService;
    private ApiService2 recordService;
    private TradeRecordListFragment view;

    @Inject
    public TradeRecordPresenter(ApiService commonService, ApiService2 recordService, TradeRecordListFragment view) {
        this.commonService = commonService;
        this.recordService = recordService;
        this.view = view;
    }

    @Override
    public void applyParams(Map<String, String> map) {
        recordService.getTradeHistory(map)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<TradeRecordInfo>>() {
                    @Override
                    public void onApiError(int error, String msg) {
                        view.showErrorMessage(msg);
                    }

                    @Override
                    public void onResult(PageResult<TradeRecordInfo> result) {
                        // hasNext is forced to true so that the list keeps paging past the last
                        // history page and into the archive.
                        view.showData(true, result.getList());
                        if (!result.isHaveNext()) {
                            // Called after showData, so this last history page has already been
                            // handed to the view when paging switches to the archive.
                            view.resetPaging();
                        }
                    }

                });
    }


    @Override
    public void loadGiftPointTime() {
        commonService.getFrontConfig("getTradeGiftPointTime")
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<Map<String, String>> mapResult) {
                        // A missing result, missing data or an empty value for the key leaves the
                        // fragment's time unchanged.
                        if (mapResult != null && mapResult.getData() != null) {
                            String temp = mapResult.getData().get("getTradeGiftPointTime");
                            if (!TextUtils.isEmpty(temp))
                                view.setGiftPointTime(temp);
                        }
                    }

                    // Errors are dropped; the fragment keeps its previous gift-point time.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void refreshPage(Map<String, String> map){
        recordService.getTradeHistoryArchive(map)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<TradeRecordInfo>>() {
                    @Override
                    public void onApiError(int error, String msg) {
                        view.showErrorMessage(msg);
                    }

                    @Override
                    public void onResult(PageResult<TradeRecordInfo> result) {
                        // Unlike a history page, an archive page uses the server's own has-next
                        // flag, so paging ends when the archive is exhausted.
                        view.showData(result.isHaveNext(), result.getList());
                    }
                });
    }

}
