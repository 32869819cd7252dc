/*
 * Pairs a presenter that accepts request parameters with a view that shows pages of
 * GainSquareInfo, both built on the generic list contracts.
 */
package com.valvanix.tech.modules.square;

import com.valvanix.tech.beans.GainSquareInfo;
import com.landavo.base.app.ListContract;

public interface GainSquareContract {


    interface GainSquarePresenterContract extends ListContract.ParamsCallback {
    }

    interface GainSquareViewContract extends ListContract.ListDataView<GainSquareInfo> {

    }

}
