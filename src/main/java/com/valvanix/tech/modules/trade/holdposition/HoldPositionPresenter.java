/*
 * Presenter for the held-position list that calls the API and reports back to the list fragment.
 * applyParams loads the positions for a logged-in user, shows them and stores them in
 * HoldPositionManager. closePosition and cancelPosition each send one request for a contract id
 * while a loading dialog is shown. Every request is tied to the fragment's lifecycle, runs on the
 * io scheduler and delivers its result on the main thread, and API errors are shown as a message.
 */
package com.valvanix.tech.modules.trade.holdposition;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.net.beans.ListResult;
import com.valvanix.tech.session.HoldPositionManager;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import javax.inject.Inject;

public class HoldPositionPresenter implements HoldPositionContract.Presenter {

    /**
     * The fragment that results go to; the same instance supplies the lifecycle transformer that
     * ties each request to it.
     */
    private HoldPositionListFragment view;
    private ApiService2 positionService;

    @Inject
    public HoldPositionPresenter(ApiService2 apiService, HoldPositionListFragment view) {
        this.positionService = apiService;
        this.view = view;
    }

    /**
     * The params map is not read, and the request takes no arguments. A user who is not logged in
     * gets the error state, and no request is made.
     */
    @Override
    public void applyParams(Map<String, String> params) {
        if (!UserManager.getInstance().isLoggedIn()) {
            view.showError();
            return;
        }

        // The request is bound to the fragment through its lifecycle transformer. It runs on the
        // io scheduler, and its callbacks come back on the main thread, where the view calls are
        // made.
        positionService.getHoldPositions()
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ListResult<HoldPositionInfo>>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        view.showErrorMessage(msg);
                    }

                    @Override
                    public void onResult(ListResult<HoldPositionInfo> holdPositionInfoListResult) {
                        // The same list object is shown and then handed to HoldPositionManager.
                        view.showData(false, holdPositionInfoListResult.getList());
                        HoldPositionManager.getInstance().setHoldPositions(1, holdPositionInfoListResult.getList());
                    }
                });
    }

    /**
     * Closes a contract by calling cancelTrade with its id. The loading dialog is dismissed on
     * both outcomes, and on success the view gets the same id back through onCloseSuccess; the id
     * is final so the observer can capture it.
     */
    @Override
    public void closePosition(final String contractId) {
        view.showLoadingDialogById(R.string.waiting, true);

        positionService.cancelTrade(contractId)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        view.dismissLoading();
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onResult(Object object) {
                        view.dismissLoading();
                        ToastUtils.show("");
                        view.onCloseSuccess(contractId);
                    }
                });
    }

    /**
     * Works like closePosition but calls cancelOvernightTrade and reports through onCancelSuccess,
     * with no toast on success.
     */
    @Override
    public void cancelPosition(final String contractId) {
        view.showLoadingDialogById(R.string.waiting, true);

        positionService.cancelOvernightTrade(contractId)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        view.dismissLoading();
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onResult(Object object) {
                        view.dismissLoading();
                        view.onCancelSuccess(contractId);
                    }
                });
    }

}
