/*
 * Drives the recharge screen by running network requests and handing their results to the
 * activity. Every request runs on the io scheduler, is observed on the Android main thread and is
 * composed with the activity's lifecycle transformer. retry performs the page load: it merges the
 * front-config keys and the pay-channel list into one stream and routes each emission by its data
 * type, while real-name info is fetched separately. submitRecharge and confirmRecharge each wrap a
 * single call in a loading dialog and report the first-recharge event on success.
 */
package com.valvanix.tech.modules.account.capital.recharge;

import android.text.TextUtils;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.beans.RealNameInfo;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.config.AppConfig;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.modules.account.capital.recharge.beans.AmountInfo;
import com.valvanix.tech.modules.account.capital.recharge.beans.PayChannelInfo;
import com.valvanix.tech.modules.account.capital.recharge.beans.RealNameRewardTipsInfo;
import com.valvanix.tech.modules.account.capital.recharge.beans.RechargeResultInfo;
import com.valvanix.tech.net.beans.Result;
import com.landavo.base.utils.json.GsonUtils;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RechargePresenter implements RechargeContract.RechargePresenter {

    private ApiService apiService;
    /**
     * The activity is the target of every view callback and supplies the lifecycle transformer to
     * each request.
     */
    private RechargeActivity activity;
    private AccountApi repository;

    @Inject
    public RechargePresenter(ApiService apiService, AccountApi repository, RechargeActivity activity) {
        this.apiService = apiService;
        this.repository = repository;
        this.activity = activity;
    }

    /**
     * 首次充值成功
     */
    public void trackFirstRecharge() {
        // Reads the cached user, so the outcome depends on the first-pay flag as UserManager last
        // stored it. The event is sent only when that flag is false.
        if(UserManager.getInstance().isLoggedIn()) {
            User user = UserManager.getInstance().getUser();
            if (!user.isFirstPay()) {
               UmengEventReporter.trackEvent(activity.getApplicationContext(), "first_recharge_event");
            }
        }
    }

    /**
     * A non-empty result string goes to the activity unchanged. API errors are ignored, so the
     * earlier channel amounts stay as they were.
     */
    public void loadRechargeTips(String params){
        repository.getRandomAmount(params)
                .compose(activity.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onResult(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            activity.setChannelAmountList(result);
                        }
                    }

                    @Override
                    public void onApiError(int code, String msg) {

                    }
                });
    }

    public void loadBanners() {
        // Banners are requested under the RECHARGE_BANNER key and passed on as received; an error
        // leaves the banner area untouched.
        apiService.getBanners("RECHARGE_BANNER")
                .compose(activity.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<BannerInfo>>() {
                    @Override
                    public void onResult(List<BannerInfo> result) {
                        activity.showBanners(result);
                    }

                    @Override
                    public void onApiError(int code, String msg) {

                    }
                });
    }

    public void loadWxProgramId() {
        // Uses a plain Observer rather than ResultObserver, so the Result wrapper is inspected
        // directly and errors are dropped silently.
        apiService.getFrontConfig("wx_program_id")
                .compose(activity.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<Map<String, String>> result) {
                        if (result != null && result.getData() != null) {
                            // Only a non-empty value overwrites AppConfig.pendingToken. A null
                            // result, null data or a missing key leaves the previous value in
                            // place.
                            String token = result.getData().get("wx_program_id");
                            if (!TextUtils.isEmpty(token)) {
                                AppConfig.pendingToken = token;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void confirmRecharge(long orderId) {
        // Both callbacks below dismiss this dialog.
        activity.showLoadingDialogById(R.string.waiting,true);
        repository.syncRecharge(orderId)
                .compose(activity.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {

                    @Override
                    public void onApiError(int code, String msg) {
                        activity.dismissLoading();
                    }

                    @Override
                    public void onResult(Object realNameInfoResult) {
                        activity.dismissLoading();
                        // 友盟事件　- 首次充值成功
                        trackFirstRecharge();
                    }


                });
    }

    @Override
    public void queryRealNameSigned() {
        // The Boolean from getPayFailedAlert is forwarded as the real-name status, so
        // onRealNameStatus receives that flag.
        repository.getPayFailedAlert()
                .compose(activity.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Boolean>() {

                    @Override
                    public void onApiError(int code, String msg) {
                        // This method shows no dialog itself, so this only clears a loading view
                        // opened elsewhere.
                        activity.dismissLoading();
                    }

                    @Override
                    public void onResult(Boolean boolResult) {
                        activity.onRealNameStatus(boolResult);
                    }
                });
    }

    @Override
    public void submitRecharge(BigDecimal amount, String channel) {
        activity.showLoadingDialogById(R.string.waiting,true);
        // toPlainString keeps the amount out of exponent form: a BigDecimal of 1E+2 is sent as
        // "100", not "1E+2".
        repository.recharge(amount.toPlainString(), channel)
                .compose(activity.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<RechargeResultInfo>() {

                    @Override
                    public void onApiError(int code, String msg) {
                        activity.dismissLoading();
                        // Code 901 opens the real-name dialog and code 950 the rejection view,
                        // both with the original amount and channel. Any other code shows the
                        // server's message as a toast.
                        if (code == 901) {
                            activity.showRealNameDialog(amount, channel);
                        } else if (code == 950) {
                            activity.showRechargeRejected(amount, channel);
                        } else {
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onResult(RechargeResultInfo rechargeResultInfo) {
                        activity.dismissLoading();
                        activity.showRechargeResult(rechargeResultInfo);

                        // 友盟事件　- 首次充值成功
                        trackFirstRecharge();
                    }
                });

    }

    @Override
    public void retry() {
        // The cached popover text is applied before any request, so it appears without waiting for
        // the network. If the config manager holds none, the popover is left unset.
        activity.showLoading();
        RealNameRewardTipsInfo info = AppConfigManager.getInstance().getRealNameTips();
        if (info != null) {
            activity.setRechargePopover(info.getRechargePopover());
        }

        // 配置列表接口
        Observable.merge(
                apiService.getFrontConfig("rechargeAmountInfoV3,rechargeTips,payPopoverConfig,whiteUserShowExchange,aliPayIsOpenBrowser"),
                repository.getPayChannels())
                .compose(activity.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    @Override
                    public void onNext(Result<?> result) {
                        // Both merged sources emit here in whatever order they arrive, so each
                        // Result is routed by the runtime type of its data. The front-config Map
                        // carries the five comma-separated keys, and the pay-channel List carries
                        // the channels. Loading is hidden on every emission.
                        activity.hideLoading();

                        Object data = result.getData();
                        if (data instanceof Map){
                            Map<String, String> map = (Map<String, String>) data;
                            String amountList = (String)map.get("rechargeAmountInfoV3");

                            // If the config lacks rechargeAmountInfoV3, Gson parses null and the
                            // view receives null rather than an empty list.
                            List<AmountInfo> amountInfos = (List<AmountInfo>) GsonUtils.getGson().fromJson(amountList,
                                    new com.google.gson.reflect.TypeToken<List<AmountInfo>>() {
                                }.getType());

                            activity.showAmounts(amountInfos);
                            activity.showTips(map.get("rechargeTips"));
                            String rechargePopover = (String)map.get("payPopoverConfig");
                            activity.showPayPopover(rechargePopover);
                            activity.setExchangeEntryVisible(map.get("whiteUserShowExchange"));
                            activity.setAliPayOpenBrowser(map.get("aliPayIsOpenBrowser"));

                        }else if (data instanceof List) {
                            // Channels with a null result type are removed in place through the
                            // iterator, which a for-each removal could not do without a
                            // ConcurrentModificationException. For example, three channels where
                            // the second lacks a type leave two.
                            List<PayChannelInfo> channels = (List<PayChannelInfo>) data;
                            Iterator it = channels.iterator();
                            while(it.hasNext()) {
                                PayChannelInfo channel = (PayChannelInfo)it.next();
                                if (channel.getResultType() == null) {
                                    it.remove();
                                }
                            }
                            // The otherBank argument is always 0 from this path.
                            activity.showPayChannels(channels, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // merge ends the whole stream on the first error from either source. The
                        // other request's results may then never arrive, and onComplete is
                        // skipped.
                        activity.showError();
                        activity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after both sources complete, so this is the single point where
                        // the page counts as loaded.
                        activity.onLoadFinished();
                        activity.hideLoading();
                    }
                });

        // Fetched independently of the merged stream, so its outcome has no effect on onComplete
        // above.
        repository.getRealNameInfo()
                .compose(activity.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<RealNameInfo>() {

                    @Override
                    public void onApiError(int code, String msg) {
                        // The error path shows the error state and a toast but does not hide
                        // loading.
                        activity.showError();
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onResult(RealNameInfo realNameInfoResult) {
                        activity.hideLoading();
                        // Bank card, ID card and bank mobile are passed to the activity only when
                        // the user is signed; otherwise the activity keeps the recharge params it
                        // already had.
                        if (realNameInfoResult.isSign()) {
                            // 实名信息
                            activity.setRechargeParams(realNameInfoResult.getRealBankCardNum(),
                                    realNameInfoResult.getRealIdCardNum(),
                                    realNameInfoResult.getRealBankMobile());
                        }
                    }

                });
    }
}
