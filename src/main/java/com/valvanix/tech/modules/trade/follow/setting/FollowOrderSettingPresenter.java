/*
 * Loads and saves the two follow-order settings through the API and reports each outcome back to
 * the settings screen. retry fetches both values and passes them to showSettings. setEnable and
 * setPushEnable each post one flag as 1 or 0 while a waiting dialog is shown. On success they
 * confirm the value to the view, and on failure they ask the view to revert the switch. Each
 * request goes through the view's lifecycle transformer and the shared scheduler transformer
 * before it is subscribed.
 */
package com.valvanix.tech.modules.trade.follow.setting;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.FollowOrderSettingInfo;
import com.landavo.base.common.rx.RxTransformers;
import com.landavo.base.utils.toast.ToastUtils;

import javax.inject.Inject;

/**
 * Describe: 跟单员的订单跟随功能设置界面Presenter
 * <P>
 */
public class FollowOrderSettingPresenter implements FollowOrderSettingContract.FollowOrderSettingPresenterContract {

    private ApiService2 apiService;
    private FollowOrderSettingActivity view;

    @Inject
    public FollowOrderSettingPresenter(ApiService2 apiService, FollowOrderSettingActivity view) {
        this.apiService = apiService;
        this.view = view;
    }

    /**
     * On an API error the screen shows its error state and the server message appears as a toast.
     * The activity's onRetry and initData both call this method.
     */
    @Override
    public void retry() {
        this.view.showLoading();
        this.apiService.getFollowPushSetting()
            .compose(this.view.getLifecycleProvider())
            .compose(RxTransformers.applySchedulers())
            .subscribe(new ResultObserver<FollowOrderSettingInfo>() {
                @Override
                public void onApiError(int errorCode, String msg) {
                    view.showError();
                    ToastUtils.show(msg);
                }

                @Override
                public void onResult(FollowOrderSettingInfo result) {
                    view.hideLoading();
                    view.showSettings(result);
                }
            });
    }

    /**
     * Maps the switch state to the flag the endpoint takes: true becomes 1 and false becomes 0.
     * The captured checked value decides both outcomes. On success it is recorded as the confirmed
     * value; on failure the switch is reverted away from it. The error message is not shown here.
     */
    @Override
    public void setEnable(boolean checked) {
        this.view.showLoadingDialogById(R.string.waiting, true);
        this.apiService.followMaster(checked? 1 : 0)
            .compose(this.view.getLifecycleProvider())
            .compose(RxTransformers.applySchedulers())
            .subscribe(new ResultObserver<Object>() {
                @Override
                public void onApiError(int errorCode, String msg) {
                    view.dismissLoading();
                    view.revertFollowSwitch(checked);
                }

                @Override
                public void onResult(Object result) {
                    view.dismissLoading();
                    view.onFollowUpdated(checked);
                }
            });
    }

    /**
     * Follows the same flow as setEnable, but for the push setting. It confirms or reverts the
     * push switch instead of the follow switch.
     */
    @Override
    public void setPushEnable(boolean checked) {
        this.view.showLoadingDialogById(R.string.waiting, true);
        this.apiService.followPushMaster(checked? 1 : 0)
            .compose(this.view.getLifecycleProvider())
            .compose(RxTransformers.applySchedulers())
            .subscribe(new ResultObserver<Object>() {
                @Override
                public void onApiError(int errorCode, String msg) {
                    view.dismissLoading();
                    view.revertPushSwitch(checked);
                }

                @Override
                public void onResult(Object result) {
                    view.dismissLoading();
                    view.onPushUpdated(checked);
                }
            });
    }
}
