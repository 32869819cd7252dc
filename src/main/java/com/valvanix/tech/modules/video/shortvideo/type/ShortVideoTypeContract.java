/*
 * Defines the contracts for the short-video type screen: the view receives the loaded type list,
 * and the presenter adds nothing beyond the inherited retry contract.
 */
package com.valvanix.tech.modules.video.shortvideo.type;

import com.valvanix.tech.modules.video.shortvideo.beans.ShortVideoType;
import com.landavo.base.app.BaseContract;

import java.util.List;

public interface ShortVideoTypeContract {
    interface ShortVideoTypeViewContract extends BaseContract.BaseView {
        void showTypes(List<ShortVideoType> types);
    }

    interface ShortVideoTypePresenterContract extends BaseContract.Retryable {

    }
}
