/*
 * Runs the quotation page: a horizontal product strip backed by QuotationAdapter, a child detail
 * fragment, a child navigation fragment, and trade buttons that open order dialogs. The presenter
 * pushes contract prices, coupons and guess commodities into the show callbacks.
 * showContractPrices and onProductSelected both settle selectedIndex and contractCode first, then
 * pass that code to the guess entry, follow-rate lookup, detail fragment, navigation fragment,
 * market-time reminder, hold positions and attach button. EventBus delivers coupon, hold-position,
 * login and price events on the main thread, and these rerun the same refreshes. Becoming visible
 * adds the poller's refresh flag and reloads data on every visit after the first, and becoming
 * hidden removes the flag.
 */
package com.valvanix.tech.modules.main.quotation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.StatTimesHelper;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.beans.FollowRateInfo;
import com.valvanix.tech.beans.GuessCommodityInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.listener.QuotationNavigationListener;
import com.valvanix.tech.trade.order.OrderContract;
import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.valvanix.tech.events.CouponChangeEvent;
import com.valvanix.tech.events.HoldPositionChangeEvent;
import com.valvanix.tech.events.LoginStateChangeEvent;
import com.valvanix.tech.modules.base.BaseVisibilityFragment;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.main.quotation.list.QuotationAdapter;
import com.valvanix.tech.modules.quotation.detail.QuotationDetailFragment;
import com.valvanix.tech.modules.quotation.detail.QuotationOrderFormDialog;
import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationFragment;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.beans.CreateOrderDefaultParams;
import com.valvanix.tech.modules.trade.order.create.CreateOrderDialog;
import com.valvanix.tech.poll.HoldPositionPoller;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.CouponManager;
import com.valvanix.tech.session.FollowRateManager;
import com.valvanix.tech.session.HoldPositionManager;
import com.valvanix.tech.session.MarketStatusManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.FundsFormatter;
import com.valvanix.tech.utils.NotchUtils;
import com.valvanix.tech.views.AttachButton;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.widgets.dialog.AlertDialogBuilder;
import com.landavo.base.widgets.recycler.decoration.DividerDecoration;
import com.landavo.chart.listener.ChartTouchListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewQuotationFragment extends BaseVisibilityFragment
        implements NewQuotationContract.View2, OrderContract.OrderView,
        BaseQuotationFragment.ContractCodeListener,
        QuotationDetailFragment.SkuSelectListener,
        BaseQuotationFragment.ContractPriceListener,
        QuotationNavigationListener,
        QuotationOrderFormDialog.OnClosingChangeListener {

    /**
     * Its retry and checkShowGuess calls in initData2 answer through the View2 callbacks below
     * (showContractPrices, showCoupons, showGuessCommodities).
     */
    @Inject
    NewQuotationPresenter presenter;
    /**
     * handleOrder on this presenter calls back proceedOrder with the built
     * CreateOrderDefaultParams when the order may go ahead.
     */
    @Inject
    OrderPresenterImpl orderPresenter;
    /**
     * Poller whose refresh flag 1 is added only while the page is visible, and removed when it is
     * hidden or the user logs out.
     */
    @Inject
    HoldPositionPoller quoteSubscriber;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.detail_layout)
    FrameLayout detailLayout;
    @BindView(R.id.trade_btn_layout)
    LinearLayout tradeBtnLayout;
    @BindView(R.id.order_rise_fall_layout)
    LinearLayout orderRiseFallLayout;
    @BindView(R.id.state_view)
    View stateVew;
    @BindView(R.id.attach_btn)
    AttachButton attachBtn;
    @BindView(R.id.tv_top_pending_order)
    TextView tvTopPendingOrder;
    @BindView(R.id.cl_guess_rise_fall)
    ConstraintLayout clGuessRiseFall;
    @BindView(R.id.resting_order_btn)
    TextView restingOrderBtn;

    /**
     * Created in initViews; showCoupons checks it for null because coupon events can arrive before
     * the views exist.
     */
    private QuotationAdapter adapter;
    /**
     * Looked up from the child fragment manager in initViews; onProductSelected,
     * showContractPrices and placeOrder dereference it directly, so initViews must run before data
     * or clicks arrive.
     */
    private QuotationDetailFragment detailFragment;
    /**
     * Also set in initViews; notifyNavigation and forwardToNavigation use it without a null check.
     */
    private QuotationNavigationFragment navigationFragment;

    /* Set after the first time the page becomes visible; later visits reload the data. */
    public static boolean initialized;
    /**
     * Code of the contract shown in the detail view; openCreateOrder and
     * openCreateOrderForPosition also overwrite it without moving the adapter selection.
     */
    private String contractCode;
    /**
     * Position in contractList that matches contractCode; showContractPrices resets it to 0 when a
     * shorter list leaves it past the end.
     */
    private int selectedIndex = 0;
    private List<? extends ContractPriceInfo> contractList;
    private List<GuessCommodityInfo> guessCommodities;
    /**
     * True between onVisible and onInvisible, so a login event while hidden does not start
     * polling.
     */
    private boolean resumed;
    /**
     * One-shot flag set by the order form dialog's closing callback and cleared by the next
     * refreshAttachButton.
     */
    private boolean attachHidden;

    public static NewQuotationFragment newInstance() {
        return new NewQuotationFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscription spans onCreate to onDestroy, not just visibility, so the Subscribe handlers
        // run while the page is hidden too.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A pending hide wins once: the button is hidden and the flag cleared, so the following
     * refresh, if trade is enabled, retargets the button at the current contract. It does not make
     * the button visible again. With trade disabled and no pending hide, nothing changes.
     */
    private void refreshAttachButton() {
        if (attachHidden) {
            attachBtn.setVisibility(View.GONE);
            attachHidden = false;
        } else if (AppConfigManager.getInstance().isShowTrade()) {
            attachBtn.setContractCode(contractCode);
        }
    }

    /**
     * Resets to the default state first (resting-order button shown, guess views hidden), so a
     * contract that is not a guess commodity, or a missing list, always ends in that state.
     */
    private void refreshGuessEntry(String contractCode) {
        tvTopPendingOrder.setVisibility(View.GONE);
        restingOrderBtn.setVisibility(View.VISIBLE);
        clGuessRiseFall.setVisibility(View.GONE);

        if (contractCode == null) {
            return;
        }
        if (guessCommodities == null || guessCommodities.isEmpty()) {
            return;
        }
        for (GuessCommodityInfo commodity : guessCommodities) {
            // Ids are compared as strings, so a commodity with id 12 matches the contract code
            // "12".
            if (String.valueOf(commodity.getId()).equals(contractCode)) {
                tvTopPendingOrder.setVisibility(View.VISIBLE);
                restingOrderBtn.setVisibility(View.GONE);
                clGuessRiseFall.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Does nothing without a current contract or when the user holds no position in it.
     */
    private void refreshHoldPositions() {
        if (TextUtils.isEmpty(contractCode)) {
            return;
        }
        List<HoldPositionInfo> holdPositions = findHoldPositions(contractCode);
        if (holdPositions.size() == 0) {
            return;
        }
        updateHoldProfit(holdPositions);
    }

    /**
     * Skips quietly until both the detail fragment and the price list exist.
     */
    private void refreshMarketTimeRemind(String contractCode) {
        if (detailFragment == null || contractList == null) {
            return;
        }
        TextView openRemindTv = detailFragment.getOpenRemindTv();
        boolean inTradeTime = MarketStatusManager.getInstance().isInTradeTime(contractCode);
        // Reads the entry at selectedIndex, not the one for the passed code, and casts it to
        // CommodityPriceInfo, so the presenter must supply that type.
        CommodityPriceInfo selectedContract = (CommodityPriceInfo) contractList.get(selectedIndex);
        if (!inTradeTime && selectedContract != null) {
            openRemindTv.setVisibility(View.VISIBLE);
            openRemindTv.setText(getString(R.string.open_time_remind,
                    selectedContract.getNextTradeTime()));
        } else {
            openRemindTv.setVisibility(View.GONE);
        }
    }

    /**
     * Starts polling only while visible; stopping is unconditional.
     */
    private void startQuoteSubscription() {
        if (resumed) {
            quoteSubscriber.addRefreshFlag(1);
        }
    }

    private void stopQuoteSubscription() {
        quoteSubscriber.removeRefreshFlag(1);
    }

    /**
     * For each position it takes the price move in the open direction from the hold price to the
     * latest price, then scales it by lots and SKU weight with FundsFormatter. Positions whose
     * price or SKU is not cached yet are skipped.
     */
    private void updateHoldProfit(List<HoldPositionInfo> holdPositions) {
        BigDecimal totalProfit = BigDecimal.ZERO;
        for (HoldPositionInfo holdPositionInfo : holdPositions) {
            IPriceInfo commodity = PriceManager.getInstance().getPrice(holdPositionInfo.getCommodityId());
            SkuInfo skuInfo = SkuManager.getInstance().getSku(holdPositionInfo.getSkuId());
            if (commodity == null || skuInfo == null) {
                continue;
            }
            BigDecimal profitPrice = FundsFormatter.calculateDirectionalDiff(
                    holdPositionInfo.getOpenDirector(),
                    holdPositionInfo.getHoldPositionPrice(),
                    commodity.getLatestPrice());
            // A coupon-funded position at a loss counts as zero. For example, a move of -0.5 adds
            // 0.00, while +0.5 adds calculateProfit(0.5, num, weight).
            if (holdPositionInfo.isCoupon() && profitPrice.signum() < 0) {
                totalProfit = totalProfit
                        .add(BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP));
            } else {
                BigDecimal profit = FundsFormatter.calculateProfit(profitPrice,
                        holdPositionInfo.getNum(), skuInfo.getWeight());
                totalProfit = totalProfit.add(profit);
            }
        }
        // The total is only computed; nothing displays it.
        totalProfit.signum();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_new_quotation;
    }

    /**
     * side is 1 for rise, 2 for fall and null for a resting order. Logged-out users go to login
     * with a source label before any other check.
     */
    private void placeOrder(Integer side, CreateOrderDefaultParams.Option option) {
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.navigateToLogin("行情-下单");
            return;
        }
        if (contractList == null) {
            return;
        }

        // The SKU comes from the detail fragment's list at its selected index, so the SKU infos
        // must be loaded and the index must be in range.
        orderPresenter.handleOrder(contractCode, OrderContract.OrderType.CREATE_ORDER,
                CreateOrderDefaultParams.builder()
                        .option(option)
                        .commodityId(contractCode)
                        .skuId(detailFragment.skuInfos.get(detailFragment.selectedSkuIndex).getSkuId())
                        .side(side)
                        .build());
        UmengEventReporter.trackEventWithParam(getContext(), "detail_order_click", "option", option.name());
    }

    @Override
    public void proceedOrder(OrderContract.OrderType orderType, Object params) {
        initialized = false;
        CreateOrderDialog.launch(getContext(), (CreateOrderDefaultParams) params);
    }

    /**
     * Ignores a tap on the item already selected and any tap before prices arrive. Otherwise it
     * repeats showContractPrices' steps for the new position, then counts the view and reports
     * click events with the contract name.
     */
    private void onProductSelected(View view, final int position) {
        if (position == adapter.getSelectedPosition() || contractList == null) {
            return;
        }
        if (detailFragment != null) {
            detailFragment.selectedSkuIndex = 2;
        }
        adapter.setSelectedPosition(position);
        selectedIndex = position;
        contractCode = adapter.getItem(position).getContractCode();
        refreshGuessEntry(contractCode);
        detailFragment.loadByContractCode(contractCode, null);
        subscribeContract(contractCode);
        notifyNavigation(contractCode);
        refreshMarketTimeRemind(contractCode);
        refreshHoldPositions();
        refreshAttachButton();
        StatTimesHelper.incrementTimes(StatTimesHelper.quotationTimesKey(contractCode));
        UmengEventReporter.trackEventWithParam(getContext(), "quote_product_click", "option",
                contractList.get(position).getContractName());
        EventReporter.trackEventWithParam("商品", "product_name", contractList.get(position).getContractName());
    }

    @Override
    protected void initViews() {
        NotchUtils.applyNotchPadding(getContext(), stateVew);
        stateVew.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FAFAFC));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        RecyclerView.ItemDecoration decoration = DividerDecoration.builder()
                .setDividerColor(ContextCompat.getColor(getContext(), R.color.color_E3E3E5))
                .setHighlightColor(ContextCompat.getColor(getContext(), R.color.color_A3AFBF))
                .setStartMargin(DensityUtils.dp2px(30))
                .setEndMargin(DensityUtils.dp2px(12))
                .setDividerHeight(DensityUtils.dp2px(2))
                .setSpanCount(4)
                .build();

        recyclerView.addItemDecoration(decoration);
        adapter = new QuotationAdapter(getContext());
        // Fits four items per screen. For example, a 1080 px screen at density 3 gives (1080 - 72)
        // / 4 = 252 px per item.
        adapter.setItemWidth((ScreenMetrics.screenWidth - DensityUtils.dp2px(24)) / 4);
        recyclerView.setAdapter(adapter);
        adapter.setSelectedPosition(selectedIndex);
        // Both child fragments are declared in this fragment's layout and found by id.
        detailFragment = (QuotationDetailFragment) getChildFragmentManager().findFragmentById(R.id.new_quotation_fragment);
        navigationFragment = (QuotationNavigationFragment) getChildFragmentManager().findFragmentById(R.id.quotation_navigation_fragment);
        detailFragment.setContractCodeListener(this);
        detailFragment.setSkuSelectListener(this);
        detailFragment.setContractPriceListener(this);
        detailFragment.setIndexConfig(this);
        adapter.setOnItemClickListener((view, position) -> onProductSelected(view, position));

        // While a finger is on the chart, the coordinator may not intercept touches, so dragging
        // the chart does not scroll the app bar. onTouchUp gives control back.
        if (detailFragment != null) {
            detailFragment.getQuotationHeaderView().setVisibility(View.GONE);
            detailFragment.setIndexListener(new ChartTouchListener() {
                @Override
                public void onTouchDown() {
                    if (coordinatorLayout != null) {
                        coordinatorLayout.requestDisallowInterceptTouchEvent(true);
                    }
                }

                @Override
                public void onTouchMove() {

                }

                @Override
                public void onTouchUp() {
                    if (coordinatorLayout != null) {
                        coordinatorLayout.requestDisallowInterceptTouchEvent(false);
                    }
                }
            });
        }
        // Trade buttons follow the config flag once, at view setup.
        updateTradeButtons();
    }

    @Override
    protected void initData2() {
        presenter.retry();
        presenter.checkShowGuess();
    }

    @Override
    public void showContractPrices(List<? extends ContractPriceInfo> contracts) {
        if (contracts == null) {
            return;
        }
        this.contractList = contracts;
        if (contracts.size() > 0) {
            adapter.setData(contracts);
            adapter.setCoupons(CouponManager.getInstance().getCoupons());
            adapter.notifyDataSetChanged();
            // This runs before the selection is read: it relocates the previous contract code in
            // the new list and updates selectedIndex, so a reordered list keeps the same contract.
            // If the code is gone, the old index stays, or falls back to 0 when past the end.
            scrollToSelected();
            if (selectedIndex >= contracts.size()) {
                selectedIndex = 0;
            }
            adapter.setSelectedPosition(selectedIndex);
            // The steps below read the contractCode and selectedIndex fields, not only their
            // arguments, so both must be set first.
            contractCode = contracts.get(selectedIndex).getContractCode();
            refreshGuessEntry(contractCode);
            subscribeContract(contractCode);
            refreshHoldPositions();
            detailFragment.loadByContractCode(contractCode, null);
            notifyNavigation(contractCode);
            refreshMarketTimeRemind(contractCode);
            refreshAttachButton();
        }
    }

    @Override
    public void showFollowRates(List<FollowRateInfo> followRates) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void onRetry() {
        initData2();
    }

    /**
     * Linear search; the first entry with an equal code wins.
     */
    private void scrollToSelected() {
        if (contractList == null || contractCode == null) {
            return;
        }
        for (int i = 0; i < contractList.size(); i++) {
            if (contractList.get(i).getContractCode().equals(contractCode)) {
                selectedIndex = i;
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }

    @Override
    public void showCoupons(List<CouponInfo> couponInfos) {
        if (adapter == null) {
            return;
        }
        adapter.setCoupons(couponInfos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showGuessCommodities(List<GuessCommodityInfo> guessCommodityInfos) {
        guessCommodities = guessCommodityInfos;
        refreshGuessEntry(contractCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponChangeEvent(CouponChangeEvent event) {
        showCoupons(CouponManager.getInstance().getCoupons());
    }

    private void forwardToNavigation(String commodityWebId) {
        navigationFragment.loadWebQuotation(commodityWebId);
    }

    /**
     * Returns a new list, never null, holding only positions whose commodity id equals the code;
     * the list is empty when the code is null.
     */
    private List<HoldPositionInfo> findHoldPositions(String contractCode) {
        List<HoldPositionInfo> holdPositions = new ArrayList<>();
        List<HoldPositionInfo> allHoldPositions = HoldPositionManager.getInstance().getHoldPositions();
        if (contractCode != null && !allHoldPositions.isEmpty()) {
            for (HoldPositionInfo holdPositionInfo : allHoldPositions) {
                if (holdPositionInfo.getCommodityId().equals(contractCode)) {
                    holdPositions.add(holdPositionInfo);
                }
            }
        }
        return holdPositions;
    }

    /**
     * Only asks FollowRateManager for the contract's follow rate.
     */
    private void subscribeContract(String id) {
        FollowRateManager.getInstance().getFollowRate(id);
    }

    private void notifyNavigation(String id) {
        navigationFragment.updateSymbol(id);
    }

    @Override
    public void onVisible() {
        resumed = true;
        startQuoteSubscription();
        if (initialized) {
            initData2();
        }
        initialized = true;
        refreshHoldPositions();
    }

    @Override
    public void onContractCodeChanged(String contractCode) {
        if (detailFragment != null) {
            detailFragment.loadSkuInfos(contractCode);
        }
    }

    @Override
    public void onSkuSelected(String commodityWebId) {
        forwardToNavigation(commodityWebId);
    }

    /**
     * The code is stored before the login check, so it stays set even when the user is sent to
     * login. A side of "1" buys rise; any other non-empty value buys fall. Outside trade time, a
     * dialog offers a link to the market-rules page instead of the order dialog.
     */
    public void openCreateOrder(String contractCode, String side) {
        this.contractCode = contractCode;
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.navigateToLogin("行情-导航");
            return;
        }
        if (side == null || TextUtils.isEmpty(side)) {
            return;
        }
        if (!MarketStatusManager.getInstance().isInTradeTime(this.contractCode)) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getContext());
            alertDialogBuilder.setTitle("休市提示")
                    .setMessage("该商品已经休市，暂不能操作")
                    .setPositiveButton(R.string.i_know, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setNegativeButton(R.string.market_time, (dialog, which) -> {
                        BrowserActivity.openBrowser(ServerConfig.WebPaths.beginnerInvestEncyRulePage,
                                null, true);
                        dialog.dismiss();
                    }).show();
        } else {
            CreateOrderDialog.launch(getContext(), CreateOrderDefaultParams.builder()
                    .option(CreateOrderDefaultParams.Option.NORMAL)
                    .commodityId(this.contractCode)
                    .side((side.equals("1") ? 1 : 2))
                    .build());
        }
    }

    /**
     * Prefills an order from an existing position with the same direction, lots and SKU. The
     * trade-time check uses the position's commodity id, and a null position only updates
     * contractCode.
     */
    public void openCreateOrderForPosition(String contractCode, HoldPositionInfo holdPositionInfo) {
        this.contractCode = contractCode;
        if (holdPositionInfo != null) {
            if (!MarketStatusManager.getInstance().isInTradeTime(holdPositionInfo.getCommodityId())) {
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getContext());
                alertDialogBuilder.setTitle("休市提示")
                        .setMessage("该商品已经休市，暂不能操作")
                        .setPositiveButton(R.string.i_know, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setNegativeButton(R.string.market_time, (dialog, which) -> {
                            BrowserActivity.openBrowser(ServerConfig.WebPaths.beginnerInvestEncyRulePage,
                                    null, true);
                            dialog.dismiss();
                        }).show();
            } else {
                CreateOrderDialog.launch(getContext(), CreateOrderDefaultParams.builder()
                        .option(CreateOrderDefaultParams.Option.NORMAL)
                        .commodityId(holdPositionInfo.getCommodityId())
                        .side(holdPositionInfo.getOpenDirector())
                        .lots(holdPositionInfo.getNum())
                        .skuId(holdPositionInfo.getSkuId())
                        .slPrice(holdPositionInfo.getSlPrice() == null ? null :
                                holdPositionInfo.getSlPrice().subtract(holdPositionInfo.getHoldPositionPrice()).abs())
                        .tpPrice(holdPositionInfo.getTpPrice() == null ? null :
                                holdPositionInfo.getTpPrice().subtract(holdPositionInfo.getHoldPositionPrice()).abs())
                        .build());
            }
        }
    }

    @Override
    public void onInvisible() {
        resumed = false;
        stopQuoteSubscription();
    }

    public void setDetailVisibility(int visibility) {
        detailLayout.setVisibility(visibility);
    }

    /**
     * Both pending-order views start the same resting-order flow with no side. The attach button
     * opens the order form for the button's own contract and registers this fragment for its
     * closing callback.
     */
    @OnClick({ R.id.buy_rise_btn,R.id.buy_fall_btn,
            R.id.resting_order_btn,R.id.tv_top_pending_order,
            R.id.attach_btn,R.id.tv_guess_rise_fall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_rise_btn:
                placeOrder(1, CreateOrderDefaultParams.Option.NORMAL);
                break;
            case R.id.buy_fall_btn:
                placeOrder(2, CreateOrderDefaultParams.Option.NORMAL);
                break;
            case R.id.tv_top_pending_order:
            case R.id.resting_order_btn:
                placeOrder(null, CreateOrderDefaultParams.Option.RESTING_ORDER);
                break;
            case R.id.attach_btn:
                QuotationOrderFormDialog.start(getContext(), attachBtn.getmContractCode());
                QuotationOrderFormDialog.setListener(this);
                UmengEventReporter.trackEvent(getContext(), "trade_order_attach_click");
                break;
            case R.id.tv_guess_rise_fall:
                BrowserActivity.openBrowser(ServerConfig.WebPaths.riseAndFallGuessPage, null, true);
                UmengEventReporter.trackEvent(view.getContext(), "detail_point_guess_click");
                break;
            default:
                break;
        }
    }

    /**
     * Hides the trade row when the config turns trading off.
     */
    private void updateTradeButtons() {
        if (!AppConfigManager.getInstance().isShowTrade()) {
            tradeBtnLayout.setVisibility(View.GONE);
        } else {
            tradeBtnLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onContractPriceUpdated(ContractPriceInfo contractPriceInfo, boolean isPriceChanged) {

    }

    @Override
    public void onRefreshComplete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(HoldPositionChangeEvent event) {
        refreshHoldPositions();
        refreshAttachButton();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        if (event.isLoggedIn()) {
            startQuoteSubscription();
        } else {
            stopQuoteSubscription();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder holder) {
        if (!holder.getPriceInfo().getContractCode().equals(contractCode)) {
            return;
        }
        refreshHoldPositions();
    }

    @Override
    public void onClosingChange(boolean hidden) {
        this.attachHidden = hidden;
    }
}
