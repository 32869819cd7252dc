/*
 * Drives the user page: each load method sends one request on the IO scheduler, delivers the
 * result on the Android main thread through the transformer the fragment supplies, and pushes the
 * outcome into UserFragment setters or onto the EventBus. Two online-time strings are shared
 * state: they start from built-in defaults, are overwritten by loadPhoneOnlineTime and
 * loadServiceOnlineTime, and are read by getUserMenus, so menus built before those replies arrive
 * carry the defaults. getUserMenus and getFunctions build their lists synchronously with no
 * network access. retry fires most loads in a fixed order and adds the account-dependent ones only
 * when the user is logged in.
 */
package com.valvanix.tech.modules.main.user;

import android.text.TextUtils;

import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.InviteState;
import com.valvanix.tech.beans.RealNameInfo;
import com.valvanix.tech.beans.TaskInfo;
import com.valvanix.tech.beans.UserFunctionInfo;
import com.valvanix.tech.beans.UserMenuInfo;
import com.valvanix.tech.enums.UserFunctionType;
import com.valvanix.tech.enums.UserMenuType;
import com.valvanix.tech.events.NewMessageEvent;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.CouponManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.modules.account.capital.recharge.beans.RealNameRewardTipsInfo;
import com.valvanix.tech.net.beans.Result;
import com.valvanix.tech.utils.InviteStatusUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UserPresenter implements UserContract.Presenter {
    private ApiService apiService;
    private AccountApi userInfoService;
    private ApiService2 messageCountService;
    private UserFragment fragment;


    /**
     * Filled by dependency injection; ApiService2 is used only by loadRealName and AccountApi only
     * by loadFunctions, while every other request goes through ApiService.
     */
    @Inject
    public UserPresenter(ApiService apiService, ApiService2 messageCountService, AccountApi userInfoService, UserFragment fragment) {
        this.apiService = apiService;
        this.userInfoService = userInfoService;
        this.messageCountService = messageCountService;
        this.fragment = fragment;
    }

    /**
     * Reads the mall_phone front-config key and hands it to setPhoneNumber; a null result, a null
     * map or an empty value leaves the fragment untouched, and because onError is empty a failed
     * request produces no visible change either.
     */
    public void loadMallPhone() {
        apiService.getFrontConfig("mall_phone")
                .compose(fragment.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<Map<String, String>> value) {
                        if (value != null && value.getData() != null) {
                            String mallPhone = value.getData().get("mall_phone");
                            if (!TextUtils.isEmpty(mallPhone)) {
                                fragment.setPhoneNumber(mallPhone);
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
     * Same flow as loadMallPhone for phone_online_time, but a non-empty value is first stored in
     * phoneOnlineTime and then passed to setMallPhone, so a later getUserMenus call labels the
     * MALL_PHONE entry with it.
     */
    public void loadPhoneOnlineTime() {
        apiService.getFrontConfig("phone_online_time")
                .compose(fragment.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<Map<String, String>> value) {
                        if (value != null && value.getData() != null) {
                            String onlineTime = value.getData().get("phone_online_time");
                            if (!TextUtils.isEmpty(onlineTime)) {
                                phoneOnlineTime = onlineTime;
                                fragment.setMallPhone(phoneOnlineTime);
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
     * Stores a non-empty service_online_time in serviceOnlineTime and shows it through
     * setOnlineServiceBadge; getUserMenus reads the stored value for the ONLINE_SERVICE subtitle,
     * and an empty or missing value keeps the previous string.
     */
    public void loadServiceOnlineTime() {
        apiService.getFrontConfig("service_online_time")
                .compose(fragment.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<Map<String, String>> value) {
                        if (value != null && value.getData() != null) {
                            String onlineTime = value.getData().get("service_online_time");
                            if (!TextUtils.isEmpty(onlineTime)) {
                                serviceOnlineTime = onlineTime;
                                fragment.setOnlineServiceBadge(serviceOnlineTime);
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
     * Defaults used until the matching config reply arrives; they are replaced only by non-empty
     * server values, so they never become null or empty.
     */
    private String serviceOnlineTime = "工作日9:00~12:00/14:00~17:30";
    private String phoneOnlineTime = "工作日9:00~12:00/14:00~17:30";

    /**
     * Fetches the invite status and passes it straight to showInviteState; API errors are ignored.
     * retry calls this only when InviteStatusUtils.isLaxinChannel() is true.
     */
    @Override
    public void refreshData() {
        apiService.getInviteStatus().compose(fragment.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<InviteState>() {
                    @Override
                    public void onResult(InviteState inviteState) {
                        fragment.showInviteState(inviteState);
                    }

                    @Override
                    public void onApiError(int code, String msg) {

                    }
                });
    }

    /**
     * Requests the level-gift status; the Boolean reaches setVipVisible only when it is non-null
     * and the app config has trade shown. finishRefresh runs on both the result path and the
     * API-error path, so the refresh state ends either way.
     */
    @Override
    public void loadUserInfo() {
        apiService.getLevelGiftStatus().compose(fragment.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onResult(Boolean t) {
                        if (t != null) {
                            if (AppConfigManager.getInstance().isShowTrade()){
                                fragment.setVipVisible(t);
                            }
                        }
                        fragment.finishRefresh();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        fragment.finishRefresh();
                    }
                });
    }

    /**
     * Asks whether unread messages exist and posts a NewMessageEvent carrying the flag on the
     * default EventBus, only when the flag is non-null and trade is shown. Like loadUserInfo it
     * ends the fragment refresh on a result or an API error; retry runs both, so whichever reply
     * lands first calls finishRefresh.
     */
    @Override
    public void loadWelfare() {
       apiService.hasNewUnreadMessages().compose(fragment.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onResult(Boolean hasUnread) {
                        if (hasUnread != null) {
                            if (AppConfigManager.getInstance().isShowTrade()) {
                                EventBus.getDefault().post(new NewMessageEvent(hasUnread));
                            }
                        }
                        fragment.finishRefresh();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        fragment.finishRefresh();
                    }
                });

    }

    /**
     * Builds the menu list in display order from the login flag, whether customService is
     * non-empty, the invite channel and the stored online-time strings. Logged out, outside the
     * invite channel and with an empty customService gives five entries: ONLINE_SERVICE, MY_ORDER,
     * ABOUT, VERSION_UPDATE, SETTING. Logged in with every condition true gives twelve, with
     * BE_INVITE first.
     */
    @Override
    public List<UserMenuInfo> getUserMenus(boolean isLogin, String customService) {
        List<UserMenuInfo> menus = new ArrayList<>();
        if (InviteStatusUtils.isLaxinChannel()) {
            menus.add(new UserMenuInfo(UserMenuType.BE_INVITE));
        }
        if (isLogin) {
            RealNameRewardTipsInfo rewardTips = AppConfigManager.getInstance().getRealNameTips();
            // The reward amount comes from app config; when the config object is missing or its
            // amount is empty the label uses 5, and a configured amount of 10 puts 10 into the
            // same text instead.
            String tips = null;
            if (rewardTips != null) {
                tips = rewardTips.getRewardAmount();
            }
            if (TextUtils.isEmpty(tips)) {
                tips = "5";
            }
            menus.add(new UserMenuInfo(UserMenuType.REAL_NAME, "首次实名认证送" + tips + "元代金券"));

        }
        if (isLogin) {
            menus.add(new UserMenuInfo(UserMenuType.MESSAGE_CENTER));
            menus.add(new UserMenuInfo(UserMenuType.HELP_CENTER));
            menus.add(new UserMenuInfo(UserMenuType.MEMBERSHIP_BENEFITS, "海量福利免费领取"));
        }
        // Added unconditionally; its subtitle is whatever serviceOnlineTime holds at call time, so
        // the server value shows only if loadServiceOnlineTime has already replied.
        menus.add(new UserMenuInfo(UserMenuType.ONLINE_SERVICE, serviceOnlineTime));
        if (!TextUtils.isEmpty(customService)) {
            menus.add(new UserMenuInfo(UserMenuType.MALL_PHONE, phoneOnlineTime));
        }
        // Logged-in users get the two delivery order entries in place of the single MY_ORDER
        // entry.
        if (isLogin) {
            menus.add(new UserMenuInfo(UserMenuType.DELIVER_PREORDER));
            menus.add(new UserMenuInfo(UserMenuType.DELIVER_ORDER));
        } else {
            menus.add(new UserMenuInfo(UserMenuType.MY_ORDER));
        }
        menus.add(new UserMenuInfo(UserMenuType.ABOUT));
        menus.add(new UserMenuInfo(UserMenuType.VERSION_UPDATE, "(V4.2.9)"));
        menus.add(new UserMenuInfo(UserMenuType.SETTING));

        return menus;
    }

    /**
     * Scans the home task list and shows the real-name area as soon as any task is finished,
     * returning at the first match; a null or empty list, or a list with nothing finished, hides
     * it. For example, a list of an unfinished task followed by a finished one sets true on the
     * second item. API errors leave visibility unchanged.
     */
    @Override
    public void loadInviteState() {
        apiService.getHomeTaskList().compose(fragment.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver<List<TaskInfo>>() {
            @Override
            public void onResult(List<TaskInfo> taskInfos) {
                if (taskInfos != null && taskInfos.size() > 0) {
                    for (TaskInfo taskInfo : taskInfos) {
                        if (taskInfo.isFinish()) {
                            fragment.setRealNameVisible(true);
                            return;
                        }
                    }
                    fragment.setRealNameVisible(false);
                } else {
                    fragment.setRealNameVisible(false);
                }
            }

            @Override
            public void onApiError(int errCode, String message) {

            }
        });
    }

    /**
     * Requests a coupon amount from ApiService2 and passes the Integer unchanged to
     * setUnreadCount; API errors are ignored.
     */
    @Override
    public void loadRealName() {
        messageCountService.getCouponAmount().compose(fragment.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Integer>() {
                    @Override
                    public void onResult(Integer t) {
                        fragment.setUnreadCount(t);

                    }

                    @Override
                    public void onApiError(int code, String msg) {

                    }
                });
    }

    /**
     * Checks today's sign-in status and forwards the Boolean to setLoading; an API error sets it
     * to true.
     */
    @Override
    public void checkVersion() {
        apiService.checkSignToday().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(fragment.getLifecycleProvider())
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        fragment.setLoading(true);
                    }

                    @Override
                    public void onResult(Boolean t) {
                        fragment.setLoading(t);
                    }


                });
    }

    /**
     * Fetches real-name info from AccountApi and hands it to showRealName; API errors are ignored.
     */
    @Override
    public void loadFunctions() {
        userInfoService.getRealNameInfo().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(fragment.getLifecycleProvider())
                .subscribe(new ResultObserver<RealNameInfo>() {
                    @Override
                    public void onResult(RealNameInfo realNameInfo) {
                        fragment.showRealName(realNameInfo);
                    }

                    @Override
                    public void onApiError(int code, String msg) {

                    }
                });

    }

    /**
     * Returns a new list of four fixed function entries on each call; the third constructor
     * argument runs 0, 1, 0, 1 in list order.
     */
    @Override
    public List<UserFunctionInfo> getFunctions() {
        List<UserFunctionInfo> functions = new ArrayList<>();
        functions.add(new UserFunctionInfo(UserFunctionType.TASK_CENTER, "做任务赚积分", 0));
        functions.add(new UserFunctionInfo(UserFunctionType.WITHDRAWAL, "快速到账", 1));
        functions.add(new UserFunctionInfo(UserFunctionType.BANK_CARD, "首次绑定送20", 0));
        functions.add(new UserFunctionInfo(UserFunctionType.MONEY_RECORD, "提现充值记录", 1));
        return functions;
    }

    /**
     * Reloads the page: user and account data first, then the requests made for every user, then
     * coupons, experience info and task state only when logged in, and invite status only for the
     * invite channel. loadServiceOnlineTime, loadRealName and loadFunctions are not called here,
     * so their values stay as last loaded.
     */
    @Override
    public void retry() {
        UserManager.getInstance().refreshUser();
        UserManager.getInstance().refreshAccountInfo();
        loadWelfare();
        loadMallPhone();
        loadPhoneOnlineTime();
        loadUserInfo();
        checkVersion();
        if (UserManager.getInstance().isLoggedIn()) {
            CouponManager.getInstance().fetchCoupons();
            UserManager.getInstance().refreshExperienceInfo();
            loadInviteState();
        }
        if (InviteStatusUtils.isLaxinChannel()) {
            refreshData();
        }
    }
}
