/*
 * Card for one held position. It shows the direction, the prepay and quantity, a coupon marker,
 * the opening price and a floating profit that follows live prices. bindHoldPosition stores the
 * position, looks up its SKU and contract, fills in the fixed text and computes the profit once
 * from the cached price. While the view is attached to a window it is registered on the default
 * EventBus, and each matching price event recomputes the profit through updateFloatProfit. That
 * recomputation needs the position and SKU that bindHoldPosition set.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.utils.FundsFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotationHoldPositionView extends ConstraintLayout {
    @BindView(R.id.new_coupon_type_hint_tv)
    TextView newCouponTypeHintTv;
    @BindView(R.id.side_tv)
    TextView sideTv;
    @BindView(R.id.price_num_tv)
    TextView priceNumTv;
    @BindView(R.id.float_profit_tv)
    TextView floatProfitTv;
    @BindView(R.id.coupon_iv)
    ImageView couponIv;
    @BindView(R.id.coupon_hint_tv)
    TextView couponHintTv;
    @BindView(R.id.open_position_price_tv)
    TextView openPositionPriceTv;
    @BindView(R.id.change_amount_tv)
    TextView changeAmountTv;
    @BindView(R.id.change_rate_tv)
    TextView changeRateTv;


    /**
     * The constructor's context, used here to read string resources.
     */
    private Context context;

    private HoldPositionInfo holdPosition;
    /**
     * The manager lookups can return null, and each use checks for that before reading.
     */
    @Nullable
    private ContractInfo contract;
    @Nullable
    private SkuInfo sku;

    public QuotationHoldPositionView(Context context) {
        this(context, null);
    }

    public QuotationHoldPositionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationHoldPositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * The profit text is left as it was unless the price, the position and the SKU are all
     * present.
     */
    private void updateFloatProfit(@Nullable IPriceInfo priceInfo) {
        if (priceInfo == null) {
            return;
        }
        if (holdPosition == null || sku == null) {
            return;
        }
        // The difference between the open price and the latest price takes its sign from the open
        // direction, using FundsFormatter's rule.
        BigDecimal diff = FundsFormatter.calculateDirectionalDiff(holdPosition.getOpenDirector(), holdPosition.getHoldPositionPrice(), priceInfo.getLatestPrice());
        BigDecimal calculatedProfit;
        // a coupon position never shows a loss
        if (holdPosition.isCoupon() && diff.signum() < 0) {
            calculatedProfit = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        } else {
            // Example: a coupon position with a diff of -3.5 shows 0.00. Any positive diff, or any
            // diff on a normal position, goes through calculateProfit with the lot count and the
            // SKU weight.
            calculatedProfit = FundsFormatter.calculateProfit(diff, holdPosition.getNum(), sku.getWeight());
        }
        floatProfitTv.setText(FundsFormatter.buildColoredYuanChange(getContext(), calculatedProfit));
    }

    private void initView() {
        inflate(getContext(), R.layout.view_quotation_hold_position, this);
        ButterKnife.bind(this);
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.corner_white);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keeps the two calls paired, because
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder priceInfoHolder) {
        if (holdPosition == null || priceInfoHolder == null) {
            return;
        }
        if (!holdPosition.getCommodityId().equals(priceInfoHolder.getPriceInfo().getContractCode())) {
            return;
        }
        updateFloatProfit(priceInfoHolder.getPriceInfo());
    }

    /**
     * Fills every field from the position. Until this runs, price events do nothing because
     * holdPosition is null.
     */
    public void bindHoldPosition(HoldPositionInfo holdPositionInfo) {
        this.holdPosition = holdPositionInfo;
        this.sku = SkuManager.getInstance().getSku(holdPositionInfo.getSkuId());
        newCouponTypeHintTv.setVisibility(GONE);
        this.contract = ContractManager.getInstance().getContract(holdPositionInfo.getCommodityId());
        sideTv.setText(FundsFormatter.buildBuyDirectionSpan(getContext(), holdPositionInfo.getOpenDirector()));
        sideTv.getBackground().setLevel(FundsFormatter.directionToIndex(holdPositionInfo.getOpenDirector()));
        // price is null only when sku is null, and the expression below reads it only when sku
        // exists. Example: 100.00 with trailing zeros stripped prints as "100" through
        // toPlainString.
        BigDecimal price = sku != null ? sku.getPrePay().stripTrailingZeros() : null;
        priceNumTv.setText(sku != null ? context.getResources().getString(R.string.quotation_order_price_num,
                price.toPlainString(), holdPositionInfo.getNum()) : null);
        couponIv.setVisibility(holdPositionInfo.isCoupon() ? VISIBLE : GONE);
        // With a contract, the open price is cut to its quote decimals, rounding toward zero:
        // 401.567 at 2 places becomes 401.56. Without a contract, the full plain string is shown.
        openPositionPriceTv.setText(contract != null ? context.getResources().getString(R.string.open_position_price_money,
                holdPositionInfo.getHoldPositionPrice().setScale(contract.getQuoteDecimalPlace(), RoundingMode.DOWN)) :
                context.getResources().getString(R.string.open_position_price_money, holdPositionInfo.getHoldPositionPrice().toPlainString()));
        // Computes the profit right away from the last cached price, so the text is filled in
        // before the next price event arrives.
        updateFloatProfit(PriceManager.getInstance().getPrice(holdPositionInfo.getCommodityId()));
    }
}
