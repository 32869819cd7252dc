/*
 * Pairs the detail screen's presenter, which loads one item by integer id, with a base view that
 * receives the loaded FinanceDataDetailInfo to display.
 */
package com.valvanix.tech.modules.calendar.finance.detail;

import com.valvanix.tech.modules.calendar.beans.FinanceDataDetailInfo;
import com.landavo.base.app.BaseContract;

public interface FinanceDataDetailContract {

    interface Presenter {

        void loadData(int id);
    }

    interface View extends BaseContract.BaseView {

        void showFinanceDetail(FinanceDataDetailInfo dataDetailInfo);
    }
}
