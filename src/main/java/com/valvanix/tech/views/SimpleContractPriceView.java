/*
 * A compact contract row: bindContractPrice passes the contract code to BasePriceView, shows the
 * contract name, toggles a market-closed tag, and the latest price is not coloured.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.MarketStatusManager;

import javax.annotation.Nonnull;

public class SimpleContractPriceView extends BasePriceView {

    @BindView(R.id.name_tv)
    TextView nameTv;

    @BindView(R.id.market_closed_tag)
    View marketClosedTag;

    public SimpleContractPriceView(Context context) {
        this(context, null);
    }

    public SimpleContractPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleContractPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_contract_price_simple;
    }

    public void bindContractPrice(@Nonnull CommodityPriceInfo priceInfo) {
        super.bindContractCode(priceInfo.getContractCode());
        nameTv.setText(priceInfo.getContractName());
        // The tag shows only when trading is enabled in app config and the contract is outside its
        // trade time. With trading hidden it stays GONE regardless of market hours.
        marketClosedTag.setVisibility(AppConfigManager.getInstance().isShowTrade()
                && !MarketStatusManager.getInstance().isInTradeTime(priceInfo.getContractCode()) ? VISIBLE : GONE);
    }

    /**
     * Overrides BasePriceView's hook to return false, so this row opts out of latest-price
     * colouring.
     */
    @Override
    protected boolean shouldColorLatestPrice() {
        return false;
    }
}
