/*
 * Pairs a presenter that fetches the analysis flag with a view that displays whatever result it
 * receives.
 */
package com.valvanix.tech.modules.main.chance;

import com.valvanix.tech.beans.AnalysisFlagInfo;
import com.landavo.base.app.BaseContract;

public interface ChanceContract {
    interface ChanceView extends BaseContract.BaseView {
        void showAnalysisFlag(AnalysisFlagInfo info);
    }

    interface Presenter {
        void requestAnalysisFlag();

    }
}
