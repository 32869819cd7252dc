/*
 * Sends login and registration requests through ApiService and hands each outcome to the injected
 * View2. Every request binds to the view's lifecycle, runs on the io scheduler and delivers to a
 * ResultObserver on the Android main thread. That observer splits the outcome into onApiError and
 * onResult. On success, a login or registration token goes to the private onLoginSuccess or
 * onRegisterSuccess helper. Methods that show a loading dialog dismiss it on both the error path
 * and the result path.
 */
package com.valvanix.tech.modules.login;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.StartAppInfo;
import com.valvanix.tech.beans.TokenInfo;
import com.valvanix.tech.session.TuiaManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.statistics.EventReporter;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.utils.toast.ToastUtils;

import javax.inject.Inject;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View2 view;
    private ApiService apiService;

    @Inject
    public LoginPresenter(ApiService apiService, LoginContract.View2 view) {
        this.apiService = apiService;
        this.view = view;
    }

    /**
     * Shared success path for both login methods and for registerByVerificationCode and
     * registerByInviteCode. It shows the toast, passes the token to UserManager, notifies the
     * view, and last calls reportEffect with 5.
     */
    private void onLoginSuccess(String token) {
        ToastUtils.showRes(R.string.login_suc);
        UserManager.getInstance().onLogin(token);
        view.onLoginSuccess();
        TuiaManager.getInstance().reportEffect(5);
    }

    /**
     * Used only by registerByPassword. It takes the same steps as onLoginSuccess, but with the
     * register toast, view.onRegisterSuccess and 3 passed to reportEffect.
     */
    private void onRegisterSuccess(String token) {
        ToastUtils.showRes(R.string.register_suc);
        UserManager.getInstance().onLogin(token);
        view.onRegisterSuccess();
        TuiaManager.getInstance().reportEffect(3);
    }

    @Override
    public void fetchStartAppInfo() {
        // compose ties the subscription to the view's lifecycle. subscribeOn puts the request on
        // the io scheduler, and observeOn delivers the callbacks on the main thread so they can
        // touch views.
        apiService.getStartAppInfo()
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<StartAppInfo>() {
                    // Errors are ignored, so any value already stored under key_extra is left as
                    // it was.
                    @Override
                    public void onApiError(int errorCode, String message) {

                    }

                    @Override
                    public void onResult(StartAppInfo result) {
                        // A null result leaves AdvertStatistics untouched.
                        if (result != null) {
                            AdvertStatistics.put("key_extra", result.getExtra());
                        }
                    }
                });
    }

    @Override
    public void loginByPassword(String phone, String password) {
        // Shown before the request starts; both callbacks below dismiss it.
        view.showLoadingDialogById(R.string.waiting, true);
        apiService.loginWithPassword(phone, password)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<TokenInfo>() {
                    @Override
                    public void onApiError(int errorCode, String message) {
                        // Error code 424 goes to view.onAccountNotFound instead of a toast. Any
                        // other code shows the server's message. In both cases the dialog is
                        // dismissed afterwards.
                        if (errorCode == 424) {
                            view.onAccountNotFound();
                        } else {
                            ToastUtils.showText(message);
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onResult(TokenInfo result) {
                        // The dialog closes first, so the success toast and the view callback run
                        // with no dialog on screen.
                        view.dismissLoading();
                        onLoginSuccess(result.getToken());
                    }
                });
    }

    /**
     * Registers without a loading dialog; failures are reported to the view.
     */
    public void registerByInviteCode(String phone,String password,String code){
        // Not part of the Presenter interface, so callers need the concrete LoginPresenter. It
        // sends phone, password and code to loginWithGeeTestOneLogin along with a fixed fourth
        // argument.
        apiService.loginWithGeeTestOneLogin(phone, password,code,"YOUR_APP_ID")
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<TokenInfo>() {

                    @Override
                    public void onApiError(int errorCode, String message) {
                        if(errorCode==424){
                            view.onAccountNotFound();
                        }else {
                            ToastUtils.showText(message);
                        }
                        // Unlike the other methods, every failure ends with view.onRegisterFailed,
                        // the 424 case included.
                        view.onRegisterFailed();
                    }

                    @Override
                    public void onResult(TokenInfo result) {
                        // Success goes through onLoginSuccess, not onRegisterSuccess, and then
                        // tracks an event with a fixed name.
                        onLoginSuccess(result.getToken());
                        EventReporter.trackEvent("\u6ce8\u518c");
                    }
                });
    }
    /**
     * 通过验证码登录
     */
    @Override
    public void loginByVerificationCode(String phone, String code) {
        view.showLoadingDialogById(R.string.waiting, true);
        // Error handling matches loginByPassword. On success this also tracks the same fixed event
        // as the registration paths.
        apiService.loginWithSms(phone, code)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<TokenInfo>() {

                    @Override
                    public void onApiError(int errorCode, String message) {
                        if(errorCode==424){
                            view.onAccountNotFound();
                        }else {
                            ToastUtils.showText(message);
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onResult(TokenInfo result) {
                        view.dismissLoading();
                        onLoginSuccess(result.getToken());
                        EventReporter.trackEvent("\u6ce8\u518c");

                    }
                });
    }

    /**
     * 密码注册
     */
    @Override
    public void registerByPassword(String phone, String password,String code,String inviteCode) {
        view.showLoadingDialogById(R.string.waiting, true);
        // Sends phone, password, verification code and invite code. This is the only request that
        // finishes through onRegisterSuccess.
        apiService.registerWithInviteCode(phone, password,code,inviteCode)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<TokenInfo>() {

                    @Override
                    public void onApiError(int errorCode, String message) {
                        if(errorCode==424){
                            view.onAccountNotFound();
                        }else {
                            ToastUtils.showText(message);
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onResult(TokenInfo result) {
                        view.dismissLoading();
                        onRegisterSuccess(result.getToken());
                    }
                });
    }

    @Override
    public void registerByVerificationCode(String phone, String code,String inviteCode) {
        view.showLoadingDialogById(R.string.waiting, true);
        // Errors are handled as in loginByPassword. Success goes through onLoginSuccess and then
        // tracks the same fixed event.
        apiService.loginByNewSms(phone, code,inviteCode)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<TokenInfo>() {
                    @Override
                    public void onApiError(int errorCode, String message) {
                        if(errorCode==424){
                            view.onAccountNotFound();
                        }else {
                            ToastUtils.showText(message);
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onResult(TokenInfo result) {
                        view.dismissLoading();
                        onLoginSuccess(result.getToken());
                        EventReporter.trackEvent("\u6ce8\u518c");
                    }
                });
    }


}
