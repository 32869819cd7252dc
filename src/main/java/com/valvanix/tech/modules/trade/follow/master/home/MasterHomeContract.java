/*
 * Roles for the master home screen: the view is a list of follow orders that also shows one
 * master's profile, and the presenter loads that profile by user id.
 */
package com.valvanix.tech.modules.trade.follow.master.home;

import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.modules.trade.beans.MasterInfo;
import com.landavo.base.app.ListContract;

public interface MasterHomeContract {
    interface View2 extends ListContract.ListDataView<FollowOrderInfo> {

        void showMasterInfo(MasterInfo info);
    }

    interface Presenter {

        void loadMasterInfo(String userId);
    }
}
