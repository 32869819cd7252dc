/*
 * Shows a trading account summary (total funds, holding profit or loss, available margin and total
 * coupon prepay), all read from shared singleton managers for users, holdings, prices and SKUs.
 * The constructor inflates the layout and binds its views. After that, EventBus events refresh the
 * card on the main thread, but only while the view is attached. Price ticks update only the
 * holding figures, and only while the visible flag is set and the user is logged in. Other events
 * run the full account and coupon refresh no matter what the flag is.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.AccountInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.events.HoldPositionChangeEvent;
import com.valvanix.tech.events.LoginStateChangeEvent;
import com.valvanix.tech.events.UpdateAccountInfoEvent;
import com.valvanix.tech.events.UpdateProfitInfoEvent;
import com.valvanix.tech.session.HoldPositionManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.coupon.CouponActivity;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.utils.DecimalFormatUtils;
import com.valvanix.tech.utils.FundsFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeAccountCardView extends ConstraintLayout {

    @BindView(R.id.total_funds_tv)
    TextView totalFundsTv;
    @BindView(R.id.holding_funds_tv)
    TextView holdFundsTv;
    @BindView(R.id.available_funds_tv)
    TextView availableFundsTv;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.coupon_tag)
    TextView couponTag;

    /**
     * Starts false, so price ticks are ignored until setViewVisible(true) is called.
     */
    private boolean visible = false;

    public TradeAccountCardView(Context context) {
        this(context, null);
    }

    public TradeAccountCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradeAccountCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Binding must happen in the constructor so the TextView fields are non-null before any
        // refresh or event handler runs.
        initView();
    }

    /**
     * Resets only the three funds texts; the coupon text is left as it was.
     */
    private void resetFunds() {
        totalFundsTv.setText(R.string.funds_default_text);
        holdFundsTv.setText(R.string.funds_default_text);
        availableFundsTv.setText(R.string.funds_default_text);
    }

    /**
     * A null price means recompute from all held positions; a non-null price triggers a recompute
     * only when it matches a held commodity.
     */
    private void updateFundsForPrice(@Nullable IPriceInfo priceInfo) {
        AccountInfo accountInfo = UserManager.getInstance().getAccountInfo();
        if (accountInfo == null) {
            resetFunds();
            return;
        }

        List<HoldPositionInfo> positionInfoList = HoldPositionManager.getInstance().getHoldPositions();
        if (positionInfoList == null || positionInfoList.isEmpty()) {
            // With no positions, the total is just the account amount and the holding text shows
            // the formatter's null output; available funds are not touched here.
            totalFundsTv.setText(DecimalFormatUtils.toFixedString(accountInfo.getAmount()));
            holdFundsTv.setText(DecimalFormatUtils.toFixedString(null));
        } else if (priceInfo != null) {
            // Only recompute when the changed price belongs to a held commodity
            for (HoldPositionInfo positionInfo : positionInfoList) {
                // The commodity id is compared with the price's contract code; if no position
                // matches, the texts keep their previous values.
                if (positionInfo.getCommodityId().equals(priceInfo.getContractCode())) {
                    updateHoldingFunds(accountInfo, positionInfoList);
                    break;
                }
            }
        } else {
            updateHoldingFunds(accountInfo, positionInfoList);
        }
    }

    /**
     * Sums the change for every position and shows the total as the account amount plus that sum.
     * A position whose price or SKU is not yet known is skipped, so it adds nothing.
     */
    private void updateHoldingFunds(AccountInfo accountInfo, @NonNull List<HoldPositionInfo> positionInfoList) {
        BigDecimal holdingChange = BigDecimal.ZERO;
        for (HoldPositionInfo positionInfo : positionInfoList) {
            IPriceInfo priceInfo = PriceManager.getInstance().getPrice(positionInfo.getCommodityId());
            SkuInfo skuInfo = SkuManager.getInstance().getSku(positionInfo.getSkuId());
            if (priceInfo != null && skuInfo != null) {
                // The helper's result serves as the per-unit change; only its sign is checked
                // below before it is scaled by quantity and weight.
                BigDecimal changePerSku = FundsFormatter.calculateDirectionalDiff(
                        positionInfo.getOpenDirector(), positionInfo.getHoldPositionPrice(), priceInfo.getLatestPrice());
                // Coupon positions never count a loss
                if (positionInfo.isCoupon() && changePerSku.signum() < 0) {
                    // A coupon position with a change of -3 adds 0.00, while one with +3 still
                    // goes through calculateProfit like any other position.
                    changePerSku = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
                } else {
                    changePerSku = FundsFormatter.calculateProfit(
                            changePerSku, positionInfo.getNum(), skuInfo.getWeight());
                }
                holdingChange = holdingChange.add(changePerSku);
            }
        }
        // For example, an amount of 1000 with a summed change of -25.5 shows 974.5 in the
        // formatter's fixed format.
        totalFundsTv.setText(DecimalFormatUtils.toFixedString(accountInfo.getAmount().add(holdingChange)));
        holdFundsTv.setText(FundsFormatter.buildColoredChange(getContext(), holdingChange));
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's children to this view, which
        // ButterKnife then binds.
        inflate(getContext(), R.layout.view_trade_account, this);
        ButterKnife.bind(this);
    }

    public void refreshAll() {
        refreshAccountFunds();
        refreshCoupons();
    }

    public void refreshAccountFunds() {
        AccountInfo accountInfo = UserManager.getInstance().getAccountInfo();

        // Funds are shown only when account info exists and the user is logged in; otherwise all
        // three texts reset.
        if (accountInfo == null || !UserManager.getInstance().isLoggedIn()) {
            resetFunds();
        } else {
            totalFundsTv.setText(DecimalFormatUtils.toFixedString(accountInfo.getAmount()));
            availableFundsTv.setText(DecimalFormatUtils.toFixedString(accountInfo.getTradeMargin()));
            holdFundsTv.setText(DecimalFormatUtils.toFixedString(null));
            // The plain values above are set first. This call then overwrites the total and
            // holding texts whenever positions exist.
            updateFundsForPrice(null);
        }
    }

    public void refreshCoupons() {
        List<CouponInfo> coupons = UserManager.getInstance().getCoupons();
        // A null or empty coupon list shows "0".
        if (coupons == null || coupons.size() == 0) {
            couponTv.setText("0");
        } else {
            BigDecimal totalAvailablePrepay = new BigDecimal(0);
            for (CouponInfo couponInfo : coupons) {
                totalAvailablePrepay = totalAvailablePrepay.add(couponInfo.getPrepay());
            }
            // For example, prepays of 5.00 and 10.50 sum to 15.50, which shows as "15.5", while
            // 20.00 shows as "20", because toPlainString avoids the exponent form that
            // stripTrailingZeros leaves.
            couponTv.setText(
                    totalAvailablePrepay.setScale(2, RoundingMode.HALF_DOWN).stripTrailingZeros().toPlainString());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach means a detached card gets no events
        // and is not held by the bus.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(HoldPositionChangeEvent event) {
        // Held positions affect the funds, so the whole card is refreshed.
        refreshAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        refreshAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder holder) {
        // Price ticks are frequent, so they are dropped while the card is marked hidden or the
        // user is logged out.
        if (!visible) {
            return;
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        updateFundsForPrice(holder.getPriceInfo());
    }

    @OnClick(R.id.recharge_btn)
    public void onRechargeClicked() {
        RechargeActivity.navigate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAccountInfoEvent(UpdateAccountInfoEvent event) {
        refreshAccountFunds();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateProgitInfoEvent(UpdateProfitInfoEvent event) {
        // This event refreshes only the coupon total, not the funds.
        refreshCoupons();
    }

    @OnClick({R.id.coupon_tv, R.id.coupon_tag})
    public void onViewClick() {
        CouponActivity.open();
    }

    /**
     * This flag only gates price ticks; it does not change the view's actual visibility.
     */
    public void setViewVisible(boolean visible) {
        this.visible = visible;
    }
}
