/*
 * Runs the app's main screen as a tab host of seven fragment tabs, which are shown or hidden from
 * two app-config flags, and reacts to routed intents, EventBus events and presenter callbacks.
 * initView builds the tabs, applies their visibility and then handles the launch intent. initData
 * starts the presenter requests and the coupon timer, and the timer runs initSdks. initSdks
 * collects device identifiers: the OAID, the IMEI or a generated id, and the Android ID. Each
 * newly stored id clears ServerConfig.deviceInfoJson and calls loadStartApp again, then
 * refreshLoginDependentState loads alerts and the floating popup. mPopupInfo and mPopupDismissed
 * control that popup across the tab, login and config paths, and taskHintShown controls the hint
 * dot on the user tab.
 */
package com.valvanix.tech.modules.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.geetest.onelogin.OneLoginHelper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.beans.HomeAlertInfo;
import com.valvanix.tech.beans.InviteState;
import com.valvanix.tech.beans.PopTypeInfo;
import com.valvanix.tech.beans.PopupInfo;
import com.valvanix.tech.beans.QuotationChangeInfo;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.config.AppConfig;
import com.valvanix.tech.events.ActivityPopEvent;
import com.valvanix.tech.events.CouponRefreshEvent;
import com.valvanix.tech.events.LoginStateChangeEvent;
import com.valvanix.tech.events.NewVersionEvent;
import com.valvanix.tech.events.PermissionChoiceEvent;
import com.valvanix.tech.events.QuotationShowChangeEvent;
import com.valvanix.tech.events.TradeHideChangeEvent;
import com.valvanix.tech.modules.activites.advert.MainAdvertDialog;
import com.valvanix.tech.modules.activites.coupon.NewCouponGainDialog;
import com.valvanix.tech.modules.activites.coupon.NewCouponLossDialog;
import com.valvanix.tech.modules.activites.coupon.NewUserCouponDialog;
import com.valvanix.tech.modules.activites.coupon.TotalLossDialog;
import com.valvanix.tech.modules.activites.invite.InviteCodeDialog;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.information.InformationFragment;
import com.valvanix.tech.modules.main.home.HomeFragment;
import com.valvanix.tech.modules.main.persmission.InformPermissionDialog;
import com.valvanix.tech.modules.main.persmission.PermissionTipsDialog;
import com.valvanix.tech.modules.main.quotation.NewQuotationFragment;
import com.valvanix.tech.modules.main.social.SocialFragment;
import com.valvanix.tech.modules.main.trade.TradeFragment;
import com.valvanix.tech.modules.main.user.UserFragment;
import com.valvanix.tech.modules.mqtt.beans.MqttMessageInfo;
import com.valvanix.tech.modules.notice.UrgentNoticeManager;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.follow.index.FollowOrderIndexFragment;
import com.valvanix.tech.modules.version.VersionContract;
import com.valvanix.tech.modules.version.VersionUpdatePresenter;
import com.valvanix.tech.modules.version.beans.VersionInfo;
import com.valvanix.tech.route.Navigator;
import com.valvanix.tech.session.ActionTracker;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.FollowRateManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.InviteStatusUtils;
import com.valvanix.tech.utils.LuhnNumberGenerator;
import com.valvanix.tech.utils.PermissionUtils;
import com.valvanix.tech.utils.TimeUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.channel.ChannelUtils;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.util.json.GsonHolder;
import com.landavo.base.common.statusbar.StatusBarUtils;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.ConfirmDialog;
import com.landavo.base.widgets.fragmenttab.FragmentTabHost;
import com.landavo.mqtt.event.MqttMessageEvent;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under the route "/app/main", which every static start helper except start(Context)
 * builds. It implements the views of both presenters, the tab change listener and the reward
 * callback of TotalLossDialog.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity implements MainContract.View2, VersionContract.View2,
        TabHost.OnTabChangeListener, TotalLossDialog.OnRewardListener {

    /**
     * Shows an explanation dialog only while READ_PHONE_STATE is denied, then requests it. Each
     * result goes to onReadPhoneStatePermission. If setting up the request throws,
     * refreshLoginDependentState still runs, so alerts and the popup are not skipped.
     */
    @SuppressLint("MissingPermission")
    private void requestPhoneStatePermission() {
        try {
            if (PermissionUtils.isPermissionDenied(this, Manifest.permission.READ_PHONE_STATE)) {
                InformPermissionDialog.show(getSupportFragmentManager(), "读取手机状态权限说明:", "用于获取IMEI进行广告统计");
            }
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            onReadPhoneStatePermission(permission);
                        }
                    });
        } catch (Exception e) {
            refreshLoginDependentState();
        }
    }

    /**
     * EventBus tells this handler apart from the ActivityPopEvent handler of the same name by the
     * parameter type. Both choices end in the same refresh. A positive choice also records in
     * AdvertStatistics that the permission dialog was shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTipShowEvent(PermissionChoiceEvent event) {
        if (event.action.equals("positive")) {
            AdvertStatistics.putString("PermissionDialog", "showPermissionDialog");
            refreshLoginDependentState();
        } else {
            refreshLoginDependentState();
        }
    }

    /**
     * 处理电话判断
     */
    private void onReadPhoneStatePermission(Permission permission) throws Exception {
        // Only reached through requestPhoneStatePermission, which initSdks calls below Android Q.
        // When the permission is granted, the device ID becomes the stored "imei", followed by a
        // new start request. A denied result goes straight to the refresh.
        if (permission.granted) {
            @SuppressLint("MissingPermission") String imei = ((TelephonyManager) MainActivity.this.getSystemService(TELEPHONY_SERVICE)).getDeviceId();
            if (imei == null) {
                // When the device returns no ID, a generated Luhn number prefixed with "ac" is
                // stored. This happens only if nothing is stored yet, so the generated value is
                // created once and kept on later runs.
                if (TextUtils.isEmpty(AdvertStatistics.getString("imei", ""))) {
                    ServerConfig.deviceInfoJson = null;
                    String number = LuhnNumberGenerator.generateLuhnNumber();
                    ServerConfig.deviceInfoJson = null;
                    AdvertStatistics.putString("imei", "ac" + number);
                    mainPresenter.loadStartApp();
                }
            } else {
                ServerConfig.deviceInfoJson = null;
                AdvertStatistics.putString("imei", imei);
                mainPresenter.loadStartApp();
            }
        }
        // Runs for granted and denied results alike, and after the start request whenever a new id
        // was stored.
        refreshLoginDependentState();
    }

    /**
     * 获取AndroidId
     */
    public String getAndroidId() {
        // Returns "" instead of null, so callers can test the result with TextUtils.isEmpty alone.
        String ANDROID_ID = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return ANDROID_ID == null ? "" : ANDROID_ID;
    }

    /**
     * Used by the quotation-change snackbar action. handleIntent hands the contract code and
     * kay_direct to the quotation fragment's openCreateOrder only when tab equals
     * TAB_QUOTATION_TAG.
     */
    public static void startWithDirect(String tab, String contractCode, String kay_direct) {
        ARouter.getInstance()
                .build("/app/main")
                .withString(KEY_TAB, tab)
                .withString(KEY_CONTRACT_CODE, contractCode)
                .withString(KEY_DIRECT, kay_direct)
                .navigation();
    }

    /**
     * Called from initView with the launch intent and from onNewIntent, so a later navigation to
     * the running instance can switch tabs. Without a tab extra nothing changes, even if a
     * contract code was sent.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Overwrites the autowired value, so forwardToQuotation, which looks the fragment up by
        // tabTag, uses the tab of the latest intent.
        tabTag = intent.getStringExtra(KEY_TAB);

        String contractCode = intent.getStringExtra(KEY_CONTRACT_CODE);
        boolean isOpenOrderPage = intent.getBooleanExtra(KEY_OPEN_ORDER_PAGE, false);
        String stringExtra = intent.getStringExtra(KEY_DIRECT);
        boolean openProfitPage = intent.getBooleanExtra(KEY_IS_OPEN_PROFIT_PAGE, false);

        if (tabTag != null) {
            mTabHost.setCurrentTabByTag(tabTag);
            if (contractCode != null && TAB_QUOTATION_TAG.equals(tabTag)) {
                // The tab just selected may not have its fragment added yet, so the lookup can
                // return null.
                NewQuotationFragment quotationFragment = (NewQuotationFragment) getSupportFragmentManager().findFragmentByTag(tabTag);
                if (quotationFragment != null) {
                    quotationFragment.openCreateOrder(contractCode, stringExtra);
                } else {
                    // Retries once after 50 ms through forwardToQuotation. If the fragment is
                    // still missing then, the order request is dropped.
                    new Handler().postDelayed(() -> {
                        forwardToQuotation(contractCode, stringExtra);
                    }, 50);
                }
            }
        }
    }

    /**
     * Reads tabTag when the delayed task runs rather than when it was posted, so an intent handled
     * in between changes which fragment is looked up.
     */
    private void forwardToQuotation(String contractCode, String stringExtra) {
        NewQuotationFragment quotationFragment = (NewQuotationFragment) getSupportFragmentManager().findFragmentByTag(tabTag);
        if (quotationFragment != null) {
            quotationFragment.openCreateOrder(contractCode, stringExtra);
        }
    }

    /**
     * A plain route launch with no extras, so handleIntent leaves the current tab as it is.
     */
    public static void start() {
        ARouter.getInstance()
                .build("/app/main")
                .navigation();
    }

    /**
     * Launches with an explicit intent instead of the router. Without extras, handleIntent returns
     * before changing tabs.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Routes to the main screen and selects the tab whose tag is given, for example TAB_USER_TAG.
     */
    public static void startWithTab(String tab) {
        ARouter.getInstance()
                .build("/app/main")
                .withString(KEY_TAB, tab)
                .navigation();
    }

    /**
     * No direction extra is sent, so if the tab is the quotation tab, openCreateOrder receives the
     * contract code with a null direction.
     */
    public static void startWithOpenOrder(String tab, String contractCode, boolean isOpenOrderPage) {
        ARouter.getInstance()
                .build("/app/main")
                .withString(KEY_TAB, tab)
                .withString(KEY_CONTRACT_CODE, contractCode)
                .withBoolean(KEY_OPEN_ORDER_PAGE, isOpenOrderPage)
                .navigation();
    }

    public static void startWithProfitPage(String tab, boolean openProfitPage) {
        ARouter.getInstance()
                .build("/app/main")
                .withString(KEY_TAB, tab)
                .withBoolean(KEY_IS_OPEN_PROFIT_PAGE, openProfitPage)
                .navigation();
    }

    /**
     * Like startWithDirect without a direction: for the quotation tab, openCreateOrder gets
     * contractCode and null.
     */
    public static void startWithContract(String tab, String contractCode) {
        ARouter.getInstance()
                .build("/app/main")
                .withString(KEY_TAB, tab)
                .withString(KEY_CONTRACT_CODE, contractCode)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Order matters. The tabs must exist before the visibility refreshes index child tab views 1
     * to 5, and before handleIntent selects a tab by tag.
     */
    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarMode(this, true);
        setupTabs();
        refreshTradeTabsVisibility();
        refreshQuotationTabVisibility();
        handleIntent(getIntent());
    }

    /**
     * Called by TotalLossDialog. It shows the task hint dot on the user tab unless that tab is the
     * current one.
     */
    @Override
    public void onRewardShown() {
        showTaskCenterHint();
    }

    /**
     * 显示新版本提示
     */
    @Override
    public void showUpdate(VersionInfo version) {
        // The event is posted sticky, so subscribers that register later still receive the
        // new-version notice. The version presenter then decides how to present the update.
        EventBus.getDefault().postSticky(new NewVersionEvent());
        mVersionPresenter.checkVersion(this, version);
    }

    /**
     * Keeps the popup data even when it is hidden, so a later showPopupIfNeeded, on return to the
     * home tab or in the login refresh, can show it. Null data, or trade display turned off, hides
     * any popup already shown.
     */
    @Override
    public void showPopup(PopupInfo info) {
        mPopupInfo = info;

        if (mPopupInfo != null && AppConfigManager.getInstance().isShowTrade()) {
            showPopupIfNeeded();
        } else {
            hidePopup();
        }
    }

    /**
     * 启动首页弹窗提示
     */
    @Override
    public void showHomeAlert(HomeAlertInfo info) {
        // The payload is re-serialized to JSON and parsed back into the type each case needs. A
        // null payload serializes to the text "null", which passes the empty check but parses back
        // to null, so the null checks in each case then skip the dialog.
        String data = GsonHolder.getGson().toJson(info.getData());
        if (TextUtils.isEmpty(data)) {
            return;
        }

        // The three loss and gain types each parse a PopTypeInfo and pass the type's description
        // to their own dialog.
        switch (info.getType()) {
            case LOSS_BOX:
                PopTypeInfo totalLoss = GsonHolder.getGson().fromJson(data, new TypeToken<PopTypeInfo>() {
                }.getType());
                if (totalLoss != null) {
                    TotalLossDialog.start(this, totalLoss, info.getType().getDesc());
                }
                break;
            case NEW_COUPON_LOSS:

                PopTypeInfo couponLoss = GsonHolder.getGson().fromJson(data, new TypeToken<PopTypeInfo>() {
                }.getType());
                if (couponLoss != null) {
                    NewCouponLossDialog.start(this, couponLoss, info.getType().getDesc());
                }
                break;
            case NEW_COUPON_GAIN:

                PopTypeInfo couponGain = GsonHolder.getGson().fromJson(data, new TypeToken<PopTypeInfo>() {
                }.getType());
                if (couponGain != null) {
                    NewCouponGainDialog.start(this, couponGain, info.getType().getDesc());
                }
                break;
            // Only the first coupon is shown, and only while trade display is on. An empty list
            // shows nothing.
            case COUPON_NEW_USER:
                List<CouponInfo> couponInfoList = GsonHolder.getGson().fromJson(data, new TypeToken<List<CouponInfo>>() {
                }.getType());
                if (couponInfoList != null && couponInfoList.size() > 0 && AppConfigManager.getInstance().isShowTrade()) {
                    NewUserCouponDialog.start(this, couponInfoList.get(0));
                }
                break;

            // Alert types not listed here are ignored.
            default:
                break;
        }
    }

    /**
     * Child indexes follow the order of setupTabs: 2 is follow order, 3 is transaction, 4 is
     * social and 5 is information. Social and information stay hidden in both branches, so only
     * follow order and transaction follow isShowTrade. Home (0) and user (6) are never changed
     * here.
     */
    private void refreshTradeTabsVisibility() {
        if (AppConfigManager.getInstance().isShowTrade()) {
            mTabHost.getTabWidget().getChildTabViewAt(2).setVisibility(View.VISIBLE);
            mTabHost.getTabWidget().getChildTabViewAt(3).setVisibility(View.VISIBLE);
            mTabHost.getTabWidget().getChildTabViewAt(4).setVisibility(View.GONE);
            mTabHost.getTabWidget().getChildTabViewAt(5).setVisibility(View.GONE);

        } else {
            mTabHost.getTabWidget().getChildTabViewAt(2).setVisibility(View.GONE);
            mTabHost.getTabWidget().getChildTabViewAt(3).setVisibility(View.GONE);
            mTabHost.getTabWidget().getChildTabViewAt(4).setVisibility(View.GONE);
            mTabHost.getTabWidget().getChildTabViewAt(5).setVisibility(View.GONE);

        }
    }

    /**
     * Index 1 is the quotation tab. It follows isTradeVisible, a different flag from the
     * isShowTrade flag used for the trade tabs.
     */
    private void refreshQuotationTabVisibility() {
        mTabHost.getTabWidget().getChildTabViewAt(1).setVisibility(AppConfigManager.getInstance().isTradeVisible() ? View.VISIBLE : View.GONE);
    }

    /**
     * mPopupDismissed is never cleared, so after a close the popup stays hidden for this activity
     * instance, even when showPopup later delivers new data.
     */
    private void onPopupCloseClick(View view) {
        mPopupDismissed = true;
        hidePopup();
    }

    /**
     * Clicks on a popup without a URL do nothing and are not tracked.
     */
    private void onPopupClick(View view) {
        if (mPopupInfo != null && !TextUtils.isEmpty(mPopupInfo.getUrl())) {
            Navigator.navigateToPath(mPopupInfo.getUrl());
            UmengEventReporter.trackEvent(this, "home_pop_activity_click");
        }

    }

    /**
     * The message is read from the AdvertStatistics key "indulge_rule_popup", with a built-in
     * default when nothing is stored. The positive action opens the anti-addiction web page. The
     * dialog is reached only through showIndulgeDialogOnQuotation.
     */
    private void showIndulgeRuleDialog() {
        String message = AdvertStatistics.getString("indulge_rule_popup", "您已触达商城履约制度等级");
        new ConfirmDialog(this)
                .changeMessage(message)
                .setPositiveAction(R.string.going, (dialog, which) -> {
                    BrowserActivity.openBrowser(ServerConfig.WebPaths.antiAddictionPage, "", true);
                    dialog.dismiss();
                })
                .setNegativeAction(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Does nothing until inflatePopup has run, because both popup views come from the stub.
     */
    private void hidePopup() {
        if (mPopupImage == null) {
            return;
        }
        mPopupImage.setVisibility(View.GONE);
        mPopupCloseBtn.setVisibility(View.GONE);
    }

    /**
     * A ViewStub can be inflated only once, so a non-null mPopupImage marks that inflation already
     * happened, and later calls return early.
     */
    private void inflatePopup() {
        if (mPopupImage != null) {
            return;
        }
        View view = popupViewStub.inflate();
        mPopupImage = view.findViewById(R.id.popup_iv);
        mPopupCloseBtn = view.findViewById(R.id.popup_close_btn);
        mPopupCloseBtn.setOnClickListener(this::onPopupCloseClick);
        mPopupImage.setOnClickListener(this::onPopupClick);
    }

    /**
     * Runs after each device-id step in initSdks, after the phone-state permission flow and after
     * a permission-dialog choice. With trade display on, logged-in users get a home-alert request.
     * In the channel that InviteStatusUtils.isLaxinChannel checks, the invite state is also
     * requested until "invite_code_show_once" is set. Logged-out users skip both.
     */
    private void refreshLoginDependentState() {
        if (AppConfigManager.getInstance().isShowTrade()) {
            if (UserManager.getInstance().isLoggedIn()) {
                mainPresenter.loadHomeAlert();
                boolean canShowInvite = AdvertStatistics.getBoolean("invite_code_show_once");
                if (InviteStatusUtils.isLaxinChannel() && !canShowInvite) {
                    mainPresenter.loadInviteState();
                }
            }

            // Shows any popup data already held before loadPopup fetches new data for showPopup.
            // With trade display off, the popup is only hidden.
            showPopupIfNeeded();
            mainPresenter.loadPopup();
        } else {
            hidePopup();
        }
    }

    private void showPermissionTips() {
        PermissionTipsDialog.start(this);
    }

    /**
     * setup must run first so the tab host has its fragment manager and container. The order of
     * the addTab calls fixes the child indexes used elsewhere: 0 home, 1 quotation, 2 follow
     * order, 3 transaction, 4 social, 5 information, 6 user. Every tab uses the small layout.
     */
    private void setupTabs() {
        mTabHost.setup(this, getSupportFragmentManager(), R.id.real_tab_content);
        mTabHost.setOnTabChangedListener(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        addTab(inflater, TAB_HOME_TAG, HomeFragment.class, ContextCompat.getDrawable(this, R.drawable.selector_tab_home), R.string.main_tab_home, false);
        addTab(inflater, TAB_QUOTATION_TAG, NewQuotationFragment.class, ContextCompat.getDrawable(this, R.drawable.selector_tab_quotation), R.string.main_tab_quotation, false);
        addTab(inflater, TAB_FOLLOW_ORDER_TAG, FollowOrderIndexFragment.class, ContextCompat.getDrawable(this, R.drawable.selector_tab_follow), R.string.main_tab_find, false);
        addTab(inflater, TAB_TRANSACTION_TAG, TradeFragment.class, ContextCompat.getDrawable(this, R.drawable.selector_tab_trade), R.string.main_tab_order, false);
        addTab(inflater, TAB_SOCIAL_TAG, SocialFragment.class, ContextCompat.getDrawable(this, R.drawable.selector_tab_social), R.string.main_tab_social, false);
        addTab(inflater, TAB_INFORMATION_TAG, InformationFragment.class, ContextCompat.getDrawable(this, R.drawable.selector_tab_infomation), R.string.main_tab_information, false);
        addTab(inflater, TAB_USER_TAG, UserFragment.class, ContextCompat.getDrawable(this, R.drawable.selector_tab_user), R.string.main_tab_user, false);

        mTabHost.getTabWidget().setDividerDrawable(null);
    }

    /**
     * Skipped when there is no data or the user has closed the popup. Otherwise it inflates the
     * stub on first use, loads the icon and shows the image and close button. It checks neither
     * the current tab nor the trade flag itself.
     */
    private void showPopupIfNeeded() {
        if (mPopupInfo == null || mPopupDismissed) {
            return;
        }
        inflatePopup();
        ImageLoader.with(this).load(mPopupInfo.getIcon()).centerInside().into(mPopupImage);
        mPopupImage.setVisibility(View.VISIBLE);
        mPopupCloseBtn.setVisibility(View.VISIBLE);
    }

    /**
     * isBigIcon selects the large tab layout. The inflated view, with its icon and title, becomes
     * the tab indicator, and the fragment class is registered under the same tag used for
     * findFragmentByTag lookups.
     */
    private void addTab(LayoutInflater inflater, String tag, Class clazz, Drawable drawable, int titleRes, boolean isBigIcon) {
        int layout = isBigIcon ? R.layout.main_tab_view_big : R.layout.main_tab_view;
        View view = inflater.inflate(layout, mTabHost.getTabWidget(), false);
        ImageView imageView = view.findViewById(R.id.tab_widget_icon);
        imageView.setImageDrawable(drawable);
        TextView textView = view.findViewById(R.id.tab_widget_content);
        textView.setText(titleRes);
        mTabHost.addTab(mTabHost.newTabSpec(tag).setIndicator(view), clazz, null);
    }

    /**
     * Calls startCouponTimer, which also runs initSdks, so each device id found there sends
     * loadStartApp again after this first call. The anti-addiction check also runs in onResume and
     * on home-tab selection.
     */
    @Override
    protected void initData() {
        //主启动
        mainPresenter.loadStartApp();
        mVersionPresenter.requestVersion();
        mainPresenter.checkTasksFinished();
        AppConfigManager.getInstance().fetchAppConfig();
        UserManager.getInstance().refreshToken();
        UserManager.getInstance().refreshUser();
        //获取点差配置
        FollowRateManager.getInstance().fetchFollowRates();
        //开启虚拟红包定时器
        startCouponTimer();
        //加载沉迷提示规则
        mainPresenter.loadIndulgeRule();
        //反沉迷校验
        mainPresenter.checkAntiAddiction();
    }

    /**
     * The empty click listener makes the mask take taps, so views beneath it do not receive them.
     */
    public void setMaskVisibility(int visibility) {
        view.setVisibility(visibility);
        view.setOnClickListener(v -> {
        });
    }

    /**
     * Exits only when two presses come within 2000 ms, and the first press shows a hint. For
     * example, presses at t=10000 and t=11500 give an interval of 1500, so the second press exits.
     * A third press at t=15000 gives 3500 and only shows the hint. lastBackPressTime starts at 0,
     * so the first press never exits.
     */
    @Override
    public void onBackPressed() {
        long interval = System.currentTimeMillis() - lastBackPressTime;
        lastBackPressTime = System.currentTimeMillis();
        if (interval <= BACK_PRESS_INTERVAL) {
            super.onBackPressed();
        } else {
            ToastUtils.show(R.string.exit_tips);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy. The @Subscribe methods receive events only
        // between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the home-fragment polling if it is still running, so the interval does not keep
        // firing after the activity is gone.
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
            mTimerDisposable = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume repeats the urgent-notice check and the anti-addiction check.
        UrgentNoticeManager.getInstance().startCheck(this);
        mainPresenter.checkAntiAddiction();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        // On login, home alerts load when trade display is on, and the app config is fetched
        // again.
        if (AppConfigManager.getInstance().isShowTrade() && event.isLoggedIn()) {
            mainPresenter.loadHomeAlert();
        }
        if (event.isLoggedIn()) {
            AppConfigManager.getInstance().fetchAppConfig();
        } else {
            // On logout, the transaction fragment is removed and the tab host is told to drop it.
            // commitAllowingStateLoss lets the removal happen even after the activity state has
            // been saved. The popup is hidden in either case.
            Fragment tradeFragment = getSupportFragmentManager().findFragmentByTag(TAB_TRANSACTION_TAG);
            if (tradeFragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .remove(tradeFragment)
                        .commitAllowingStateLoss();
            }
            mTabHost.removeTabFragment(TAB_TRANSACTION_TAG);
        }
        hidePopup();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTipShowEvent(ActivityPopEvent event) {
        new ConfirmDialog(this)
                .setTitle(event.title)
                .changeMessage(event.content)
                .setPositiveAction(R.string.going, (dialog, which) -> {
                    Navigator.navigateToPath(event.url);
                    dialog.dismiss();
                })
                .setNegativeAction(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMqttMessageEvent(MqttMessageEvent event) {
        MqttMessageInfo info;
        try {
            // Malformed JSON is logged and the message is ignored. This first parse only reads the
            // type.
            info = GsonHolder.getGson().fromJson(event.getMessage(), MqttMessageInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            info = null;
        }
        if (info == null) {
            return;
        }
        String type = info.getType();
        // TASK_CENTER shows the user-tab hint dot. Every type other than TASK_CENTER and
        // QUOTATION_CHANGE is ignored.
        if (!type.equals("QUOTATION_CHANGE")) {
            if (type.equals("TASK_CENTER")) {
                showTaskCenterHint();
            }
        } else {
            // Parses again with a typed token, so that data becomes a QuotationChangeInfo.
            MqttMessageInfo<QuotationChangeInfo> quotationInfo = GsonHolder.getGson().fromJson(event.getMessage(),
                    new TypeToken<MqttMessageInfo<QuotationChangeInfo>>() {
                    }.getType());
            if (quotationInfo != null && quotationInfo.getData() != null) {
                QuotationChangeInfo data = quotationInfo.getData();
                // Stays visible for 10000 ms. The action opens the quotation tab through
                // startWithDirect, with the commodity id as the contract code and the change
                // direction as the direct value, and records the tap with the title.
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, data.getContent(), 10000);
                snackbar.setAction("去订购", v -> {
                    startWithDirect(TAB_QUOTATION_TAG, data.getCommodityId(), data.getChangeDirect());
                    EventReporter.trackEventWithParam("波动", "wave_id", data.getTitle());
                });
                snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.color_FFCB2D));
                View snackbarView = snackbar.getView();
                snackbarView.setPadding(0, 0, 0, 0);
                snackbarView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_snackbar_bg));
                ((Button) snackbarView.findViewById(R.id.snackbar_action)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.snackbar_icon);
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
                textView.setGravity(Gravity.CENTER);
                textView.setCompoundDrawablePadding(DensityUtils.dp2px(8.0F));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0F);
                // Keeps long content on a single line next to the icon.
                textView.setSingleLine();
                snackbar.show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowNewCouponDialogEvent(CouponRefreshEvent event) {
        // A coupon refresh reloads home alerts only for logged-in users while trade display is on.
        if (AppConfigManager.getInstance().isShowTrade() && UserManager.getInstance().isLoggedIn()) {
            mainPresenter.loadHomeAlert();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeHideChangeEvent(TradeHideChangeEvent event) {
        // Trade display may change at runtime, so the tab visibility is applied again.
        refreshTradeTabsVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotationShowChangeEvent(QuotationShowChangeEvent event) {
        refreshQuotationTabVisibility();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // getIntent() still returns the original intent, because setIntent is not called.
        // handleIntent therefore receives the new one directly.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onTabChanged(String tabId) {
        // The floating popup is shown only while the home tab is selected.
        if (tabId == TAB_HOME_TAG) {
            showPopupIfNeeded();
        } else {
            hidePopup();
        }

        switch (tabId) {
            case TAB_HOME_TAG:
                // The first home selection only sets homeVisited, and so does any selection that
                // fails the check. Later returns to home, while logged in with trade display on,
                // reload the home alert.
                if (AppConfigManager.getInstance().isShowTrade() && UserManager.getInstance().isLoggedIn() && homeVisited) {
                    mainPresenter.loadHomeAlert();
                } else {
                    homeVisited = true;
                }
                //未登录
                if (!UserManager.getInstance().isLoggedIn() && AppConfigManager.getInstance().isShowTrade()) {
                    //加载新用户虚拟红包
                    NewUserCouponDialog.start(this, null);
                }
                // Home selection repeats the anti-addiction check on every visit.
                mainPresenter.checkAntiAddiction();
                EventReporter.trackEvent("首页");
                break;
            case TAB_QUOTATION_TAG:
                // The callback reports whether the rule dialog may show.
                // showIndulgeDialogOnQuotation also requires the quotation tab to still be current
                // when the callback runs.
                mainPresenter.checkAntiAddiction(isAllowOp -> {
                    showIndulgeDialogOnQuotation(isAllowOp);
                });
                EventReporter.trackEvent("行情页");
                break;
            case TAB_TRANSACTION_TAG:
                EventReporter.trackEvent("订单页");
                break;
            case TAB_USER_TAG:
                EventReporter.trackEvent("个人页");
                // Entering the user tab clears the hint dot. Child 6 is the user tab in the order
                // set by setupTabs.
                if (taskHintShown) {
                    ImageView hintView = mTabHost.getTabWidget().getChildAt(6).findViewById(R.id.tab_widget_hint);
                    hintView.setVisibility(View.GONE);
                    taskHintShown = false;
                }
                break;
            case TAB_FOLLOW_ORDER_TAG:
                EventReporter.trackEvent("发现页");
                break;
            default:
                break;
        }

        // Every tab change, including the cases the switch ignores, is reported to both trackers.
        UmengEventReporter.trackEventWithParam(this, "index_tab_click", "tabId", tabId);
        ActionTracker.getInstance().reportConversionWithParams("rr_tab_count_click", tabId, true);
    }

    private void showIndulgeDialogOnQuotation(boolean isAllowOp) {
        if (isAllowOp && TAB_QUOTATION_TAG.equals(mTabHost.getCurrentTabTag())) {
            showIndulgeRuleDialog();
        }
    }

    /**
     * Called from startCouponTimer whenever it gets past its early return. It initializes
     * one-click login and Umeng, then asks for the OAID. The Android ID is saved only if none is
     * stored yet.
     */
    public void initSdks() {
        OneLoginHelper.with()
                .setLogEnable(true)
                .init(this, "YOUR_ONELOGIN_APP_ID")
                .setRequestTimeout(8 * 1000, 8 * 1000)
                .register("YOUR_ONELOGIN_APP_ID");
        UMConfigure.init(this, AppConfig.analyticsAppKey, ChannelUtils.getChannel(this),
                1, AppConfig.analyticsAppSecret);
        UMConfigure.setLogEnabled(false);

        UMConfigure.getOaid(getApplicationContext(), new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                // A non-empty OAID is stored, then the start request and the login-dependent
                // refresh run.
                if (!TextUtils.isEmpty(oaid)) {
                    ServerConfig.deviceInfoJson = null;
                    AdvertStatistics.putString("oaid", oaid);
                    MainActivity.this.mainPresenter.loadStartApp();
                    MainActivity.this.refreshLoginDependentState();
                } else {
                    // Below Android Q the IMEI is requested through the permission flow. From Q
                    // on, ordinary apps cannot read it, so a generated "ac" Luhn id is stored once
                    // instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        MainActivity.this.requestPhoneStatePermission();
                    } else {
                        if (TextUtils.isEmpty(AdvertStatistics.getString("imei", ""))) {
                            ServerConfig.deviceInfoJson = null;
                            String number = LuhnNumberGenerator.generateLuhnNumber();
                            ServerConfig.deviceInfoJson = null;
                            AdvertStatistics.putString("imei", "ac" + number);
                            MainActivity.this.mainPresenter.loadStartApp();
                        }
                        // Runs on Q and later whether or not an id was generated just now.
                        MainActivity.this.refreshLoginDependentState();
                    }
                }
            }
        });
        // Once android_id is saved, later launches skip this block and do not send another start
        // request for it.
        if (TextUtils.isEmpty(AdvertStatistics.getString("android_id", ""))) {
            String AndroidId = getAndroidId();
            if (AndroidId != null && !TextUtils.isEmpty(AndroidId)) {
                ServerConfig.deviceInfoJson = null;
                AdvertStatistics.putString("android_id", AndroidId);
                mainPresenter.loadStartApp();
            }
        }
        OneLoginHelper.with()
                .register("YOUR_ONELOGIN_APP_ID");
    }

    public void showTaskCenterHint() {
        // The dot is shown at most once until the user tab clears it.
        if (taskHintShown) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(mTabHost.getCurrentTabTag());
        // Skipped while the user fragment is current, because visiting that tab clears the dot in
        // onTabChanged.
        if (!(fragment instanceof UserFragment)) {
            ImageView hintView = mTabHost.getTabWidget().getChildAt(6).findViewById(R.id.tab_widget_hint);
            hintView.setVisibility(View.VISIBLE);
            taskHintShown = true;
        }
    }

    /**
     * Each interval tick checks for the home fragment. Once it is found, the fragment is handed to
     * NewUserCouponDialog and the subscription is disposed so polling stops.
     */
    private void showNewUserCouponWhenReady(Long time) throws Exception {
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(TAB_HOME_TAG);
        if (homeFragment != null) {
            NewUserCouponDialog.setHomeFragment(homeFragment);
            mTimerDisposable.dispose();
            mTimerDisposable = null;
        }
    }

    public void startCouponTimer() {
        // Returns while a poll is still active, so a repeated call neither starts a second
        // interval nor runs initSdks again.
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            return;
        }
        mHomeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(TAB_HOME_TAG);
        // The interval starts immediately and ticks every 100 ms on the io scheduler. If the
        // fragment is already attached, it is handed over directly.
        if (mHomeFragment == null) {
            // poll until the home fragment has been attached
            mTimerDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(this::showNewUserCouponWhenReady)
                    .subscribe();
        } else {
            NewUserCouponDialog.setHomeFragment(mHomeFragment);
        }
        initSdks();
    }

    @Override
    public void exitApp() {
        finish();
    }

    @Override
    public void showBanners(List<BannerInfo> banners) {
        // Shows at most one banner dialog, and none while trade display is off. Null banners and
        // banners without a main photo are skipped.
        if (!AppConfigManager.getInstance().isShowTrade()) {
            return;
        }
        for (int i = 0; i < banners.size(); i++) {
            BannerInfo bannerInfo = banners.get(i);
            if (bannerInfo == null || bannerInfo.getMainPhoto() == null)
                continue;
            // The photo URL is the storage key, so two banners with the same photo share one daily
            // limit.
            Long lastShowTime = AdvertStatistics.getLong(bannerInfo.getMainPhoto(), 0l);

            // A stored 0 means never shown. A time from another day also qualifies, while one from
            // earlier today moves on to the next banner.
            if (lastShowTime == 0 ||
                    !TimeUtils.isSameDay(System.currentTimeMillis(), lastShowTime)) {
                MainAdvertDialog.start(this, bannerInfo);
                break;
            }
        }
    }

    /**
     * 展示邀请码信息
     */
    @Override
    public void showInviteState(InviteState bean) {
        // The invite-code dialog appears only when InviteStatusUtils reports the invite as not
        // enabled, the account is less than three days old and it has not made a first payment.
        boolean canUser = InviteStatusUtils.isInviteEnabled(bean);
        User user = UserManager.getInstance().getUser();
        long createTime = user.getCreateTime();
        // The limit is 3 * 24 * 3600 * 1000 = 259,200,000 ms. An account created two days ago,
        // 172,800,000 ms, counts as new.
        boolean isNew = (System.currentTimeMillis() - createTime) < (3 * 24 * 3600 * 1000L);
        boolean isNoPay = !user.isFirstPay();
        if (!canUser && isNew && isNoPay) {
            InviteCodeDialog.start(this);
        }
    }

    /**
     * Nothing is shown when the installed version is current.
     */
    @Override
    public void showNoUpdate() {

    }

    /**
     * A failed version check at start-up is not shown; the user tab offers the check again.
     */
    @Override
    public void showLoadError() {
    }

    @Override
    public void onDialogClosed() {

    }

    /**
     * Each tag names both a tab and its fragment in the fragment manager, since findFragmentByTag
     * is called with these constants.
     */
    public static final String TAB_HOME_TAG = "tab_home";
    public static final String TAB_QUOTATION_TAG = "tab_quotation";
    public static final String TAB_TRANSACTION_TAG = "tab_transaction";
    public static final String TAB_FOLLOW_ORDER_TAG = "tab_follow_order";
    public static final String TAB_SOCIAL_TAG = "tab_social";
    public static final String TAB_INFORMATION_TAG = "tab_information";
    public static final String TAB_USER_TAG = "tab_user";
    public static final String TAB_TASK_CENTER_TAG = "tab_task_center";

    /**
     * Largest gap in milliseconds between two back presses that still exits.
     */
    private static final long BACK_PRESS_INTERVAL = 2000L;
    /**
     * Must stay "tab" to match the extra the generated ARouter injector reads into tabTag.
     */
    private static final String KEY_TAB = "tab";
    private static final String KEY_CONTRACT_CODE = "contractCode";
    private static final String KEY_OPEN_ORDER_PAGE = "openOrderPage";
    private static final String KEY_IS_OPEN_PROFIT_PAGE = "isOpenProfitPage";
    private static final String KEY_DIRECT = "key_direct";

    @Inject
    MainPresenter mainPresenter;
    @Inject
    VersionUpdatePresenter mVersionPresenter;
    /**
     * Set by the ARouter injector and overwritten by each handleIntent call.
     */
    @Autowired(name = KEY_TAB)
    String tabTag;
    /**
     * Inflated on first use by inflatePopup.
     */
    @BindView(R.id.popup_view_stub)
    ViewStub popupViewStub;
    /**
     * The mask view controlled through setMaskVisibility.
     */
    @BindView(R.id.view)
    View view;
    @BindView(android.R.id.tabhost)
    protected FragmentTabHost mTabHost;
    /**
     * Parent view for the quotation-change snackbar.
     */
    @BindView(R.id.myCoordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;

    /**
     * Null until the popup stub has been inflated. Its being non-null also marks that inflation
     * has already happened.
     */
    private ImageView mPopupImage;
    private ImageView mPopupCloseBtn;

    private HomeFragment mHomeFragment;
    private PopupInfo mPopupInfo;
    /**
     * Set by the close button and never reset in this instance.
     */
    private boolean mPopupDismissed = false;
    /**
     * True while the hint dot on the user tab is visible.
     */
    private boolean taskHintShown;
    /**
     * False until the first home-tab selection, which skips the alert reload.
     */
    private boolean homeVisited;
    /**
     * The home-fragment polling subscription. It is null or disposed when no polling is running.
     */
    private Disposable mTimerDisposable;
    /**
     * Zero until the first back press, so that first press never counts as a double press.
     */
    private long lastBackPressTime;

    public static boolean sActive;
}
