/*
 * Runs the trade tab: a header that depends on login, with an account card, coupon text and a
 * promotional banner, above a three-page order pager for held positions, resting orders and
 * history. initViews sets the views and adds a page listener that sends logged-out users back to
 * the held-position tab and starts login. Visibility callbacks, EventBus events and presenter
 * callbacks such as showBanner, showOrderTabs and onRealNameInfo then update that state. Refresh
 * of the held-position list goes through the injected poller's refresh flag. bannerType records
 * which banner was loaded last and decides where a banner tap leads.
 */
package com.valvanix.tech.modules.main.trade;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.valvanix.tech.R;
import com.valvanix.tech.statistics.StatTimesHelper;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.beans.RealNameInfo;
import com.valvanix.tech.beans.ThreeNewRegisterCouponBean;
import com.valvanix.tech.events.CouponUpdateEvent;
import com.valvanix.tech.events.LoginStateChangeEvent;
import com.valvanix.tech.events.TabSwitchEvent;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.modules.account.realname.authentication.RealNameAuthenticationActivity;
import com.valvanix.tech.modules.base.BaseNestedVisibilityViewPagerFragment;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.trade.holdposition.HoldPositionListFragment;
import com.valvanix.tech.modules.trade.resting.list.RestingOrderListFragment;
import com.valvanix.tech.poll.HoldPositionPoller;
import com.valvanix.tech.route.Navigator;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.modules.trade.order.record.TradeRecordListFragment;
import com.valvanix.tech.utils.NotchUtils;
import com.valvanix.tech.utils.indicator.TabIndicatorStyles;
import com.valvanix.tech.utils.indicator.TabTitleFactory;
import com.valvanix.tech.views.NewUserAccountCardView;
import com.landavo.base.common.channel.ChannelUtils;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.utils.glide.ImageLoader;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:交易
 */


public class TradeFragment extends BaseNestedVisibilityViewPagerFragment {


    /**
     * Real-name status, false until onRealNameInfo delivers a result, so refreshBanner treats the
     * user as unverified until then.
     */
    private boolean isSigned = false;
    @Inject
    TradePresenter tradePresenter;
    @Inject
    HoldPositionPoller accountManager;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.not_login_layout)
    ConstraintLayout notLoginLayout;
    @BindView(R.id.login_btn)
    AppCompatButton loginBtn;
    @BindView(R.id.look_order_iv)
    ImageView lookOrderIv;
    @BindView(R.id.banner_layout)
    ConstraintLayout bannerLayout;
    @BindView(R.id.state_view)
    View stateVew;
    @BindView(R.id.user_account_card_view)
    NewUserAccountCardView userAccountCardView;
    @BindView(R.id.trade_unlogin_coupon_tv)
    TextView tradeUnloginCouponTv;

    private BannerInfo bannerInfo;
    /**
     * Banner kind: 1 beginner guide, 2 real-name, 3 recharge, 4 server banner. refreshBanner and
     * showBanner set it and onViewClicked reads it; it starts at 1.
     */
    private int bannerType = 1;
    private BannerPagerAdapter pagerAdapter;
    /**
     * Tab a logged-out user tried to open before the listener sent the pager back to the
     * held-position tab.
     */
    private int pendingTabIndex;
    /**
     * Set true in onInvisible and false in onVisible; refreshForCurrentTab adds the poller flag
     * only while it is true.
     */
    private boolean isPageActive;

    /**
     * Request code for the login screen that the page listener opens.
     */
    public static final int REQUEST_CODE_LOGIN = 101;

    private void initPagerAdapter(List<String> urlList) {
        pagerAdapter = new BannerPagerAdapter(urlList);
    }


    private void refreshCouponText() {
        ThreeNewRegisterCouponBean couponBean = AppConfigManager.getInstance().getRegisterCoupons();
        // With no coupon config, 0 is put into the text.
        String text = getString(R.string.trade_unlogin_coupon, couponBean == null ? 0 : couponBean.getTotalCoupon());
        SpannableString spannableString = new SpannableString(text);
        // Everything from the first "送" to the end is coloured red; for text "A送B" the span covers
        // "送B". If the character is absent, the text stays plain.
        int index = text.indexOf("送");
        if (index >= 0) {
            ForegroundColorSpan red = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_FF5455));
            spannableString.setSpan(red, index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tradeUnloginCouponTv.setText(spannableString);
    }

    private void refreshLoginState() {
        // The account card is hidden for the "special" channel and shown for every other channel,
        // whatever the login state.
        userAccountCardView.setVisibility(ChannelUtils.getChannel(getContext()).equals("special") ? View.GONE : View.VISIBLE);
        if (UserManager.getInstance().isLoggedIn()) {
            tradePresenter.loadUserData();
            coordinatorLayout.setVisibility(View.VISIBLE);
            notLoginLayout.setVisibility(View.GONE);
            // This method only ever hides the banner: a stored close flag hides it, and so does
            // any channel that isn't vivo. On the vivo channel with no close flag, its visibility
            // is left as it was.
            if (AdvertStatistics.getBoolean("banner_is_closed", false)) {
                bannerLayout.setVisibility(View.GONE);
            } else {
                if (!AppConfigManager.getInstance().isVivoChannel()) {
                    bannerLayout.setVisibility(View.GONE);
                }
            }
        } else {
            coordinatorLayout.setVisibility(View.GONE);
            notLoginLayout.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.GONE);
        }
    }

    private void requestRemoteData() {
        // Clears the poller's flag 2, the same flag refreshForCurrentTab adds.
        accountManager.removeRefreshFlag(2);
    }

    private void refreshForCurrentTab() {
        // The flag is added only while the page is active, the pager exists and the held-position
        // tab is selected; in every other case it is cleared. For example, when the page is active
        // on the history tab, the flag is cleared.
        if (isPageActive && viewPager != null && viewPager.getCurrentItem() == TAB_HOLD_POSITION) {
            //持仓订单页面
            accountManager.addRefreshFlag(2);
        } else {
            requestRemoteData();
        }
    }

    @Override
    public IPagerTitleView createTitleView(Context context, int i, String title) {
        return TabTitleFactory.createPaddedGrayTitle(context, i, title, this);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Marks the page inactive and clears the poller flag; logged-in users also have the
        // account card's content hidden.
        isPageActive = false;
        requestRemoteData();
        if (UserManager.getInstance().isLoggedIn()) {
            userAccountCardView.setViewVisible(false);
        }
    }

    public void refreshBanner() {
        boolean isFirstPay = UserManager.getInstance().getUser().isFirstPay();//是否完成首笔充值
        Long time2 = UserManager.getInstance().getUser().getCreateTime();
        // Three days is 259,200,000 ms, which fits in an int, so the product does not overflow. An
        // account created less than that long ago gets banner 1.
        boolean withinThreeDay = (Long.valueOf(new Date().getTime()) - time2) < (1000 * 60 * 60 * 24 * 3);
        // Checks run in priority order: new account, then not verified, then no first recharge. If
        // none applies, the banner is hidden and bannerType keeps its last value.
        if (withinThreeDay) {//注册三天，查看用户手册
            ImageLoader.with(this).load(R.drawable.img_trade_fragment_banner_one).into(lookOrderIv);
            bannerType = 1;
        } else if (!isSigned) {// 去实名
            ImageLoader.with(this).load(R.drawable.img_trade_fragment_banner_two).into(lookOrderIv);
            bannerType = 2;
        } else if (!isFirstPay) {//去充值
            ImageLoader.with(this).load(R.drawable.img_trade_fragment_banner_three).into(lookOrderIv);
            bannerType = 3;
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
    }

    public void showOrderTabs(List<String> orderTabsName) {
        // A null or empty list is ignored; otherwise the login button is shown and a pager adapter
        // is built from the names.
        if (orderTabsName != null && orderTabsName.size() > 0) {
            loginBtn.setVisibility(View.VISIBLE);
            initPagerAdapter(orderTabsName);
            handleTabs(orderTabsName);
        }

    }

    public void updateTitle(String titleName) {
        setIndicatorText(titleName);
    }

    public void showBanner(List<BannerInfo> bannerInfoList) {
        if (bannerInfoList != null && bannerInfoList.size() > 0) {
            // A server banner takes precedence. Only the first entry is used; its image goes into
            // lookOrderIv while bannerLayout is hidden. A null or empty list falls back to
            // refreshBanner.
            bannerType = 4;
            bannerInfo = bannerInfoList.get(0);
            //交易banner 隐藏
            bannerLayout.setVisibility(View.GONE);
            ImageLoader.with(this).load(bannerInfoList.get(0).getMainPhoto()).into(lookOrderIv);
        } else {
            refreshBanner();
        }

    }

    @Override
    public String[] getTitles() {
        // The title order must match TAB_HOLD_POSITION, TAB_RESTING_ORDER and TAB_HISTORY (0, 1,
        // 2).
        return new String[]{"订单", "预约单", "历史单"};
    }

    @Override
    protected void initData2() {
        userAccountCardView.refreshAll();
    }

    @Override
    protected void initViews() {
        super.initViews();

        NotchUtils.applyNotchPadding(getContext(), stateVew);
        refreshCouponText();
        refreshLoginState();
        setToolbarTitle(R.string.order_page);
        hideNavigationIcon();
        // A limit of 3 covers all three pages, so switching tabs never destroys one.
        viewPager.setOffscreenPageLimit(3);
        addPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A logged-out user who selects any other tab has it stored, is sent back to the
                // held-position tab and is shown login for a result. Re-selecting
                // TAB_HOLD_POSITION cannot enter this branch again, because that position fails
                // the first test.
                if (position != TAB_HOLD_POSITION && !UserManager.getInstance().isLoggedIn()) {
                    pendingTabIndex = position;
                    viewPager.setCurrentItem(TAB_HOLD_POSITION);
                    LoginActivity.launchForResult(TradeFragment.this, REQUEST_CODE_LOGIN, "订单-马上赚钱");
                }
                // Every selection is tracked, but only the held-position and history tabs also
                // bump a visit counter.
                UmengEventReporter.trackEventWithParam(getContext(), "trade_tab_click", "name", getPageTitle(position));
                if (position == TAB_HOLD_POSITION) {
                    StatTimesHelper.incrementTimes("list_hold_order_times");
                } else if (position == TAB_HISTORY) {
                    StatTimesHelper.incrementTimes("list_history_order_times");
                }
                // The refresh runs after each selection, so the poller flag follows the tab now
                // shown.
                refreshForCurrentTab();
            }
        });
    }

    @Override
    protected void onRetry() {
        // Retry only re-checks the login layout, which also reloads user data when logged in.
        refreshLoginState();
    }

    private void handleTabs(List<String> urlList) {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_layout;
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registration comes after the view is created because any pending sticky TabSwitchEvent
        // is delivered during register, and its handler reads appbar and viewPager.
        EventBus.getDefault().register(this);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistration is paired with the register in onCreateView, so events stop reaching
        // handlers once the views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        // The layout is updated first; a login then refreshes by current tab, and a logout clears
        // the poller flag.
        refreshLoginState();
        if (event.isLoggedIn()) {
            //登录成功， 刷新持仓单列表
            refreshForCurrentTab();
        } else {
            //登出， 刷新持仓单列表
            requestRemoteData();
        }
    }

    @OnClick(R.id.login_btn)
    public void onLoginViewClick() {
        LoginActivity.navigateToLogin("订单-马上赚钱");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreeNewRegisterCouponUpdateEvent(CouponUpdateEvent couponUpdateEvent) {
        refreshCouponText();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTradePageSelectedEvent(TabSwitchEvent event) {
        // The sticky event is removed so that it is handled once and not delivered again to a
        // later registration.
        EventBus.getDefault().removeStickyEvent(event);
        //滚动至持仓订单列表顶部
        if (event.getPosition() == TAB_HOLD_POSITION) {
            CoordinatorLayout.Behavior layoutBehavior = ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
            if (layoutBehavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutBehavior;
                // The offset reset and the expand happen only when the app bar is at least partly
                // collapsed.
                if (behavior.getTopAndBottomOffset() != 0) {
                    behavior.setTopAndBottomOffset(0);
                    //全部展开
                    appbar.setExpanded(true, true);
                }
            }
        }
        // The page is switched only when it differs from the current one, which avoids an extra
        // onPageSelected.
        if (event.getPosition() != viewPager.getCurrentItem()) {
            viewPager.setCurrentItem(event.getPosition());
        }
    }

    @OnClick({R.id.close_banner_iv, R.id.look_order_iv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close_banner_iv) {
            // The close is stored, so refreshLoginState keeps the banner hidden on later visits.
            AdvertStatistics.putBoolean("banner_is_closed", true);
            bannerLayout.setVisibility(View.GONE);
            UmengEventReporter.trackEvent(getContext(), "trade_hold_order_banner_close_click");

        } else if (id == R.id.look_order_iv) {
            // Case 4 uses bannerInfo, which showBanner sets in the same step that sets type 4.
            switch (bannerType) {
                case 1:
                    BrowserActivity.openBrowser(ServerConfig.WebPaths.beginnerGuidePage, null, true);
                    UmengEventReporter.trackEventWithParam(getContext(), "trade_hold_order_banner_click", "type", "user_guide");
                    break;
                case 2:
                    RealNameAuthenticationActivity.launch();
                    UmengEventReporter.trackEventWithParam(getContext(), "trade_hold_order_banner_click", "type", "real_name");
                    break;
                case 3:
                    RechargeActivity.navigate();
                    UmengEventReporter.trackEventWithParam(getContext(), "trade_hold_order_banner_click", "type", "recharge");
                    break;
                case 4:
                    Navigator.navigateToPath(bannerInfo.getLinkUrl());
                    UmengEventReporter.trackEventWithParam(getContext(), "trade_hold_order_banner_click", "type", "unknown");
                    break;
                default:
                    break;

            }
        }

    }

    public void onRealNameInfo(RealNameInfo realNameInfo) {
        if (realNameInfo != null) {
            // A null result is ignored; otherwise the next refreshBanner uses the new real-name
            // status.
            isSigned = realNameInfo.isSign();
            userAccountCardView.onRealNameResult(realNameInfo);
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Marks the page active, refreshes for the current tab, and reloads user data, the account
        // card, coupons and page data.
        isPageActive = true;
        //恢复可见后，根据当前选中的tab刷新
        refreshForCurrentTab();
        if (UserManager.getInstance().isLoggedIn()) {
            tradePresenter.loadUserData();
            userAccountCardView.setViewVisible(true);
            userAccountCardView.refreshAll();
        }
        UserManager.getInstance().refreshCoupons();
        tradePresenter.loadPageData();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        /**
         * Despite the name, these strings are loaded as image sources, one per page.
         */
        List<String> titles;

        public BannerPagerAdapter(List<String> titles) {
            this.titles = titles;
        }


        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page's key is its own ImageView, because instantiateItem returns that view.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final ImageView imageView = new ImageView(container.getContext());
            // -1 is MATCH_PARENT, so each image fills the pager in both directions.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            ImageLoader.with(getContext()).load(titles.get(position)).into(imageView);
            container.addView(imageView);
            return imageView;
        }
    }

    @Override
    public IPagerIndicator createIndicator(Context context) {
        return TabIndicatorStyles.createGrayIndicator(context);
    }

    public void onTabIndexChanged(Integer index) {
    }


    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case TAB_HOLD_POSITION:
                HoldPositionListFragment holdPositionListFragment = HoldPositionListFragment.newInstance();
                // The held-position and resting-order fragments get a reference back to this
                // fragment; the history fragment does not.
                holdPositionListFragment.setTradeFragment(TradeFragment.this);
                return holdPositionListFragment;
            case TAB_RESTING_ORDER:
                RestingOrderListFragment restingOrderListFragment = RestingOrderListFragment.newInstance();
                restingOrderListFragment.setTradeFragment(TradeFragment.this);
                return restingOrderListFragment;
            case TAB_HISTORY:
                return TradeRecordListFragment.newInstance();
            default:
                // Any position outside 0 to 2 gives null.
                return null;

        }

    }


    /**
     * Tab indices; they must match the getTitles order and the cases in createFragment.
     */
    public static final int TAB_HOLD_POSITION = 0;
    public static final int TAB_RESTING_ORDER = 1;
    public static final int TAB_HISTORY = 2;

}
