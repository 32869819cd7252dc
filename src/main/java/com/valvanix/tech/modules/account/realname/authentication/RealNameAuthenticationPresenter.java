/*
 * Implements the View2 requests by calling account and config endpoints and routing each reply
 * into the screen held in view. Every request uses the same pipeline: it is bound to the screen's
 * lifecycle through compose, runs on the io scheduler, delivers on the Android main thread, then
 * branches into onResult or onApiError. Requests that open a loading dialog close it in both of
 * those callbacks. retry loads the page itself by merging the tips config and the user's real-name
 * record into one stream, which is sorted by payload type.
 */
package com.valvanix.tech.modules.account.realname.authentication;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.BankCardVerifyInfo;
import com.valvanix.tech.beans.BankInfo;
import com.valvanix.tech.beans.RealNameInfo;
import com.valvanix.tech.net.beans.Result;

import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RealNameAuthenticationPresenter implements RealNameAuthenticationContract.View2 {

    /**
     * Supplies front-end config; only retry uses it.
     */
    private ApiService dataSource;
    /**
     * Account endpoints behind every request except the tips config.
     */
    private AccountApi repository;
    /**
     * Held as the concrete activity type, which supplies the loading dialog, lifecycle transformer
     * and application context as well as the result callbacks.
     */
    private RealNameAuthenticationActivity view;

    @Inject
    public RealNameAuthenticationPresenter(ApiService dataSource, AccountApi repository, RealNameAuthenticationActivity view) {
        this.dataSource = dataSource;
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void submitAuthentication() {
        // Opened before the call; both callbacks below dismiss it.
        view.showLoadingDialogById(R.string.waiting, true);
        // compose ties the request to the screen's lifecycle provider. subscribeOn keeps the
        // network work off the main thread, and observeOn brings the UI calls back onto it.
        repository.resetRealName()
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>(){
                    @Override
                    public void onResult(Object data) {
                        view.dismissLoading();
                        view.onAuthenticationSuccess();
                    }

                    @Override
                    public void onApiError(int errorCode, String reason) {
                        view.dismissLoading();
                        ToastUtils.show(reason);
                    }
                });
    }

    @Override
    public void loadBankList() {
        view.showLoadingDialogById(R.string.waiting, true);
        repository.getBankList()
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<BankInfo>>(){

                    @Override
                    public void onApiError(int errorCode, String reason) {
                        view.dismissLoading();
                        ToastUtils.show(reason);
                    }

                    @Override
                    public void onResult(List<BankInfo> data) {
                        view.dismissLoading();
                        view.showBankList(data);
                    }
                });
    }

    @Override
    public void sendVerifyCode() {
        // No loading dialog here, so the callbacks only toast and notify; onCodeError receives the
        // same reason that is toasted.
        repository.sendRealNameCheckCode()
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onApiError(int errorCode, String reason) {
                        ToastUtils.show(reason);
                        view.onCodeError(reason);
                    }

                    @Override
                    public void onResult(String data) {
                        ToastUtils.showRes(R.string.verify_code_send_suc);
                        view.onCodeSent();
                    }
                });
    }

    /**
     * The int bankCode (bankId in the contract) is sent under the bankId key. The other five
     * values come from realNameInfo and the typed code, and each key is added to the HashMap even
     * when its value is null.
     */
    @Override
    public void bindBankCard(RealNameInfo realNameInfo, int bankCode, String verifyCode) {

        view.showLoadingDialogById(R.string.waiting, true);

        Map<String, Object> params = new HashMap<>();
        params.put("name", realNameInfo.getName());
        params.put("mobile", realNameInfo.getBankMobile());
        params.put("idCardNum", realNameInfo.getIdCardNum());
        params.put("bankCardNum", realNameInfo.getBankCardNum());
        params.put("bankId", bankCode);
        params.put("checkCode", verifyCode);

        repository.verifyRealName(params)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int errorCode, String reason) {
                        view.dismissLoading();
                        ToastUtils.show(reason);

                    }

                    @Override
                    public void onResult(Object data) {
                        view.dismissLoading();
                        view.onSubmitSuccess();

                        // The analytics event fires only after the server accepts the binding,
                        // once onSubmitSuccess has run.
                        UmengEventReporter.trackEvent(view.getApplicationContext(), "realname_finish_event");

                    }
                });
    }

    /**
     * resume only gates the error toast: with resume false a failure shows nothing beyond
     * dismissLoading. bankCardNum is passed back with a successful result so the screen can match
     * the info to the number it checked.
     */
    @Override
    public void verifyBankCard(boolean resume, String bankCardNum) {

        repository.verifyBankCard(bankCardNum)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BankCardVerifyInfo>(){

                    @Override
                    public void onResult(BankCardVerifyInfo bankCardVerifyInfo) {
                        view.dismissLoading();
                        view.showBankCardVerifyInfo(bankCardVerifyInfo, bankCardNum);

                    }

                    @Override
                    public void onApiError(int errorCode, String reason) {
                        view.dismissLoading();

                        if (resume) {
                            ToastUtils.show(reason);
                        }
                    }
                });
    }

    /**
     * Shows the loading state, then requests both sources at once; hideLoading runs only in
     * onComplete.
     */
    @Override
    public void retry() {

        view.showLoading();

        // merge emits the two results in whatever order they arrive and completes only after both
        // complete. An error from either source ends the stream in onError, so showError runs and
        // hideLoading is not called.
        Observable.merge(
                dataSource.getFrontConfig("realNameTips"),
                repository.getRealNameInfo())
        .compose(view.getLifecycleProvider())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Observer<Result<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                view.showError();
            }

            @Override
            public void onNext(Result<?> result) {
                // Results are told apart by the runtime type of their data. A Map is the config
                // reply, read under the realNameTips key; a RealNameInfo is the user record; any
                // other data is ignored.
                Object data = result.getData();
                if (data instanceof Map) {
                    view.showRealNameTips(((Map<String, String>)data).get("realNameTips"));
                } else if (data instanceof RealNameInfo) {
                    RealNameInfo realNameInfo = (RealNameInfo) data;
                    // Signed users get their full record; unsigned users get only the registered
                    // mobile.
                    if (realNameInfo.isSign()) {
                        view.showSigned(realNameInfo);
                    } else {
                        view.showUnsigned(realNameInfo.getRegisterMobile());
                    }
                }
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }
}
