/*
 * Confirmation dialog for closing a held position that shows the open price, the latest price and
 * the floating profit or loss, and refreshes the last two as prices arrive. show() puts the
 * position into the arguments. initViews reads it back, looks up the product by its sku id and
 * fills the figures from the price PriceManager already holds. After that, EventBus price events
 * for the same contract code feed updateProfit. The dialog is registered with EventBus from
 * onCreateView until onDestroyView, and confirming with the check box ticked stores the current
 * time before dismissing.
 */
package com.valvanix.tech.modules.trade.holdposition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.modules.base.BaseCommonDialog;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.utils.FundsFormatter;
import com.landavo.base.common.storage.AdvertStatistics;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClosePositionDialog extends BaseCommonDialog {

    /**
     * Bundle key under which show() stores the position and initViews reads it back.
     */
    private static final String KEY_POSITION_INFO = "key_position_info";

    private TextView openPriceView, currentPriceView, floatProfitView;
    private CheckBox weekPromptCheckBox;

    private HoldPositionInfo holdPositionInfo;
    /**
     * Null when no product is known for the position's sku id; the floating profit is then never
     * written.
     */
    private @Nullable SkuInfo skuInfo;
    /**
     * Contract code that incoming price events are matched against; it is null whenever skuInfo is
     * null, which turns off both the initial price and the live updates.
     */
    private @Nullable String commodityId;

    /**
     * The position travels in the arguments Bundle and is read back in initViews, while the
     * listener is set directly on the new instance.
     */
    public static void show(FragmentManager fm, HoldPositionInfo holdPositionInfo, ButtonClickListener listener) {
        ClosePositionDialog dialog = new ClosePositionDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_POSITION_INFO, holdPositionInfo);
        dialog.setArguments(arguments);
        dialog.setListener(listener);
        dialog.show(fm, "ClosePositionDialog");
    }

    /**
     * Writes the latest price and, when the product is known, the floating result: the directional
     * difference from open price to latest price, scaled by the position count and the product
     * weight through FundsFormatter. Nothing changes if either the price or the position is
     * missing.
     */
    private void updateProfit(@Nullable IPriceInfo priceInfo) {
        if (priceInfo == null || holdPositionInfo == null) {
            return;
        }
        currentPriceView.setText(priceInfo.getLatestPriceDisplay());

        BigDecimal profit = FundsFormatter.calculateDirectionalDiff(holdPositionInfo.getOpenDirector(),
                holdPositionInfo.getHoldPositionPrice(), priceInfo.getLatestPrice());
        // Without the product weight the difference can't be scaled, so the profit view keeps its
        // previous text while the current price still updates.
        if (skuInfo != null) {
            BigDecimal floatProfit;
            // A coupon position never shows a floating loss
            if (holdPositionInfo.isCoupon() && profit.signum() < 0) {
                floatProfit = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
            } else {
                floatProfit = FundsFormatter.calculateProfit(profit, holdPositionInfo.getNum(), skuInfo.getWeight());
            }
            floatProfitView.setText(FundsFormatter.buildColoredChange(getContext(), floatProfit));
        }
    }

    @Override
    protected void initViews() {
        // Expects the dialog to have been opened through show(), so the arguments hold the
        // position that every later step reads.
        holdPositionInfo = (HoldPositionInfo) getArguments().getParcelable(KEY_POSITION_INFO);
        skuInfo = SkuManager.getInstance().getSku(holdPositionInfo.getSkuId());
        commodityId = skuInfo != null ? skuInfo.getCommodityId() : null;
        // Uses views found in createContentView, so those must already be set when this runs.
        openPriceView.setText(holdPositionInfo.getHoldPositionPrice().toPlainString());
        if (commodityId != null) {
            // Fills the figures from the price already cached for this contract, so they don't
            // wait for the next event; a null price is ignored by updateProfit.
            IPriceInfo priceInfo = PriceManager.getInstance().getPrice(commodityId);
            updateProfit(priceInfo);
        }
    }

    @Override
    protected View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.layout_close_position_dialog_content, null);
        openPriceView = view.findViewById(R.id.open_position_price_tv);
        currentPriceView = view.findViewById(R.id.current_price_tv);
        floatProfitView = view.findViewById(R.id.float_profit_tv);
        weekPromptCheckBox = view.findViewById(R.id.week_prompt_cb);
        return view;
    }

    @Override
    protected CharSequence getNegativeText() {
        return getString(R.string.cancel);
    }

    @Override
    @androidx.annotation.Nullable
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container,
            @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Registers before the base view is built so price events reach onPriceChange while the
        // view exists; it is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this point no price event can write to the destroyed views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler writes to views. Events are dropped when
     * this dialog has no contract code or when the event's contract code differs from commodityId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder holder) {
        if (commodityId == null || holder == null) {
            return;
        }

        if (!commodityId.equals(holder.getPriceInfo().getContractCode())) {
            return;
        }

        updateProfit(holder.getPriceInfo());
    }

    @Override
    protected CharSequence getPositiveText() {
        return getString(R.string.ok);
    }

    @Override
    protected void onNegativeClicked() {
        dismiss();
    }

    @Override
    protected void onPositiveClicked() {
        // The check box is read only on confirm; cancel leaves the stored time untouched.
        if (weekPromptCheckBox.isChecked()) {
            // Remember when the user opted out of the weekly prompt
            AdvertStatistics.putLong("close_position_week_prompt", System.currentTimeMillis());
        }
        dismiss();
    }

    @Override
    protected CharSequence getTitleText() {
        return "";
    }
}
