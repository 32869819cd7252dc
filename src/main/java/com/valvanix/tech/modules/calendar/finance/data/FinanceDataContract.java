/*
 * Pairs the data tab's presenter, which loads rows for a date string, with a view that receives
 * the generic list-data callbacks for FinanceDataInfo.
 */
package com.valvanix.tech.modules.calendar.finance.data;

import com.valvanix.tech.modules.calendar.beans.FinanceDataInfo;
import com.landavo.base.app.ListContract;

public interface FinanceDataContract {

    interface Presenter {
        void loadData(String date);
    }

    interface View extends ListContract.ListDataView<FinanceDataInfo> {

    }
}
