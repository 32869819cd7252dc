/*
 * Loads live room data for LiveRoomActivity in two chained requests: a permission check, then the
 * live info fetch. retry shows loading and runs the chain on the schedulers from RxSchedulers. The
 * outcome goes back to the activity: the info on success, a recharge or exit dialog for two
 * specific error codes, or a toast plus the error state for any other.
 */
package com.valvanix.tech.modules.live.room;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.live.beans.LiveInfo;
import com.valvanix.tech.net.beans.Result;
import com.landavo.base.utils.rx.RxSchedulers;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.ObservableSource;

import javax.inject.Inject;

public class LiveRoomPresenter implements LiveRoomContract.Presenter {

    private ApiService apiService;
    private LiveRoomActivity activity;

    @Inject
    public LiveRoomPresenter(ApiService apiService, LiveRoomActivity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * Turns the value emitted by the permission check into the live info request, so the info is
     * requested only after the check emits.
     */
    private ObservableSource mapResult(Result result) throws Exception {
        return apiService.getLiveInfo();
    }

    @Override
    public void retry() {
        activity.showLoading();
        apiService.checkLivePermission()
                .compose(activity.getLifecycleProvider())
                .flatMap(result -> mapResult(result))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<LiveInfo>() {
                    @Override
                    public void onApiError(int code, String message) {
                        // 1200 offers a recharge, 1201 only lets the user leave
                        if (code == 1200) {
                            activity.showRechargeDialog(message);
                        } else if (code == 1201) {
                            activity.showExitDialog(message);
                        } else {
                            ToastUtils.show(message);
                            activity.showError();
                        }
                    }

                    @Override
                    public void onResult(LiveInfo data) {
                        // Loading is hidden only on this path; the error branches instead show a
                        // dialog or the error state.
                        activity.hideLoading();
                        activity.showLiveInfo(data);
                    }
                });
    }
}
