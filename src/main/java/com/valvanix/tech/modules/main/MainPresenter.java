/*
 * Fetches main-screen data through ApiService, runs each request off the main thread and handles
 * the result on the main thread, either calling MainActivity's display methods or saving values
 * through AdvertStatistics. The activity is both the view and the lifecycle source: most requests
 * use bindToLifecycle, loadPopup stays alive until DESTROY, and checkAntiAddiction is not bound at
 * all. loadHomeAlert falls back to loadBanners when there is no usable alert. Most API errors are
 * dropped without any effect on the screen or stored values.
 */
package com.valvanix.tech.modules.main;

import android.text.TextUtils;
import android.util.Log;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.beans.HomeAlertInfo;
import com.valvanix.tech.beans.InviteState;
import com.valvanix.tech.beans.PopupInfo;
import com.valvanix.tech.beans.StartAppInfo;
import com.valvanix.tech.beans.TaskInfo;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.net.beans.Result;
import com.landavo.base.utils.rx.RxSchedulers;
import com.landavo.base.common.storage.AdvertStatistics;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

import io.reactivex.Observer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MainPresenter implements MainContract.Presenter {
    private static final String TAG = "MainPresenter";

    /**
     * Receives the final prompt decision: false when logged out or when the server returns null or
     * false.
     */
    public interface AntiAddictionCallback {
        void onResult(boolean indulgeAvoiding);
    }

    private ApiService repository;
    /**
     * Concrete activity type, because the presenter needs its Rx lifecycle methods, its display
     * methods, and a Context for the push agent.
     */
    private MainActivity view;

    @Inject
    public MainPresenter(ApiService repository, MainActivity activity) {
        this.repository = repository;
        this.view = activity;
    }

    /**
     * Registers for push with the activity as context; on success the device token is saved in
     * UserManager, and on failure both error strings are only logged.
     */
    private void registerPush() {
        PushAgent pushAgent = PushAgent.getInstance(view);
        pushAgent.setResourcePackageName("com.example.finance");
        //注册推送服务
        pushAgent.register(new UPushRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                UserManager.getInstance().updateAllianceToken(deviceToken);
                Log.i("deviceToken", "注册成功：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("deviceToken", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
    }

    @Override
    public void loadStartApp() {
        // Saves the returned extra under "key_extra"; a null response leaves the stored value
        // unchanged and errors are ignored.
        repository.getStartAppInfo()
                .compose(view.bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<StartAppInfo>() {
                    @Override
                    public void onResult(StartAppInfo startAppInfo) {
                        if (startAppInfo != null) {
                            //保存extra字段
                            AdvertStatistics.putString("key_extra", startAppInfo.getExtra());
                        }
                    }

                    @Override
                    public void onApiError(int code, String message) {

                    }
                });
    }

    @Override
    public void loadInviteState() {
        // The result is passed to the view as is, including null.
        repository.getInviteStatus()
                .compose(view.bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<InviteState>() {
                    @Override
                    public void onResult(InviteState inviteState) {
                        view.showInviteState(inviteState);
                    }

                    @Override
                    public void onApiError(int code, String message) {

                    }
                });
    }

    @Override
    public void loadBanners() {
        // Requests banners for the "POPUP" position.
        repository.getBanners("POPUP")
                .compose(view.bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<BannerInfo>>() {
                    @Override
                    public void onResult(List<BannerInfo> obj) {
                        // A null or empty list never reaches the view, so whatever it showed
                        // before stays.
                        if(obj != null && obj.size() > 0) {
                            view.showBanners(obj);
                        }
                    }

                    @Override
                    public void onApiError(int code, String message) {

                    }
                });
    }

    @Override
    public void loadHomeAlert() {
        // When logged out, neither the alert nor the banner fallback is loaded.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        repository.getHomeAlert()
                .compose(view.bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<HomeAlertInfo>() {
                    @Override
                    public void onResult(HomeAlertInfo homeAlertInfo) {
                        // For example, a response with data but a null type counts as no alert,
                        // and banners are loaded instead.
                        if (homeAlertInfo == null || homeAlertInfo.getData() == null || homeAlertInfo.getType() == null) {
                            loadBanners();
                            return;
                        }
                        view.showHomeAlert(homeAlertInfo);
                    }

                    @Override
                    public void onApiError(int code, String message) {
                        // An API error also falls back to banners, so the user sees banners in
                        // place of the alert.
                        loadBanners();
                    }
                });
    }

    @Override
    public void loadPopup() {
        // Bound until DESTROY rather than to the next lifecycle stop, so the request survives
        // pause and stop; thread choice comes from RxSchedulers.applySchedulers instead of
        // explicit subscribeOn/observeOn.
        repository.getNewUserGiftPopup()
                .compose(view.bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<PopupInfo>() {
                    @Override
                    public void onResult(PopupInfo popupInfo) {
                        // The view is always called: with the popup when isDisplay is true,
                        // otherwise with null, e.g. a popup whose isDisplay is false gives
                        // showPopup(null).
                        view.showPopup((popupInfo != null && popupInfo.isDisplay() ? popupInfo : null));
                    }

                    @Override
                    public void onApiError(int code, String message) {

                    }
                });
    }

    @Override
    public void loadIndulgeRule() {
        // Uses a plain Observer, so the Result wrapper is read directly and errors and completion
        // are ignored.
        repository.getFrontConfig("indulgeRulePopup")
                .compose(view.bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<Map<String, String>>>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Result<Map<String, String>> result) {
                        if (result != null && result.getData() != null) {
                            String value = result.getData().get("indulgeRulePopup");
                            // A missing or empty value does not overwrite the rule saved earlier.
                            if (!TextUtils.isEmpty(value)) {
                                AdvertStatistics.putString("indulge_rule_popup", value);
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

    /**
     * 查询防沉迷状态
     */
    public void checkAntiAddiction() {
        // With a null callback, only the stored flag is updated.
        checkAntiAddiction(null);
    }

    public void checkAntiAddiction(AntiAddictionCallback callback) {
        // When logged out, the flag is stored as false and the callback runs at once on the
        // calling thread, with no request made.
        if (!UserManager.getInstance().isLoggedIn()) {
            AdvertStatistics.putBoolean("anti_addiction_popup", false);
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // No lifecycle binding here, so the response can arrive after the activity is gone and
        // still write the flag and call the callback.
        repository.checkAvoidIndulge()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onResult(Boolean value) {
                        // A null Boolean counts as false, which avoids an unboxing
                        // NullPointerException.
                        boolean shouldPrompt = value != null && value;
                        AdvertStatistics.putBoolean("anti_addiction_popup", shouldPrompt);
                        if (callback != null) {
                            callback.onResult(shouldPrompt);
                        }
                    }

                    // On an API error, the stored flag keeps its previous value and the callback
                    // is not called.
                    @Override
                    public void onApiError(int code, String message) {

                    }
                });
    }

    /**
     * 查询任务列表，有已完成的任务时通知主页
     */
    public void checkTasksFinished() {
        // Shows the task-center hint when at least one returned task is finished.
        repository.getHomeTaskList()
                .compose(view.bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<TaskInfo>>() {
                    @Override
                    public void onResult(List<TaskInfo> taskInfos) {
                        if (taskInfos == null) {
                            return;
                        }
                        // Stops at the first finished task, so the hint is shown at most once per
                        // call; an empty list shows nothing.
                        for (TaskInfo info : taskInfos) {
                            if (info.isFinish()) {
                                view.showTaskCenterHint();
                                return;
                            }
                        }
                    }

                    @Override
                    public void onApiError(int code, String message) {

                    }
                });
    }
}
