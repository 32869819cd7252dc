/*
 * Pairs the hold-position presenter, which loads the list and closes or cancels a contract by id,
 * with the list view that is told of each success by that id.
 */
package com.valvanix.tech.modules.trade.holdposition;

import com.valvanix.tech.beans.HoldPositionInfo;
import com.landavo.base.app.ListContract;

public interface HoldPositionContract {

    interface Presenter extends ListContract.ParamsCallback {

        void closePosition(String contractId);

        void cancelPosition(String contractId);

    }

    interface View2 extends ListContract.ListDataView<HoldPositionInfo> {

        void onCloseSuccess(String contactId);

        void onCancelSuccess(String contactId);

    }

}
