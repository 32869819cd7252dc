/*
 * Shows one contract's name and latest quote in a title bar, coloring the price and icon by
 * whether the quote rose. bindContract looks up the contract and the cached price and draws them
 * once. After that, while the view is attached to a window, it takes PriceInfoHolder events from
 * the default EventBus on the main thread and redraws only those whose contract code matches the
 * bound one. A click opens the quotation tab of MainActivity for the bound contract. Until
 * bindContract runs, contractCode is null, so clicks and price events do nothing.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 持仓界面标题view
 */
public class HoldPositionTitleView extends ConstraintLayout {
    /**
     * Kept from the constructor so updatePrice can resolve the rise and fall colors.
     */
    private Context context;

    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.latest_price_tv)
    TextView latestPriceTv;
    @BindView(R.id.quote_iv)
    ImageView quoteIv;

    /**
     * Null when ContractManager has no entry for the bound code; the name text is then cleared.
     */
    @Nullable
    private ContractInfo contractInfo;
    /**
     * Set only by bindContract; while null it disables both the click handler and the price-event
     * handler.
     */
    private String contractCode;

    public HoldPositionTitleView(@Nullable Context context) {
        this(context, null);
    }

    public HoldPositionTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoldPositionTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void openQuotation(View v) {
        if (contractCode != null) {
            MainActivity.startWithContract("tab_quotation", contractCode);
        }
    }

    /**
     * A null price, such as when no quote is cached yet, returns early and leaves the current text
     * as it is.
     */
    private void updatePrice(@Nullable IPriceInfo priceInfo) {
        if (priceInfo == null) {
            return;
        }
        latestPriceTv.setText(priceInfo.getLatestPriceDisplay());
        // Text color and icon are both chosen from the same isRise() result, so they always agree
        // with each other.
        latestPriceTv.setTextColor(priceInfo.isRise() ? ContextCompat.getColor(context, R.color.color_rise) : ContextCompat.getColor(context, R.color.color_fall));
        quoteIv.setImageResource(priceInfo.isRise() ? R.drawable.icon_quote_rise : R.drawable.icon_quote_fall);
    }

    private void initView() {
        // The layout is inflated into this view before ButterKnife.bind(this), because the
        // generated binding requires all three child ids to exist and throws if any is missing.
        inflate(getContext(), R.layout.view_hold_position_title, this);
        ButterKnife.bind(this);

        //设置顶部间距
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 20 is in raw pixels, not dp, so the top gap changes with screen density.
        layoutParams.setMargins(0, 20, 0, 0);
        setLayoutParams(layoutParams);

        setOnClickListener((view -> openQuotation(view)));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view is registered only while attached, so a detached view gets no price events and
        // the bus drops its reference.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 报价变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder priceInfoHolder) {
        if (contractCode == null || priceInfoHolder == null) {
            return;
        }

        // This local shadows the field; the comparison below uses this.contractCode, the bound
        // one.
        String contractCode = priceInfoHolder.getPriceInfo().getContractCode();
        if (!this.contractCode.equals(contractCode)) {
            return;
        }

        updatePrice(priceInfoHolder.getPriceInfo());
    }

    public void bindContract(String contractCode) {
        this.contractInfo = ContractManager.getInstance().getContract(contractCode);
        this.contractCode = contractCode;
        this.productNameTv.setText(this.contractInfo != null ? this.contractInfo.getContractName() : null);
        // The old price is cleared first so a previous contract's quote is not shown when
        // PriceManager has nothing cached for the new code.
        this.latestPriceTv.setText(null);

        updatePrice(PriceManager.getInstance().getPrice(contractCode));
    }
}
