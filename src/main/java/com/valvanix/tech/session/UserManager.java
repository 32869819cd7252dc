/*
 * Keeps the logged-in user's token and profile data in one process-wide object and implements
 * OrderPresenter on top of it. The login state is simply whether a token is held. The token, user
 * and experience info are saved in AdvertStatistics and restored by the constructor, while
 * account, profit and coupon data live in memory only. onLogin stores a token, wipes old data and
 * starts refresh requests; clearSession wipes everything and reports the logout. Each refresh
 * skips when logged out, applies its reply on the main thread, and most post an EventBus event so
 * screens can re-read the getters.
 */
package com.valvanix.tech.session;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.app.App;
import com.valvanix.tech.beans.AccountInfo;
import com.valvanix.tech.beans.TokenInfo;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.beans.UserExperienceInfo;
import com.valvanix.tech.beans.UserProfitBean;
import com.valvanix.tech.events.LoginStateChangeEvent;
import com.valvanix.tech.events.UpdateAccountInfoEvent;
import com.valvanix.tech.events.UpdateProfitInfoEvent;
import com.valvanix.tech.events.UpdateUserExperienceInfoEvent;
import com.valvanix.tech.events.UpdateUserInfoEvent;
import com.valvanix.tech.events.UpdateProfitEvent;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.base.common.json.JsonHelper;
import com.landavo.base.common.storage.AdvertStatistics;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserManager implements OrderPresenter {

    private static volatile UserManager instance;
    private String loginToken;
    private User user = null;
    private UserExperienceInfo experienceInfo = null;
    private UserProfitBean profitInfo = null;
    private AccountInfo accountInfo = null;
    private List<CouponInfo> coupons = null;

    /**
     * Every user change is saved at once, so a null user also clears the stored copy.
     */
    private void setUser(User newUser) {
        user = newUser;
        saveUser();
    }

    /**
     * A null info stores null, which clears the cached copy too.
     */
    private void setExperienceInfo(UserExperienceInfo info) {
        this.experienceInfo = info;
        AdvertStatistics.putString("key_user_experience_info",
                info == null ? null : JsonHelper.getInstance().toJson(experienceInfo));
    }

    /**
     * Memory only, so profit info is not restored after a restart.
     */
    private void setProfitInfo(UserProfitBean info) {
        this.profitInfo = info;
    }

    /**
     * User data is read back only when a token was stored; without one, user and experience info
     * stay null.
     */
    private UserManager() {
        loginToken = AdvertStatistics.getString("key_login_token", null);
        if (isLoggedIn()) {
            user = JsonHelper.getInstance().fromJson(AdvertStatistics.getString("key_user_info", null), User.class);
            experienceInfo = JsonHelper.getInstance().fromJson(AdvertStatistics.getString("key_user_experience_info", null), UserExperienceInfo.class);
        }
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * The authorization is read when the request is built, so clearSession must call this before
     * it clears the token. Both scheduling calls use the io scheduler, so the log callbacks run
     * off the main thread.
     */
    private void reportLogout() {
        App.getComponent().getMainApi()
                .logout(ServerConfig.getDeviceInfoJson(), getAuthorization())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        com.orhanobut.logger.Logger.e("====登出失败====");
                    }

                    @Override
                    public void onResult(Object o) {
                        com.orhanobut.logger.Logger.d("====登出成功====");
                    }
                });
    }

    /**
     * Saving null removes the stored token, so the next launch starts logged out.
     */
    private void setLoginToken(String newLoginToken) {
        this.loginToken = newLoginToken;
        AdvertStatistics.putString("key_login_token", loginToken);
    }

    /**
     * 更新友盟token
     */
    public void updateAllianceToken(String allianceToken) {
        // Skipped when logged out; a success only writes a log line, and errors are dropped.
        if (!isLoggedIn()) return;
        App.getComponent().getMainApi()
                .updateXgToken(allianceToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {

                    }

                    @Override
                    public void onResult(Object o) {
                        com.orhanobut.logger.Logger.d("友盟Token更新成功");
                    }
                });
    }

    @Override
    public boolean isLoggedIn() {
        // Any non-null token counts, including an empty string.
        return loginToken != null;
    }

    @Override
    @NonNull
    public User getUser() {
        // Never returns null. A blank User is created and kept in memory but not saved, so callers
        // must check login state rather than test for null.
        if (user == null)
            user = new User();
        return user;
    }

    @Override
    public void logout() {
        clearSession();
    }

    /**
     * toReport is taken before clearing, so the logout request and LoginStateChangeEvent happen
     * only when a session existed; a second call clears again but posts nothing. The event carries
     * false, because the token is already cleared by then.
     */
    public void clearSession() {
        boolean toReport = isLoggedIn();
        if (toReport) {
            reportLogout();
        }
        setLoginToken(null);
        setUser(null);
        setExperienceInfo(null);
        setProfitInfo(null);
        setCoupons(null);
        accountInfo = null;
        HoldPositionManager.getInstance().setHoldPositions(2,null);

        if (toReport) {
            EventBus.getDefault().post(new LoginStateChangeEvent(isLoggedIn()));
        }
    }

    @Nullable
    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public List<CouponInfo> getCoupons() {
        return coupons;
    }

    public String getAuthorization() {
        return buildAuthorization(true);
    }

    /**
     * With token "abc", true gives "Bearer abc" and false gives "abc"; when logged out, both give
     * an empty string.
     */
    public String buildAuthorization(boolean appendBearer) {
        return (isLoggedIn() ? ((appendBearer ? "Bearer " : "")
                + loginToken) : "");
    }

    @Nullable
    public UserExperienceInfo getExperienceInfo() {
        return experienceInfo;
    }

    @Nullable
    public UserProfitBean getProfitInfo() {
        return profitInfo;
    }

    /**
     * Each reply goes through setAccountInfo, which posts UpdateAccountInfoEvent; errors are only
     * logged.
     */
    public void refreshAccountInfo() {
        if (!isLoggedIn()) return;
        App.getComponent().getTradeApi()
                .getAccountBalance()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<AccountInfo>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        com.orhanobut.logger.Logger.e(code + ":" + msg);
                    }

                    @Override
                    public void onResult(AccountInfo accountInfo) {
                        setAccountInfo(accountInfo);
                    }
                });
    }


    /**
     * Asks for page 1 with up to 100 coupons, and only that page is kept. Success posts
     * UpdateProfitInfoEvent, not a coupon-specific event.
     */
    public void refreshCoupons() {
        if (!isLoggedIn()) return;
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "100");
        params.put("pageNo", "1");
        App.getComponent().getTradeApi()
                .getUserCouponList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<CouponInfo>>() {
                    @Override
                    public void onApiError(int code, String msg) {

                    }

                    @Override
                    public void onResult(PageResult<CouponInfo> couponInfoPageResult) {
                        setCoupons(couponInfoPageResult.getList());
                        EventBus.getDefault().post(new UpdateProfitInfoEvent());
                    }
                });
    }

    public void refreshExperienceInfo() {
        if (!isLoggedIn()) return;
        App.getComponent().getMainApi()
                .getUserExperience()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserExperienceInfo>() {
                    @Override
                    public void onApiError(int code, String msg) {

                    }

                    @Override
                    public void onResult(UserExperienceInfo info) {
                        // A null response keeps the current value and posts no event; so does a
                        // reply that lands after logout.
                        if (info == null || !isLoggedIn()) {
                            return;
                        }
                        setExperienceInfo(info);
                        EventBus.getDefault().post(new UpdateUserExperienceInfoEvent());
                    }
                });
    }

    public void refreshUser() {
        if (!isLoggedIn()) return;
        App.getComponent().getMainApi()
                .getUserInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<User>() {
                    @Override
                    public void onApiError(int code, String msg) {

                    }

                    @Override
                    public void onResult(User user) {
                        // A reply that lands after logout is dropped, so the old user is not restored.
                        if (user == null || !isLoggedIn()) {
                            return;
                        }
                        setUser(user);
                        EventBus.getDefault().post(new UpdateUserInfoEvent());
                    }
                });
    }

    /**
     * A null reply keeps the old value and posts nothing.
     */
    public void refreshProfitInfo() {
        if (!isLoggedIn()) return;
        App.getComponent().getMainApi()
                .getTodayUserProfit()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserProfitBean>() {
                    @Override
                    public void onApiError(int code, String msg) {

                    }

                    @Override
                    public void onResult(UserProfitBean userProfitBean) {
                        if (userProfitBean == null) {
                            return;
                        }
                        setProfitInfo(userProfitBean);
                        EventBus.getDefault().post(new UpdateProfitEvent());
                    }
                });
    }

    /**
     * A null token is ignored. The token is set before the refreshes because each of them returns
     * early when logged out. Old user, experience, profit and coupon data are cleared first, so
     * nothing from an earlier account shows while the new replies are pending. The login event is
     * posted at once with true, before any refresh reply arrives; profit info is not refreshed
     * here.
     */
    public void onLogin(String newLoginToken) {
        if (newLoginToken == null) {
            return;
        }
        setLoginToken(newLoginToken);
        setUser(null);
        setExperienceInfo(null);
        setProfitInfo(null);
        setCoupons(null);
        refreshUser();
        refreshAccountInfo();
        refreshExperienceInfo();
        refreshCoupons();
        EventBus.getDefault().post(new LoginStateChangeEvent(isLoggedIn()));
    }


    /**
     * Does nothing when logged out; errors are dropped and the current token stays.
     */
    public void refreshToken() {
        if (!isLoggedIn()) return;
        App.getComponent().getMainApi()
                .refreshToken()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<TokenInfo>() {
                    @Override
                    public void onApiError(int code, String msg) {

                    }

                    @Override
                    public void onResult(TokenInfo tokenInfo) {
                        // A null or empty token is ignored, so the current token stays in use. A
                        // reply that lands after logout does not log the user in again.
                        if (isLoggedIn() && tokenInfo != null && !TextUtils.isEmpty(tokenInfo.getToken())) {
                            setLoginToken(tokenInfo.getToken());
                        }
                    }
                });
    }

    /**
     * Writes the current user as JSON, or null when there is none; setUser calls this on each
     * change.
     */
    public void saveUser() {
        AdvertStatistics.putString("key_user_info", user == null ? null : JsonHelper.getInstance().toJson(user));
    }

    /**
     * Posts UpdateAccountInfoEvent on every call, even when the value is unchanged or null.
     */
    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
        EventBus.getDefault().post(new UpdateAccountInfoEvent());
    }

    /**
     * Memory only, and posts no event; refreshCoupons posts its own event after calling this.
     */
    public void setCoupons(List<CouponInfo> coupons) {
        this.coupons = coupons;
    }
}
