/*
 * Declares a presenter that loads events for a date string and a view that is a list view of
 * FinanceEventInfo items.
 */
package com.valvanix.tech.modules.calendar.finance.events;

import com.valvanix.tech.modules.calendar.beans.FinanceEventInfo;
import com.landavo.base.app.ListContract;

public interface FinanceEventContract {

    interface Presenter {

        void loadEvents(String date);
    }

    interface View extends ListContract.ListDataView<FinanceEventInfo> {
    }
}
