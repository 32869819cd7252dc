/*
 * Landscape header that adds a name label and a price-info grid to the base header, using its own
 * layout resource. resetPrice hides the name and shows default prices in the grid. setNameAndPrice
 * shows the name and feeds the same price info to the base views and to the grid.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.quotation.beans.IPriceInfo;

public class QuotationHeaderLandView extends QuotationHeaderView {
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.quotation_info_view)
    QuotationInfoLandView quotationInfoLandView;

    public QuotationHeaderLandView(Context context) {
        this(context, null);
    }

    public QuotationHeaderLandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationHeaderLandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_quotation_header_land;
    }

    @Override
    public void resetPrice() {
        super.resetPrice();
        // INVISIBLE keeps the name's space in the layout, unlike GONE, so the header does not
        // shift when the name reappears.
        nameTv.setVisibility(INVISIBLE);
        quotationInfoLandView.showDefaultPrices();
    }

    public void setNameAndPrice(String name, IPriceInfo priceInfo) {
        super.bindPriceInfo(priceInfo);
        nameTv.setVisibility(VISIBLE);
        nameTv.setText(name);
        quotationInfoLandView.bindPriceInfo(priceInfo);
    }
}
