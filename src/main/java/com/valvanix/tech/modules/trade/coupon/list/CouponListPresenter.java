/*
 * Runs the network calls behind the coupon list and reports results back to the fragment it was
 * built with. Each call is composed with the fragment's lifecycle provider, subscribes on the IO
 * scheduler and delivers on the Android main thread, so the callbacks can touch views directly.
 * List loads pick their endpoint from the available flag and end in showData or showErrorMessage.
 * The two coupon calls end in a toast on error or in a full refresh on success.
 */
package com.valvanix.tech.modules.trade.coupon.list;

import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class CouponListPresenter implements CouponListContract.CouponListView {
    private ApiService2 api;
    private CouponListFragment view;

    @Inject
    public CouponListPresenter(ApiService2 api, CouponListFragment couponListFragment) {
        this.api = api;
        this.view = couponListFragment;
    }

    @Override
    public void onReceived(Integer couponId) {
        // On success, view.refresh() reloads both the list and the shared coupon data. An API
        // error only shows the server message.
        api.claimFirstPayCoupon(couponId)
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int errCode, String message) {
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onResult(Object result) {
                        view.refresh();
                    }

                });
    }

    @Override
    public void onReceiveFailed(Integer couponId) {
        // Same shape as onReceived but calls useActivityCoupon, with the same toast-or-refresh
        // outcome.
        api.useActivityCoupon(couponId)
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int errCode, String message) {
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onResult(Object result) {
                        view.refresh();
                    }
                });
    }

    /**
     * true selects getNewCouponList and false selects getNewExpiredCouponList. Both take the same
     * paging parameters and yield a PageResult of CouponInfo.
     */
    @Override
    public void onDataLoaded(boolean available, Map<String, String> params) {
        (available ? api.getNewCouponList(params) : api.getNewExpiredCouponList(params))
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<CouponInfo>>() {
                    @Override
                    public void onApiError(int errCode, String message) {
                        view.showErrorMessage(message);
                    }

                    @Override
                    public void onResult(PageResult<CouponInfo> result) {
                        // Passes the page's has-next flag along with its items, so the base list
                        // knows whether another page exists.
                        view.showData(result.isHaveNext(), result.getList());
                    }
                });
    }
}
