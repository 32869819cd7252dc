/*
 * Pairs the quotation detail screen with its presenter. The view receives a contract's price
 * snapshot, T-line points and K-line data for a period. The presenter is told which contract to
 * chart, by code or by channel, and is asked to refresh quotes with a flag for the first load.
 */
package com.valvanix.tech.modules.quotation.detail.base;

import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.enums.KLinePeriod;
import com.valvanix.tech.listener.QuotationNavigationListener;
import com.valvanix.tech.modules.quotation.beans.KLineInfo;
import com.valvanix.tech.modules.quotation.beans.TLineInfo;
import com.landavo.base.app.BaseContract;

import java.util.List;

public interface QuotationDetailContract {
	interface View2 extends BaseContract.BaseView {
		void onContractPriceLoaded(ContractPriceInfo contractPriceInfo);

		void onTLineLoaded(List<TLineInfo> tLineInfos);

		void onKLineLoaded(KLinePeriod period, List<KLineInfo> kLineInfos);
	}

	interface Presenter {
		void setContractByType(boolean isContractCode, String contractCode, KLinePeriod periodType);

		void refreshQuote(String contractCode, boolean isFirstLoad, QuotationNavigationListener configManager);

		void setContract(boolean byContractCode, String assetCode);

		void loadQuotation(String assetCode, String channel, boolean loadAll, QuotationNavigationListener configManager);
	}
}
