/*
 * Holds app-wide switches and limits that the server controls and hands them to the UI through
 * getters. fetchAppConfig is the entry point: it requests the app config, then without waiting
 * starts fetchSwitches and the recharge-award and register-coupon loads, whose replies arrive in
 * any order on the main thread. The trade and live switches and the stop-loss and stop-profit
 * limits are written through to AdvertStatistics, so a restart begins from the last known values;
 * the other values begin from code defaults. Award and coupon data start as built-in defaults and
 * are later replaced by server values merged over fresh defaults, field by field. Visibility and
 * coupon changes are announced on the default EventBus.
 */
package com.valvanix.tech.session;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.app.App;
import com.valvanix.tech.beans.AppConfigInfo;
import com.valvanix.tech.beans.DefaultPointLimitInfo;
import com.valvanix.tech.beans.ThreeNewRegisterCouponBean;
import com.valvanix.tech.beans.ThreeRechargeAwardsBean;
import com.valvanix.tech.events.CouponUpdateEvent;
import com.valvanix.tech.events.LiveHideChangeEvent;
import com.valvanix.tech.events.TradeHideChangeEvent;
import com.valvanix.tech.events.TradeVisibleChangeEvent;
import com.valvanix.tech.modules.account.capital.recharge.beans.RealNameRewardTipsInfo;
import com.valvanix.tech.net.beans.Result;
import com.landavo.base.common.channel.ChannelUtils;
import com.landavo.base.common.json.JsonHelper;
import com.landavo.base.common.storage.AdvertStatistics;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 应用配置管理器 - 管理从服务器获取的各种开关配置
 */
public class AppConfigManager {

    // 单例实例
    private static volatile AppConfigManager instance;

    // 现金盈损点数配置（下限）
    private String cashProfitLowerLimit="0";
    /**
     * Both cash limits live in memory only. They start at "0" on each launch and change only when
     * a profit_loss_limit reply carries a value.
     */
    private String cashLossLowerLimit="0";

    // 优惠券止损点数上限（本地缓存）
    private String stopLossLimit = AdvertStatistics.getString(
            "key_point_stop_loss",
            "0.8"
    );

    // 优惠券止盈点数上限（本地缓存）
    private String stopProfitLimit = AdvertStatistics.getString(
            "key_point_stop_profit",
            "1"
    );
    // 委托下单协议开关（默认关闭，等待服务器返回）
    private boolean orderAgreementEnabled;
    // 名字认证开关（默认关闭）
    private boolean nameVerifyEnabled;
    // 实名认证提示信息（等待服务器返回）
    private RealNameRewardTipsInfo realNameTips;
    // 交易板块显示开关（本地缓存，默认显示）
    private boolean showTrade = AdvertStatistics.getBoolean("show_trade", true);
    // 直播板块显示开关（本地缓存，默认关闭）
    private boolean showLive = AdvertStatistics.getBoolean("show_live", false);
    // 交易板块最终显示状态（综合showTrade和tradeSyncEnabled）
    private boolean tradeVisible;
    // 充值奖励与新人优惠券配置
    private ThreeRechargeAwardsBean rechargeAwards;
    /**
     * Both award and coupon objects are seeded with defaults in the constructor and only ever
     * replaced with non-null objects, so their getters never return null.
     */
    private ThreeNewRegisterCouponBean registerCoupons;

    /**
     * 是否使用服务器同步的交易显示控制
     */
    private static boolean tradeSyncEnabled = true;

    /**
     * Either outcome posts CouponUpdateEvent. A failed request falls back to a fresh default set,
     * so listeners can redraw from getRegisterCoupons in both cases.
     */
    private void loadRegisterCoupons() {
        App.getComponent().getMainApi()
                .getThreeNewRegisterCoupon()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ThreeNewRegisterCouponBean>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        registerCoupons = defaultRegisterCoupons();
                        EventBus.getDefault().post(new CouponUpdateEvent());
                    }

                    @Override
                    public void onResult(ThreeNewRegisterCouponBean bean) {
                        registerCoupons = mergeRegisterCoupons(bean);
                        EventBus.getDefault().post(new CouponUpdateEvent());
                    }
                });
    }

    /**
     * Unlike the coupon load, neither outcome posts an event, so readers see new awards only on
     * their next getRechargeAwards call.
     */
    private void loadRechargeAwards() {
        App.getComponent().getMainApi()
                .getThreeRechargeAwards()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ThreeRechargeAwardsBean>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        rechargeAwards = defaultRechargeAwards();
                    }

                    @Override
                    public void onResult(ThreeRechargeAwardsBean bean) {
                        rechargeAwards = mergeRechargeAwards(bean);
                    }
                });
    }

    /**
     * 应用止盈止损点数配置
     */
    private void applyPointLimits(DefaultPointLimitInfo info) {
        if (info == null) {
            return;
        }
        // Each value is taken only when present, so a partial reply keeps the others. The two
        // coupon limits are also saved and become the next launch's starting values; the cash
        // limits are not saved and go back to "0" on restart.
        if (info.getCouponLossUpLimit() != null) {
            stopLossLimit = info.getCouponLossUpLimit();
            AdvertStatistics.putString(
                    "key_point_stop_loss", stopLossLimit
            );
        }
        if (info.getCouponProfitUpLimit() != null) {
            stopProfitLimit = info.getCouponProfitUpLimit();
            AdvertStatistics.putString(
                    "key_point_stop_profit", stopProfitLimit
            );
        }
        if (info.getCashProfitLowerLimit() != null) {
            cashProfitLowerLimit = info.getCashProfitLowerLimit();
        }
        if (info.getCashLossLowerLimit() != null) {
            cashLossLowerLimit = info.getCashLossLowerLimit();
        }
    }

    /**
     * The equality guard means an unchanged reply writes nothing to storage and posts no
     * LiveHideChangeEvent; only a real flip is saved and broadcast.
     */
    private void setShowLive(boolean showLive) {
        if (this.showLive == showLive) {
            return;
        }
        this.showLive = showLive;
        AdvertStatistics.putBoolean("show_live",
                showLive);
        EventBus.getDefault().post(new LiveHideChangeEvent(showLive));
    }

    /**
     * Uses the same guard as the other setters, but the value is not saved; the constructor
     * rebuilds it from showTrade on each launch.
     */
    private void setTradeVisible(boolean visible) {
        if (this.tradeVisible == visible) {
            return;
        }
        this.tradeVisible = visible;
        EventBus.getDefault().post(new TradeVisibleChangeEvent(tradeVisible));
    }

    /**
     * Saved so that the field initialiser reads the last server value on the next launch;
     * TradeHideChangeEvent fires only on a real change.
     */
    private void setShowTrade(boolean showTrade) {
        if (this.showTrade == showTrade) {
            return;
        }
        this.showTrade = showTrade;
        AdvertStatistics.putBoolean(
                "show_trade", showTrade
        );
        EventBus.getDefault().post(
                new TradeHideChangeEvent(showTrade)
        );
    }


    /**
     * Each row of levels is read as two ints, index 0 to amt and index 1 to cnt, so {8,2} becomes
     * a level with amt 8 and cnt 2. Every row needs at least two entries or the array access
     * throws.
     */
    private ThreeRechargeAwardsBean.AwardBean buildAward(
            String pay, String gift, int[][] levels
    ) {
        ThreeRechargeAwardsBean.AwardBean bean = new ThreeRechargeAwardsBean.AwardBean();
        bean.setPay(pay);
        bean.setGift(gift);
        List<ThreeRechargeAwardsBean.LevelBean> list = new ArrayList<>();
        for (int[] lv : levels) {
            ThreeRechargeAwardsBean.LevelBean l =
                    new ThreeRechargeAwardsBean.LevelBean();
            l.setAmt(lv[0]);
            l.setCnt(lv[1]);
            list.add(l);
        }
        bean.setLevels(list);
        return bean;
    }

    private ThreeNewRegisterCouponBean.CouponInfo buildCoupon(
            String name, String amount
    ) {
        ThreeNewRegisterCouponBean.CouponInfo c =
                new ThreeNewRegisterCouponBean.CouponInfo();
        c.setCouponName(name);
        c.setShowAmount(amount);
        return c;
    }

    /**
     * Returns a new object on every call, which mergeRegisterCoupons relies on because the merge
     * writes into it.
     */
    private ThreeNewRegisterCouponBean defaultRegisterCoupons() {
        ThreeNewRegisterCouponBean b = new ThreeNewRegisterCouponBean();
        b.setFirstCoupon(buildCoupon("\u94f6\u5546\u54c1", "120"));
        b.setSecondCoupon(buildCoupon("\u94c2\u91d1\u5546\u54c1", "240"));
        b.setThirdCoupon(buildCoupon("\u950c\u5546\u54c1", "288"));
        return b;
    }

    /**
     * Each tier's level list repeats the previous tier's rows and adds one more. A fresh object is
     * built on every call for the same reason as the coupon defaults.
     */
    private ThreeRechargeAwardsBean defaultRechargeAwards() {
        ThreeRechargeAwardsBean b = new ThreeRechargeAwardsBean();
        b.setFirstAward(buildAward("100", "432", new int[][]{{8,2},{80,1},{168,2}}));
        b.setSecondAward(buildAward("500", "1152", new int[][]{{8,2},{80,1},{168,2},{240,3}}));
        b.setThirdAward(buildAward("1998", "1872", new int[][]{{8,2},{80,1},{168,2},{240,3},{360,2}}));
        return b;
    }


    /**
     * True only for null or ""; a string of spaces counts as filled and will overwrite a default.
     */
    private boolean isEmpty2(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Writes remote values into def and returns def, so def must be a throwaway copy. Each field
     * is taken only if filled: a remote pay of "200" with an empty gift gives pay "200" and the
     * default gift. A non-empty levels list replaces the default list whole; rows are not merged
     * one by one.
     */
    private ThreeRechargeAwardsBean.AwardBean mergeAward(
            ThreeRechargeAwardsBean.AwardBean remote,
            ThreeRechargeAwardsBean.AwardBean def
    ) {
        if (remote == null) return def;
        if (!isEmpty2(remote.getPay())) def.setPay(remote.getPay());
        if (!isEmpty2(remote.getGift())) def.setGift(remote.getGift());
        if (remote.getLevels() != null &&
                !remote.getLevels().isEmpty()) {
            def.setLevels(remote.getLevels());
        }
        return def;
    }

    /**
     * Follows the same rule as mergeAward for name and amount; a null remote coupon keeps the
     * default one.
     */
    private ThreeNewRegisterCouponBean.CouponInfo mergeCoupon(
            ThreeNewRegisterCouponBean.CouponInfo remote,
            ThreeNewRegisterCouponBean.CouponInfo def
    ) {
        if (remote == null) return def;
        if (!isEmpty2(remote.getCouponName()))
            def.setCouponName(remote.getCouponName());
        if (!isEmpty2(remote.getShowAmount()))
            def.setShowAmount(remote.getShowAmount());
        return def;
    }

    /**
     * Builds fresh defaults first, so a null reply yields the full default set and an earlier
     * merge never leaks into this one.
     */
    private ThreeNewRegisterCouponBean mergeRegisterCoupons(
            ThreeNewRegisterCouponBean remote
    ) {
        ThreeNewRegisterCouponBean def =
                defaultRegisterCoupons();
        if (remote == null) return def;
        def.setFirstCoupon(
                mergeCoupon(remote.getFirstCoupon(),
                        def.getFirstCoupon())
        );
        def.setSecondCoupon(
                mergeCoupon(remote.getSecondCoupon(),
                        def.getSecondCoupon())
        );
        def.setThirdCoupon(
                mergeCoupon(remote.getThirdCoupon(),
                        def.getThirdCoupon())
        );
        return def;
    }

    /**
     * Follows the same pattern as mergeRegisterCoupons, one award tier at a time.
     */
    private ThreeRechargeAwardsBean mergeRechargeAwards(
            ThreeRechargeAwardsBean remote
    ) {
        ThreeRechargeAwardsBean def =
                defaultRechargeAwards();
        if (remote == null) return def;
        def.setFirstAward(
                mergeAward(remote.getFirstAward(),
                        def.getFirstAward())
        );
        def.setSecondAward(
                mergeAward(remote.getSecondAward(),
                        def.getSecondAward())
        );
        def.setThirdAward(
                mergeAward(remote.getThirdAward(),
                        def.getThirdAward())
        );
        return def;
    }

    /**
     * Field initialisers run before this body, so showTrade already holds the cached value here.
     * While tradeSyncEnabled is true, tradeVisible equals showTrade; if it were false, trade would
     * always start visible.
     */
    private AppConfigManager() {
        tradeVisible = !tradeSyncEnabled || showTrade;
        rechargeAwards = defaultRechargeAwards();
        registerCoupons = defaultRegisterCoupons();
    }



    /**
     * 获取单例实例
     */
    public static AppConfigManager getInstance() {
        // The first call also reads the cached switches and limits from AdvertStatistics through
        // the field initialisers.
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    // 对外只读访问
    public RealNameRewardTipsInfo getRealNameTips() {
        // Null until fetchSwitches parses a non-empty realNameDescribe value.
        return realNameTips;
    }

    // ====== 充值奖励与新人优惠券配置Getter ======
    public ThreeNewRegisterCouponBean getRegisterCoupons() {
        return registerCoupons;
    }

    public ThreeRechargeAwardsBean getRechargeAwards() {
        return rechargeAwards;
    }

    /**
     * 是否显示委托下单协议
     *
     * @return true-显示，false-不显示
     */
    public boolean isOrderAgreementEnabled() {
        // Not saved, so it is false on every launch until fetchSwitches replies.
        return orderAgreementEnabled;
    }

    /**
     * 是否显示直播板块
     *
     * @return true-显示，false-隐藏
     */
    public boolean isShowLive() {
        return showLive;
    }

    /**
     * 是否显示名字认证
     *
     * @return true-显示，false-不显示
     */
    public boolean isNameVerifyEnabled() {
        // Changed only through setNameVerifyEnabled; no request in this class sets it.
        return nameVerifyEnabled;
    }

    /**
     * 交易板块是否可见（综合服务器开关和tradeSyncEnabled）
     *
     * @return true-可见，false-隐藏
     */
    public boolean isTradeVisible() {
        return tradeVisible;
    }

    /**
     * 原始交易显示开关（仅服务器配置）
     *
     * @return true-显示，false-隐藏
     */
    public boolean isShowTrade() {
        return showTrade;
    }

    /**
     * 是否为 vivo 渠道
     */
    public boolean isVivoChannel() {
        // Exact, case-sensitive match against a single channel name.
        String channel = ChannelUtils.getChannel(App.getInstance2());
        return channel.equals("vivo");
    }

    /**
     * 从服务器拉取开关配置（委托下单协议、止盈止损点数、实名认证提示）
     */
    public void fetchSwitches() {
        // All three config keys go out in one comma-joined request, and the reply is a map from
        // key to string.
        App.getComponent().getMainApi().getFrontConfig("orderAgreementSwitch,profit_loss_limit,realNameDescribe")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Result<Map<String, String>> result) {
                        // An empty reply changes nothing.
                        if (result == null || result.getData() == null) {
                            return;
                        }

                        Map<String, String> data = result.getData();

                        // Boolean.parseBoolean returns true only for "true" in any letter case, so
                        // a missing or different value turns the agreement switch off.
                        boolean agreementEnabled = Boolean.parseBoolean(
                                data.get("orderAgreementSwitch")
                        );
                        setOrderAgreementEnabled(agreementEnabled);

                        // Parse errors are swallowed and leave the previous limits in place;
                        // applyPointLimits also ignores a null result.
                        String pointLimitJson = data.get("profit_loss_limit");
                        if (pointLimitJson != null) {
                            try {
                                DefaultPointLimitInfo pointLimitInfo =
                                        JsonHelper.getInstance()
                                                .fromJson(
                                                        pointLimitJson,
                                                        DefaultPointLimitInfo.class
                                                );
                                applyPointLimits(pointLimitInfo);
                            } catch (Exception ignored) {
                            }
                        }

                        String realNameStr = data.get("realNameDescribe");
                        // An empty or missing value keeps the current tips rather than clearing
                        // them.
                        if (!isEmpty2(realNameStr)) {
                            try {
                                realNameTips = JsonHelper.getInstance()
                                        .fromJson(realNameStr,
                                                RealNameRewardTipsInfo.class);
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    // Network errors are dropped, and all values keep what they had.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 从服务器拉取应用配置（包含交易显示开关）
     */
    public void fetchAppConfig() {
        App.getComponent().getMainApi().getAppConfig()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<AppConfigInfo>() {
                    @Override
                    public void onApiError(int code, String msg) {

                    }

                    @Override
                    public void onResult(AppConfigInfo appConfigInfo) {
                        if (appConfigInfo == null) {
                            return;
                        }
                        // showTrade and its cache always follow the server, while the visible flag
                        // follows only when sync is on.
                        setShowTrade(appConfigInfo.isShowTrade());
                        setShowLive(appConfigInfo.isShowLive());
                        if (tradeSyncEnabled) {
                            setTradeVisible(appConfigInfo.isShowTrade());
                        }
                    }
                });
        // These three start right away, alongside getAppConfig, because subscribe returns before
        // any reply arrives.
        fetchSwitches();
        loadRechargeAwards();
        loadRegisterCoupons();
    }

    /**
     * 设置订单协议开关状态
     */
    public void setOrderAgreementEnabled(boolean enabled) {
        this.orderAgreementEnabled = enabled;
    }

    /**
     * 设置名字认证开关状态
     */
    public void setNameVerifyEnabled(boolean enabled) {
        this.nameVerifyEnabled = enabled;
    }

    public String getCashLossLowerLimit() {
        return cashLossLowerLimit;
    }

    public String getCashProfitLowerLimit() {
        return cashProfitLowerLimit;
    }

    /**
     * The stop limits return the cached strings, or "0.8" and "1" by default, until the server
     * sends others. They are kept as strings and never parsed here.
     */
    public String getStopLossLimit() {
        return stopLossLimit;
    }

    public String getStopProfitLimit() {
        return stopProfitLimit;
    }
}
