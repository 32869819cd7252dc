/*
 * Binds the concrete quotation detail screens to the abstract types their collaborators ask for,
 * returning the same instance it receives.
 */
package com.valvanix.tech.modules.quotation.detail;

import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationFragment;
import com.valvanix.tech.trade.order.OrderContract;
import com.landavo.base.di.scope.ActivityScope;
import com.landavo.base.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class QuotationDetailModule {

    /**
     * Within a fragment scope, a request for BaseQuotationFragment yields the
     * QuotationDetailFragment being injected; the parameter is named activity but holds the
     * fragment.
     */
    @Provides
    @FragmentScope
    static BaseQuotationFragment provideBaseFragment(QuotationDetailFragment activity) {
        return activity;
    }

    /**
     * Lets OrderContract.OrderView be satisfied by the activity itself, once per activity scope.
     */
    @Provides
    @ActivityScope
    static OrderContract.OrderView provideActivity(QuotationDetailActivity activity) {
        return activity;
    }
}
