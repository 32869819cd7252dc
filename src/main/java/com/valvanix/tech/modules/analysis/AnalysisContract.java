/*
 * Groups the presenter and view types for the analysis list: the presenter takes request
 * parameters and the view shows pages of AnalysisInfo.
 */
package com.valvanix.tech.modules.analysis;

import com.valvanix.tech.beans.AnalysisInfo;
import com.landavo.base.app.ListContract;

public interface AnalysisContract {

    interface Presenter extends ListContract.ParamsCallback {

    }

    interface View extends ListContract.ListDataView<AnalysisInfo> {
    }
}
