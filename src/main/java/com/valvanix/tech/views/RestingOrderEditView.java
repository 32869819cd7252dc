/*
 * Wraps a RestingOrderPriceEditView for entering a resting order price and its offset. The getters
 * and setters pass straight through to it. bindPrice configures precision and seeds the price from
 * PriceManager's cached latest price. isValid checks the entered values and shows a toast when
 * they fail.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.session.PriceManager;
import com.landavo.base.utils.toast.ToastUtils;

import java.math.BigDecimal;

public class RestingOrderEditView extends ConstraintLayout {

    @BindView(R.id.resting_order_price_edit_view)
    RestingOrderPriceEditView restingOrderPriceEditView;

    public RestingOrderEditView(Context context) {
        this(context, null);
    }

    public RestingOrderEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RestingOrderEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_resting_order_edit, this);
        ButterKnife.bind(this);
    }

    public BigDecimal getRestingPrice() {
        return restingOrderPriceEditView.getPrice();
    }

    public BigDecimal getRestingPriceOffset() {
        return restingOrderPriceEditView.getPriceOffset();
    }


    public void setRestingPrice(BigDecimal bigDecimal) {
        restingOrderPriceEditView.setPrice(bigDecimal);
    }

    public void setRestingPriceOffset(BigDecimal bigDecimal) {
        restingOrderPriceEditView.setOffset(bigDecimal);
    }

    public void bindPrice(String contractId, BigDecimal priceGap, int contractScale) {
        // Precision is applied first because setPrice rounds to the scale that applyPrecision
        // stores.
        restingOrderPriceEditView.applyPrecision(priceGap, contractScale);
        IPriceInfo priceInfo = PriceManager.getInstance().getPrice(contractId);
        // With no cached price, setPrice receives null and shows zero.
        restingOrderPriceEditView.setPrice(priceInfo != null ? priceInfo.getLatestPrice() : null);
    }

    /**
     * Returns false, after a toast, when the price is empty, unparsable or zero.
     */
    public boolean isValid() {
        BigDecimal price =  restingOrderPriceEditView.getPrice();
        BigDecimal offset = restingOrderPriceEditView.getPriceOffset();

        if (price == null || price.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.show("");
            return false;
        }

        // getPriceOffset turns empty or unparsable text into zero, so an empty offset field passes
        // this check.
        if (offset == null) {
            ToastUtils.show("");
            return false;
        }
        return true;
    }
}
