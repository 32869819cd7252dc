/*
 * Runs the bottom-aligned order screen for one commodity, where the user places a market, resting
 * or follow order. initView reads the launch parameters and the cached contract, price, account
 * and SKU data, builds the SKU grid and the lot selector, then runs the refresh chain: coupon
 * selection, stop limits, points text and price text. Changing the SKU, the lot count, the payment
 * radio or the coupon list reruns that chain in the same order. The presenter answers through the
 * View2 callbacks. The create button picks one of three submit paths from the launch option, and
 * after a successful order the chosen stop prices are saved as rates so the next order can restore
 * them.
 */
package com.valvanix.tech.modules.trade.order.create;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.AccountInfo;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.CreateOrderFlagInfo;
import com.valvanix.tech.beans.FollowRateInfo;
import com.valvanix.tech.beans.OrderSuccessInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.beans.ThreeRechargeAwardsBean;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.beans.UserExperienceInfo;
import com.valvanix.tech.events.CouponChangeEvent;
import com.valvanix.tech.events.TabSwitchEvent;
import com.valvanix.tech.events.UpdateAccountInfoEvent;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.beans.CreateFollowOrderInfo;
import com.valvanix.tech.modules.trade.beans.CreateOrderDefaultParams;
import com.valvanix.tech.modules.trade.beans.CreateOrderInfo;
import com.valvanix.tech.modules.trade.beans.CreateRestingOrderInfo;
import com.valvanix.tech.modules.trade.beans.LotsSelectorItem;
import com.valvanix.tech.modules.trade.dialog.OrderSuccessDialog;
import com.valvanix.tech.modules.trade.dialog.VipSkuExplainDialog;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.route.Navigator;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.CouponManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.DecimalFormatUtils;
import com.valvanix.tech.views.OrderDialogProductQuoteView;
import com.valvanix.tech.views.RestingOrderEditView;
import com.valvanix.tech.views.StopProfitLossSeekBarView;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.click.DoubleClickGuard;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.common.text.PhoneMasker;
import com.landavo.base.common.text.SpanUtil;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.dialog.AlertDialogBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity shown as a full-width sheet at the bottom of the window. The refresh methods read
 * several pieces of shared state: skuInfo, the lot adapter's selection, the two payment radio
 * buttons, selectedCoupon and pointCost. Set those first and only then call a refresh method.
 */
public class CreateOrderDialog extends BaseActivity implements CreateOrderContract.View2, OrderDialogProductQuoteView.FinishListener {
    /**
     * Intent extra that launch writes and initView reads back as the CreateOrderDefaultParams.
     */
    private static final String KEY_DEFAULT_PARAMS = "key_default_params";
    /**
     * Side values passed to setOrderSide and the adapters. Every submit path sends the same 1 or 2
     * as openDirector.
     */
    private static final int SIDE_RISE = 1;
    private static final int SIDE_FALL = 2;
    private static final int ORDER_TYPE_COUPON_FULL = 3;
    /**
     * Preference marker meaning the user cleared a stop price. getSavedRate turns it into null,
     * while a missing key falls back to the SKU default.
     */
    private static final String DEFAULT_RATE_TEXT = "default";


    @Inject
    CreateOrderPresenter orderPresenter;
    @BindView(R.id.tv_account_balance)
    TextView mAccountBalanceTv;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.award_layout)
    LinearLayout awardLayout;
    @BindView(R.id.balance_rb)
    RadioButton balanceRb;

    @BindView(R.id.buy_fall_tv)
    TextView buyFallTv;
    @BindView(R.id.buy_rise_tv)
    TextView buyRiseTv;

    @BindView(R.id.compensation_iv)
    ImageView compensationIv;
    @BindView(R.id.coupon_rb)
    RadioButton couponRb;
    @BindView(R.id.coupon_rb_layout)
    ConstraintLayout couponRbLayout;

    //下单按钮
    @BindView(R.id.create_order_btn)
    TextView createOrderBtn;
    @BindView(R.id.current_integral)
    TextView currentIntegral;
    @BindView(R.id.double_iv)
    ImageView doubleIv;

    @BindView(R.id.fall_layout)
    ConstraintLayout fallLayout;
    @BindView(R.id.fee_tv)
    TextView feeTv;
    @BindView(R.id.flag_hint_tv)
    TextView flagHintTv;
    @BindView(R.id.follow_integral)
    TextView followIntegral;

    @BindView(R.id.follow_order_hint_layout)
    ConstraintLayout followOrderHintLayout;

    @BindView(R.id.no_enough_monkey)
    TextView mNoEnoughMonkeyTv;

    @BindView(R.id.make_integral)
    TextView makeIntegral;

    /**
     * Contract, price snapshot and account are read once in initView. A null contract or a null
     * account finishes the screen before any view setup.
     */
    private ContractInfo contractInfo;
    private IPriceInfo priceInfo;
    private AccountInfo accountInfo;

    private RestingOrderEditView restingOrderEditView;
    @BindView(R.id.order_content_scroll)
    NestedScrollView orderContentScroll;
    @BindView(R.id.order_dialog_product_quote_iew)
    OrderDialogProductQuoteView orderDialogProductQuoteView;
    @BindView(R.id.order_integral)
    TextView orderIntegral;
    /**
     * Stays null until initLotsSelector runs, and getLots returns 1 while it is null.
     */
    private OrderNumAdapter lotsAdapter;
    @BindView(R.id.order_num_rv)
    RecyclerView orderNumRv;
    @BindView(R.id.order_type_rv)
    RecyclerView orderTypeRv;

    private SkuTypeAdapter skuAdapter;
    /**
     * Launch parameters from the intent. Almost every method reads this object, so it must be set
     * before anything else in initView.
     */
    private CreateOrderDefaultParams defaultParams;
    @BindView(R.id.price_unit)
    TextView priceUnit;

    /**
     * Mirrors the last setOrderSide call. The submit methods turn it into openDirector: 1 for
     * rise, 2 for fall.
     */
    private boolean isRise;

    @BindView(R.id.recharge_btn)
    TextView rechargeBtn;
    @BindView(R.id.resting_order_edit_view_stub)
    ViewStub restingOrderEditViewStub;

    @BindView(R.id.resting_order_hint_tv)
    TextView restingOrderHintTv;
    @BindView(R.id.resting_order_mark_iv)
    ImageView restingOrderMarkIv;
    @BindView(R.id.rise_layout)
    ConstraintLayout riseLayout;
    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.stop_loss_view)
    StopProfitLossSeekBarView stopLossView;

    @BindView(R.id.stop_profit_view)
    StopProfitLossSeekBarView stopProfitView;
    /**
     * The SKU the refresh methods compute from. initView sets it and onSkuSelected replaces it.
     * The submit methods read the adapter's selected item instead.
     */
    private SkuInfo skuInfo;

    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;
    @BindView(R.id.user_fall_rate_tv)
    TextView userFallRateTv;

    @BindView(R.id.user_rise_rate_tv)
    TextView userRiseRateTv;
    /**
     * 是否允许使用优惠券
     */
    private boolean couponAllowed;
    /**
     * 优惠券列表
     */
    private List<CouponInfo> coupons;
    /**
     * 当前选中的优惠券，可能为null
     */
    private CouponInfo selectedCoupon;
    /**
     * 当前选中商品匹配的优惠券数量
     */
    private int couponCount;
    /**
     * User snapshot taken in initView. updateRechargeButton and the compensation hint read it
     * without fetching it again.
     */
    private User user;
    /**
     * Fetched again at the start of every refreshIntegralInfo, so the point balance check in
     * submitNormalOrder sees the latest value.
     */
    private UserExperienceInfo userExperience;
    /**
     * 使用积分下单所需的积分
     */
    private int pointCost;
    /**
     * Reused for the reward text and cleared before each rebuild, so the spans never pile up.
     */
    private SpannableStringBuilder integralText = new SpannableStringBuilder();

    /**
     * Runs only after a successful order. Coupon mode skips it because the stop views are locked
     * to coupon or config limits there. A zero or missing prepay also skips it, because
     * saveStopRate divides by prepay.
     */
    private void saveStopRates() {
        //如果使用优惠券下单，不做保存，此时没有可修改的止损止盈
        if (couponRb.isChecked() || skuInfo == null || skuInfo.getPrePay() == null
                || skuInfo.getWeight() == null
                || BigDecimal.ZERO.compareTo(skuInfo.getPrePay()) == 0) {
            return;
        }
        // Both stop prices are stored under fixed keys, which refreshStopLimits later reads
        // through getSavedRate.
        saveStopRate("create_order_stop_loss_rate", stopLossView.getStopPrice());
        saveStopRate("create_order_stop_profit_rate", stopProfitView.getStopPrice());
    }

    /**
     * Inflates the stub and binds it to the contract's price precision. initView calls it only in
     * resting mode, so in other modes restingOrderEditView stays null.
     */
    private void initRestingOrderView() {
        if (contractInfo == null) {
            return;
        }
        restingOrderEditView = (RestingOrderEditView) restingOrderEditViewStub.inflate();
        restingOrderEditView.bindPrice(contractInfo.getContractCode(),
                contractInfo.getMinPriceUnit(), contractInfo.getQuoteDecimalPlace());
    }

    /**
     * Stores the stop price as price × weight ÷ prepay, rounded up to 16 places with trailing
     * zeros stripped. For example, price 40, weight 10 and prepay 200 give 400 ÷ 200 = "2". A null
     * price stores the marker instead.
     */
    private void saveStopRate(String key, @Nullable BigDecimal value) {
        if (value == null) {
            AdvertStatistics.putString(key, DEFAULT_RATE_TEXT);
            return;
        }
        BigDecimal rate = value.multiply(skuInfo.getWeight())
                .divide(skuInfo.getPrePay(), 16, RoundingMode.UP)
                .stripTrailingZeros();
        AdvertStatistics.putString(key, rate.toPlainString());
    }

    /**
     * Builds the three-column SKU grid, selects the SKU named in the launch parameters (or index
     * 0) and scrolls to it. showCoupons calls it again when the coupon-aware SKU list changes
     * size, which replaces the adapter.
     */
    private void initOrderTypeList(@NonNull List<SkuInfo> skuInfos) {
        orderTypeRv.setLayoutManager(new GridLayoutManager(this, 3));
        GravitySnapHelper gravitySnapHelper1 = new GravitySnapHelper(8388611);
        gravitySnapHelper1.attachToRecyclerView(orderTypeRv);
        skuAdapter = new SkuTypeAdapter(this, contractInfo);
        skuAdapter.setOnSelectListener(position -> onSkuSelected(position));
        orderTypeRv.setAdapter(skuAdapter);
        skuAdapter.setData(skuInfos);
        // The adapter's direction comes from the launch side, with rise as the fallback. After a
        // rebuild, showCoupons calls setOrderSide to restore the side the user is on.
        skuAdapter.setDirection(defaultParams.getSide() != null ? defaultParams.getSide() : SIDE_RISE);
        int index = 0;
        // For example, with SKU ids [a, b, c] and a launch id of b, the index becomes 1. An id
        // that matches nothing keeps the first entry.
        if (defaultParams.getSkuId() != null) {
            for (int i = 0; i < skuInfos.size(); i++) {
                if (skuInfos.get(i).getSkuId().equals(defaultParams.getSkuId())) {
                    index = i;
                    break;
                }
            }
        }
        skuAdapter.setSelectedPosition(index);
        orderTypeRv.scrollToPosition(index);
    }

    /**
     * Shows the compensation badge. It uses the unlocked image when there is no user or isFirstPay
     * is true, and the lock image otherwise.
     */
    private void showCompensationIcon() {
        compensationIv.setVisibility(View.VISIBLE);
        User user = UserManager.getInstance().getUser();
        if (user == null || user.isFirstPay()) {
            ImageLoader.with(this).load(R.drawable.img_order_compensation).into(compensationIv);
        } else {
            //未首次充值
            ImageLoader.with(this).load(R.drawable.img_order_compensation_lock).into(compensationIv);
        }
    }

    /**
     * Picking "其他" swaps in the full list and selects index 4, the 5-lot entry. Either way the lot
     * count goes to the stop views before the refreshes, since the limits and totals depend on it.
     */
    private void onLotsSelected(List data, int position) {
        LotsSelectorItem item = lotsAdapter.getItem(position);
        String text = item.getText();
        // The "其他" item carries value 10, but selecting it switches to the ten-item list instead
        // of using that value.
        if (!TextUtils.isEmpty(text) && text.equals("其他")) {
            //显示更多
            lotsAdapter.setData(data);
            lotsAdapter.notifyDataSetChanged();
            lotsAdapter.setSelectedPosition(4);
            item = lotsAdapter.getItem(4);
        }
        stopLossView.setLots(item.getValue());
        stopProfitView.setLots(item.getValue());
        refreshCouponSelection();
        refreshStopLimits();
        refreshIntegralInfo();
        refreshPriceText();
    }

    /**
     * Relies on contractInfo being non-null, which initView ensures before any refresh runs.
     */
    private void refreshProductQuote() {
        orderDialogProductQuoteView.setQuote(priceInfo, contractInfo.getName());
        orderDialogProductQuoteView.setVipShow(skuInfo != null && skuInfo.isVip());
    }

    /**
     * Updates skuInfo and the stop views before the refresh chain, because every refresh method
     * computes from skuInfo.
     */
    private void onSkuSelected(int position) {
        skuInfo = skuAdapter.getItem(position);
        stopLossView.setSkuInfo(skuInfo);
        stopProfitView.setSkuInfo(skuInfo);
        refreshProductQuote();
        refreshCouponSelection();
        refreshStopLimits();
        refreshIntegralInfo();
        refreshPriceText();
    }

    @Override
    public void onFollowOrderSuccess(OrderSuccessInfo info) {
        onOrderSuccess(info);
    }

    /**
     * Follow orders send no payment type or coupon. The follow trade id comes straight from the
     * launch parameters.
     */
    private void submitFollowOrder() {
        int lots = getLots();
        if (lots <= 0) {
            ToastUtils.show("请输入下单数量");
            return;
        }
        // Reads the adapter's selection rather than skuInfo. onSkuSelected keeps the two in step.
        SkuInfo currentSku = skuAdapter.getItem(skuAdapter.getSelectedPosition());
        CreateFollowOrderInfo orderInfo = CreateFollowOrderInfo.builder()
                .commodityId(contractInfo.getCommodityId())
                .followTradeId(defaultParams.getFollowTradeId())
                .skuId(currentSku.getSkuId())
                .openDirector(isRise ? 1 : 2)
                .quantity(lots)
                .slPrice(stopLossView.getStopPrice())
                .tpPrice(stopProfitView.getStopPrice())
                .build();
        orderPresenter.createFollowOrder(orderInfo);
    }

    /**
     * Presenter callback for fetchPriceOffset, which initData requests only in resting mode, so
     * the edit view exists by then.
     */
    @Override
    public void showPriceOffset(BigDecimal offset) {
        restingOrderEditView.setRestingPriceOffset(offset);
    }

    /**
     * Works out the payment type: 1 is balance, 2 means the matched coupons cover every lot, and 3
     * means points pay for the order. Type 3 is used when no coupon matches, or when there are
     * fewer coupons than lots, and it needs pointCost ≤ the user's points. For example, 3 lots
     * with 2 matching coupons and enough points gives type 3, and the selected coupon's id is
     * still sent.
     */
    private void submitNormalOrder() {
        int lots = getLots();
        if (lots <= 0) {
            ToastUtils.show("请选择下单数量");
            return;
        }
        // The type stays 0 only if neither radio button is checked.
        int type = 0;
        if (couponRb.isChecked()) {
            //判断优惠券数量是否大于等于下单手数
            if (selectedCoupon == null) {
                //使用积分下单，判断积分是否足够
                if (pointCost > userExperience.getPoint()) {
                    ToastUtils.show("积分不足，请使用余额下单");
                    return;
                }
                type = 3;
            } else if (couponCount < getLots()) {
                //抵用券数量不够，需要动用积分
                if (pointCost > userExperience.getPoint()) {
                    //积分也不够，提示
                    ToastUtils.show("积分不足，请使用余额下单");
                    return;
                }
                type = 3;
            } else {
                type = 2;
            }
        }
        // Balance mode overrides the coupon branch. Clearing selectedCoupon here also drops the
        // coupon id from the request and stops onOrderSuccess from posting CouponChangeEvent.
        if (balanceRb.isChecked()) {
            type = 1;
            //使用余额，不使用优惠券
            selectedCoupon = null;
        }
        SkuInfo currentSku = skuAdapter.getItem(skuAdapter.getSelectedPosition());
        // Records the chosen SKU id under the commodity id with "sku" appended.
        if (contractInfo != null && currentSku != null) {
            AdvertStatistics.putString(contractInfo.getCommodityId() + "sku", currentSku.getSkuId());
        }
        CreateOrderInfo orderInfo = CreateOrderInfo.builder()
                .skuId(currentSku.getSkuId())
                .openDirector(isRise ? 1 : 2)
                .quantity(lots)
                .slPrice(stopLossView.getStopPrice())
                .tpPrice(stopProfitView.getStopPrice())
                .type(type)
                .couponId(selectedCoupon != null ? selectedCoupon.getCouponId() : null)
                .couponAmount(selectedCoupon != null ? selectedCoupon.getFaceAmount() : null)
                .build();
        orderPresenter.createOrder(orderInfo);
    }

    /**
     * Resting orders add the hung price and the price range from the edit view. When the view
     * reports invalid input, this returns with no toast of its own.
     */
    private void submitRestingOrder() {
        int lots = getLots();
        if (lots <= 0) {
            ToastUtils.show("请输入下单数量");
            return;
        }
        if (!restingOrderEditView.isValid()) {
            return;
        }
        SkuInfo currentSku = skuAdapter.getItem(skuAdapter.getSelectedPosition());
        CreateRestingOrderInfo orderInfo = CreateRestingOrderInfo.builder()
                .commodityId(contractInfo.getCommodityId())
                .hungPrice(restingOrderEditView.getRestingPrice())
                .hungRange(restingOrderEditView.getRestingPriceOffset())
                .skuId(currentSku.getSkuId())
                .openDirector(isRise ? 1 : 2)
                .quantity(lots)
                .slPrice(stopLossView.getStopPrice())
                .tpPrice(stopProfitView.getStopPrice())
                .build();
        orderPresenter.createRestingOrder(orderInfo);
    }

    /**
     * 更新积分文本
     */
    private void refreshIntegralInfo() {
        // Reads a fresh copy of the experience info, because points and speed can change after an
        // order.
        userExperience = UserManager.getInstance().getExperienceInfo();
        BigDecimal lots = BigDecimal.valueOf(getLots());
        BigDecimal prepay = skuInfo.getPrePay();
        BigDecimal rate = skuInfo.getDiscount();
        BigDecimal couponRate = skuInfo.getPointCouponRate();
        BigDecimal bi2 = BigDecimal.valueOf(Double.valueOf(userExperience.getAdvantage()));
        // principal is lots × prepay × discount and drives the rewards. principal2 is lots ×
        // prepay × advantage and drives the point cost.
        BigDecimal principal = lots.multiply(prepay).multiply(rate);
        BigDecimal principal2 = lots.multiply(prepay).multiply(bi2);
        // profit, shown as points, is principal × tradeNum. profit2, shown as growth value, is
        // principal × speed.
        BigDecimal profit = principal.multiply(skuInfo.getTradeNum());
        BigDecimal profit2 = principal.multiply(userExperience.getSpeed());
        // Truncated toward zero by intValue. For example, 2 lots, prepay 10, advantage 0.5 and
        // pointCouponRate 0.1 give principal2 = 10 and a cost of 0.1 × 10 × 1000 = 1000 points.
        // submitNormalOrder and refreshPriceText both read this value.
        pointCost = couponRate.multiply(principal2).multiply(new BigDecimal(1000)).intValue();
        if (couponRb.getVisibility() == View.VISIBLE) {
            // Shows the coupon label only when the matched coupons cover every lot. Otherwise the
            // points path applies, so the point balance is shown instead.
            if (selectedCoupon != null && couponCount >= getLots()) {
                //可以使用优惠券下单
                couponRb.setText(getString(R.string.account_coupon_order, selectedCoupon.getPrepay().toPlainString(), couponCount));
            } else {
                //使用积分下单
                currentIntegral.setText(getString(R.string.account_current_point, DecimalFormatUtils.formatLongWithGrouping(userExperience.getPoint())));
            }
        }
        //关注跟单 积分提示
        if (followIntegral.getVisibility() == View.VISIBLE) {
            // The follow reward shown is followPointBack × followActNum, printed without trailing
            // zeros.
            BigDecimal followPointBack = skuInfo.getFollowPointBack();
            BigDecimal followActNum = skuInfo.getFollowActNum();
            followIntegral.setText(getString(R.string.follow_order_integral, followPointBack.multiply(followActNum).stripTrailingZeros().toPlainString()));
        }
        // Rewards are shown only for balance orders, rounded half-up. For example, a growth value
        // of 12.5 shows as 13.
        if (balanceRb.isChecked()) {
            integralText.clear();
            SpanUtil.appendColored(CreateOrderDialog.this, integralText, "" + profit2.setScale(0, RoundingMode.HALF_UP).intValue(), R.color.tab_text);
            integralText.append("个成长值 · ");
            SpanUtil.appendColored(CreateOrderDialog.this, integralText, "" + profit.setScale(0, RoundingMode.HALF_UP).intValue(), R.color.tab_text);
            integralText.append("个积分");
            orderIntegral.setText(integralText);
        } else {
            orderIntegral.setText("无");
        }
    }

    //将总的金额转换为额定保证金
    private BigDecimal parseAmountToPrePay(String value) {
        if (TextUtils.isEmpty(value)
                || skuInfo == null
                || skuInfo.getPrePay() == null
                || skuInfo.getWeight() == null
                || BigDecimal.ZERO.compareTo(skuInfo.getWeight()) == 0) {
            return BigDecimal.ZERO;
        }
        try {
            BigDecimal amount = new BigDecimal(value).max(BigDecimal.ZERO);
            return skuInfo.getPrePay()
                    .multiply(amount)
                    .divide(skuInfo.getWeight(), 4, RoundingMode.UP)
                    .setScale(4, RoundingMode.UP);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    //前往交易Tab
    private void goToTradeTab(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        MainActivity.startWithTab("tab_transaction");
        EventBus.getDefault().postSticky(new TabSwitchEvent(1));
        finish();
    }

    /**
     * Puts the selected state on the rise or fall views and redraws both adapters in the new
     * direction. The create button is selected only for rise, which its styling presumably keys
     * off.
     */
    private void setOrderSide(int side) {
        isRise = side == SIDE_RISE;
        buyRiseTv.setSelected(isRise);
        buyFallTv.setSelected(!isRise);
        riseLayout.setSelected(isRise);
        fallLayout.setSelected(!isRise);
        userRiseRateTv.setSelected(isRise);
        userFallRateTv.setSelected(!isRise);
        createOrderBtn.setSelected(isRise);
        skuAdapter.setDirection(side);
        lotsAdapter.setDirection(side);
        skuAdapter.notifyDataSetChanged();
        lotsAdapter.notifyDataSetChanged();
    }

    /**
     * Users with isFirstPay true see the plain recharge label. Everyone else sees the
     * first-recharge label, with the first award's gift added when one is configured.
     */
    private void updateRechargeButton() {
        if (user.isFirstPay()) {
            rechargeBtn.setText(R.string.go_recharge);
            return;
        }
        ThreeRechargeAwardsBean awards = AppConfigManager.getInstance().getRechargeAwards();
        ThreeRechargeAwardsBean.AwardBean first = awards == null ? null : awards.getFirstAward();
        String gift = first == null ? null : first.getGift();
        rechargeBtn.setText(
                TextUtils.isEmpty(gift) ? getString(R.string.first_recharge) :
                        getString(R.string.first_recharge_amount, gift));
    }

    /**
     * The preference flag is set right after the dialog is shown, so the explanation appears once
     * per install.
     */
    private void showVipExplainOnce() {
        if (AdvertStatistics.getBoolean("vip_sku_explain_has_show", false)) {
            return;
        }
        VipSkuExplainDialog.showDialog(getSupportFragmentManager());
        AdvertStatistics.putBoolean("vip_sku_explain_has_show", true);
    }

    @Override
    public void onFinish() {
        finish();
    }

    /**
     * A null user or isFirstPay true gets a recharge alert. Everyone else gets
     * NotEnoughBalanceDialog.
     */
    @Override
    public void showNotEnoughBalance() {
        User user = UserManager.getInstance().getUser();
        if (user == null || user.isFirstPay()) {
            new AlertDialogBuilder(this)
                    .setTitle("余额不足")
                    .setMessage("您当前可用余额不足\n请充值后继续下单")
                    .setPositiveButton(R.string.recharge, (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                        RechargeActivity.navigate();
                    })
                    .setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                    })
                    .show();
        } else {
            //未充值
            NotEnoughBalanceDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onCouponsError() {

    }

    /**
     * Falls back to 20 minimum price units as the resting range. For example, a unit of 0.01 gives
     * 0.20.
     */
    @Override
    public void onPriceOffsetError() {
        restingOrderEditView.setRestingPriceOffset(contractInfo.getMinPriceUnit().multiply(BigDecimal.valueOf(20)));
    }

    @Override
    public void onRestingOrderSuccess() {
        // Saves the stop rates before the dialog appears, while the radio and SKU state still
        // match the submitted order.
        saveStopRates();
        //提示挂单成功，可前往订单页查看挂单
        new AlertDialogBuilder(this)
                .setTitle("恭喜您挂单成功")
                .setMessage("挂单可在「订单-挂单」中查看\n请实时关注挂单情况")
                .setPositiveButton("查看挂单", (dialog, which) -> {
                    goToTradeTab(dialog, which);
                })
                .setNegativeButton("继续挂单", (dialog, which) -> dialog.dismiss())
                .show();
        //刷新金额
        UserManager.getInstance().refreshAccountInfo();
    }

    /**
     * Shows the follow percentages for the first entry whose numeric commodity id, as a string,
     * equals the launch commodity id. Nothing changes when there is no match or the list is empty.
     */
    @Override
    public void showFollowRates(List<FollowRateInfo> rateInfoList) {
        String commodityId = defaultParams.getCommodityId();
        if (TextUtils.isEmpty(commodityId)) {
            return;
        }
        if (rateInfoList == null || rateInfoList.size() <= 0) {
            return;
        }
        for (FollowRateInfo info : rateInfoList) {
            if (commodityId.equals(String.valueOf(info.commodityId))) {
                userRiseRateTv.setText(getString(R.string.buy_rise_select, info.upPercent));
                userFallRateTv.setText(getString(R.string.buy_fall_select, info.downPercent));
                break;
            }
        }
    }

    /**
     * Every close, including the early exit in initView, plays the bottom-sheet animation pair
     * after super.finish.
     */
    @Override
    public void finish() {
        super.finish();
        //使用底部弹窗的退出动画
        overridePendingTransition(R.anim.anim_bottom_dialog_in, R.anim.anim_bottom_dialog_out);
    }

    /**
     * When both flags are set, only the compensation icon is shown and the double icon stays
     * hidden.
     */
    @Override
    public void showOrderFlag(CreateOrderFlagInfo orderFlag) {
        if (orderFlag == null) {
            return;
        }
        if (orderFlag.isDoublingBuff() && orderFlag.isIndemnityBuff()) {
            showCompensationIcon();
        } else if (orderFlag.isDoublingBuff()) {
            doubleIv.setVisibility(View.VISIBLE);
        } else if (orderFlag.isIndemnityBuff()) {
            showCompensationIcon();
        }
    }

    /**
     * Delivered on the main thread. It ignores the event's content and reads the account from
     * UserManager again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBalance(UpdateAccountInfoEvent event) {
        AccountInfo accountInfo = UserManager.getInstance().getAccountInfo();
        if (accountInfo != null) {
            mAccountBalanceTv.setText(getResources().getString(R.string.unit_yuan, accountInfo.getTradeMargin().toPlainString()));
        }
    }

    /**
     * Reruns the refresh chain against the current grid, then rebuilds the grid if the
     * coupon-aware SKU list differs in size. Finally it hands the coupons to the adapter.
     */
    @Override
    public void showCoupons(List<CouponInfo> coupons) {
        this.coupons = coupons;
        refreshCouponSelection();
        refreshStopLimits();
        refreshIntegralInfo();
        refreshPriceText();
        List<SkuInfo> skuInfos = SkuManager.getInstance().getDisplaySkusWithCoupons(defaultParams.getCommodityId(), this.coupons);
        if (skuInfos.size() != skuAdapter.getData().size()) {
            initOrderTypeList(skuInfos);
            setOrderSide(isRise ? SIDE_RISE : SIDE_FALL);
        }
        skuAdapter.setCoupons(coupons);
    }

    /**
     * Requests the follow rates and the order flags. Coupons are requested only when coupons are
     * allowed, and the price offset only in resting mode. Results come back through the View2
     * callbacks.
     */
    @Override
    protected void initData() {
        orderPresenter.loadFollowRates();
        orderPresenter.loadOrderFlag();
        if (couponAllowed) {
            orderPresenter.loadCoupons(defaultParams.getCommodityId());
        }
        if (defaultParams.getOption() == CreateOrderDefaultParams.Option.RESTING_ORDER) {
            orderPresenter.fetchPriceOffset(defaultParams.getCommodityId());
        }
    }

    /**
     * Saves the stop rates first, then refreshes the user, the account and the coupons and asks
     * for the new position's holdings. CouponChangeEvent is posted only when a coupon was
     * attached, and submitNormalOrder clears it in balance mode.
     */
    @Override
    public void onOrderSuccess(OrderSuccessInfo info) {
        saveStopRates();
        OrderSuccessDialog.launch(this, info);
        UserManager.getInstance().refreshUser();
        UserManager.getInstance().refreshAccountInfo();
        CouponManager.getInstance().fetchCoupons();
        orderPresenter.fetchHoldPositions(info.getTradeId());
        if (selectedCoupon != null) {
            EventBus.getDefault().post(new CouponChangeEvent());
        }
        EventReporter.trackEventWithParam("下单", "trade_id", String.valueOf(info.getTradeId()));
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView() {
        // launch is the shown way to supply this extra.
        defaultParams = getIntent().getParcelableExtra(KEY_DEFAULT_PARAMS);
        contractInfo = ContractManager.getInstance().getContract(defaultParams.getCommodityId());
        priceInfo = PriceManager.getInstance().getPrice(defaultParams.getCommodityId());
        accountInfo = UserManager.getInstance().getAccountInfo();
        user = UserManager.getInstance().getUser();
        // Loads this commodity's SKUs with both filter arguments null. Missing data of any kind
        // ends the screen with a toast.
        List<SkuInfo> skuInfos = SkuManager.getInstance().getSkusByWeightAndPrepay(defaultParams.getCommodityId(), null, null);
        if (contractInfo == null || skuInfos == null || skuInfos.isEmpty() || accountInfo == null) {
            ToastUtils.show("信息获取失败，请稍后重试");
            finish();
            return;
        }
        // There is no break, so if ids repeat the last match wins. The first SKU is the fallback.
        for (SkuInfo info : skuInfos) {
            if (info.getSkuId().equals(defaultParams.getSkuId())) {
                skuInfo = info;
            }
        }
        if (skuInfo == null) {
            skuInfo = skuInfos.get(0);
        }
        //是否显示挂单单输入视图
        if (defaultParams.getOption() == CreateOrderDefaultParams.Option.RESTING_ORDER) {
            initRestingOrderView();
            restingOrderMarkIv.setVisibility(View.VISIBLE);
        }
        //关注跟单，特殊处理
        if (defaultParams.getOption() == CreateOrderDefaultParams.Option.FOLLOW_ORDER) {
            boolean hasShown = AdvertStatistics.getBoolean("follow_order_hint_show", false);
            if (!hasShown) {
                AdvertStatistics.putBoolean("follow_order_hint_show", true);
                this.followOrderHintLayout.setVisibility(View.VISIBLE);
            } else {
                this.followOrderHintLayout.setVisibility(View.GONE);
            }
            followIntegral.setVisibility(View.VISIBLE);
        } else {
            followIntegral.setVisibility(View.GONE);
        }
        //挂单和关注跟单时不允许使用优惠券
        couponAllowed = defaultParams.getOption() != CreateOrderDefaultParams.Option.RESTING_ORDER
                && defaultParams.getOption() != CreateOrderDefaultParams.Option.FOLLOW_ORDER;
        if (!couponAllowed) {
            couponRbLayout.setVisibility(View.GONE);
        }
        // The stop views need the contract before refreshStopLimits sets their ranges.
        stopLossView.setContractInfo(contractInfo);
        stopProfitView.setContractInfo(contractInfo);
        stopProfitView.setStopProfit(true);
        // Both adapters must exist before setOrderSide, which updates both of them.
        initOrderTypeList(skuInfos);
        initLotsSelector();
        refreshProductQuote();
        orderDialogProductQuoteView.setFragmentManager(getSupportFragmentManager());
        orderDialogProductQuoteView.setFinishListener(this);
        setOrderSide(defaultParams.getSide() != null ? defaultParams.getSide() : SIDE_RISE);
        // The side buttons are disabled only when the launch parameters explicitly say false. Null
        // leaves them enabled.
        if (defaultParams.isSideEditable() != null && !defaultParams.isSideEditable()) {
            riseLayout.setEnabled(false);
            fallLayout.setEnabled(false);
        }
        mAccountBalanceTv.setText(getResources().getString(R.string.unit_yuan, accountInfo.getTradeMargin().toPlainString()));
        updateRechargeButton();
        // The order matters. Coupon selection settles the radio and selectedCoupon, the stop
        // limits read the radio, and refreshIntegralInfo computes pointCost, which
        // refreshPriceText shows in coupon mode.
        refreshCouponSelection();
        refreshStopLimits();
        refreshIntegralInfo();
        refreshPriceText();
        stopLossView.useGreenProgress();
        stopProfitView.useRedProgress();
        boolean openAgreement = AppConfigManager.getInstance().isOrderAgreementEnabled();
        agreementTv.setVisibility(openAgreement ? View.VISIBLE : View.GONE);
    }

    /**
     * 根据当前商品匹配优惠券，并更新下单方式
     */
    private void refreshCouponSelection() {
        // Counts the coupons whose weight and prepay equal the current SKU's by compareTo, so 10
        // and 10.00 match. The first match is selected unless a later one has the launch coupon
        // id.
        if (!couponAllowed) {
            return;
        }
        //查询匹配数量
        selectedCoupon = null;
        couponCount = 0;
        if (coupons != null && !coupons.isEmpty()) {
            SkuInfo currentSku = skuAdapter.getItem(skuAdapter.getSelectedPosition());
            for (CouponInfo coupon : coupons) {
                if (coupon.getWeight().compareTo(currentSku.getWeight()) == 0
                        && coupon.getPrepay().compareTo(currentSku.getPrePay()) == 0) {
                    couponCount++;
                    if (selectedCoupon == null) {
                        selectedCoupon = coupon;
                    }
                    if (defaultParams.getCouponId() != null
                            && defaultParams.getCouponId().equals(coupon.getCouponId())) {
                        selectedCoupon = coupon;
                    }
                }
            }
        }
        // Leaves the radio buttons alone when coupon mode is already on or there are more lots
        // than matched coupons. For example, 2 coupons and 3 lots return here. 1 coupon and 1 lot
        // switches the order to coupon mode.
        if (couponRb.isChecked() || getLots() > couponCount) {
            return;
        }
        if (selectedCoupon == null) {
            balanceRb.setChecked(true);
            couponRb.setChecked(false);
        } else {
            couponRb.setChecked(true);
            balanceRb.setChecked(false);
        }
    }

    /**
     * The lot value of the adapter's selected item, in the range 1 to 10 from the lot lists.
     */
    private int getLots() {
        if (lotsAdapter == null) {
            //默认1手
            return 1;
        }
        return lotsAdapter.getItem(lotsAdapter.getSelectedPosition()).getValue();
    }

    /**
     * Same conversion as parseAmountToPrePay, but rounded down and falling back to defaultValue
     * when the text is empty. For example, "0.8" with prepay 200 and weight 10 gives 16.0000. Bad
     * text or missing SKU values give 0.
     */
    private BigDecimal parseLimitRate(String value, String defaultValue) {
        if (skuInfo == null
                || skuInfo.getPrePay() == null
                || skuInfo.getWeight() == null
                || BigDecimal.ZERO.compareTo(skuInfo.getWeight()) == 0) {
            return BigDecimal.ZERO;
        }
        try {
            String text = TextUtils.isEmpty(value) ? defaultValue : value;
            BigDecimal amount = new BigDecimal(text).max(BigDecimal.ZERO);
            BigDecimal prePay = skuInfo.getPrePay();
            return prePay.multiply(amount)
                    .divide(skuInfo.getWeight(), 4, RoundingMode.DOWN)
                    .setScale(4, BigDecimal.ROUND_HALF_DOWN);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 刷新手续费、总额、奖励文本相关显示
     */
    private void refreshPriceText() {
        // Coupon mode shows pointCost in points and hides the fee and reward rows.
        int lots = getLots();
        boolean useCoupon = couponRb.isChecked();
        priceUnit.setText(useCoupon ? R.string.point : R.string.yuan);
        feeTv.setVisibility(useCoupon ? View.GONE : View.VISIBLE);
        awardLayout.setVisibility(useCoupon ? View.GONE : View.VISIBLE);
        if (useCoupon) {
            totalPriceTv.setText(getString(R.string.order_total_price, DecimalFormatUtils.formatLongWithGrouping(pointCost)));
        } else {
            if (skuInfo == null || lots <= 0) {
                feeTv.setText(getString(R.string.order_fee, DecimalFormatUtils.toFixedString(null)));
                totalPriceTv.setText(getString(R.string.order_total_price,
                        DecimalFormatUtils.toFixedString(null)));
            } else {
                // For example, commission 2, prepay 100 and 3 lots give a fee of 6 and a total of
                // 306.
                BigDecimal fee = skuInfo.getCommission().multiply(BigDecimal.valueOf(lots));
                BigDecimal totalPrice = skuInfo.getPrePay().multiply(BigDecimal.valueOf(lots)).add(fee);
                accountInfo.getTradeMargin();
                feeTv.setText(getString(R.string.order_fee, DecimalFormatUtils.toFixedString(fee)));
                totalPriceTv.setText(getString(R.string.order_total_price,
                        DecimalFormatUtils.toFixedString(totalPrice)));
            }
        }
    }

    /**
     * 初始化手数选择列表
     */
    private void initLotsSelector() {
        // Five cells fit one row of the five-column grid.
        List<LotsSelectorItem> basicLots = Arrays.asList(
                new LotsSelectorItem(1, "1"),
                new LotsSelectorItem(3, "3"),
                new LotsSelectorItem(5, "5"),
                new LotsSelectorItem(10, "10"),
                new LotsSelectorItem(10, "其他")
        );
        List<LotsSelectorItem> extraLots = Arrays.asList(
                new LotsSelectorItem(1, "1"),
                new LotsSelectorItem(2, "2"),
                new LotsSelectorItem(3, "3"),
                new LotsSelectorItem(4, "4"),
                new LotsSelectorItem(5, "5"),
                new LotsSelectorItem(6, "6"),
                new LotsSelectorItem(7, "7"),
                new LotsSelectorItem(8, "8"),
                new LotsSelectorItem(9, "9"),
                new LotsSelectorItem(10, "10")
        );
        lotsAdapter = new OrderNumAdapter(this);
        orderNumRv.setLayoutManager(new GridLayoutManager(this, 5));
        lotsAdapter.setOnSelectListener(position -> onLotsSelected(extraLots, position));
        lotsAdapter.setData(basicLots);
        int position = 0;
        // The launch lot count is capped at 10. Values 1, 3, 5 and 10 use the short list, and
        // anything else uses the full list. For example, 7 selects index 6 of the full list. Zero
        // or a negative value matches nothing and selects 1 lot.
        Integer extra = defaultParams.getLots();
        if (extra != null) {
            if (extra > 10) {
                extra = 10;
            }
            if (extra == 1 || extra == 3 || extra == 5 || extra == 10) {
                for (int i = 0; i < basicLots.size(); i++) {
                    if (basicLots.get(i).getValue() == extra) {
                        position = i;
                        break;
                    }
                }
                lotsAdapter.setData(basicLots);
            } else {
                for (int i = 0; i < extraLots.size(); i++) {
                    if (extraLots.get(i).getValue() == extra) {
                        position = i;
                        break;
                    }
                }
                lotsAdapter.setData(extraLots);
            }
        } else {
            lotsAdapter.setData(basicLots);
        }
        lotsAdapter.setSelectedPosition(position);
        orderNumRv.setAdapter(lotsAdapter);
    }

    /**
     * After the first layout, if the sheet is taller than 85% of the screen, it is capped there
     * and the scroll view takes the remaining space by weight. For example, a 2000 px screen caps
     * the sheet at 1700. The listener removes itself, so this check runs once.
     */
    private void setupLayoutListener() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int maxHeight = (int) (ScreenMetrics.screenHeight * 0.85);
                if (rootView.getHeight() > maxHeight) {
                    //限制高度
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) orderContentScroll.getLayoutParams();
                    lp.height = 0;
                    lp.weight = 1f;
                    orderContentScroll.setLayoutParams(lp);
                    rootView.setLayoutParams(new FrameLayout.LayoutParams(ScreenMetrics.screenWidth, maxHeight));
                }
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 更新包含优惠券和现金下单的止损、止盈
     */
    private void refreshStopLimits() {
        // In coupon mode the stop views are locked. With no matched coupon, which is the points
        // path, config limits are used, falling back to "0.8" and "1". With a coupon, the coupon's
        // own loss and profit limits are used.
        boolean estimateCommission = couponRb.isChecked();
        if (estimateCommission) {
            stopLossView.setEditable(false);
            stopProfitView.setEditable(false);
            //使用抵用券时止损、止盈不可调
            if (selectedCoupon == null) {
                BigDecimal lossRate = parseLimitRate(AppConfigManager.getInstance().getStopLossLimit(), "0.8");
                BigDecimal profitRate = parseLimitRate(AppConfigManager.getInstance().getStopProfitLimit(), "1");
                stopLossView.setLimitAndDefault(lossRate, lossRate);
                stopProfitView.setLimitAndDefault(profitRate, profitRate);
            } else {
                stopLossView.setLimitAndDefault(selectedCoupon.getLossLimit(),
                        selectedCoupon.getLossLimit());
                stopProfitView.setLimitAndDefault(selectedCoupon.getProfitLimit(),
                        selectedCoupon.getProfitLimit());
            }
        } else {
            stopLossView.setEditable(true);
            stopProfitView.setEditable(true);
            // Cash mode lower bounds come from configured amounts converted into stop prices.
            BigDecimal cashLossLowerLimit = parseAmountToPrePay(AppConfigManager.getInstance().getCashLossLowerLimit());
            BigDecimal cashProfitLowerLimit = parseAmountToPrePay(AppConfigManager.getInstance().getCashProfitLowerLimit());
            //默认参数指定的商品是否为当前商品
            boolean sameSku = defaultParams.getSkuId() != null && defaultParams.getSkuId().equals(skuInfo.getSkuId());
            if (sameSku && defaultParams.getSlPrice() != null && skuInfo != null) {
                // A launch stop loss equal to the exchange default but not to the SKU default
                // passes null as the default. Any other launch value is used as given.
                if (defaultParams.getSlPrice().compareTo(skuInfo.getExchangeDefaultLoss()) == 0
                        && defaultParams.getSlPrice().compareTo(skuInfo.getDefaultLoss()) != 0) {
                    stopLossView.setProgressRange(skuInfo.getLossLimit(),
                            cashLossLowerLimit, null);
                } else {
                    stopLossView.setProgressRange(skuInfo.getLossLimit(),
                            cashLossLowerLimit, defaultParams.getSlPrice());
                }
            } else {
                // Otherwise the saved rate is converted back to a price. Nothing saved falls back
                // to the SKU default, and the cleared marker gives null.
                stopLossView.setProgressRange(skuInfo.getLossLimit(), cashLossLowerLimit,
                        getSavedRate("create_order_stop_loss_rate", skuInfo.getDefaultLoss()));
            }
            if (sameSku && defaultParams.getTpPrice() != null && skuInfo != null) {
                if (defaultParams.getTpPrice().compareTo(skuInfo.getExchangeDefaultProfit()) == 0) {
                    stopProfitView.setProgressRange(skuInfo.getProfitLimit(),
                            cashProfitLowerLimit, null);
                } else {
                    stopProfitView.setProgressRange(skuInfo.getProfitLimit(),
                            cashProfitLowerLimit, defaultParams.getTpPrice());
                }
            } else {
                stopProfitView.setProgressRange(skuInfo.getProfitLimit(), cashProfitLowerLimit,
                        getSavedRate("create_order_stop_profit_rate", skuInfo.getDefaultProfit()));
            }
        }
    }

    @Nullable
    private BigDecimal getSavedRate(String key, @Nullable BigDecimal defaultValue) {
        String value = AdvertStatistics.getString(key, "");
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        if (DEFAULT_RATE_TEXT.equals(value)) {
            return null;
        }
        if (skuInfo == null
                || skuInfo.getPrePay() == null
                || skuInfo.getWeight() == null
                || BigDecimal.ZERO.compareTo(skuInfo.getWeight()) == 0) {
            return defaultValue;
        }
        try {
            BigDecimal rate = new BigDecimal(value).max(BigDecimal.ZERO);
            return skuInfo.getPrePay().multiply(rate)
                    .divide(skuInfo.getWeight(), 8, RoundingMode.UP);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Passes the parameters through the intent extra that initView requires.
     */
    public static void launch(Context context, @NonNull CreateOrderDefaultParams params) {
        Intent intent = new Intent(context, CreateOrderDialog.class);
        intent.putExtra(KEY_DEFAULT_PARAMS, params);
        context.startActivity(intent);
    }

    /**
     * 切换下单方式时刷新显示
     */
    @OnCheckedChanged({R.id.balance_rb, R.id.coupon_rb})
    public void onRadioCheck(CompoundButton buttonView, boolean isChecked) {
        if (couponRb.isChecked()) {
            refreshCouponSelection();
        }
        refreshStopLimits();
        refreshIntegralInfo();
        refreshPriceText();
    }

    /**
     * Reloads coupons when the user returns, for example from recharge, so the counts match the
     * server.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //页面返回时刷新优惠券列表
        if (couponAllowed) {
            orderPresenter.loadCoupons(defaultParams.getCommodityId());
        }
    }

    /**
     * Aligns the window to the bottom at full screen width and registers for account events.
     * onDestroy unregisters.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //弹窗显示在底部
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenMetrics.screenWidth;
        getWindow().setAttributes(lp);
        setupLayoutListener();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 点击事件
     */
    @OnClick({
            R.id.create_order_btn, R.id.rise_layout, R.id.double_iv, R.id.fall_layout, R.id.flag_hint_tv,
            R.id.compensation_iv, R.id.recharge_btn, R.id.make_integral, R.id.balance_rb, R.id.coupon_rb, R.id.resting_order_mark_iv,
            R.id.resting_order_hint_tv, R.id.tv_account_balance, R.id.agreement_tv
    })
    public void onViewClicked(View view) {
        // Dispatches taps on all registered views by id.
        switch (view.getId()) {
            case R.id.create_order_btn:
                // Repeated taps are dropped, so one press submits only one order.
                if (!DoubleClickGuard.isRepeatedClick()) {
                    switch (defaultParams.getOption()) {
                        case RESTING_ORDER:
                            submitRestingOrder();
                            break;
                        case FOLLOW_ORDER:
                            submitFollowOrder();
                            break;
                        default:
                            submitNormalOrder();
                            break;
                    }
                }
                break;
            case R.id.rise_layout://当用户看涨
                setOrderSide(SIDE_RISE);
                break;
            case R.id.fall_layout://当用户看跌
                setOrderSide(SIDE_FALL);
                break;
            case R.id.double_iv:
                // This icon and the compensation icon share flagHintTv, so tapping either one
                // while a hint is visible only hides that hint.
                if (flagHintTv.getVisibility() == View.VISIBLE) {
                    flagHintTv.setVisibility(View.GONE);
                } else {
                    flagHintTv.setText(R.string.create_order_double_hint);
                    flagHintTv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.compensation_iv:
                if (flagHintTv.getVisibility() == View.VISIBLE) {
                    flagHintTv.setVisibility(View.GONE);
                } else {
                    flagHintTv.setVisibility(View.VISIBLE);
                    if (user == null || user.isFirstPay()) {
                        flagHintTv.setText(R.string.create_order_compensation_hint);
                    } else {
                        flagHintTv.setText(R.string.create_order_compensation_lock_hint);
                    }
                }
                break;
            case R.id.flag_hint_tv:
                flagHintTv.setVisibility(View.GONE);
                break;
            case R.id.recharge_btn:
                RechargeActivity.navigate();
                UmengEventReporter.trackEvent(CreateOrderDialog.this, "create_order_recharge_click");
                break;
            case R.id.make_integral:
                Navigator.navigateToPath(ServerConfig.WebPaths.taskCenterPage);
                UmengEventReporter.trackEvent(CreateOrderDialog.this, "create_order_integral_click");
                break;
            // Sets both buttons explicitly so that exactly one ends up checked. Each change fires
            // onRadioCheck.
            case R.id.balance_rb:
                balanceRb.setChecked(true);
                couponRb.setChecked(false);
                break;
            case R.id.coupon_rb:
                balanceRb.setChecked(false);
                couponRb.setChecked(true);
                break;
            case R.id.resting_order_mark_iv:
                restingOrderHintTv.setVisibility(this.restingOrderHintTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.resting_order_hint_tv:
                restingOrderHintTv.setVisibility(View.GONE);
                break;
            case R.id.tv_account_balance:
                RechargeActivity.navigate();
                break;
            case R.id.agreement_tv:
                // Fills the agreement page template with the masked mobile and the current order
                // values. The argument order must match the template's placeholders. The total is
                // taken from the displayed text.
                if (UserManager.getInstance().isLoggedIn()) {
                    String mobile = PhoneMasker.mask(UserManager.getInstance().getUser().getMobile());
                    String commodityName = contractInfo.getName();
                    String contactID = skuInfo.getCommodityId();
                    String skuId = skuInfo.getSkuId();
                    String prePay = skuInfo.getPrePay().toPlainString();
                    int num = getLots();
                    int buyLong = isRise ? 1 : 2;
                    String totalMoney = totalPriceTv.getText().toString();
                    String agreementUrl = String.format(ServerConfig.WebPaths.orderAgreementPage, mobile, commodityName, skuId, num, buyLong, totalMoney, contactID, prePay);
                    BrowserActivity.openBrowser(agreementUrl, getString(R.string.contract_agreement), true);
                } else {
                    ToastUtils.show("请先登录!");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取布局 id
     *
     * @return 布局id
     */
    @Override
    protected int getLayoutId() {
        // Layout that supplies every view bound with @BindView in this class.
        return R.layout.dialog_create_order;
    }
}
