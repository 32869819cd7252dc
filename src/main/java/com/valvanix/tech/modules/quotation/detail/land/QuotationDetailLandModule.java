package com.valvanix.tech.modules.quotation.detail.land;

import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationFragment;
import com.valvanix.tech.trade.order.OrderView;

import g.h_2;
import g.i_2;

/**
 * Binds the land fragment as both BaseQuotationFragment and OrderView, so both types resolve to
 * the same fragment within fragment scope.
 */
@h_2
public abstract class QuotationDetailLandModule {

    @com.landavo.base.di.scope.FragmentScope
    @i_2
    static BaseQuotationFragment provideBaseFragment(QuotationDetailLandFragment fragment) {
        return fragment;
    }

    @com.landavo.base.di.scope.FragmentScope
    @i_2
    static OrderView provideQuotationView(QuotationDetailLandFragment fragment) {
        return fragment;
    }
}
