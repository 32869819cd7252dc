/*
 * Shows one open position as a card and keeps its live figures current. bindHoldPosition stores
 * the position, looks up its SKU and contract, and fills the static texts. It then calls
 * updatePrice with the cached price so the floating figures appear at once. While attached to a
 * window, the view receives PriceInfoHolder events on the main thread, and onPriceChange forwards
 * only matching contracts to updatePrice. Clicks go through onViewClicked, which sends some
 * actions to an OnActionListener and handles the rest by opening screens directly, so both a
 * listener and a bound position are needed.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.enums.TradeType;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.trade.holdposition.HoldPositionDetailActivity;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.utils.FundsFormatter;
import com.landavo.base.common.display.DisplayUtils;
import com.landavo.base.utils.toast.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易-持仓 view
 */

public class TradeHoldPositionView extends ConstraintLayout {

    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.side_tv)
    TextView sideTv;
    @BindView(R.id.price_num_tv)
    TextView priceNumTv;
    @BindView(R.id.change_amount_tv)
    TextView changeAmountTv;
    @BindView(R.id.profit_tv)
    TextView profitTv;
    @BindView(R.id.loss_tv)
    TextView lossTv;
    @BindView(R.id.fee_tv)
    TextView feeTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.hold_detail_layout)
    ConstraintLayout holdDetailLayout;
    @BindView(R.id.late_fee_tv)
    TextView lateFeeTv;
    @BindView(R.id.float_profit_tv)
    TextView floatProfitTv;
    @BindView(R.id.open_position_price_tv)
    TextView openPositionPriceTv;
    @BindView(R.id.change_rate_tv)
    TextView changeRateTv;
    @BindView(R.id.use_coupon_tv)
    TextView useCouponTv;
    @BindView(R.id.tv_order_pick_up)
    TextView tvPickUp;
    @BindView(R.id.profit_tag)
    TextView profitTag;
    @BindView(R.id.loss_tag)
    TextView lossTag;

    /**
     * Null until bindHoldPosition runs. onPriceChange, updatePrice and onViewClicked all return
     * early while it is null.
     */
    private HoldPositionInfo holdPositionInfo;
    private OnActionListener actionListener;
    private Context context;

    /**
     * Looked up by commodity id in bindHoldPosition. It may be absent, and every use checks it for
     * null first.
     */
    @Nullable
    private ContractInfo contractInfo;
    /**
     * Looked up by SKU id in bindHoldPosition and may be null. Prices, the pick-up button and all
     * money figures depend on it.
     */
    @Nullable
    private SkuInfo skuInfo;
    private Drawable arrowUpDrawable, arrowDownDrawable;

    public TradeHoldPositionView(Context context) {
        this(context, null);
    }

    public TradeHoldPositionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors pass null attrs and a zero style to this constructor,
     * so every path runs initView once.
     */
    public TradeHoldPositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is inflated with this view as parent before ButterKnife.bind, because the
        // binding looks up each required id and throws if a view is not there yet.
        inflate(getContext(), R.layout.view_trade_hold_position, this);
        ButterKnife.bind(this);
        setPadding(DisplayUtils.dpToPx(16.0F), DisplayUtils.dpToPx(0.0F), DisplayUtils.dpToPx(16.0F), DisplayUtils.dpToPx(16.0F));
        // The card fills the parent's width and wraps its content's height.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.corner_white);
        arrowUpDrawable = getResources().getDrawable(R.drawable.arrow_top);
        arrowDownDrawable = getResources().getDrawable(R.drawable.arrow_down);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here is paired with unregistering on detach, so the view is registered once
        // at a time. EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder priceInfoHolder) {
        if (holdPositionInfo == null || priceInfoHolder == null)
            return;
        // Price pushes for other contracts are ignored by comparing contract codes.
        // getCommodityId() must not be null here, since equals is called on it.
        if (!holdPositionInfo.getCommodityId().equals(priceInfoHolder.getPriceInfo().getContractCode())) {
            return;
        }
        updatePrice(priceInfoHolder.getPriceInfo());
    }

    @OnClick({R.id.close_position_btn, R.id.modify_order_btn, R.id.tv_order_pick_up, R.id.order_again_btn, R.id.product_name_tv, R.id.root_view})
    public void onViewClicked(View view) {
        // Even the navigation clicks below are dropped until a listener is set and a position is
        // bound.
        if (actionListener == null || holdPositionInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_position_btn:
                actionListener.onClosePosition(holdPositionInfo);
                UmengEventReporter.trackEvent(getContext(), "trade_hold_order_close_click");
                break;
            case R.id.modify_order_btn:
                // Editing stop levels is forwarded only when isSetTp() is true. Otherwise a toast
                // is shown, and the click is still tracked.
                if (holdPositionInfo.isSetTp()) {
                    actionListener.onModifyOrder(holdPositionInfo);
                } else {
                    ToastUtils.showToast("暂不支持代金券下单修改止盈止损");
                }
                UmengEventReporter.trackEvent(getContext(), "trade_hold_order_edit_click");
                break;
            case R.id.tv_order_pick_up:
                // The hold position id is substituted into the preOrderDetailPage format string to
                // build the page address.
                BrowserActivity.openBrowser(String.format(ServerConfig.WebPaths.preOrderDetailPage, holdPositionInfo.getHoldPositionId()), null, true);
                UmengEventReporter.trackEventWithParam(getContext(), "trade_hold_order_pick_click", "commodityId", holdPositionInfo.getCommodityId());
                break;
            case R.id.order_again_btn:
                MainActivity.startWithTab("tab_quotation");
                UmengEventReporter.trackEventWithParam(getContext(), "trade_hold_order_again_click", "commodityId", holdPositionInfo.getCommodityId());
                EventReporter.trackEventWithParam("持仓-继续订购", "commodity_id", holdPositionInfo.getCommodityId());
                break;
            case R.id.root_view:
                HoldPositionDetailActivity.start(getContext(), holdPositionInfo);
                UmengEventReporter.trackEvent(getContext(), "trade_hold_order_detail_click");
                break;
            case R.id.product_name_tv:
                MainActivity.startWithContract("tab_quotation", holdPositionInfo.getCommodityId());
                UmengEventReporter.trackEventWithParam(getContext(), "trade_hold_order_quota_click", "commodityId", holdPositionInfo.getCommodityId());
                break;
        }
    }

    public void setOnActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void bindHoldPosition(HoldPositionInfo holdPositionInfo) {
        this.holdPositionInfo = holdPositionInfo;
        this.skuInfo = SkuManager.getInstance().getSku(holdPositionInfo.getSkuId());
        this.contractInfo = ContractManager.getInstance().getContract(holdPositionInfo.getCommodityId());

        // The profit and loss tag labels differ on the channel that AppConfigManager flags.
        if (AppConfigManager.getInstance().isVivoChannel()) {
            profitTag.setText(")丨上限");
            lossTag.setText("/下限");
        } else {
            profitTag.setText(")丨止盈");
            lossTag.setText("/止损");
        }

        productNameTv.setText(contractInfo != null ? contractInfo.getContractName() : null);

        // The pre-pay amount is printed without trailing zeros; for example, 200.00 prints as
        // "200". It is formatted together with the lot count.
        priceNumTv.setText(skuInfo != null ? context.getResources().getString(R.string.home_follow_price_num, skuInfo.getPrePay().stripTrailingZeros().toPlainString(), holdPositionInfo.getNum()) : null);
        tvPickUp.setVisibility(skuInfo != null && skuInfo.getCanDeliver() ? View.VISIBLE : View.GONE);
        sideTv.setText(FundsFormatter.getBuyDirectionOneText(getContext(), holdPositionInfo.getOpenDirector()));
        // The background drawable's level is set from the direction index, so one drawable can
        // show each direction differently.
        sideTv.getBackground().setLevel(FundsFormatter.directionToIndex(holdPositionInfo.getOpenDirector()));
        // With a contract, the open price is cut down to the quote precision. For example, 100.456
        // with 2 places becomes 100.45. Without a contract, the full plain string is shown.
        openPositionPriceTv.setText(contractInfo != null ? context.getResources().getString(R.string.open_position_price_money, holdPositionInfo.getHoldPositionPrice().setScale(contractInfo.getQuoteDecimalPlace(), RoundingMode.DOWN)) :
                context.getResources().getString(R.string.open_position_price_money, holdPositionInfo.getHoldPositionPrice().toPlainString()));
        feeTv.setText(context.getResources().getString(R.string.fee_price, holdPositionInfo.getCommissionAmount().toPlainString()));
        if (holdPositionInfo.isCoupon()) {
            lateFeeTv.setText(context.getResources().getString(R.string.late_fee_coupon));
        } else {
            lateFeeTv.setText(context.getResources().getString(R.string.late_fee_price, holdPositionInfo.getLateFee().toPlainString()));
        }

        // A null or BALANCE trade type hides the hint. Any other type not in the switch leaves the
        // hint visible with the text it already had.
        if (holdPositionInfo.getTradeType() != null && holdPositionInfo.getTradeType() != TradeType.BALANCE) {
            useCouponTv.setVisibility(View.VISIBLE);
            switch (holdPositionInfo.getTradeType()) {
                case FOLLOW:
                    useCouponTv.setText(context.getResources().getString(R.string.trade_follow_position_hint));
                    break;
                case COUPON:
                    useCouponTv.setText(context.getResources().getString(R.string.trade_coupon_hint));
                    break;
                case HUNG:
                    useCouponTv.setText(context.getResources().getString(R.string.trade_hung_position_hint));
                    break;
                default:
                    break;
            }
        } else {
            useCouponTv.setVisibility(View.GONE);
        }

        timeTv.setText(context.getResources().getString(R.string.trade_hold_order_time,
                DateFormat.format("MM/dd HH:mm", holdPositionInfo.getOpenDate())));

        if (contractInfo != null && skuInfo != null) {
            // Both limits are turned into whole points by dividing by the minimum price unit and
            // rounding down.
            BigDecimal topLimitPoint = skuInfo.getLossLimit().divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal orderTopLimitPoint = skuInfo.getExchangeDefaultLoss().divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal point = holdPositionInfo.getSlPrice().subtract(holdPositionInfo.getHoldPositionPrice()).abs();
            // compareTo returns -1, 0 or 1, so the stop distance is kept when it is at or under
            // the limit. Above the limit, the exchange default point count is used instead.
            BigDecimal realPoint = point.compareTo(topLimitPoint) != 1 ? point : orderTopLimitPoint;
            BigDecimal topLimitMoney = contractInfo.getMinPriceUnit().multiply(realPoint).multiply(skuInfo.getWeight());
            // Worked example with minPriceUnit 1, lossLimit 50, stop 30 away, weight 2 and prePay
            // 200. realPoint is 30, money is 1×30×2 = 60, and 60/200 = 0.3000. Dividing by 1 and
            // multiplying by 100 gives 30.0000, which is shown as "30" after stripping zeros.
            lossTv.setText(getResources().getString(R.string.value_percentage, topLimitMoney.divide(skuInfo.getPrePay(), 4, RoundingMode.HALF_UP)
                    .divide(contractInfo.getMinPriceUnit(), 4, RoundingMode.HALF_UP)
                    .multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));

            // The take-profit percentage follows the same steps as the loss, using profitLimit,
            // exchangeDefaultProfit and the distance to tpPrice.
            BigDecimal bottomLimitPoint = skuInfo.getProfitLimit().divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal orderBottomLimitPoint = skuInfo.getExchangeDefaultProfit().divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal profitPoint = holdPositionInfo.getTpPrice().subtract(holdPositionInfo.getHoldPositionPrice()).abs();
            BigDecimal realProfitPoint = profitPoint.compareTo(bottomLimitPoint) != 1 ? profitPoint : orderBottomLimitPoint;
            BigDecimal profitLimitMoney = contractInfo.getMinPriceUnit().multiply(realProfitPoint).multiply(skuInfo.getWeight());
            profitTv.setText(getResources().getString(R.string.value_percentage, profitLimitMoney.divide(skuInfo.getPrePay(), 4, RoundingMode.HALF_UP)
                    .divide(contractInfo.getMinPriceUnit(), 4, RoundingMode.HALF_UP)
                    .multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
        } else {
            lossTv.setText(null);
            profitTv.setText(null);
        }
        // Feeds the latest cached price through updatePrice so the floating figures show before
        // the next push. A null cache entry leaves them unchanged.
        updatePrice(PriceManager.getInstance().getPrice(holdPositionInfo.getCommodityId()));
    }

    private void updatePrice(@Nullable IPriceInfo priceInfo) {
        if (priceInfo == null || holdPositionInfo == null)
            return;
        if (contractInfo != null) {
            BigDecimal changeAmount = priceInfo.getLatestPrice().subtract(holdPositionInfo.getHoldPositionPrice());
            // The price move is turned into whole points, rounded toward zero. For example, latest
            // 105.3, open 100 and unit 0.1 give 53, shown as "+53点". A move of -5.35 gives -53.5,
            // which becomes -53.
            changeAmount = changeAmount.divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN);

            String amountText = changeAmount.intValue() > 0 ? "+" : "";
            amountText += String.valueOf(changeAmount.intValue()) + "点";
            changeAmountTv.setText(amountText);
            // A move of zero gets the rise color but no plus sign, because the sign test is > 0
            // and the color test is >= 0.
            changeAmountTv.setTextColor(ContextCompat.getColor(getContext(), changeAmount.intValue() >= 0 ? R.color.color_rise : R.color.color_fall));

        }

        if (skuInfo != null) {
            BigDecimal delta = FundsFormatter.calculateDirectionalDiff(
                    holdPositionInfo.getOpenDirector(),
                    holdPositionInfo.getHoldPositionPrice(),
                    priceInfo.getLatestPrice());

            BigDecimal floatProfit;
            // For coupon positions, a loss is shown as 0.00 instead of the computed negative
            // profit.
            if (holdPositionInfo.isCoupon() && delta.signum() < 0) {
                floatProfit = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
            } else {
                floatProfit = FundsFormatter.calculateProfit(delta, holdPositionInfo.getNum(), skuInfo.getWeight());
            }

            floatProfitTv.setText(FundsFormatter.buildColoredYuanChange(getContext(), floatProfit));
            // The change rate uses the unclamped profit over prePay times lot count, to 4 places
            // with half-up rounding. This total must be nonzero, because BigDecimal.divide throws
            // on a zero divisor.
            BigDecimal total = skuInfo.getPrePay().multiply(new BigDecimal(holdPositionInfo.getNum()));
            BigDecimal changeRate = FundsFormatter.calculateProfit(
                    delta,
                    holdPositionInfo.getNum(),
                    skuInfo.getWeight()).divide(total, 4, RoundingMode.HALF_UP);
            changeRateTv.setText(FundsFormatter.formatPercent(changeRate));
            changeRateTv.setTextColor(ContextCompat.getColor(getContext(), changeRate.signum() < 0 ? R.color.color_fall : R.color.color_rise));
        }
    }

    private void resetState() {
    }

    /**
     * Callbacks for the hold card. onClosePosition and onModifyOrder are called from
     * onViewClicked.
     */
    public interface OnActionListener {
        void onClosePosition(HoldPositionInfo holdPositionInfo);

        void onPositionDetail(HoldPositionInfo holdPositionInfo);

        void onModifyOrder(HoldPositionInfo holdPositionInfo);

    }
}
