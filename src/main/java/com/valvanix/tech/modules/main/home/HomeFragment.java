/*
 * Hosts the home page as one RecyclerView whose HomeAdapter renders every section; the HomeView
 * callbacks each forward one list to that adapter. Loading is started by initData2, by onRefresh
 * and by onInvisible, each of which ends in presenter.retry(). EventBus events for login state,
 * user info, coupons, new messages, the float image and the trade or live switches update the
 * adapter or reload. A lazily inflated recharge banner follows the trade switch, the login state
 * and the user's isFirstPay flag. Coupon and follow-order taps go to handlers built in onCreate,
 * and order requests come back through proceedOrder and onOrderResult.
 */
package com.valvanix.tech.modules.main.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.AnalysisInfo;
import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.beans.DayProfitInfo;
import com.valvanix.tech.beans.FloatImgInfo;
import com.valvanix.tech.beans.GainSquareInfo;
import com.valvanix.tech.beans.HomeMallInfo;
import com.valvanix.tech.beans.HomeMenuInfo;
import com.valvanix.tech.beans.ProfitNoticeInfo;
import com.valvanix.tech.beans.TaskListInfo;
import com.valvanix.tech.config.SwitchConfig;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.events.CouponUpdateEvent;
import com.valvanix.tech.events.FloatImageEvent;
import com.valvanix.tech.events.LiveHideChangeEvent;
import com.valvanix.tech.events.LoginStateChangeEvent;
import com.valvanix.tech.events.NewMessageEvent;
import com.valvanix.tech.events.TradeHideChangeEvent;
import com.valvanix.tech.events.UpdateUserInfoEvent;
import com.valvanix.tech.follow.list.FollowOrderClickHandler;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.modules.activites.coupon.NewUserCouponDialog;
import com.valvanix.tech.modules.base.BaseVisibilityCoreFragment;
import com.valvanix.tech.modules.information.news.beans.NewsInfo;
import com.valvanix.tech.modules.main.home.adapter.HomeAdapter;
import com.valvanix.tech.modules.message.beans.MessageCateInfo;
import com.valvanix.tech.modules.message.beans.MessageInfo;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.modules.trade.coupon.CouponUseHandler;
import com.valvanix.tech.session.ActionTracker;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.FloatImgManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.trade.order.OrderContract;
import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.valvanix.tech.utils.NotchUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.social.beans.TopicInfo;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment
    extends BaseVisibilityCoreFragment
    implements
    HomeContract.HomeView,
    OrderContract.OrderView,
    OrderContract.OrderListener,
    NewUserCouponDialog.DismissListener {
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
  @BindView(R.id.status_bar_view) View statusBarView;
  @BindView(R.id.recharge_popup_view_stub) ViewStub rechargePopupViewStub;
  /**
   * Stays null until refreshRechargeBanner first inflates the stub while trading is shown, so
   * onDismiss and the trade-hidden branch check it for null before using it.
   */
  private ImageView rechargeImageView;

  @Inject
  HomePresenter presenter;

  @Inject
  OrderPresenterImpl actionDispatcher;

  /**
   * Both handlers are built in onCreate and are given this fragment; proceedOrder later routes
   * order requests back to them.
   */
  private CouponUseHandler couponController;
  private FollowOrderClickHandler followOrderController;
  private HomeAdapter homeAdapter;
  /**
   * 已上报的滚动百分比节点。
   */
  private final SwitchConfig scrollMilestones = new SwitchConfig();

  private long createdAtMillis;

  /**
   * Sets the banner for three cases. With trading hidden, any existing view is hidden. A logged-in
   * user whose isFirstPay() is false sees the home-login image when one is set. A logged-out user
   * gets the home-page image loaded but the view kept hidden, with a click that opens the new-user
   * coupon dialog. In both trading cases a missing float image hides the view.
   */
  private void refreshRechargeBanner() {
    if (AppConfigManager.getInstance().isShowTrade()) {
      // A ViewStub can be inflated only once, so the inflated image view is cached here and reused
      // on every later call.
      if (rechargeImageView == null) {
        rechargeImageView = (ImageView) this.rechargePopupViewStub.inflate().findViewById(R.id.recharge_iv);
      }
      FloatImgInfo floatImg = FloatImgManager.getInstance().getFloatImg();
      if (floatImg == null) {
        rechargeImageView.setVisibility(View.GONE);
        return;
      }

      if (UserManager.getInstance().isLoggedIn()) {
        if (!UserManager.getInstance().getUser().isFirstPay() && !TextUtils.isEmpty(floatImg.getHomeLoginPage())) {
          rechargeImageView.setVisibility(View.VISIBLE);
          ImageLoader.with(getContext()).load(floatImg.getHomeLoginPage()).into(rechargeImageView);
          rechargeImageView.setOnClickListener(this::onRechargeBannerClick);
        } else {
          rechargeImageView.setVisibility(View.GONE);
        }
      } else {
        rechargeImageView.setVisibility(View.GONE);
        // Loading the image while the view is hidden means it is already in place when onDismiss
        // later makes the view visible.
        if (floatImg != null && !TextUtils.isEmpty(floatImg.getHomePage())) {
          ImageLoader.with(getContext()).load(floatImg.getHomePage()).into(rechargeImageView);
        }
        rechargeImageView.setOnClickListener(this::onNoLoginBannerClick);
      }
    } else {
      if (rechargeImageView != null) {
        rechargeImageView.setVisibility(View.GONE);
      }
    }
  }

  private void onRechargeBannerClick(View v) {
    RechargeActivity.navigate();
    UmengEventReporter.trackEvent(getContext(), "index_recharge_banner_click");
  }

  /**
   * Passes this fragment, which implements NewUserCouponDialog.DismissListener, to the dialog
   * before starting it, then hides the banner; onDismiss is what shows it again.
   */
  private void onNoLoginBannerClick(View v) {
    NewUserCouponDialog.setHomeFragment(this);
    NewUserCouponDialog.start(getContext(), null);
    rechargeImageView.setVisibility(View.GONE);
    UmengEventReporter.trackEvent(getContext(), "index_no_login_banner_click");
  }

  private void onCouponSelected(CouponInfo couponInfo) {
    couponController.useCoupon(couponInfo);
    UmengEventReporter.trackEvent(getContext(), "index_coupon_use_click");
  }

  private void onFollowOrderSelected(FollowOrderInfo followOrderInfo) {
    followOrderController.onFollowClick(followOrderInfo);
    UmengEventReporter.trackEvent(getContext(), "index_follow_order_click");
    // The trade id is sent as a string parameter, so getTradeId() must be non-null by the time
    // this runs.
    EventReporter.trackEventWithParam("跟单", "follow_id", followOrderInfo.getTradeId().toString());
  }

  @Override
  public void onVisible() {
    homeAdapter.setPageVisible(false);
  }

  @Override
  public void finishRefresh() {
    super.finishRefresh();
    // Once the refresh has ended, asks the RecyclerView's parents not to intercept the current
    // touch gesture.
    mRecyclerView.requestDisallowInterceptTouchEvent(true);
  }

  @Override
  public void showProfitNotices(List<ProfitNoticeInfo> list) {
    homeAdapter.setProfitNotices(list);
  }

  @Override
  public void hideLoading2() {
    // Ends the pull-to-refresh animation on the refreshLayout inherited from the base fragment.
    refreshLayout.finishRefresh();
  }

  @Override
  public void showFollowOrders(List<FollowOrderInfo> followOrderInfos) {
    homeAdapter.setFollowOrders(followOrderInfos);
  }

  @Override
  public void showMessages(List<MessageInfo> messages) {
    homeAdapter.setMessages(messages);
  }

  /**
   * Makes the banner visible. If the banner has never been inflated, refreshRechargeBanner runs
   * first, and the view is shown only if that call inflated it, which happens only while trading
   * is shown.
   */
  @Override
  public void onDismiss() {
    if (rechargeImageView != null) {
      rechargeImageView.setVisibility(View.VISIBLE);
    } else {
      refreshRechargeBanner();
      if (rechargeImageView != null) {
        rechargeImageView.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void onHomeLoaded() {
    ActionTracker.getInstance().reportConversion("rr_home_loaded_event");
  }

  @Override
  public void showMallItems(List<HomeMallInfo> mallItems) {
    homeAdapter.setMallItems(mallItems);
  }

  @Override
  public void showTopics(List<TopicInfo> topics) {
    homeAdapter.setTopics(topics);
  }

  @Override
  public void showContractPrices(List<? extends ContractPriceInfo> list) {
    homeAdapter.setProducts(list);
  }

  @Override
  public void showBanners(List<BannerInfo> banners) {
    homeAdapter.setBanners(banners);
  }

  @Override
  public void showNoticeTexts(List<String> messages) {
    homeAdapter.setQuotationSymbols(messages);
  }

  @Override
  public void showNews(List<NewsInfo> news) {
    homeAdapter.setNews(news);
  }

  @Override
  public void setLoading(boolean loading) {
    homeAdapter.setTitleVisible(loading);
  }

  @Override
  protected void initData2() {
    onRefresh();
  }

  /**
   * Called when an order flow is ready to continue. Coupon orders go to the coupon handler and
   * follow orders to the follow-order handler, each casting data to its own type; any other
   * OrderType is ignored.
   */
  @Override
  public void proceedOrder(OrderContract.OrderType type, Object data) {
    switch (type) {
      case CREATE_ORDER_USER_COUPON:
        couponController.createOrder((CouponInfo) data);
        break;
      case FOLLOW_ORDER:
        followOrderController.openCreateOrder((FollowOrderInfo) data);
        break;
    }
  }

  @Override
  public void showAnalysis(List<AnalysisInfo> analysis) {
    homeAdapter.setAnalysisItems(analysis);
  }

  /**
   * Left empty: the event handlers below push keyword values straight to
   * HomeAdapter.onKeywordChanged.
   */
  @Override
  public void onKeywordChanged(String newKeyword) {

  }

  @Override
  protected void initViews() {
    // The show* callbacks and event handlers all dereference homeAdapter, so they depend on this
    // method having run.
    super.initViews();
    NotchUtils.applyNotchPadding(getContext(), statusBarView);
    statusBarView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    homeAdapter = new HomeAdapter(getContext());
    homeAdapter.setCouponListener(HomeFragment.this::onCouponSelected);
    homeAdapter.setFollowOrderListener(HomeFragment.this::onFollowOrderSelected);
    homeAdapter.setFragmentManager(getFragmentManager());
    mRecyclerView.setAdapter(homeAdapter);
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Progress is the offset over the scrollable distance. With range 4000 and extent 1000,
        // maxScroll is 3000, so an offset of 1500 gives 0.5.
        int scrollY = recyclerView.computeVerticalScrollOffset();
        int maxScroll = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        // When the content fits on screen, maxScroll is 0 or less and nothing is reported, which
        // also avoids dividing by zero.
        if (maxScroll > 0) {
          float progress = (float) scrollY / maxScroll;
          // Each threshold is reported once per fragment instance, because its flag is set and
          // never cleared in this class. A single large scroll that crosses several thresholds
          // reports all of them, in ascending order, within the same callback.
          if (progress >= 0.25 && !scrollMilestones.pushEnabled) {
            ActionTracker.getInstance().reportConversionWithParams("rr_home_scroll_slide", "25", false);
            scrollMilestones.pushEnabled = true;
          }
          if (progress >= 0.5 && !scrollMilestones.shareEnabled) {
            ActionTracker.getInstance().reportConversionWithParams("rr_home_scroll_slide", "50", false);
            scrollMilestones.shareEnabled = true;
          }
          if (progress >= 0.75 && !scrollMilestones.loginEnabled) {
            ActionTracker.getInstance().reportConversionWithParams("rr_home_scroll_slide", "75", false);
            scrollMilestones.loginEnabled = true;
          }
          if (progress >= 1 && !scrollMilestones.payEnabled) {
            ActionTracker.getInstance().reportConversionWithParams("rr_home_scroll_slide", "100", false);
            scrollMilestones.payEnabled = true;
          }
        }
      }
    });
  }

  @Override
  public void showGainSquares(boolean show, List<GainSquareInfo> gainSquares) {
    homeAdapter.setGainSquares(gainSquares);
  }

  @Override
  public void showCoupons(List<CouponInfo> coupons) {
    homeAdapter.setCoupons(coupons);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_home;
  }

  /**
   * Not declared in HomeView, so callers must hold a HomeFragment reference to push the day-profit
   * item.
   */
  public void showDayProfit(DayProfitInfo profitInfo) {
    homeAdapter.setDayProfit(profitInfo);
  }

  @Override
  protected void onRefresh() {
    presenter.retry();
  }

  @Override
  public void showTasks(List<TaskListInfo> tasks) {
    homeAdapter.setTasks(tasks);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    createdAtMillis = System.currentTimeMillis();
    couponController = new CouponUseHandler(getContext(), this);
    followOrderController = new FollowOrderClickHandler(getContext(), getChildFragmentManager(), this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Paired with unregister in onDestroyView, so each view lifetime registers once; EventBus
    // throws if the same subscriber registers twice.
    EventBus.getDefault().register(this);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onDestroy() {
    // Detaching the adapter removes its pending midnight reset.
    if (mRecyclerView != null) {
      mRecyclerView.setAdapter(null);
    }
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFloatImageEvent(FloatImageEvent event) {
    refreshRechargeBanner();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLiveHideChangeEvent(LiveHideChangeEvent event) {
    homeAdapter.rebuildItems();
    onRefresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
    homeAdapter.setTitleUserState(event.isLoggedIn());
    homeAdapter.refreshNewCoupon();
    onRefresh();
    refreshRechargeBanner();
    // On logout, the coupon section is cleared with null and onDismiss makes the banner view
    // visible. The adapter keyword is also reset to the empty string, the same value
    // onNewMessageEvent sends when there is no new message.
    if (!event.isLoggedIn()) {
      showCoupons(null);
      onDismiss();
      homeAdapter.onKeywordChanged("");
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNewMessageEvent(NewMessageEvent event) {
    // Sends "1" when there are new messages and "" otherwise; these two are the only values this
    // class passes to the adapter's onKeywordChanged.
    if (event.hasNewMessage()) {
      homeAdapter.onKeywordChanged("1");
    } else {
      homeAdapter.onKeywordChanged("");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only logged-in users trigger a banner refresh on resume; for logged-out users the banner
    // changes only through the event handlers and onDismiss.
    if (UserManager.getInstance().isLoggedIn()) {
      refreshRechargeBanner();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onThreeNewRegisterCouponUpdateEvent(CouponUpdateEvent ignored) {
    homeAdapter.refreshNewCoupon();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTradeHideChangeEvent(TradeHideChangeEvent event) {
    homeAdapter.rebuildItems();
    onRefresh();
    // Unlike the live-hide case, the banner is also refreshed here, because refreshRechargeBanner
    // depends on AppConfigManager.isShowTrade().
    refreshRechargeBanner();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUpdateUserInfoEvent(UpdateUserInfoEvent event) {
    homeAdapter.refreshTitleUser();
    homeAdapter.refreshNewCoupon();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // initData2 and the event handlers call the no-argument onRefresh() directly, so they skip
    // this pull-refresh report.
    super.onRefresh(refreshLayout);
    ActionTracker.getInstance().reportConversion("rr_home_pull_refresh");
  }

  @Override
  public void onOrderResult(String tag, OrderContract.OrderType type, Object data) {
    actionDispatcher.handleOrder(tag, type, data);
  }

  @Override
  public void showUnreadCount(List<MessageCateInfo> messageCateInfos) {
    // Sums unread counts across categories and skips null entries. A null list gives 0, and counts
    // of [3, null, 2] give 5.
    int count = 0;
    if (messageCateInfos != null) {
      for (MessageCateInfo info : messageCateInfos) {
        if (info != null) {
          count += info.getUnreadCount();
        }
      }
    }
    homeAdapter.setTitleCount(count);
  }

  @Override
  public void showMenus(List<HomeMenuInfo> menus) {
    homeAdapter.setMenus(menus);
  }

  @Override
  public void onInvisible() {
    presenter.retry();
    homeAdapter.setPageVisible(true);
  }
}
