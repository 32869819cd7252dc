/*
 * One row of the open-positions list. bind fills the static parts of a HoldPositionInfo: name,
 * margin price, side, lots, fees, stop distances, overnight state and coupon markers. It uses
 * ContractManager and SkuManager lookups for this, then draws the live part from PriceManager's
 * cached quote. While attached, PriceInfoHolder events from the default EventBus whose contract
 * code equals the bound commodity id recompute the current price, point change and floating profit
 * on the main thread. Clicks on the bound children go through onViewClicked, which toggles the
 * coupon hint, opens the quotation tab, or hands the position to the OnActionListener. No click
 * does anything until both bind and setOnActionListener have run.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.utils.FundsFormatter;
import com.landavo.base.utils.toast.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 持仓列表item view
 */
public class HoldPositionView extends LinearLayout {
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.coupon_tag_view)
    View couponTagView;
    @BindView(R.id.open_position_price_tv)
    TextView openPositionPriceTv;
    @BindView(R.id.current_price_tv)
    TextView currentPriceTv;
    @BindView(R.id.float_point_tv)
    TextView floatPointTv;
    @BindView(R.id.side_tv)
    TextView sideTv;
    @BindView(R.id.lots_tv)
    TextView lotsTv;
    @BindView(R.id.fee_tv)
    TextView feeTv;
    @BindView(R.id.late_fee_tv)
    TextView lateFeeTv;
    @BindView(R.id.float_profit_tv)
    TextView floatProfitTv;
    @BindView(R.id.stop_loss_price_tv)
    TextView stopLossPriceTv;
    @BindView(R.id.stop_profit_price_tv)
    TextView stopProfitPriceTv;
    @BindView(R.id.delay_switch)
    ImageView delaySwitchIv;
    @BindView(R.id.coupon_mark)
    ImageView couponMark;
    @BindView(R.id.coupon_hint_tv)
    TextView couponHintTv;
    @BindView(R.id.new_coupon_type_hint_tv)
    TextView newCouponTypeHintTv;

    /**
     * Set by bind; while null, updatePrice, onPriceChange and onViewClicked all return early.
     */
    private HoldPositionInfo holdPositionInfo;
    /**
     * Null when the commodity id has no contract. The point change, stop distances and
     * opening-price scaling are then skipped.
     */
    @Nullable
    private ContractInfo contractInfo;
    /**
     * Null when the sku lookup fails; the margin text is then cleared and floating profit is not
     * computed.
     */
    @Nullable
    private SkuInfo skuInfo;

    /**
     * While null, every click is ignored, including the coupon hint toggles.
     */
    private OnActionListener listener;

    public HoldPositionView(Context context) {
        this(context, null);
    }

    public HoldPositionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoldPositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflation must come before ButterKnife.bind, whose generated binding requires every
        // annotated id to be present.
        inflate(getContext(), R.layout.view_hold_position, this);
        ButterKnife.bind(this);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.corner_white);
    }

    private void updatePrice(@Nullable IPriceInfo priceInfo) {
        if (priceInfo == null || holdPositionInfo == null) {
            return;
        }

        // The current price is shown even when the contract or sku is missing.
        currentPriceTv.setText(priceInfo.getLatestPriceDisplay());

        if (contractInfo != null) {
            // Raw price move in whole price units, truncated toward zero. For example, latest
            // 3512.7, open 3510.0 and unit 0.5 give 2.7 / 0.5 = 5.4, then 5, shown as "+5点"; a
            // move of -5.4 becomes -5. A minPriceUnit of zero makes divide throw
            // ArithmeticException.
            BigDecimal intBoxNum = priceInfo.getLatestPrice().subtract(holdPositionInfo.getHoldPositionPrice()).divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN);
            // Zero counts as non-negative, so no move is shown as "+0点".
            floatPointTv.setText((intBoxNum.intValue() >= 0 ? "+" : "").concat(String.valueOf(intBoxNum.intValue())).concat("点"));
        }

        if (skuInfo != null) {
            BigDecimal priceSub = FundsFormatter.calculateDirectionalDiff(holdPositionInfo.getOpenDirector(),
                    holdPositionInfo.getHoldPositionPrice(),
                    priceInfo.getLatestPrice());
            //使用代金券状态下，当差值小于0，盈亏为0.
            BigDecimal profitAmount;
            if (holdPositionInfo.isCoupon() && priceSub.signum() < 0) {
                // Scale 2 makes this zero read as 0.00 rather than 0.
                profitAmount = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
            } else {
                // Otherwise the amount is derived by FundsFormatter from the direction-adjusted
                // difference, the lot count and the sku weight.
                profitAmount = FundsFormatter.calculateProfit(priceSub, holdPositionInfo.getNum(), skuInfo.getWeight());
            }

            floatProfitTv.setText(FundsFormatter.buildColoredChange(getContext(), profitAmount));
        }
    }

    public void bind(HoldPositionInfo holdPositionInfo) {
        this.holdPositionInfo = holdPositionInfo;
        // The sku is looked up before anything is drawn, because both the margin text and
        // updatePrice depend on it.
        this.skuInfo = SkuManager.getInstance().getSku(holdPositionInfo.getSkuId());
        // Hidden first so the hints from a previously bound position do not carry over.
        newCouponTypeHintTv.setVisibility(GONE);
        couponHintTv.setVisibility(GONE);

        contractInfo = ContractManager.getInstance().getContract(holdPositionInfo.getCommodityId());

        // The null check comes first so a position without a coupon type skips the comparison.
        if (holdPositionInfo.getUserCouponType() != null && holdPositionInfo.getUserCouponType().equals("NEW_REGISTER")) {
            // 15 * 60 * 1000 = 900000 ms, so the hint appears only if more than 15 minutes have
            // passed since getOpenDate, which must be epoch milliseconds to compare with
            // System.currentTimeMillis. The test runs only in bind, so a row bound at minute 10
            // keeps the hint hidden until it is bound again.
            if (System.currentTimeMillis() - holdPositionInfo.getOpenDate() > 15 * 60 * 1000) {
                newCouponTypeHintTv.setVisibility(VISIBLE);
            }
        }

        productNameTv.setText(contractInfo != null ? contractInfo.getContractName() : null);
        // stripTrailingZeros plus toPlainString turns a prePay of 10.00 into "10" rather than
        // "10.00" or "1E+1" before it is put into the format string.
        priceTv.setText(skuInfo != null ? getResources().getString(R.string.product_price_unit_str, skuInfo.getPrePay().stripTrailingZeros().toPlainString()) : null);
        couponTagView.setVisibility(holdPositionInfo.isCoupon() ? VISIBLE : GONE);
        couponMark.setVisibility(holdPositionInfo.isCoupon() ? VISIBLE : GONE);
        sideTv.setText(FundsFormatter.buildBuyDirectionSpan(getContext(), holdPositionInfo.getOpenDirector()));//持仓方向
        // The background's drawable level comes from the side's index, so the badge look follows
        // the side.
        sideTv.getBackground().setLevel(FundsFormatter.directionToIndex(holdPositionInfo.getOpenDirector()));//持仓方向
        // Live fields are cleared so a reused row never shows the previous position's numbers.
        // They stay empty if no quote is cached, or if the contract or sku is missing.
        currentPriceTv.setText(null);
        floatProfitTv.setText(null);
        floatPointTv.setText(null);

        BigDecimal openPriceShow = holdPositionInfo.getHoldPositionPrice();
        if (contractInfo != null) {
            // Truncates rather than rounds to the quote's decimal places, so 3510.256 with 2
            // places shows 3510.25; without a contract, the full value is shown.
            openPriceShow = openPriceShow.setScale(contractInfo.getQuoteDecimalPlace(), RoundingMode.DOWN);
        }
        openPositionPriceTv.setText(openPriceShow.toPlainString());//开仓价
        lotsTv.setText(String.valueOf(holdPositionInfo.getNum()));//手数
        feeTv.setText(holdPositionInfo.getCommissionAmount().toPlainString());//手续费
        lateFeeTv.setText(holdPositionInfo.getLateFee().toPlainString()); //递延费
        if (contractInfo != null) {
            // Both stop prices are shown as distances from the opening price in units of
            // minPriceUnit.
            stopLossPriceTv.setText(FundsFormatter.formatDistancePoints(getContext(), holdPositionInfo.getSlPrice(), holdPositionInfo.getHoldPositionPrice(), contractInfo.getMinPriceUnit()));
            stopProfitPriceTv.setText(FundsFormatter.formatDistancePoints(getContext(), holdPositionInfo.getTpPrice(), holdPositionInfo.getHoldPositionPrice(), contractInfo.getMinPriceUnit()));
        } else {
            stopLossPriceTv.setText(null);
            stopProfitPriceTv.setText(null);
        }
        // Image level 0 is used when overnight holding is on and 1 when it is off.
        delaySwitchIv.setImageLevel(holdPositionInfo.isOverNight() ? 0 : 1);

        // Draws the cached quote at once instead of waiting for the next price event.
        updatePrice(PriceManager.getInstance().getPrice(holdPositionInfo.getCommodityId()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Same attach-bound registration as the title view, so recycled rows only listen while on
        // screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 报价
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder priceInfoHolder) {
        if (holdPositionInfo == null || priceInfoHolder == null) {
            return;
        }

        // Only events for the bound commodity id are handled; all other contracts are ignored.
        if (!holdPositionInfo.getCommodityId().equals(priceInfoHolder.getPriceInfo().getContractCode())) {
            return;
        }

        updatePrice(priceInfoHolder.getPriceInfo());
    }

    @OnClick({R.id.close_position_btn, R.id.product_name_tv, R.id.stop_profit_price_tv, R.id.stop_loss_price_tv, R.id.delay_switch,
            R.id.coupon_mark, R.id.coupon_tag_view, R.id.coupon_hint_tv})
    public void onViewClicked(View view) {
        if (listener == null || holdPositionInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.coupon_mark:
            case R.id.coupon_tag_view:
                // Visibility is read once before either change. Otherwise, showing the hint in the
                // first if would make the second if hide it again at once, and a tap would appear
                // to do nothing. An INVISIBLE hint is left unchanged.
                int visibility = couponHintTv.getVisibility();
                if (visibility == GONE) {
                    couponHintTv.setVisibility(VISIBLE);
                }

                if (visibility == VISIBLE) {
                    couponHintTv.setVisibility(GONE);
                }
                break;
            case R.id.coupon_hint_tv:
                couponHintTv.setVisibility(GONE);
                break;
            case R.id.product_name_tv: //跳转到报价界面
                // Opens the quotation tab for this position's commodity, the same path the title
                // view's click takes.
                MainActivity.startWithContract("tab_quotation", holdPositionInfo.getCommodityId());
                break;
            case R.id.close_position_btn: //平仓
                listener.onClosePosition(holdPositionInfo);
                break;
            case R.id.stop_profit_price_tv:
            case R.id.stop_loss_price_tv:
                //代金券不支持修改可以
                if (holdPositionInfo.isSetTp()) {
                    listener.onStopPriceClick(holdPositionInfo);
                } else {
                    ToastUtils.show("暂不支持代金券下单修改止盈止损");
                }
                break;
            case R.id.delay_switch:
                //如果为非隔夜，直接返回
                if (holdPositionInfo.isOverNight()) {
                    listener.onDelayClick(holdPositionInfo);
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns all clicks off again.
     */
    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the currently bound HoldPositionInfo; the row itself only toggles its
     * hint and opens the quotation tab.
     */
    public interface OnActionListener {
        /**
         * 平仓
         */
        void onClosePosition(HoldPositionInfo holdPositionInfo);

        /**
         * 止盈止损
         */
        void onStopPriceClick(HoldPositionInfo holdPositionInfo);

        /**
         * 延期
         */
        void onDelayClick(HoldPositionInfo holdPositionInfo);
    }
}
