/*
 * Loads follow-order pages for FollowOrderListFragment. applyParams sends the query map to
 * ApiService2.getFollowOrderList, binds the stream to the fragment's lifecycle, applies the shared
 * schedulers and delivers the page back to the fragment. The disposable of the latest subscription
 * is kept so that a new call can cancel a request that is still running first.
 */
package com.valvanix.tech.follow;

import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.base.utils.rx.RxHelper;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class FollowOrderListPresenter implements FollowOrderContract.PresenterContract {

    private ApiService2 repository;
    private FollowOrderListFragment view;

    private Disposable disposable;

    @Inject
    public FollowOrderListPresenter(ApiService2 repository, FollowOrderListFragment view){
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void applyParams(Map<String, String> params) {
        // Cancelling the previous request stops an older, slower page from arriving after a newer
        // one and replacing it.
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        repository.getFollowOrderList(params)
                .compose(view.getLifecycleProvider())
                .compose(RxHelper.applySchedulers())
                .subscribe(new ResultObserver<PageResult<FollowOrderInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Stored as soon as the subscription starts, before any result, which lets
                        // the next applyParams cancel this request.
                        disposable = d;
                    }

                    @Override
                    public void onResult(PageResult<FollowOrderInfo> result) {
                        // The has-next flag and the returned list go to the fragment as they are.
                        view.showData(result.isHaveNext(), result.getList());
                    }

                    @Override
                    public void onApiError(int errorCode, String message) {
                        // Only the message text reaches the fragment; the error code is dropped.
                        view.showErrorMessage(message);
                    }
                });
    }
}
