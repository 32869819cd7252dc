/*
 * Pairs a list view of LiveRecordInfo pages with a presenter that takes request parameters, both
 * taken from the shared list contract.
 */
package com.valvanix.tech.modules.live.record;

import com.valvanix.tech.modules.live.beans.LiveRecordInfo;
import com.landavo.base.app.ListContract;

public interface LiveRecordContract  {

    interface View extends ListContract.ListDataView<LiveRecordInfo> {

    }

    interface Presenter extends ListContract.ParamsCallback {

    }

}
