/*
 * Card that shows one followed order and keeps its floating profit current as prices arrive.
 * bindOrder stores the order, looks up its sku and contract, fills the fixed texts and draws the
 * profit from the cached price. While the view is attached to a window, onPriceChange receives
 * prices on the main thread and redraws the profit for those whose contract code matches the
 * order's commodity id. Before bindOrder has run, both price drawing and clicks do nothing. Clicks
 * open the master's home page or the quotation tab, or go to the listener set with
 * setOnActionListener.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.modules.trade.follow.master.home.MasterHomeActivity;
import com.valvanix.tech.modules.trade.follow.views.FollowOrderUserInfoView;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.utils.FundsFormatter;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home page card showing a followed order with its live floating profit.
 */
public class HomeFollowOrderView extends ConstraintLayout {

    /**
     * Null until bindOrder runs; the click and price handlers check it before doing anything.
     */
    private FollowOrderInfo followOrder;

    /**
     * Null when the lookup in bindOrder finds no sku, and then updateFloatProfit never draws a
     * profit.
     */
    @Nullable
    private SkuInfo skuInfo;

    @Nullable
    private ContractInfo contractInfo;

    private FollowOrderView.FollowClickListener actionListener;

    @BindView(R.id.user_info_view)
    FollowOrderUserInfoView userInfoView;

    @BindView(R.id.float_profit_tv)
    TextView floatProfitTv;

    @BindView(R.id.product_name_tv)
    TextView productNameTv;

    @BindView(R.id.lots_tv)
    TextView lotsTv;

    @BindView(R.id.side_tv)
    TextView sideTv;

    public HomeFollowOrderView(Context context) {
        this(context, null);
    }

    public HomeFollowOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeFollowOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void updateFloatProfit(@Nullable IPriceInfo priceInfo) {
        if (priceInfo == null || followOrder == null || skuInfo == null) {
            return;
        }
        // The price difference from open to latest, taking the order's direction into account,
        // goes to calculateProfit together with the lot count and the sku weight.
        BigDecimal floatProfit = FundsFormatter.calculateProfit(FundsFormatter.calculateDirectionalDiff(followOrder.getOpenDirector(),
                followOrder.getOpenPrice(), priceInfo.getLatestPrice()), followOrder.getNum(), skuInfo.getWeight());
        floatProfitTv.setText(FundsFormatter.buildColoredChange(getContext(), floatProfit));
    }

    private void initView() {
        inflate(getContext(), R.layout.view_home_follow_order, this);
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.corner_white_big);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and unregistered on detach, so a card that is off screen
        // gets no price events and the bus does not keep it referenced.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder priceInfoHolder) {
        // Events for other contracts are ignored, so each card updates only from its own
        // commodity's prices.
        if (followOrder != null && priceInfoHolder != null && followOrder.getCommodityId().equals(priceInfoHolder.getPriceInfo().getContractCode())) {
            updateFloatProfit(priceInfoHolder.getPriceInfo());
        }
    }

    @OnClick({R.id.user_info_view, R.id.product_name_tv, R.id.follow_btn})
    public void onViewClicked(View view) {
        if (followOrder == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.user_info_view:
                MasterHomeActivity.start(followOrder.getUserId());
                break;
            case R.id.product_name_tv:
                MainActivity.startWithContract("tab_quotation", followOrder.getCommodityId());
                break;
            // follow_btn exists only as a click target and has no bound field.
            case R.id.follow_btn:
                if (actionListener != null) {
                    actionListener.onFollowClick(followOrder);
                }
                break;
        }
    }

    public void setOnActionListener(FollowOrderView.FollowClickListener listener) {
        this.actionListener = listener;
    }

    public void bindOrder(FollowOrderInfo orderInfo) {
        this.followOrder = orderInfo;
        this.skuInfo = SkuManager.getInstance().getSku(orderInfo.getSkuId());
        this.contractInfo = ContractManager.getInstance().getContract(orderInfo.getCommodityId());
        userInfoView.bindInfo(orderInfo);
        // The old text is cleared first because updateFloatProfit returns early when no price is
        // cached, and a reused card would otherwise keep the previous order's profit.
        floatProfitTv.setText(null);
        productNameTv.setText(contractInfo != null ? contractInfo.getContractName() : null);
        lotsTv.setText(getResources().getString(R.string.order_lots_value, orderInfo.getNum()));
        sideTv.setText(FundsFormatter.buildBuyDirectionSpan(getContext(), orderInfo.getOpenDirector()));
        // The cached price is drawn at once instead of waiting for the next price event.
        updateFloatProfit(PriceManager.getInstance().getPrice(orderInfo.getCommodityId()));
    }
}
