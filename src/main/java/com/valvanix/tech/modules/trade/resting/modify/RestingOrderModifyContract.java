/*
 * Defines the two sides of the resting-order modify screen: the presenter takes the update request
 * as a parameter map, and the view is told once the server accepts the update.
 */
package com.valvanix.tech.modules.trade.resting.modify;

import com.landavo.base.app.BaseContract;

import java.util.Map;

/**
 * @Package: com.valvanix.tech.modules.trade.resting.modify
 * @ClassName: RestingOrderModifyContract
 */
public interface RestingOrderModifyContract {

    interface ModifyPresenter {
        void submit(Map<String, Object> params);
    }

    interface ModifyView extends BaseContract.DialogView, BaseContract.LifecycleProvider {
        void onModifySuccess();
    }
}
