/*
 * Dagger binding that, within fragment scope, supplies the NewQuotationFragment wherever an
 * OrderView is requested.
 */
package com.valvanix.tech.modules.quotation.detail.land;

import com.valvanix.tech.modules.main.quotation.NewQuotationFragment;
import com.valvanix.tech.trade.order.OrderContract.OrderView;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class QuotationDetailLandViewModule {
	@com.landavo.base.di.scope.FragmentScope
	@Provides
	static OrderView provideView(NewQuotationFragment fragment) {
		return fragment;
	}
}
