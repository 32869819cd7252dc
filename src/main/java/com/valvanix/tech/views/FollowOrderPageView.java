/*
 * Shows one followed trade order as a card and keeps its live fields current. bindOrder looks up
 * the SKU and contract for the order, fills the static labels, computes the total prepay and the
 * stop-loss/take-profit percentages, then seeds the live price from PriceManager. While the view
 * is attached to a window it is registered on the default EventBus. Each PriceInfoHolder whose
 * contract code matches the order's commodity id refreshes the latest price, floating profit,
 * profit rate and tick change through updateLatestPrice. Price events only have an effect after
 * bindOrder has run, because orderInfo, skuInfo, contractInfo and totalPrePay are all set there.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.modules.trade.dialog.OrderQuotationDialog;
import com.valvanix.tech.modules.trade.follow.master.home.MasterHomeActivity;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.utils.FundsFormatter;
import com.landavo.base.common.time.TimeFormatter;
import com.landavo.base.utils.glide.ImageLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowOrderPageView extends ConstraintLayout {

    @BindView(R.id.product_name_tv)
    TextView productNameTv;

    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.side_tv)
    TextView sideTv;

    @BindView(R.id.sku_price_tv)
    TextView skuPriceTv;

    @BindView(R.id.float_profit_tv)
    TextView floatProfitTv;

    @BindView(R.id.user_avatar_iv)
    ImageView userAvatarIv;

    @BindView(R.id.user_name_tv)
    TextView userNameTv;

    @BindView(R.id.level_tv)
    TextView levelTv;

    @BindView(R.id.profit_rate_tv)
    TextView profitRateTv;

    @BindView(R.id.last_price_tv)
    TextView latestPriceTv;

    @BindView(R.id.open_position_price_tv)
    TextView openPositionPriceTv;

    @BindView(R.id.loss_profit_tv)
    TextView lossProfitTv;

    @BindView(R.id.change_amount_tv)
    TextView changeAmountTv;

    @BindView(R.id.win_rate_tv)
    TextView winRateTv;

    @BindView(R.id.line_tv)
    TextView line_tv;

    @BindView(R.id.loss_profit_tag)
    TextView lossProfitTag;

    @BindView(R.id.master_profit_rate_tv)
    TextView masterProfitRateTv;

    @BindView(R.id.profit_rate_tv_tag)
    TextView profitRateTvTag;

    /**
     * Read only by bindOrder: when false, the avatar, name, level and rate views are not filled,
     * so setShowUserInfo should be called before binding an order.
     */
    private boolean showUserInfo = true;

    private FollowOrderInfo orderInfo;

    /**
     * SKU prepay times lot count, set on every bindOrder and zero when the SKU or its prepay is
     * missing; used as the divisor for the floating profit rate.
     */
    private BigDecimal totalPrePay;

    /**
     * Looked up by bindOrder from the session managers and null when the id is unknown; each
     * calculation that depends on them is skipped on null.
     */
    @androidx.annotation.Nullable
    private SkuInfo skuInfo;
    @androidx.annotation.Nullable
    private ContractInfo contractInfo;

    public FollowOrderPageView(Context context) {
        this(context, null);
    }

    public FollowOrderPageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowOrderPageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    /**
     * Delivered on the main thread, so views are set directly, and only between attach and detach.
     * Ticks for other contracts are dropped by comparing the order's commodity id with the price's
     * contract code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder holder) {
        if (orderInfo == null || holder == null) {
            return;
        }
        IPriceInfo priceInfo = holder.getPriceInfo();
        if (!orderInfo.getCommodityId().equals(priceInfo.getContractCode())) {
            return;
        }
        updateLatestPrice(priceInfo);
    }

    /**
     * Both the latest price display and the open price text must be plain decimal strings, since
     * each is parsed with new BigDecimal. The open price is read back from openPositionPriceTv, so
     * bindOrder must have set that text before calling here.
     */
    private void updateLatestPrice(@Nullable final IPriceInfo priceObject) {
        if (priceObject == null || orderInfo == null) {
            return;
        }
        latestPriceTv.setText(priceObject.getLatestPriceDisplay());
        BigDecimal latestPrice = new BigDecimal(priceObject.getLatestPriceDisplay());
        BigDecimal openPrice = new BigDecimal(openPositionPriceTv.getText().toString());
        if (skuInfo != null) {
            // 显示浮盈
            BigDecimal diff = FundsFormatter.calculateDirectionalDiff(orderInfo.getOpenDirector(), orderInfo.getOpenPrice(), priceObject.getLatestPrice());
            // Floating profit uses the order's raw open price and getLatestPrice, not the
            // displayed strings parsed above.
            BigDecimal profit = FundsFormatter.calculateProfit(diff, orderInfo.getNum(), skuInfo.getWeight());
            floatProfitTv.setText(FundsFormatter.buildColoredYuanChange(getContext(), profit));
            // The rate is profit over totalPrePay at four places, times 100, then truncated toward
            // zero. For example, profit 150 on prepay 1000 gives 0.1500, then 15.00, then 15,
            // while a loss of 37.5 on 1000 gives -0.0375, then -3.75, then -3.
            int rate = profit.divide(totalPrePay, 4, RoundingMode.HALF_UP)
                    .multiply(new BigDecimal(100))
                    .setScale(0, RoundingMode.DOWN)
                    .intValue();
            masterProfitRateTv.setText(getResources().getString(R.string.value_percentage_only, String.valueOf(rate)));
            // Zero profit counts as a rise and takes the rise color.
            if (profit.signum() < 0) {
                masterProfitRateTv.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_fall));
            } else {
                masterProfitRateTv.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_rise));
            }
        }
        // price change in ticks needs the contract's minimum price unit
        if (contractInfo != null) {
            boolean isRise;
            int textColor;
            // The tick count is the price gap divided by the minimum price unit, truncated toward
            // zero. Latest 3512.5 against open 3510.0 with unit 0.5 gives 2.5 / 0.5 = 5, shown as
            // +5; a gap of -1.2 gives -2.
            BigDecimal changeAmount = latestPrice.subtract(openPrice).divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN);
            isRise = changeAmount.signum() >= 0;
            // A plus sign is added for zero and positive counts; negative counts keep the minus
            // that toPlainString already gives.
            CharSequence amountText = isRise ? "+" + changeAmount.toPlainString() : changeAmount.toPlainString();
            changeAmountTv.setText(amountText);
            textColor = isRise ? R.color.color_red : R.color.color_fall;
            changeAmountTv.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), textColor));
        }
    }

    private void initLayout() {
        // Inflation must come before ButterKnife.bind, whose binding throws if a required view id
        // is absent from the layout.
        inflate(getContext(), R.layout.view_new_follow_order, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering only while attached means detached cards get no price events; the matching
        // unregister stops the bus from holding the view after detach.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.user_avatar_iv, R.id.user_name_tv, R.id.level_tv, R.id.profit_rate_tv, R.id.follow_btn, R.id.quotation_btn})
    public void onViewClicked(View view) {
        // Clicks that arrive before bindOrder do nothing.
        if (orderInfo == null) {
            return;
        }
        Map<String, String> map = new HashMap<String, String>() {
        };
        switch (view.getId()) {
            // All four user-info views open the user's home page and report an analytics event
            // carrying the nickname.
            case R.id.user_avatar_iv:
            case R.id.user_name_tv:
            case R.id.level_tv:
            case R.id.profit_rate_tv:
                MasterHomeActivity.start(orderInfo.getUserId());
                map.put("nickname", orderInfo.getNickname());
                UmengEventReporter.trackEventWithParams(getContext(), "follow_order_userinfo_click", map);
                break;
            case R.id.follow_btn:
                // Following is left to the host listener; with no listener set the click is
                // ignored.
                if (actionListener != null) {
                    actionListener.onFollowClick(orderInfo);
                }
                break;
            case R.id.quotation_btn:
                // Opens the quotation dialog for the commodity and reports the click to both event
                // reporters.
                OrderQuotationDialog.launch(getContext(), orderInfo.getCommodityId());
                UmengEventReporter.trackEventWithParam(getContext(), "follow_order_quotation_click", "commodityId", orderInfo.getCommodityId());
                EventReporter.trackEventWithParam("行情", "commodity_id", orderInfo.getCommodityId());
                break;
        }
    }

    private OnActionListener actionListener;

    public void setOnActionListener(OnActionListener listener) {
        actionListener = listener;
    }

    /**
     * Only toggles visibility; bindOrder reads showUserInfo to decide whether to fill these views
     * at all.
     */
    public void setShowUserInfo(boolean isShow) {
        showUserInfo = isShow;
        userNameTv.setVisibility(isShow ? VISIBLE : GONE);
        userAvatarIv.setVisibility(isShow ? VISIBLE : GONE);
        profitRateTv.setVisibility(isShow ? VISIBLE : GONE);
        winRateTv.setVisibility(isShow ? VISIBLE : GONE);
        levelTv.setVisibility(isShow ? VISIBLE : GONE);
        line_tv.setVisibility(isShow ? VISIBLE : GONE);
        profitRateTvTag.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void bindOrder(FollowOrderInfo info) {
        orderInfo = info;
        // Both lookups run on every bind, so a reused card never keeps the SKU or contract of a
        // previous order.
        skuInfo = SkuManager.getInstance().getSku(info.getSkuId());
        contractInfo = ContractManager.getInstance().getContract(info.getCommodityId());
        // The tag wording depends on a channel flag read from AppConfigManager.
        if (AppConfigManager.getInstance().isVivoChannel()) {
            lossProfitTag.setText(R.string.loss_profit_point_special);
        } else {
            lossProfitTag.setText(R.string.loss_profit_point);
        }
        if (showUserInfo) {
            ImageLoader.with(this)
                    .load(info.getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .circleCrop()
                    .into(userAvatarIv);
            userNameTv.setText(info.getNickname());
            levelTv.setText(getResources().getString(R.string.user_info_level_value, info.getLevel()));
            // The weekly gain rate is rounded away from zero to a whole number, so 12.1 shows as
            // 13. A null rate clears the text.
            profitRateTv.setText(info.getWeekGainRate() != null ? getResources().getString(R.string.value_percentage, info.getWeekGainRate().setScale(0, RoundingMode.UP).toPlainString()) : null);
            winRateTv.setText(getResources().getString(R.string.follow_order_user_wins, info.getWinStreak()));
        }
        timeTv.setText(TimeFormatter.format(info.getOpenDate()));
        productNameTv.setText(contractInfo != null ? contractInfo.getContractName() : null);
        sideTv.setText(FundsFormatter.getBuyDirectionOneText(getContext(), info.getOpenDirector()));
        // The direction index selects a level of the side label's background drawable.
        sideTv.getBackground().setLevel(FundsFormatter.directionToIndex(info.getOpenDirector()));
        skuPriceTv.setText(skuInfo != null && skuInfo.getPrePay() != null ? getResources().getString(R.string.product_price_unit_num, skuInfo.getPrePay().stripTrailingZeros().toPlainString(), info.getNum()) : null);
        // Without a SKU prepay, totalPrePay becomes zero.
        if (skuInfo != null && skuInfo.getPrePay() != null && info != null) {
            totalPrePay = skuInfo.getPrePay().multiply(BigDecimal.valueOf(info.getNum()));
        } else {
            totalPrePay = BigDecimal.ZERO;
        }
        // The open price is truncated to the contract's quote decimal places, so 3510.456 with two
        // places shows 3510.45. updateLatestPrice later parses this text back.
        openPositionPriceTv.setText((contractInfo != null ? info.getOpenPrice().setScale(contractInfo.getQuoteDecimalPlace(), RoundingMode.DOWN) : info.getOpenPrice()).toPlainString());
        if (contractInfo != null && skuInfo != null) {
            // Each stop distance is the absolute gap between the stop price and the open price.
            // When it exceeds the SKU limit expressed in ticks (limit divided by the minimum unit,
            // truncated), the exchange default tick count replaces it.
            BigDecimal validMaxLossTick = skuInfo.getLossLimit().divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal defaultLossTick = skuInfo.getExchangeDefaultLoss().divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal lossTick = info.getSlPrice().subtract(info.getOpenPrice()).abs();
            if (lossTick.compareTo(validMaxLossTick) == 1) {
                lossTick = defaultLossTick;
            }
            // The amount is the minimum unit times the distance times the SKU weight, so unit 1,
            // distance 20 and weight 10 give 200.
            BigDecimal loss = contractInfo.getMinPriceUnit().multiply(lossTick).multiply(skuInfo.getWeight());

            BigDecimal validMaxProfitTick = skuInfo.getProfitLimit().divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal defaultProfitTick = skuInfo.getExchangeDefaultProfit().divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal profitTick = info.getTpPrice().subtract(info.getOpenPrice()).abs();
            if (profitTick.compareTo(validMaxProfitTick) == 1) {
                profitTick = defaultProfitTick;
            }
            BigDecimal profit = contractInfo.getMinPriceUnit().multiply(profitTick).multiply(skuInfo.getWeight());

            // Each percentage divides the amount by the prepay and again by the minimum unit, both
            // at four places, then multiplies by 100 and strips trailing zeros. An amount of 200
            // on prepay 1000 with unit 1 gives 0.2000, then 20.0000, shown as 20.
            String text = getResources().getString(R.string.value_percentage,
                    loss.divide(skuInfo.getPrePay(), 4, RoundingMode.HALF_UP).divide(contractInfo.getMinPriceUnit(), 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString())
                    + "/" + getResources().getString(R.string.value_percentage,
                    profit.divide(skuInfo.getPrePay(), 4, RoundingMode.HALF_UP).divide(contractInfo.getMinPriceUnit(), 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString());
            lossProfitTv.setText(text);
        } else {
            lossProfitTv.setText(null);
        }
        // Seeds the live fields from the cached price so the card shows values before the next
        // tick; a null cached price leaves them unchanged.
        updateLatestPrice(PriceManager.getInstance().getPrice(info.getCommodityId()));
    }

    /**
     * Implemented by the host to act on the follow button; it receives the currently bound order.
     */
    public interface OnActionListener {
        void onFollowClick(FollowOrderInfo info);
    }
}
