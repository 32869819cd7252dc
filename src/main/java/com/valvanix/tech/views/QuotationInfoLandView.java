/*
 * Landscape price-info view that changes only how the parent's list is arranged, swapping in a
 * two-column grid with spacing between the cells.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.widgets.recyclerview.decoration.GridSpacingDecoration;

public class QuotationInfoLandView extends PriceInfoView {

    public QuotationInfoLandView(Context context) {
        this(context, null);
    }

    public QuotationInfoLandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationInfoLandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets a two-column grid layout manager and adds a spacing decoration for 2 columns, with 16dp
     * and 4dp converted to pixels at the current density and false as its last flag.
     */
    @Override
    protected void configureLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(2,
                DensityUtils.dpToPx(16.0F), DensityUtils.dpToPx(4.0F), false));
    }

}
