/*
 * Wraps a NewRestingOrderPriceEditView and passes price and offset reads and writes through to it.
 * It adds a loader that fills the price from the latest quote, and a check that both values are
 * usable.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.session.PriceManager;
import com.landavo.base.utils.toast.ToastUtils;

import java.math.BigDecimal;

public class NewRestingOrderEditView extends ConstraintLayout {

    @BindView(R.id.resting_order_price_edit_view)
    NewRestingOrderPriceEditView restingOrderPriceEditView;

    public NewRestingOrderEditView(Context context) {
        this(context, null);
    }

    public NewRestingOrderEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewRestingOrderEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ViewGroup.inflate(getContext(), R.layout.view_new_resting_order_edit, this);
        // Binding has to come after the inflate, because it finds the child by id in the tree just
        // added.
        ButterKnife.bind(this);
    }


    public BigDecimal getRestingPrice() {
        return restingOrderPriceEditView.getPrice();
    }

    public BigDecimal getRestingPriceOffset() {
        return restingOrderPriceEditView.getPriceOffset();
    }
    public void setRestingPrice(BigDecimal value) {
        restingOrderPriceEditView.setPrice(value);
    }

    public void setRestingPriceOffset(BigDecimal value) {
        restingOrderPriceEditView.setOffset(value);
    }

    /**
     * The scale is set first so that setPrice below formats the quote with it. If commodityId has
     * no quote, the price field shows zero at that scale, for example 0.00 at scale 2.
     */
    public void loadPrice(String commodityId, BigDecimal priceOffset, int scale) {
        restingOrderPriceEditView.setScaleAndFilters(priceOffset, scale);
        IPriceInfo priceInfo = PriceManager.getInstance().getPrice(commodityId);
        restingOrderPriceEditView.setPrice(priceInfo != null ? priceInfo.getLatestPrice() : null);
    }

    /**
     * 验证对手价值有效性
     */
    public boolean isValid() {
        BigDecimal price = restingOrderPriceEditView.getPrice();
        BigDecimal priceOffset = restingOrderPriceEditView.getPriceOffset();
        // A price that parses but equals zero, such as 0.00, fails the same way as a missing one.
        // compareTo is used so that the scale does not affect the test.
        if (price == null || price.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.show("");
            return false;
        }
        if (priceOffset == null) {
            ToastUtils.show("");
            return false;
        }
        return true;
    }
}
