/*
 * Pairs the position-closing view callback with the presenter call that triggers it; the position
 * ids travel as one comma-joined string both ways.
 */
package com.valvanix.tech.modules.quotation.detail;

import com.landavo.base.app.BaseContract;

public class QuotationOrderContract {
    interface View2 extends BaseContract.BaseView {
        void onCloseSuccess(String positionIds);
    }

    interface Presenter {
        void closeOrders(String ids);
    }
}
