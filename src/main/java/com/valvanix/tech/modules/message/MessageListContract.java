/*
 * Pairs a MessageCateInfo list view with a presenter that receives request parameters through
 * ParamsCallback.
 */
package com.valvanix.tech.modules.message;

import com.valvanix.tech.modules.message.beans.MessageCateInfo;
import com.landavo.base.app.ListContract;

public interface MessageListContract {

    interface View2 extends ListContract.ListDataView<MessageCateInfo> {

    }

    interface Presenter extends ListContract.ParamsCallback {

    }
}
