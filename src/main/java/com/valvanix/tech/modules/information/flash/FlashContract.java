/*
 * Names the flash list's presenter and view roles, reusing the shared list contract's parameter
 * callback and FlashInfo list view without adding any methods.
 */
package com.valvanix.tech.modules.information.flash;

import com.valvanix.tech.modules.information.flash.beans.FlashInfo;
import com.landavo.base.app.ListContract;

public interface FlashContract {
    interface FlashPresenterContract extends ListContract.ParamsCallback {
    }

    interface FlashViewContract extends ListContract.ListDataView<FlashInfo> {
    }
}
