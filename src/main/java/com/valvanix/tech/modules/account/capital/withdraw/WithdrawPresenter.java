/*
 * Drives the withdrawal screen: it loads the screen data, recomputes the fee as the user edits the
 * amount or pay way, and submits the withdrawal, passing each result back to WithdrawActivity. Fee
 * updates flow through infoSubject: calculateFee pushes an amount and pay-way pair, and the stream
 * waits for a pause, switches to the newest fee request and posts the fee on the main thread.
 * retry merges four requests and routes each Result by the type of its data. Every stream is bound
 * to the activity lifecycle through compose.
 */
package com.valvanix.tech.modules.account.capital.withdraw;

import android.text.TextUtils;

import com.valvanix.tech.R;
import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.exception.ApiException;
import com.valvanix.tech.beans.RealNameInfo;
import com.valvanix.tech.modules.account.capital.withdraw.beans.BalanceInfo;
import com.valvanix.tech.modules.account.capital.withdraw.beans.WithdrawChannelInfo;
import com.valvanix.tech.modules.account.capital.withdraw.beans.WithdrawFeeInfo;
import com.valvanix.tech.modules.account.capital.withdraw.beans.WithdrawInfo;
import com.valvanix.tech.net.beans.Result;

import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WithdrawPresenter implements WithdrawContract.WithdrawPresenter {
    private WithdrawActivity activity;

    /**
     * Used only for the front-end config request in retry; every account request goes through
     * repository.
     */
    private ApiService resources;
    private AccountApi repository;

    /**
     * A hot subject, so values pushed before observeFeeUpdates subscribes are lost; the
     * constructor subscribes at once so calculateFee works right after construction.
     */
    private PublishSubject<WithdrawInfo> infoSubject;

    @Inject
    public WithdrawPresenter(ApiService resources,
                             AccountApi api, WithdrawActivity activity) {
        this.resources = resources;
        this.repository = api;
        this.activity = activity;
        infoSubject = PublishSubject.create();

        // Must run after infoSubject is created, since it subscribes to it.
        observeFeeUpdates();
    }

    /**
     * switchMapDelayError drops any fee request still in flight when a newer value arrives, so an
     * older, slower reply cannot overwrite the fee for the latest amount.
     */
    private void observeFeeUpdates() {
        // Only the latest amount/pay way entered within 200 ms triggers a fee request
        infoSubject.debounce(200L, TimeUnit.MILLISECONDS)
                .switchMapDelayError(info -> fetchFee(info)).compose(activity.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<BigDecimal>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable error) {
                // Only logs; the subscription has ended, so later calculateFee calls no longer
                // produce a fee.
                com.orhanobut.logger.Logger.e(error.getMessage());
            }

            @Override
            public void onNext(BigDecimal fee) {
                activity.setWithdrawFee(fee);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

    /**
     * Returns a zero fee without a network call when info, the amount or the pay way is null, or
     * the amount is zero; compareTo is used, so 0.00 also counts as zero.
     */
    private ObservableSource fetchFee(WithdrawInfo info) throws Exception {
        if (info == null || info.getAmount() == null ||
                info.getAmount().compareTo(BigDecimal.ZERO) == 0 ||
                info.getPayWayType() == null) {
            return Observable.just(BigDecimal.valueOf(0.0));
        }
        // ApiException is passed on and then mapped to a zero fee by onErrorResumeNext; any other
        // failure re-subscribes after 5 seconds, with no limit on attempts.
        return repository.calculateWithdrawFee(info.getAmount(), info.getPayWayType())
                .map(Result::getData)
                .map(WithdrawFeeInfo::getFee)
                .retryWhen(errors -> errors.flatMap(throwable -> {
                    // Server-side rejections are not retried; other failures retry after 5 seconds
                    if (throwable instanceof ApiException) {
                        return Observable.error(throwable);
                    }
                    return Observable.timer(5L, TimeUnit.SECONDS);
                }))
                .onErrorResumeNext((Throwable throwable) -> Observable.just(BigDecimal.valueOf(0.0)));
    }

    @Override
    public void submitWithdraw(BigDecimal amount, String payWayType, String checkCode) {
        activity.showLoadingDialogById(R.string.waiting, true);
        // toPlainString avoids exponent notation, e.g. an amount of 1E+3 is sent as "1000".
        repository.withdrawNew(amount.toPlainString(), payWayType, checkCode)
                .compose(activity.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onApiError(int code, String message) {
                        activity.dismissLoading();
                        // Code 940 opens the check-code dialog instead of a toast; the loading
                        // dialog is already dismissed on every error path.
                        if (code == 940) {
                            activity.showCheckCodeDialog();
                        } else if (code == 923) {
                            // Code 923 clears the entered amount as well as showing the server
                            // message.
                            activity.resetAmount();
                            ToastUtils.show(message);
                        } else {
                            ToastUtils.show(message);
                        }
                    }

                    @Override
                    public void onResult(String s) {
                        activity.dismissLoading();
                        // A null or empty result means success; any other text is shown in the
                        // retain dialog.
                        if (s == null || TextUtils.isEmpty(s)) {
                            activity.onWithdrawSuccess();
                        } else {
                            activity.showRetainDialog(s);
                        }
                    }
                });
    }

    @Override
    public void calculateFee(BigDecimal amount, String payWayType) {
        // Only queues the pair; a request fires once 200 ms pass with no newer value, e.g. typing
        // 1, 10, 100 quickly sends one request for 100.
        infoSubject.onNext(new WithdrawInfo(amount, payWayType));
    }

    @Override
    public void retry() {
        activity.showLoading();
        // The four requests run together and may answer in any order, so onNext dispatches on the
        // data type; the two comma-separated config keys must match the map keys read below.
        Observable.merge(resources.getFrontConfig("withdrawTips,cantWithdrawAmountInfo"),
                repository.getBalance(),
                repository.getWithdrawChannels(),
                repository.getRealNameInfo()
        ).compose(activity.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<?>>() {
                    @Override
                    public void onComplete() {
                        // Runs only after all four requests complete, so channels are shown once
                        // setWithdrawChannels has received the list.
                        activity.showWithdrawChannels();
                        activity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Any single failure ends the merge, so onComplete and
                        // showWithdrawChannels do not run.
                        activity.showError();
                    }

                    @Override
                    public void onNext(Result<?> result) {
                        Object data = result.getData();
                        if (data instanceof Map) {
                            activity.showTips((String) ((Map) data).get("withdrawTips"));
                            activity.setExplainReason((String) ((Map) data).get("cantWithdrawAmountInfo"));
                        } else if (data instanceof BalanceInfo) {
                            BalanceInfo balance = (BalanceInfo) data;
                            activity.setTotalBalance(balance.getAmountFetchable());
                            // The first argument is the part not withdrawable, e.g. amount 100 and
                            // amountFetchable 60 give 40, with 100 as the total.
                            activity.showBalances(balance.getAmount().subtract(balance.getAmountFetchable()),
                                    balance.getAmount());
                        } else if (data instanceof List) {
                            List<WithdrawChannelInfo> channelList = (List<WithdrawChannelInfo>) data;
                            // Removal goes through the iterator so the list can shrink in place
                            // during the loop without a ConcurrentModificationException.
                            Iterator<WithdrawChannelInfo> iterator = channelList.iterator();
                            while(iterator.hasNext()) {
                                WithdrawChannelInfo info = iterator.next();
                                // Channels with no channel type are dropped before the list
                                // reaches the activity.
                                if (info.getChannelType() == null) {
                                    iterator.remove();
                                }
                            }
                            activity.setWithdrawChannels(channelList);
                        } else if (data instanceof RealNameInfo) {
                            activity.setRealNameInfo((RealNameInfo) data);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }
}
