/*
 * Renders one held position as a row. bind pulls the position's SKU and contract from the session
 * managers, fills the texts and icon, then computes floating profit and change rate from the
 * latest cached price. While the view is attached to a window it is registered on the default
 * EventBus, so each matching PriceInfoHolder event recomputes the profit on the main thread.
 * Clicks on the row or its radio button report the bound position to an OnOrderClickListener.
 * slideOutAndDismiss and showCloseOrderAnimation share the animation field, which detaching
 * cancels and clears so that delayed starts skip playing.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.enums.TradeType;
import com.valvanix.tech.modules.quotation.detail.QuotationOrderFormDialog;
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

public class QuotationOrderView extends ConstraintLayout {

    @BindView(R.id.side_tv)
    TextView sideTv;
    @BindView(R.id.price_num_tv)
    TextView priceNumTv;
    @BindView(R.id.open_position_price_tv)
    TextView openPositionPriceTv;
    @BindView(R.id.float_profit_tv)
    TextView floatProfitTv;
    @BindView(R.id.change_rate_tv)
    TextView changeRateTv;
    @BindView(R.id.close_order_tint)
    TextView closeOrderTint;
    @BindView(R.id.trade_type_iv)
    ImageView tradeTypeIv;
    @BindView(R.id.radio_button)
    RadioButton radioButton;

    /**
     * Adapter position from the last bind call, reported unchanged by clicks.
     */
    private int position;
    @Nullable
    private ContractInfo contractInfo;
    @Nullable
    private SkuInfo skuInfo;
    /**
     * Position last bound; it stays null until bind receives a non-null order, which keeps
     * refreshProfit and onPriceChange silent.
     */
    private HoldPositionInfo holdPositionInfo;
    /**
     * Slide prepared by slideOutAndDismiss or showCloseOrderAnimation and started after a delay;
     * it is set to null on detach, which tells the delayed runnables not to play.
     */
    private TranslateAnimation animation;
    private OnOrderClickListener listener;
    @BindView(R.id.root_view)
    ConstraintLayout rootView;

    public QuotationOrderView(Context context) {
        this(context, null);
    }

    public QuotationOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationOrderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Inflate before binding, since ButterKnife looks up the ids among the children just
        // added.
        inflate(getContext(), R.layout.item_quotation_order_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Run from showCloseOrderAnimation's delayed runnable; does nothing if the view was detached
     * during the delay.
     */
    private void playPendingAnimation() {
        if (animation != null) {
            startAnimation(animation);
        }
    }

    /**
     * If detaching cleared the animation before the delay ran, the dialog is told directly, so it
     * still receives onItemAnimationEnd even though nothing played.
     */
    private void startAnimationOrDismiss(QuotationOrderFormDialog dialog) {
        if (animation != null) {
            startAnimation(animation);
        } else {
            if (dialog != null) {
                dialog.onItemAnimationEnd();
            }
        }
    }

    /**
     * Slides the row 1080 pixels to the right over 800 ms and keeps it there, then notifies the
     * dialog. The position argument doubles as the start delay in milliseconds, so higher rows
     * start slightly later, e.g. position 4 waits 4 ms.
     */
    public void slideOutAndDismiss(QuotationOrderFormDialog dialog, int position) {
        animation = new TranslateAnimation(0, 1080,
                0, 0);
        animation.setDuration(800);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (dialog != null) {
                    dialog.onItemAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rootView.postDelayed(() -> startAnimationOrDismiss(dialog), position);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with the unregister in onDetachedFromWindow, so only rows attached to a window
        // receive price events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // Cancelling and clearing here makes any pending playPendingAnimation or
        // startAnimationOrDismiss skip the animation.
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder priceInfoHolder) {
        // Events arriving before bind, and null events, are ignored.
        if (holdPositionInfo == null || priceInfoHolder == null) {
            return;
        }
        // Every row receives every price event; only prices whose contract code equals the bound
        // commodity id update this one.
        if (!holdPositionInfo.getCommodityId().equals(priceInfoHolder.getPriceInfo().getContractCode())) {
            return;
        }

        refreshProfit(priceInfoHolder.getPriceInfo());
    }

    /**
     * Implemented by the owner to learn which row was tapped.
     */
    public interface OnOrderClickListener {
        void onOrderClick(int position);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // Records the latest visibility in the public field before passing it to the superclass.
        windowVisibility = visibility;
        super.onWindowVisibilityChanged(visibility);
    }

    public int windowVisibility;


    @OnClick({R.id.root_view, R.id.radio_button})
    void viewClick() {

        // Both the row and its radio button land here; the stored position comes from bind.
        listener.onOrderClick(position);
    }

    public void setListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    /**
     * position is stored before the null check, so a null order still updates the click position
     * while leaving the previous texts on screen.
     */
    public void bind(HoldPositionInfo orderInfo, boolean isSelected, int position) {
        this.position = position;
        if (orderInfo == null) {
            return;
        }
        this.holdPositionInfo = orderInfo;

        // Either lookup may return null. A missing SKU skips the price and quantity text and stops
        // profit refresh; a missing contract shows the open price unrounded.
        this.skuInfo = SkuManager.getInstance().getSku(orderInfo.getSkuId());
        this.contractInfo = ContractManager.getInstance().getContract(orderInfo.getCommodityId());

        closeOrderTint.setVisibility(GONE);
        if (skuInfo != null) {
            priceNumTv.setText(getResources().getString(R.string.quotation_order_price_num,
                    skuInfo.getPrePay().stripTrailingZeros().toPlainString(), orderInfo.getNum()));
        }
        // Truncates to the contract's quote decimal places rather than rounding, e.g. 123.4567
        // with 2 places becomes 123.45.
        openPositionPriceTv.setText(contractInfo != null ?
                orderInfo.getHoldPositionPrice().setScale(contractInfo.getQuoteDecimalPlace(), RoundingMode.DOWN).toPlainString() :
                orderInfo.getHoldPositionPrice().toPlainString());

        sideTv.setText(FundsFormatter.buildBuyDirectionSpan(getContext(), orderInfo.getOpenDirector()));

        // BALANCE and null trade types show no badge; coupon, hung and follow each get their own
        // icon.
        if (orderInfo.getTradeType() != null && orderInfo.getTradeType() != TradeType.BALANCE) {
            tradeTypeIv.setVisibility(VISIBLE);
            switch (orderInfo.getTradeType()) {
                case COUPON:
                    tradeTypeIv.setImageResource(R.drawable.img_hold_coupon);
                    break;
                case HUNG:
                    tradeTypeIv.setImageResource(R.drawable.img_hold_hung);
                    break;
                case FOLLOW:
                    tradeTypeIv.setImageResource(R.drawable.img_hold_follow);
                    break;
            }
        } else {
            tradeTypeIv.setVisibility(GONE);
        }
        radioButton.setChecked(isSelected);
        // Seeds the profit with the cached latest price so the row is filled before the next price
        // event arrives.
        IPriceInfo priceInfo = PriceManager.getInstance().getPrice(orderInfo.getCommodityId());
        refreshProfit(priceInfo);
    }


    /**
     * Skips silently until a price, a bound position and its SKU are all available.
     */
    private void refreshProfit(@Nullable IPriceInfo priceInfo) {
        if (priceInfo == null || holdPositionInfo == null || skuInfo == null) {
            return;
        }

        // diff is the price move relative to the open direction, as computed by FundsFormatter.
        BigDecimal diff = FundsFormatter.calculateDirectionalDiff(holdPositionInfo.getOpenDirector(),
                holdPositionInfo.getHoldPositionPrice(),
                priceInfo.getLatestPrice());

        BigDecimal profit;
        // A coupon position with a negative diff displays zero profit; the change rate below still
        // uses the uncapped profit, so it can show a negative percentage.
        if (holdPositionInfo.isCoupon() && diff.signum() < 0 ) {
            profit = BigDecimal.ZERO;
        } else {
            profit = FundsFormatter.calculateProfit(diff, holdPositionInfo.getNum(), skuInfo.getWeight());
        }
        floatProfitTv.setText(FundsFormatter.buildColoredChange(getContext(), profit));

        // Total prepay is prepay per lot times lot count, e.g. prePay 10 and 3 lots give 30. A
        // profit of 4.5 then yields 4.5 / 30 = 0.15, kept at two decimals and rounded half up.
        BigDecimal  totalPrepay = skuInfo.getPrePay().multiply(new BigDecimal(holdPositionInfo.getNum()));
        BigDecimal changeRate = FundsFormatter.calculateProfit(diff, holdPositionInfo.getNum(), skuInfo.getWeight()).divide(totalPrepay,2, RoundingMode.HALF_UP);
        changeRateTv.setText(FundsFormatter.formatPercent(changeRate));
        // Zero gets the rise colour; only a negative rate uses the fall colour.
        changeRateTv.setTextColor(ContextCompat.getColor(getContext(), changeRate.signum() >= 0 ? R.color.color_rise : R.color.color_fall));

    }

    /**
     * Reveals the close-order tint, then after one second plays the same 800 ms, 1080-pixel slide
     * with no listener, so no dialog is notified.
     */
    public void showCloseOrderAnimation() {
        closeOrderTint.setVisibility(VISIBLE);
        animation = new TranslateAnimation(0, 1080,
                0, 0);
        animation.setDuration(800);
        animation.setFillAfter(true);
        rootView.postDelayed(() -> playPendingAnimation(), 1000);
    }

}
