/*
 * Groups the follow-order list contracts: the view receives pages of FollowOrderInfo and the
 * presenter accepts request parameter maps.
 */
package com.valvanix.tech.follow;

import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.landavo.base.app.ListContract;

public interface FollowOrderContract {

    interface ViewContract extends ListContract.ListDataView<FollowOrderInfo> {

    }

    interface PresenterContract extends ListContract.ParamsCallback{

    }

}
