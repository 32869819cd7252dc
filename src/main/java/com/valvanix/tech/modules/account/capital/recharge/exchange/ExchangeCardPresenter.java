/*
 * Drives the recharge and real-name bank card screen. Each public method starts one request on the
 * account or config API, runs it on the IO scheduler, receives the callback on the Android main
 * thread and pushes the outcome back into the held ExchangeCardActivity. Most methods open a
 * loading dialog first and close it in both the success and the error callback. A successful
 * recharge and a successful syncRecharge call both end in trackFirstRecharge, and a successful
 * real-name submission calls straight back into the activity's recharge method.
 */
package com.valvanix.tech.modules.account.capital.recharge.exchange;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.beans.BankCardVerifyInfo;
import com.valvanix.tech.beans.BankInfo;
import com.valvanix.tech.beans.RealNameInfo;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.account.capital.recharge.beans.RechargeResultInfo;
import com.valvanix.tech.net.beans.Result;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The activity serves as both the view and the lifecycle source for every request, and the
 * presenter holds a strong reference to it.
 */
public class ExchangeCardPresenter implements  ExchangeCardContract.ExchangePresenterContract {
    private AccountApi accountService;
    private ExchangeCardActivity activity;
    /**
     * Used only by retry, to fetch the realNameTips front config entry.
     */
    private ApiService configService;
    @Inject
    public ExchangeCardPresenter(ApiService configService, AccountApi accountService, ExchangeCardActivity activity) {
        this.configService = configService;
        this.accountService = accountService;
        this.activity = activity;
    }

    /**
     * Reports first_recharge_event only when a user is logged in and that user's isFirstPay flag
     * is false; when nobody is logged in, the short-circuit && means getUser is never called.
     */
    public void trackFirstRecharge() {
        if(UserManager.getInstance().isLoggedIn()&& !UserManager.getInstance().getUser().isFirstPay()) {
            UmengEventReporter.trackEvent(activity.getApplicationContext(), "first_recharge_event");
        }
    }

    /**
     * Sends amount and type unchanged and unvalidated. On success the result goes to
     * showRechargeResult before tracking runs; on error the server message is shown as a toast.
     */
    public void recharge(String amount, String type) {
        activity.showLoadingDialogById(R.string.waiting,true);
        // The lifecycle transformer wraps the request. subscribeOn moves the network call to the
        // IO pool, and observeOn brings the callbacks back to the main thread, where they may
        // update the activity's views.
        accountService.recharge(amount, type)
                .compose(activity.<Result<RechargeResultInfo>>getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<RechargeResultInfo>() {
                    @Override
                    public void onResult(RechargeResultInfo data) {
                        activity.dismissLoading();
                        activity.showRechargeResult(data);
                        trackFirstRecharge();
                    }

                    @Override
                    public void onApiError(int code, String error) {
                        activity.dismissLoading();
                        com.landavo.base.utils.toast.ToastUtils.showToast(error);
                    }
                });
    }

    @Override
    public void unbindCard(long id) {
        activity.showLoadingDialogById(R.string.waiting,true);
        accountService.syncRecharge(id)
                .compose(activity.<Result<Object>>getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        activity.dismissLoading();
                        trackFirstRecharge();
                    }

                    @Override
                    public void onApiError(int code, String error) {
                        activity.dismissLoading();
                    }
                });
    }

    @Override
    public void loadBankList() {
        // The bank list is passed on in the order and size the server returns. On error
        // showBankList is not called, so the screen keeps what it had, and the message is shown as
        // a toast.
        activity.showLoadingDialogById(R.string.waiting, true);
        accountService.getBankList()
                .compose(activity.<Result<List<BankInfo>>>getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<BankInfo>>() {
                    @Override
                    public void onResult(List<BankInfo> bankInfos) {
                        activity.dismissLoading();
                        activity.showBankList(bankInfos);
                    }

                    @Override
                    public void onApiError(int code, String error) {
                        activity.dismissLoading();
                        ToastUtils.showToast(error);
                    }
                });
    }

    @Override
    public void sendVerifyCode() {
        accountService.sendRealNameCheckCode()
                .compose(activity.<Result<String>>getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onResult(String s) {
                        ToastUtils.showToast(R.string.verify_code_send_suc);
                    }

                    @Override
                    public void onApiError(int code, String error) {
                        ToastUtils.showToast(error);
                        activity.onSendCodeFailed(error);
                    }
                });
    }

    @Override
    public void submitRealName(String realName, String bankNo, String idNo, int bankId, String mobile, String verifyCode) {
        activity.showLoadingDialogById(R.string.waiting, true);
        Map<String, Object> params = new HashMap<>();
        params.put("name", realName);
        params.put("bankCardNum", bankNo);
        params.put("idCardNum", idNo);
        params.put("bankId", bankId);
        params.put("mobile", mobile);
        params.put("checkCode", verifyCode);
        accountService.changeRealNameCard(params)
                .compose(activity.<Result<Object>>getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onResult(Object o) {
                        activity.dismissLoading();
                        // On success the activity's recharge method is called first, and then
                        // realname_finish_event is reported.
                        activity.recharge();
                        UmengEventReporter.trackEvent(activity.getApplicationContext(), "realname_finish_event");
                    }

                    @Override
                    public void onApiError(int code, String error) {
                        activity.dismissLoading();
                        ToastUtils.showToast(error);
                    }
                });
    }

    @Override
    public void verifyBankCard(final String cardNo) {
        accountService.verifyBankCard(cardNo)
                .compose(activity.<Result<BankCardVerifyInfo>>getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BankCardVerifyInfo>() {
                    @Override
                    public void onResult(BankCardVerifyInfo bankCardVerifyInfo) {
                        activity.dismissLoading();
                        activity.showBankCardInfo(bankCardVerifyInfo, cardNo);
                    }

                    @Override
                    public void onApiError(int code, String error) {
                        activity.dismissLoading();
                        ToastUtils.showToast(error);
                    }
                });
    }

    @Override
    public void retry() {
        activity.showLoading();
        // Asks for the realNameTips key, and onNext reads the same key back out of the returned
        // map.
        Observable<? extends Result<?>> tipsObservable = configService.getFrontConfig("realNameTips");
        Observable<? extends Result<?>> infoObservable = accountService.getRealNameInfo();
        // Both results arrive through the same observer and are told apart by their data type
        Observable.merge(tipsObservable, infoObservable)
                .compose(activity.<Result<?>>getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<?> result) {
                        Object data = result.getData();
                        // A Map payload is treated as the config response and a RealNameInfo as
                        // the account response; any other payload type is ignored.
                        if (data instanceof Map) {
                            String notice = (String) ((Map<String, String>) data).get("realNameTips");
                            activity.showTips(notice);
                        } else if (data instanceof RealNameInfo) {
                            RealNameInfo info = ((RealNameInfo) data);
                            // A signed user gets the whole info object, an unsigned one only the
                            // registered mobile number.
                            if(info.isSign()) {
                                activity.showSigned(info);
                            } else {
                                activity.showUnsigned(info.getRegisterMobile());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.showError();
                    }

                    @Override
                    public void onComplete() {
                        activity.hideLoading();
                    }
                });
    }
}
