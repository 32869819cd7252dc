/*
 * Specializes the shared list contract for short videos: the view receives ShortVideoInfo pages,
 * and the model accepts request parameters.
 */
package com.valvanix.tech.modules.video.shortvideo.list;

import com.valvanix.tech.modules.video.shortvideo.beans.ShortVideoInfo;
import com.landavo.base.app.ListContract;

public interface ShortVideoListContract {

    interface View extends ListContract.ListDataView<ShortVideoInfo> {
    }

    interface Model extends ListContract.ParamsCallback {
    }
}
