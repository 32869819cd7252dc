/*
 * Drives the personal-center screen: it binds a header, a menu list, a two-column function grid,
 * coupon figures and a banner image, and fills them from UserManager, AppConfigManager and
 * CouponManager. Views are built in initViews and filled in initData2. EventBus subscribers,
 * registered in onCreateView and unregistered in onDestroyView, keep them current, as do the
 * visibility and resume callbacks. UserPresenter supplies the menu and function lists and calls
 * back through the UserContract.View2 methods, and VersionUpdatePresenter does the same for
 * version checks. floatState and phoneNumber are written by the refresh code and read by the click
 * handlers.
 */
package com.valvanix.tech.modules.main.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.udesk.UdeskSDKManager;
import cn.udesk.callback.IUdeskNewMessage;
import cn.udesk.model.MsgNotice;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.StatTimesHelper;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.GainSquareInfo;
import com.valvanix.tech.beans.InviteState;
import com.valvanix.tech.beans.RealNameInfo;
import com.valvanix.tech.beans.ThreeNewRegisterCouponBean;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.beans.UserExperienceInfo;
import com.valvanix.tech.beans.UserMenuInfo;
import com.valvanix.tech.enums.UserFunctionType;
import com.valvanix.tech.enums.UserMenuType;
import com.valvanix.tech.events.CouponChangeEvent;
import com.valvanix.tech.events.CouponUpdateEvent;
import com.valvanix.tech.events.LoginStateChangeEvent;
import com.valvanix.tech.events.NewMessageEvent;
import com.valvanix.tech.events.NewVersionEvent;
import com.valvanix.tech.events.ServiceMessageEvent;
import com.valvanix.tech.events.TradeHideChangeEvent;
import com.valvanix.tech.events.UpdateUserExperienceInfoEvent;
import com.valvanix.tech.events.UpdateUserInfoEvent;
import com.valvanix.tech.modules.about.AboutActivity;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.modules.account.realname.authentication.RealNameAuthenticationActivity;
import com.valvanix.tech.modules.account.userinfo.UserInfoActivity;
import com.valvanix.tech.modules.base.BaseVisibilityCoreFragment;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.message.MessageCenterActivity;
import com.valvanix.tech.modules.service.AiCustomerActivity;
import com.valvanix.tech.modules.setting.SettingActivity;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.coupon.CouponActivity;
import com.valvanix.tech.modules.version.VersionContract;
import com.valvanix.tech.modules.version.beans.VersionInfo;
import com.valvanix.tech.modules.version.VersionUpdatePresenter;
import com.valvanix.tech.route.Navigator;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.CouponManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.DecimalFormatUtils;
import com.valvanix.tech.utils.InviteStatusUtils;
import com.valvanix.tech.utils.NotchUtils;
import com.valvanix.tech.views.UserAccountCardView;
import com.landavo.base.common.channel.ChannelUtils;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
public class UserFragment extends BaseVisibilityCoreFragment implements UserContract.View2, VersionContract.View2, ItemClickListener {

    /**
     * Top spacer that initViews pads with NotchUtils so the header clears a display cutout.
     */
    @BindView(R.id.state_view)
    View stateVew;

    @BindView(R.id.avatar_iv)
    ImageView avatarIv;

    @BindView(R.id.nickname_tv)
    TextView nicknameTv;

    @BindView(R.id.level_tv)
    TextView levelTv;

    @BindView(R.id.point_tv)
    TextView pointTv;

    @BindView(R.id.experience_pb)
    ProgressBar experiencePb;

    @BindView(R.id.total_experience_tv)
    TextView experienceTv;

    @BindView(R.id.login_ll)
    LinearLayout loginLl;

    @BindView(R.id.unlogin_ll)
    LinearLayout unloginLl;

    /**
     * Injected before initViews runs, since initViews asks it for the function and menu lists.
     */
    @Inject
    UserPresenter userPresenter;

    @BindView(R.id.menu_rv)
    RecyclerView menuRv;

    /**
     * Created in initViews, so any callback that can arrive earlier checks it for null first.
     */
    private UserMenuAdapter menuAdapter;

    @BindView(R.id.user_function_rv)
    RecyclerView functionRv;

    private UserFunctionAdapter functionAdapter;

    @Inject
    VersionUpdatePresenter versionHelper;

    @BindView(R.id.coupon_mall_layout)
    ConstraintLayout couponMallLayout;

    @BindView(R.id.unlogin_coupon_amount_tv)
    TextView unLoginCouponAmountTv;

    @BindView(R.id.unlogin_tips_one)
    LinearLayout unLoginTipsOne;

    @BindView(R.id.unlogin_tips_two)
    TextView unLoginTipsTwo;

    @BindView(R.id.account_card_view)
    UserAccountCardView accountCardView;

    @BindView(R.id.tv_coupon_num_tv)
    TextView tvCouponNumTv;

    @BindView(R.id.coupon_monkey_tv)
    TextView couponMonkeyTv;

    @BindView(R.id.iv_float_image_state)
    ImageView ivFloatImageState;

    /**
     * Banner state read by onViewClicked: 1 logged out, 2 logged in without first pay, 3
     * first-paid within seven days of account creation, 4 first-paid after that. It starts at 1 to
     * match the logged-out image until updateFloatImage runs.
     */
    private int floatState = 1;

    /**
     * Starts as the empty string, not null, because setPhoneNumber calls equals on the stored
     * value. refreshMenus, setPhoneNumber and dialPhone all read it.
     */
    private String phoneNumber = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initData2() {
        // Fills the header and experience row from the cached user, then asks the account card to
        // reload itself.
        updateUserInfo();
        updateExperienceInfo();
        accountCardView.refresh();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Nested scrolling is turned off on both lists so they move with the outer scrolling page.
        // The item animator is removed so badge and content updates redraw without change
        // animations.
        NotchUtils.applyNotchPadding(getContext(), stateVew);

        menuRv.setNestedScrollingEnabled(false);
        menuRv.setItemAnimator(null);
        menuRv.setLayoutManager(new LinearLayoutManager(getContext()));

        menuAdapter = new UserMenuAdapter(getContext());
        menuAdapter.setOnItemClickListener(this);
        menuRv.setAdapter(menuAdapter);

        functionRv.setNestedScrollingEnabled(false);
        functionRv.setItemAnimator(null);
        // Two columns, so four functions lay out as two rows.
        functionRv.setLayoutManager(new GridLayoutManager(getContext(), 2));

        functionAdapter = new UserFunctionAdapter(getContext());
        functionAdapter.setOnItemClickListener(this);
        functionRv.setAdapter(functionAdapter);

        // The grid data is set once here, while the menu list is rebuilt by refreshMenus and
        // setPhoneNumber.
        functionAdapter.setData(userPresenter.getFunctions());
        functionAdapter.notifyDataSetChanged();

        refreshMenus();

        // Applies the trade flag and register-coupon count before any event arrives, so the first
        // frame already matches the config.
        updateCouponLayouts();

        updateUnLoginCouponAmount();

        // The customer-service SDK listener only posts a ServiceMessageEvent, so the badge is
        // refreshed by onServiceMessageEvent on the main thread, whatever thread the SDK calls
        // from. A null notice posts nothing.
        UdeskSDKManager.getInstance().setNewMessage(new IUdeskNewMessage() {
            @Override
            public void onNewMessage(MsgNotice msgNotice) {
                if (msgNotice != null) {
                    EventBus.getDefault().post(new ServiceMessageEvent());
                }
            }
        });
    }


    @Override
    protected void onRefresh() {
        // Hands the reload to the presenter. Login changes and onInvisible both call this.
        userPresenter.retry();
    }

    /**
     * When trade is hidden, the function grid, the coupon mall and both logged-out tips are
     * hidden. The visible branch shows the grid, the mall and the tips again.
     */
    private void updateCouponLayouts() {
        if (!AppConfigManager.getInstance().isShowTrade()) {
            functionRv.setVisibility(View.GONE);
            couponMallLayout.setVisibility(View.GONE);
            unLoginTipsOne.setVisibility(View.GONE);
            unLoginTipsTwo.setVisibility(View.GONE);
        } else {
            functionRv.setVisibility(View.VISIBLE);
            couponMallLayout.setVisibility(View.VISIBLE);
            unLoginTipsOne.setVisibility(View.VISIBLE);
            unLoginTipsTwo.setVisibility(View.VISIBLE);
        }
    }

    private void updateUnLoginCouponAmount() {
        // With no register-coupon config, the logged-out count shows "0" rather than staying
        // stale.
        ThreeNewRegisterCouponBean bean = AppConfigManager.getInstance().getRegisterCoupons();
        int count = 0;
        if (bean != null) {
            count = bean.getTotalCoupon();
        }
        unLoginCouponAmountTv.setText(String.valueOf(count));
    }

    private void updateUserInfo() {
        if (UserManager.getInstance().isLoggedIn()) {
            User user = UserManager.getInstance().getUser();

            // The placeholder shows while the photo loads, and circleCrop makes the avatar round.
            ImageLoader.with(this)
                    .load(user.getProfilePhoto())
                    .placeholder(R.drawable.default_user)
                    .circleCrop()
                    .into(avatarIv);

            nicknameTv.setText(user.getShowNickname());
            loginLl.setVisibility(View.VISIBLE);
            unloginLl.setVisibility(View.GONE);
        } else {
            loginLl.setVisibility(View.GONE);
            unloginLl.setVisibility(View.VISIBLE);
        }
        // The banner depends on login state, so it is recomputed whenever the header is.
        updateFloatImage();
    }

    private void updateExperienceInfo() {
        if (UserManager.getInstance().isLoggedIn()) {
            UserExperienceInfo experienceInfo = UserManager.getInstance().getExperienceInfo();
            // A logged-in user with no cached experience info sees points "0", an empty integral
            // entry and no level label.
            if (experienceInfo == null) {
                levelTv.setVisibility(View.GONE);

                pointTv.setText("0");
                functionAdapter.updateContent(UserFunctionType.INTEGRAL, "");
            } else {
                // When trade is hidden, the level label is hidden and points, progress and the
                // integral entry keep their previous values.
                if (AppConfigManager.getInstance().isShowTrade()) {
                    levelTv.setVisibility(View.VISIBLE);

                    pointTv.setText(DecimalFormatUtils.formatLongWithGrouping(experienceInfo.getPoint()));
                    functionAdapter.updateContent(UserFunctionType.INTEGRAL, getString(R.string.integral_count, DecimalFormatUtils.formatLongWithGrouping(experienceInfo.getPoint())));

                    levelTv.setText(getString(R.string.user_info_level_value, experienceInfo.getLevel()));
                    // Example: amount 350 and next level 500 show "350/500", and the bar gets max
                    // 500 and progress 350, so it reads 70% full.
                    experienceTv.setText(experienceInfo.getAmount() + "/" + experienceInfo.getNextLevelAmount());

                    experiencePb.setMax(experienceInfo.getNextLevelAmount());
                    experiencePb.setProgress(experienceInfo.getAmount());
                } else {
                    levelTv.setVisibility(View.GONE);
                }
            }
        } else {
            // Logged out, only the level label is hidden; the points and progress views are left
            // as they were.
            levelTv.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.coupon_layout, R.id.point_layout, R.id.user_info_layout, R.id.unlogin_ll, R.id.level_tv, R.id.daily_benefits_cls, R.id.iv_float_image_state})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.point_layout) { //积分
            BrowserActivity.openBrowser(ServerConfig.WebPaths.couponMallPage, null, true);
        } else if (id == R.id.coupon_layout) { //优惠券
            CouponActivity.open();
        } else if (id == R.id.user_info_layout) { //点击头像，跳转到用户信息页面
            UserInfoActivity.start();
            UmengEventReporter.trackEvent(getContext(), "mine_head_userinfo_click");
            StatTimesHelper.incrementTimes("user_head_times");
        } else if (id == R.id.unlogin_ll) { //点击未登录区域，跳转到登录页面
            LoginActivity.navigateToLogin("我的-用户信息");
        } else if (id == R.id.level_tv) { //经验等级
            BrowserActivity.openBrowser(ServerConfig.WebPaths.expCenterPage, null, true);
            UmengEventReporter.trackEvent(getContext(), "mine_head_level_click");
        } else if (id == R.id.iv_float_image_state) {  //主界面浮层
            // Reads the state set by the last updateFloatImage call. States 3 and 4 both go to the
            // quotation tab, and any other value navigates nowhere but is still reported below.
            switch (floatState) {
                case 1: //登录界面
                    LoginActivity.navigateToLogin("我的-横幅");
                    break;
                case 2: //充值界面
                    RechargeActivity.navigate();
                    break;
                case 3:
                case 4: //行情页
                    MainActivity.startWithTab("tab_quotation");
                    break;
            }
            // The same state is sent to both reporters, so a state-1 tap sends state "1" whether
            // or not login opens.
            Map<String, String> params = new HashMap<String, String>() {
                {
                    put("state", String.valueOf(floatState));
                }
            };
            UmengEventReporter.trackEventWithParams(getContext(), "mine_walfare_ad_click", params);
            EventReporter.trackEventWithParams("活动横幅", params);
        } else if (id == R.id.daily_benefits_cls) {  //每日福利
            Navigator.navigateToPath(ServerConfig.WebPaths.taskCenterPage);
            UmengEventReporter.trackEvent(getContext(), "mine_head_welfare_click");
        }
    }

    @Override
    public void setUnreadCount(int count) {
        // Writes the count into the grid's coupon entry, not the menu. For example, 2 fills
        // experience_voucher_count with 2.
        functionAdapter.updateContent(UserFunctionType.COUPON, getString(R.string.experience_voucher_count, count));
    }

    @Override
    public void exitApp() {
        finish();
    }

    @Override
    public void showUpdate(VersionInfo versionInfo) {
        // Marks the menu entry before the version dialog logic runs, so the badge stays even if
        // the user dismisses it.
        menuAdapter.updateBadge(UserMenuType.VERSION_UPDATE, "新版本");
        versionHelper.checkVersion(getContext(), versionInfo);
    }

    @Override
    public void showNoUpdate() {
        ToastUtils.show("已是最新版本");
    }

    @Override
    public void showLoadError() {
        ToastUtils.show("检查版本失败");
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void setVipVisible(boolean show) {
        // Guarded because the bound card may be absent when the presenter calls back.
        UserAccountCardView cardView = this.accountCardView;
        if (cardView != null) {
            cardView.setMembershipBenefitsIv(show);
        }
    }

    @Override
    public void showRealName(RealNameInfo realNameInfo) {

    }

    public void updateGainSquareInfo(List<GainSquareInfo> list) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNewVersionEvent(NewVersionEvent event) {
        // Sticky, so a NewVersionEvent posted before this fragment registered is still delivered
        // when it registers.
        menuAdapter.updateBadge(UserMenuType.VERSION_UPDATE, "新版本");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        // Header and experience are redrawn first, then the presenter reloads and the
        // trade-dependent layouts are reapplied.
        updateUserInfo();
        updateExperienceInfo();
        onRefresh();
        updateCouponLayouts();

        // On logout the grid's coupon and integral texts, the task-center badge and the message
        // badge are cleared, so no logged-in figures remain.
        if (!event.isLoggedIn()) {
            functionAdapter.updateContent(UserFunctionType.COUPON, "");

            functionAdapter.updateContent(UserFunctionType.INTEGRAL, "");

            functionAdapter.setBadgeVisible(UserFunctionType.TASK_CENTER, false);

            menuAdapter.updateBadge(UserMenuType.MESSAGE_CENTER, "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent event) {
        if (event.hasNewMessage()) {
            // "1" is a marker for unread messages, not a count.
            menuAdapter.updateBadge(UserMenuType.MESSAGE_CENTER, "1");
        } else {
            menuAdapter.updateBadge(UserMenuType.MESSAGE_CENTER, "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserInfoEvent(UpdateUserInfoEvent event) {
        updateUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserExperienceInfoEvent(UpdateUserExperienceInfoEvent event) {
        // Fragment.isVisible is false while this fragment is hidden, so a hidden fragment skips
        // the update. initData2 and login changes redraw the row later.
        if (isVisible()) {
            updateExperienceInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeHideChangeEvent(TradeHideChangeEvent event) {
        // Rebuilds the menus for the new trade flag, then updateCouponLayouts shows or hides the
        // grid, mall and tips to match.
        refreshMenus();

        updateCouponLayouts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreeNewRegisterCouponUpdateEvent(CouponUpdateEvent event) {
        updateUnLoginCouponAmount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceMessageEvent(ServiceMessageEvent event) {
        // Pulls the current unread count from the SDK instead of using anything in the event.
        updateUnreadMessageCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponChangeEvent(CouponChangeEvent event) {
        List<CouponInfo> coupon = CouponManager.getInstance().getCoupons();
        // Logged out, the card always shows 0 coupons and "0" amount, whatever CouponManager
        // holds.
        if (UserManager.getInstance().isLoggedIn()) {
            if (coupon == null || coupon.size() == 0) {
                tvCouponNumTv.setText(getResources().getString(R.string.card_coupon, 0));
                couponMonkeyTv.setText("0");
            } else {
                // Sums each coupon's prepay exactly. For example, 5 and 10.50 give 15.50, which
                // toPlainString prints without an exponent.
                BigDecimal monkey = BigDecimal.ZERO;
                for (CouponInfo item : coupon) {
                    monkey = monkey.add(item.getPrepay());
                }
                couponMonkeyTv.setText(monkey.toPlainString());
                tvCouponNumTv.setText(getResources().getString(R.string.card_coupon, coupon.size()));
            }
        } else {
            tvCouponNumTv.setText(getResources().getString(R.string.card_coupon, 0));
            couponMonkeyTv.setText("0");
        }
    }

    @Override
    public void onVisible() {
        updateFloatImage();
    }

    @Override
    public void onInvisible() {
        // Leaving view triggers a presenter reload, a service-badge refresh and a banner
        // recompute, so the screen is current on return.
        onRefresh();
        updateUnreadMessageCount();
        updateFloatImage();
    }

    @Override
    public void showInviteState(InviteState state) {
        if (menuAdapter != null) {
            // Puts the invite text from the presenter into the BE_INVITE menu row.
            menuAdapter.updateContent(UserMenuType.BE_INVITE, state.getContent());
        }
    }

    @Override
    public void setRealNameVisible(boolean visible) {
        // Real-name visibility is shown as the task-center badge in the grid.
        functionAdapter.setBadgeVisible(UserFunctionType.TASK_CENTER, visible);
    }

    public void setPhoneNumber(String phoneNumber) {
        // Repeated calls with the same number do nothing, which avoids rebuilding the menu on
        // every presenter callback.
        if (this.phoneNumber.equals(phoneNumber)) {
            return;
        }

        this.phoneNumber = phoneNumber;

        // The menus are rebuilt with the trade flag and the new number, but they are only applied
        // when the count differs from what is shown. A same-size result only updates the stored
        // number that dialPhone and later refreshMenus read.
        List<UserMenuInfo> menus = userPresenter.getUserMenus(AppConfigManager.getInstance().isShowTrade(), phoneNumber);

        if (menus.size() != menuAdapter.getData().size()) {
            menuAdapter.setData(menus);
            menuAdapter.notifyDataSetChanged();

            // 动态加载福利入口
            userPresenter.loadWelfare();

            // On that channel the presenter also reloads its data after the menu change.
            if (InviteStatusUtils.isLaxinChannel()) {
                userPresenter.refreshData();
            }
        }
    }

    public void setMallPhone(String mallPhone) {
        menuAdapter.updateContent(UserMenuType.MALL_PHONE, mallPhone);
    }

    public void setOnlineServiceBadge(String onlineServiceBadge) {
        menuAdapter.updateContent(UserMenuType.ONLINE_SERVICE, onlineServiceBadge);
    }

    private void refreshMenus() {
        // The account card is hidden for the "special" channel and shown for every other channel.
        accountCardView.setVisibility(ChannelUtils.getChannel(getContext()).equals("special") ? View.GONE : View.VISIBLE);

        // Uses the current phoneNumber, so a rebuild after setPhoneNumber keeps the
        // number-dependent entries.
        menuAdapter.setData(userPresenter.getUserMenus(AppConfigManager.getInstance().isShowTrade(), phoneNumber));
        menuAdapter.notifyDataSetChanged();

        couponMallLayout.setVisibility(AppConfigManager.getInstance().isShowTrade() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the banner and reloads the card on every resume, since login or payment may
        // have changed on another screen.
        updateFloatImage();
        accountCardView.refresh();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is looked up in menuAdapter's data, and the type decides the action.
        UserMenuType type = menuAdapter.getItem(position).getType();
        switch (type) {
            case BE_INVITE:
                BrowserActivity.openBrowser(ServerConfig.WebPaths.inviteBeInvitedPage, null, true);
                break;
            case REAL_NAME:
                // Real name, orders and both deliver entries send a logged-out user to login, each
                // with its own source label.
                if (UserManager.getInstance().isLoggedIn()) {
                    RealNameAuthenticationActivity.launch();
                } else {
                    LoginActivity.navigateToLogin("我的-实名");
                }
                break;
            case MY_ORDER:
                if (UserManager.getInstance().isLoggedIn()) {
                    BrowserActivity.openBrowser(ServerConfig.WebPaths.orderListPage, "我的订单", false);
                } else {
                    LoginActivity.navigateToLogin("我的-菜单-我的订单");
                }
                break;
            case SETTING:
                SettingActivity.start();
                StatTimesHelper.incrementTimes("mine_setting_times");
                break;
            case ABOUT:
                AboutActivity.start(getContext());
                break;
            case ONLINE_SERVICE:
                AiCustomerActivity.start();
                break;
            case HELP_CENTER:
                // With trade shown, the beginner guide opens; otherwise the help page opens.
                BrowserActivity.openBrowser(AppConfigManager.getInstance().isShowTrade() ? ServerConfig.WebPaths.beginnerGuidePage : ServerConfig.WebPaths.helpPage, null, true);
                break;
            case FEEDBACK:
                // Feedback opens the same customer screen as online service.
                AiCustomerActivity.start();
                break;
            case VERSION_UPDATE:
                versionHelper.requestVersion();
                break;
            case MEMBERSHIP_BENEFITS: {
                // Opens the same page and sends the same event as tapping the level label.
                BrowserActivity.openBrowser(ServerConfig.WebPaths.expCenterPage, null, true);
                UmengEventReporter.trackEvent(getContext(), "mine_head_level_click");
            }
            break;
            case MALL_PHONE:
                dialPhone();
                break;
            case MESSAGE_CENTER:
                MessageCenterActivity.open();
                StatTimesHelper.incrementTimes("message_center_times");
                break;
            case DELIVER_PREORDER:
                if (UserManager.getInstance().isLoggedIn()) {
                    BrowserActivity.openBrowser(ServerConfig.WebPaths.preOrderPage, null, true);
                } else {
                    LoginActivity.navigateToLogin("我的-菜单-可提货单");
                }
                break;
            case DELIVER_ORDER:
                if (UserManager.getInstance().isLoggedIn()) {
                    BrowserActivity.openBrowser(ServerConfig.WebPaths.orderListPage, null, true);
                } else {
                    LoginActivity.navigateToLogin("我的-菜单-提货单");
                }
                break;
        }

        // Runs after the switch for every item type, reporting the localized name from the type's
        // name resource.
        Map<String, String> params = new HashMap<String, String>() {
            {
                put("name", getString(type.getNameResId()));
            }
        };
        UmengEventReporter.trackEventWithParams(getContext(), "mine_menu_click", params);
    }

    private void dialPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Dials whatever setPhoneNumber last stored. The dialer opens pre-filled and does not
        // place the call.
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    private void updateUnreadMessageCount() {
        // Returns early because a service event can arrive before initViews has created the
        // adapter.
        if (menuAdapter == null) {
            return;
        }
        int countUnreadMessage = UdeskSDKManager.getInstance().getCurrentConnectUnReadMsgCount(getContext(), UdeskSDKManager.getInstance().getSdkToken(getContext()));

        // Zero clears the badge; any other count is shown as text, for example 3 becomes "3".
        if (countUnreadMessage == 0) {
            menuAdapter.updateBadge(UserMenuType.ONLINE_SERVICE, "");
        } else {
            menuAdapter.updateBadge(UserMenuType.ONLINE_SERVICE, "" + countUnreadMessage);
        }
    }


    protected void updateFloatImage() {
        boolean isLogin = UserManager.getInstance().isLoggedIn();
        boolean isFirstPay = UserManager.getInstance().getUser().isFirstPay();
        Long createTime = UserManager.getInstance().getUser().getCreateTime();
        // The current time in milliseconds, compared against the account creation time below.
        long crrtime = new Date().getTime();
        /*判断是不是七天新用户*/
        boolean isNewbie = false;
        // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, which fits in an int. An account created
        // three days ago differs by 259,200,000 and counts as new.
        if ((crrtime - createTime) < 7 * 24 * 60 * 60 * 1000) {
            isNewbie = true;
        }
        // Logged out gives state 1. Logged in without first pay gives 2. Logged in with first pay
        // gives 3 if the account is new and 4 if not. Each state sets its own image.
        if (isLogin) {
            //设置不同logo
            if (isFirstPay) {
                if (isNewbie) {
                    floatState = 3;
                    ivFloatImageState.setImageResource(R.drawable.img_user_float_three);
                } else {
                    floatState = 4;
                    ivFloatImageState.setImageResource(R.drawable.img_user_float_four);
                }
            } else {
                floatState = 2;
                ivFloatImageState.setImageResource(R.drawable.img_user_float_two);
            }
        } else {
            floatState = 1;
            ivFloatImageState.setImageResource(R.drawable.img_user_float_one);

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registers after the base class creates the view. A second register without unregistering
        // would make EventBus throw, so onDestroyView undoes it.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view goes away stops events from touching bound views that no
        // longer exist.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The listener is set once per fragment, in initViews, so it is cleared with the fragment.
        UdeskSDKManager.getInstance().setNewMessage(null);
        super.onDestroy();
    }
}
