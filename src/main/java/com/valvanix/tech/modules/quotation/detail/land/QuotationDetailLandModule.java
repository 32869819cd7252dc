/*
 * Dagger bindings that expose the landscape fragment, within fragment scope, as the
 * BaseQuotationFragment the detail presenter needs and as the OrderView the order presenter calls
 * back.
 */
package com.valvanix.tech.modules.quotation.detail.land;

import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationFragment;
import com.valvanix.tech.trade.order.OrderContract.OrderView;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class QuotationDetailLandModule {

    @com.landavo.base.di.scope.FragmentScope
    @Provides
    static BaseQuotationFragment provideBaseFragment(QuotationDetailLandFragment fragment) {
        return fragment;
    }

    @com.landavo.base.di.scope.FragmentScope
    @Provides
    static OrderView provideQuotationView(QuotationDetailLandFragment fragment) {
        return fragment;
    }
}
