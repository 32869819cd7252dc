/*
 * Declares the record type keys and the view and presenter interfaces shared by the record list
 * fragment and its presenter.
 */
package com.valvanix.tech.modules.account.capital.record;

import com.valvanix.tech.modules.account.capital.record.beans.RecordInfo;
import com.landavo.base.app.ListContract;

import java.util.Map;

/**
 * 资金流水记录契约类
 */
public interface RecordContract {
    /**
     * CapitalRecordActivity passes these values to RecordListFragment, and RecordPresenter checks
     * only for PAY_TYPE.
     */
    String PAY_TYPE = "PAY";
    String WITHDRAW_TYPE = "WITHDRAW";

    interface RecordListView extends ListContract.ListDataView<RecordInfo> {

    }

    interface Presenter {
        void loadRecords(String type, Map<String, String> params);
    }
}
