/*
 * Loads one master's profile and turns it into both parts of the master home screen.
 * loadMasterInfo fetches the profile by user id under the fragment's lifecycle and stamps the
 * master's id onto each held trade. It then fills the header and the trade list, and API errors
 * appear as a toast.
 */
package com.valvanix.tech.modules.trade.follow.master.home;

import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.modules.trade.beans.MasterInfo;
import com.landavo.base.common.rx.RxUtils;
import com.landavo.base.utils.toast.ToastUtils;

import javax.inject.Inject;

public class MasterHomePresenter implements MasterHomeContract.Presenter {
    private ApiService2 api;
    private MasterHomeFragment view;

    @Inject
    public MasterHomePresenter(ApiService2 api, MasterHomeFragment view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadMasterInfo(String userId) {
        api.getMasterInfo(userId)
                .compose(view.getLifecycleProvider())
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResultObserver<MasterInfo>() {
                    @Override
                    public void onResult(MasterInfo data) {
                        // The trade list may be absent. When it is present, each trade is given
                        // the master's user id before display.
                        if (data.getHoldTradeList() != null) {
                            for (FollowOrderInfo info : data.getHoldTradeList()) {
                                info.setUserId(data.getUserId());
                            }
                        }
                        // Header first, then rows. showData receives false as isRefresh and gets a
                        // null list when the profile has no trades.
                        view.showMasterInfo(data);
                        view.showData(false, data.getHoldTradeList());
                    }

                    @Override
                    public void onApiError(int errCode, String errMessage) {
                        // The server's error message is shown as a toast, and the list and header
                        // are left as they were.
                        ToastUtils.show(errMessage);
                    }
                });
    }
}
