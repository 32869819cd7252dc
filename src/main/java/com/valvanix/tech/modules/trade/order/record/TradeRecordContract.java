/*
 * Pairs the trade record list view, which takes pages of records, a gift-point time and a paging
 * switch, with a presenter that loads current or archived pages.
 */
package com.valvanix.tech.modules.trade.order.record;

import com.valvanix.tech.modules.trade.beans.TradeRecordInfo;
import com.landavo.base.app.ListContract;

import java.util.Map;

public interface TradeRecordContract {

    interface View2 extends ListContract.ListDataView<TradeRecordInfo> {

        void setGiftPointTime(String giftPointTime);

        void resetPaging();
    }

    interface Presenter extends ListContract.ParamsCallback {
        void loadGiftPointTime();

        void refreshPage(Map<String, String> map);
    }
}
