/*
 * Home list cell for one contract quote, built on BasePriceView's price binding with its own
 * layout. bindContract binds the price data and shows the hot icon only at position 0. It then
 * shows the name with "商品" replaced by "原料" and applies the current market status. Later status
 * changes come through onMarketStatusChangeEvent. Outside trade time while trading is shown, the
 * name and price texts turn grey and the name's earlier colour is saved for restoring. Each
 * latest-price change flashes a tinted background that fades out over 600 ms.
 */
package com.valvanix.tech.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.events.MarketStatusChangeEvent;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.MarketStatusManager;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeProductView extends BasePriceView {

    @BindView(R.id.name_tv)
    TextView nameTv;

    @BindView(R.id.no_trade_tv)
    TextView noTradeTv;

    @BindView(R.id.anim_bg_view)
    View animBgView;

    @BindView(R.id.hot_iv)
    ImageView hotIv;

    /**
     * Created on the first price change and reused after that.
     */
    private ObjectAnimator rateAnimator;

    // The name's colour in use just before the non-trade grey was applied; null while not greyed.
    private ColorStateList normalNameColors;

    public HomeProductView(Context context) {
        this(context, null);
    }

    public HomeProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_home_product;
    }

    private void setMarketStatus(boolean isInTradeTime) {
        // The no-trade label shows only when trading is shown and the market is closed; for
        // example, with isShowTrade false it stays gone even out of hours.
        noTradeTv.setVisibility(AppConfigManager.getInstance().isShowTrade() && !isInTradeTime ? VISIBLE : GONE);
        if (AppConfigManager.getInstance().isShowTrade() && !isInTradeTime) {
            // The colour is saved only on the first grey pass, so repeated closed-market calls
            // cannot overwrite the real colour with grey.
            if (normalNameColors == null) {
                normalNameColors = nameTv.getTextColors();
            }
            nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.main_tab_text_normal));
            changeRateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.main_tab_text_normal));
            latestPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.main_tab_text_normal));
            changeAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.main_tab_text_normal));
        } else if (normalNameColors != null) {
            // The price views take the rise or fall colour of the bound price again.
            nameTv.setTextColor(normalNameColors);
            normalNameColors = null;
            // The price texts have no saved colour, so they are redrawn from the bound price to
            // get their rise or fall colour back.
            updatePriceViews(priceInfo);
        }
    }

    @Override
    protected void onLatestPriceChanged(BigDecimal latestPrice, BigDecimal prevLatestPrice) {
        // A running fade is cancelled so that start() begins again from full alpha.
        if (rateAnimator != null && rateAnimator.isRunning()) {
            rateAnimator.cancel();
        }
        if (rateAnimator == null) {
            rateAnimator = ObjectAnimator.ofFloat(animBgView, "alpha", 1, 0);
            rateAnimator.setDuration(600);
        }
        // An unchanged price counts as a rise, so 10.5 against 10.5 flashes the rise colour.
        boolean isLatestGraterThanPrev = latestPrice.compareTo(prevLatestPrice) >= 0;
        animBgView.setBackgroundColor(ContextCompat.getColor(getContext(), isLatestGraterThanPrev ? R.color.color_rise_alpha_30 : R.color.color_fall_alpha_30));
        rateAnimator.start();
    }

    @Override
    protected void updatePriceViews(@Nullable IPriceInfo priceInfo) {
        super.updatePriceViews(priceInfo);
    }

    public void bindContract(ContractPriceInfo contractInfo, int position) {
        super.bindPriceInfo(contractInfo);
        // With a null contract only the base binding runs, and the hot icon and name keep whatever
        // they showed before.
        if (contractInfo == null) {
            return;
        }
        String contractName = contractInfo.getContractName();
        if (position == 0) {
            hotIv.setVisibility(VISIBLE);
        } else {
            hotIv.setVisibility(GONE);
        }
        if (contractName.contains("商品")) {
             contractName =  contractName.replace("商品", "原料");
            nameTv.setText(contractName);
        } else {
            nameTv.setText(contractName);
        }
        // contractCode is the inherited field that onMarketStatusChangeEvent also matches against.
        setMarketStatus(MarketStatusManager.getInstance().isInTradeTime(contractCode));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusChangeEvent changeEvent) {
        // Only status changes for this cell's contract are applied.
        if (contractCode != null && contractCode.equals(changeEvent.getCommodityId())) {
            setMarketStatus(changeEvent.isInTradeTime());
        }
    }

}
