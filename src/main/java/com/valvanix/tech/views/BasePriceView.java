/*
 * Abstract layout that inflates a subclass layout, binds its price text views and keeps them in
 * step with the price of one contract. A contract is chosen with bindPriceInfo or
 * bindContractCode, and each one asks PriceManager for the current price and draws it. While
 * attached to a window the view listens on the default EventBus. A push for its contract that
 * changes the latest price calls onLatestPriceChanged before redrawing. Subclasses choose the
 * layout, and they may turn off coloring for some fields or ignore pushes.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.utils.PriceColorUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasePriceView extends ConstraintLayout {

    // 价格相关控件
    @BindView(R.id.latest_price_tv)
    TextView latestPriceTv;
    @BindView(R.id.change_amount_tv)
    @Nullable
    TextView changeAmountTv;
    @BindView(R.id.change_rate_tv)
    @Nullable
    TextView changeRateTv;

    protected String contractCode;
    protected IPriceInfo priceInfo;

    public BasePriceView(Context context) {
        this(context, null);
    }

    public BasePriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // initViews runs inside this constructor, before subclass field initializers run.
        // getLayoutResId must therefore return a value that does not depend on subclass instance
        // state.
        initViews();
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    protected void initViews() {
        inflate(getContext(), getLayoutResId(), this);
        // ButterKnife.bind resolves the binding for the runtime class, so a subclass's own
        // @BindView fields are bound along with these.
        ButterKnife.bind(this);
    }

    /**
     * 是否忽略行情推送的更新
     */
    protected boolean shouldIgnoreUpdates() {
        return false;
    }

    /**
     * For example, after bindContractCode with no cached price, priceInfo stays null and
     * updatePriceViews leaves the text untouched.
     */
    private void refreshPriceInfo() {
        // PriceManager 取不到时不要覆盖已有的 priceInfo
        IPriceInfo fromPriceManager = PriceManager.getInstance().getPrice(contractCode);
        if (fromPriceManager != null) {
            this.priceInfo = fromPriceManager;
        }
        updatePriceViews(priceInfo);
    }

    /**
     * The change amount and change rate views are optional in the layout, so each one is
     * null-checked. The color comes from PriceColorUtils. The change rate is always colored, while
     * the other two follow the subclass switches.
     */
    protected void updatePriceViews(@Nullable IPriceInfo priceInfo) {
        if (priceInfo == null) {
            return;
        }
        if (latestPriceTv != null) {
            latestPriceTv.setText(priceInfo.getLatestPriceDisplay());
        }
        if (changeAmountTv != null) {
            changeAmountTv.setText(priceInfo.getChangeAmountDisplay());
        }
        if (changeRateTv != null) {
            changeRateTv.setText(priceInfo.getChangeRateDisplay());
        }
        int transColor = PriceColorUtils.getPriceChangeColor(priceInfo);
        if (latestPriceTv != null && shouldColorLatestPrice()) {
            latestPriceTv.setTextColor(transColor);
        }
        if (changeAmountTv != null && shouldColorChangeAmount()) {
            changeAmountTv.setTextColor(transColor);
        }
        if (changeRateTv != null) {
            changeRateTv.setTextColor(transColor);
        }
    }

    protected boolean shouldColorLatestPrice() {
        return true;
    }

    protected boolean shouldColorChangeAmount() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        // Refreshing on attach redraws from PriceManager, which covers pushes missed while the
        // view was detached and unregistered.
        refreshPriceInfo();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder infoInfo) {
        if (contractCode == null) {
            return;
        }
        if (shouldIgnoreUpdates()) {
            return;
        }
        IPriceInfo priceInfo = infoInfo.getPriceInfo();
        if (!contractCode.equals(priceInfo.getContractCode())) {
            return;
        }
        // 如果价格没发生变化，只更新缓存
        if (this.priceInfo != null && this.priceInfo.getLatestPrice() != null
                && priceInfo.getLatestPrice().compareTo(this.priceInfo.getLatestPrice()) == 0) {
            this.priceInfo = priceInfo;
            return;
        }
        // The hook receives the old price, or zero when nothing was cached, before priceInfo is
        // replaced. updatePriceViews then redraws from the new data.
        onLatestPriceChanged(priceInfo.getLatestPrice(), this.priceInfo == null ? BigDecimal.ZERO : this.priceInfo.getLatestPrice());
        this.priceInfo = priceInfo;
        updatePriceViews(priceInfo);
    }

    protected void onLatestPriceChanged(BigDecimal latestPrice, BigDecimal previousPrice) {

    }

    /**
     * 绑定价格信息
     *
     * @param productInfo 产品信息
     */
    public void bindPriceInfo(@NonNull IPriceInfo productInfo) {
        this.contractCode = productInfo.getContractCode();
        this.priceInfo = productInfo;
        refreshPriceInfo();
    }

    /**
     * 仅按合约代码绑定，不预填 {@link #priceInfo}。
     */
    public void bindContractCode(@NonNull String contractCode) {
        this.contractCode = contractCode;
        this.priceInfo = null;
        refreshPriceInfo();
    }

}
