package com.valvanix.tech.modules.quotation.detail.land;

import com.valvanix.tech.modules.main.quotation.NewQuotationFragment;
import com.valvanix.tech.trade.order.OrderView;

import g.h_2;
import g.i_2;

/**
 * Supplies NewQuotationFragment as the OrderView, at fragment scope.
 */
@h_2
public abstract class QuotationDetailLandViewModule {
	@com.landavo.base.di.scope.FragmentScope
	@i_2
	static OrderView provideView(NewQuotationFragment fragment) {
		return fragment;
	}
}
