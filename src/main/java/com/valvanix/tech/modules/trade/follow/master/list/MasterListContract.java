/*
 * Groups three callback interfaces for the master list screen: one receives request parameters as
 * a map, one receives MasterInfo list data through ListDataView, and one receives a DayProfitInfo.
 */
package com.valvanix.tech.modules.trade.follow.master.list;

import com.valvanix.tech.beans.DayProfitInfo;
import com.valvanix.tech.modules.trade.beans.MasterInfo;
import com.landavo.base.app.ListContract;

import java.util.Map;

public interface MasterListContract {

    interface ParamsCallback {
        void onParams(Map<String, Object> args);
    }

    interface MasterListCallback extends ListContract.ListDataView<MasterInfo> {
    }

    interface DayProfitCallback {
        void onDayProfit(DayProfitInfo info);
    }
}
