/*
 * Pairs the detail screen's view, which shows one MessageInfo, with a presenter that loads a
 * message by id.
 */
package com.valvanix.tech.modules.message.detail;

import com.valvanix.tech.modules.message.beans.MessageInfo;
import com.landavo.base.app.BaseContract;

public interface MessageDetailContract {
    interface View2 extends BaseContract.BaseView {
        void showMessage(MessageInfo message);
    }

    interface Presenter {
        void loadMessage(int messageId);
    }
}
