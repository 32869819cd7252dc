/*
 * Shows one resting order in a rounded card. bindRestingOrder fills in the name, direction,
 * expiry, price with tolerance, prepay and quantity. It also fills a percentage line computed from
 * the contract's minimum price unit and the SKU's weight and prepay. Clicks on cancel and modify
 * pass the bound order to the OnActionListener, while the name and the summary area open other
 * screens directly. bindRestingOrder must run before any click, because onViewClick reads the
 * stored order.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.trade.beans.RestingOrderInfo;
import com.valvanix.tech.modules.trade.resting.list.RestingOrderDetailActivity;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.utils.FundsFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RestingOrderView extends BasePriceView {

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.side_tv)
    TextView sideTv;
    @BindView(R.id.resting_price_tv)
    TextView restingPriceTv;
    @BindView(R.id.price_num_tv)
    TextView priceNumTv;

    /**
     * Optional; when it is null, cancel and modify clicks do nothing.
     */
    private OnActionListener actionListener;
    private RestingOrderInfo restingOrderInfo;

    @BindView(R.id.profit_loss_tv)
    TextView profitLossTv;
    @BindView(R.id.profit_loss_tv_tag)
    TextView profitLossTvTag;

    public RestingOrderView(Context context) {
        this(context, null);
    }

    public RestingOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RestingOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setBackgroundResource(R.drawable.corner_white_big);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_resting_order;
    }

    @Override
    protected void updatePriceViews(@Nullable IPriceInfo priceInfo) {
        super.updatePriceViews(priceInfo);
    }

    public void bindRestingOrder(RestingOrderInfo restingOrderInfo) {
        bindContractCode(restingOrderInfo.getCommodityId());
        this.restingOrderInfo = restingOrderInfo;
        // Either lookup may return null. The percentage line below is only written when both are
        // found; otherwise profitLossTv keeps whatever text it had before.
        ContractInfo contractInfo = ContractManager.getInstance().getContract(restingOrderInfo.getCommodityId());
        SkuInfo skuInfo = SkuManager.getInstance().getSku(restingOrderInfo.getSkuId());
        // The label text depends on a channel flag from AppConfigManager, while the figures are
        // the same either way.
        if(AppConfigManager.getInstance().isVivoChannel()){
            profitLossTvTag.setText(getResources().getString(R.string.profit_loss_tag_special));
        } else{
            profitLossTvTag.setText(getResources().getString(R.string.profit_loss_tag));
        }

        nameTv.setText(restingOrderInfo.getCommodityName());
        sideTv.setText(FundsFormatter.getBuyDirectionOneText(getContext(), restingOrderInfo.getOpenDirector().intValue()));
        // Formatted as month/day and 24-hour hour:minute.
        timeTv.setText(DateFormat.format("MM/dd HH:mm", restingOrderInfo.getExpireTime()));
        BigDecimal hungRange = restingOrderInfo.getHungRange();
        BigDecimal hungPrice = restingOrderInfo.getHungPrice();
        // stripTrailingZeros plus toPlainString prints 1850.50 as 1850.5 without switching to
        // exponent form, so the text reads like 1850.5±2.
        restingPriceTv.setText(hungPrice.stripTrailingZeros().toPlainString() + "±" + hungRange.stripTrailingZeros().toPlainString());
        priceNumTv.setText(getResources().getString(R.string.product_price_unit_num,
                restingOrderInfo.getPrepay().stripTrailingZeros().toPlainString(),
                restingOrderInfo.getQuantity()));


        if (contractInfo != null && skuInfo != null) {
            // Each amount is the absolute price distance, floored to whole multiples of the
            // minimum price unit and then scaled by SKU weight. Example: unit 0.5 and distance
            // -1.3 give 1.3/0.5 = 2.6, which floors to 2 units, so 1.0, and with weight 10 the
            // amount is 10.
            BigDecimal stopProfitMoney = contractInfo.getMinPriceUnit().multiply(restingOrderInfo.getSlPrice().abs().divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN)).multiply(skuInfo.getWeight());
            BigDecimal stopLossMoney = contractInfo.getMinPriceUnit().multiply(restingOrderInfo.getTpPrice().abs().divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN)).multiply(skuInfo.getWeight());
            // Both amounts become a percentage of the SKU prepay, rounded to 4 decimals before the
            // ×100. For example, 10 over prepay 50 gives 0.2000, then 20.0000, printed as 20. A
            // zero prepay makes divide throw ArithmeticException.
            profitLossTv.setText(getResources().
                    getString(R.string.value_percentage_reverse,
                            stopLossMoney.divide(skuInfo.getPrePay(),4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString(),
                            stopProfitMoney.divide(skuInfo.getPrePay(),4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
        }
    }

    @OnClick({R.id.cancel_btn, R.id.modify_btn, R.id.simple_info_layout, R.id.name_tv})
    public void onViewClick(View view) {
        // Only the four ids listed in @OnClick reach here. Cancel and modify defer to the
        // listener, while the other two navigate without it.
        switch (view.getId()) {
            case R.id.cancel_btn:
                if (actionListener != null) {
                    actionListener.onCancelClick(restingOrderInfo);
                }
                break;
            case R.id.modify_btn:
                if (actionListener != null) {
                    actionListener.onModifyClick(restingOrderInfo);
                }
                break;
            case R.id.name_tv:
                // Opens the main screen on the quotation tab for this order's commodity.
                MainActivity.startWithContract("tab_quotation", restingOrderInfo.getCommodityId());
                break;
            case R.id.simple_info_layout:
                RestingOrderDetailActivity.start(getContext(), restingOrderInfo);
                break;
        }
    }

    public void setOnActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface OnStatusListener {
        void onStatusChanged();
    }

    public interface OnActionListener {
        void onCancelClick(RestingOrderInfo holdPositionInfo);

        void onModifyClick(RestingOrderInfo holdPositionInfo);
    }
}
