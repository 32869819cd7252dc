/*
 * Declares the contract between the resting-order list screen and its presenter. The presenter
 * loads pages through applyParams and cancels orders by id, and the view drops a cancelled order
 * from its list by the same id.
 */
package com.valvanix.tech.modules.trade.resting.list;

import com.valvanix.tech.modules.trade.beans.RestingOrderInfo;
import com.landavo.base.app.ListContract;

public interface RestingOrderContract {
    interface ContractView extends ListContract.ListDataView<RestingOrderInfo> {
        /**
         * 从列表移除订单
         *
         * @param hungId 预约单id
         */
        void removeOrder(String hungId);
    }

    interface ContractPresenter extends ListContract.ParamsCallback {

        /**
         * 撤销预约单
         *
         * @param hungId 预约单id
         */
        void cancelOrder(String hungId);
    }
}
