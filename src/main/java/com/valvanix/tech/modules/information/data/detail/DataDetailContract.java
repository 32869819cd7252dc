/*
 * Pairs the screen's showData callback with the presenter's loadData request; DataDetailActivity
 * and DataDetailPresenter implement the two sides.
 */
package com.valvanix.tech.modules.information.data.detail;

import com.valvanix.tech.modules.information.data.beans.DataDetailInfo;
import com.landavo.base.app.BaseContract;

public interface DataDetailContract {

    interface View extends BaseContract.BaseView {
        void showData(DataDetailInfo data);
    }

    interface Presenter {
        void loadData(int id);
    }
}
