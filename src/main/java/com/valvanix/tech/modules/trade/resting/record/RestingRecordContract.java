/*
 * Groups the contracts for the resting-order record list: the presenter takes request parameters
 * and the view takes pages of RestingOrderInfo.
 */
package com.valvanix.tech.modules.trade.resting.record;

import com.valvanix.tech.modules.trade.beans.RestingOrderInfo;
import com.landavo.base.app.ListContract;

public interface RestingRecordContract {

    interface Presenter extends ListContract.ParamsCallback {

    }

    interface View2 extends ListContract.ListDataView<RestingOrderInfo> {

    }
}
