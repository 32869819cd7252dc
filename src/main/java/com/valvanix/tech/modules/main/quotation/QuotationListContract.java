/*
 * Pairs a view that displays market channels with a presenter whose only action is the retry
 * inherited from the base contract.
 */
package com.valvanix.tech.modules.main.quotation;

import com.valvanix.tech.beans.MarketChannel;
import com.landavo.base.app.BaseContract;

import java.util.List;

public interface QuotationListContract {

    interface View2 extends BaseContract.BaseView {

        void showMarketChannels(List<MarketChannel> list);
    }

    interface Presenter extends BaseContract.Retryable {
    }
}
