/*
 * Names the product list's view, which shows commodity price entries, and its parameter-driven
 * presenter.
 */
package com.valvanix.tech.modules.trade.product;

import com.valvanix.tech.beans.CommodityPriceInfo;
import com.landavo.base.app.ListContract;

public interface TradeProductContract {

    interface ListView extends ListContract.ListDataView<CommodityPriceInfo> {
    }

    interface Presenter extends ListContract.ParamsCallback {
    }
}
