/*
 * List view contract: BaseListFragment receives page results with a hasNextPage flag, or an error
 * message; ParamsCallback receives a string map to fill.
 */
package com.landavo.base.app;

import java.util.List;
import java.util.Map;

public interface ListContract {


    interface ListDataView<T> extends BaseContract.BaseView {

        void showData(boolean hasNextPage, List<T> dataList);

        void showErrorMessage(String msg);

    }

    interface ParamsCallback {
        void applyParams(Map<String, String> params);
    }

}
