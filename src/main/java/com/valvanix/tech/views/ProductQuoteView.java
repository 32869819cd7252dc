/*
 * A quote tile for one commodity, built on BasePriceView with its own layout. bindCommodity binds
 * the price in the base class, writes the contract name, then shows or hides the market-closed tag
 * using MarketStatusManager. A later MarketStatusChangeEvent for the same contract updates the
 * tag. Tapping the tile opens the main screen on the quotation tab for the contract, and tapping
 * the tag opens a browser page.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.events.MarketStatusChangeEvent;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.MarketStatusManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductQuoteView extends BasePriceView {

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.market_closed_tag)
    View marketClosedTag;

    public ProductQuoteView(Context context) {
        this(context, null);
    }

    public ProductQuoteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductQuoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_product_quote;

    }

    /**
     * contractCode is inherited; when it is null or empty, the click does nothing.
     */
    private void onContainerClick(View v) {
        if (!TextUtils.isEmpty(contractCode)) {
            MainActivity.startWithContract("tab_quotation", contractCode);
        }
    }

    /**
     * The tag is visible only when isShowTrade() is true and the market is not open; for example,
     * true with opened false gives VISIBLE, and every other combination gives GONE.
     */
    private void setMarketStatus(boolean opened) {
        boolean tradeTime = AppConfigManager.getInstance().isShowTrade();
        marketClosedTag.setVisibility(tradeTime && !opened ? VISIBLE : GONE);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Both listeners are attached after super.initViews(), and the tag's own listener takes
        // its taps instead of the tile.
        setOnClickListener(this::onContainerClick);
        marketClosedTag.setOnClickListener(v ->
                BrowserActivity.openBrowser(ServerConfig.WebPaths.beginnerInvestEncyRulePage,null,true));

    }

    public void bindCommodity(CommodityPriceInfo commodityPriceInfo) {
        // The base bind runs first, and the trade-time lookup then reads contractCode.
        super.bindPriceInfo(commodityPriceInfo);
        nameTv.setText(commodityPriceInfo.getContractName());
        boolean inTradeTime = MarketStatusManager.getInstance().isInTradeTime(contractCode);
        setMarketStatus(inTradeTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusChangeEvent event) {
        // Events for other contracts are ignored, as are any that arrive while contractCode is
        // still null.
        if (contractCode != null && contractCode.equals(event.getCommodityId())) {
            setMarketStatus(event.isInTradeTime());
        }
    }
}
