/*
 * Ties the finance data list screen to the shared list contract, typing its view to DataInfo
 * items.
 */
package com.valvanix.tech.modules.information.data;

import com.valvanix.tech.modules.information.data.beans.DataInfo;
import com.landavo.base.app.ListContract;

public interface DataContract {

    interface View2 extends ListContract.ListDataView<DataInfo> {

    }

    interface Presenter extends ListContract.ParamsCallback {

    }
}
