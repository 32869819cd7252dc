/*
 * Declares the message list's view, which adds link opening on top of paged list display, and its
 * presenter, which receives paging params and marks a message read.
 */
package com.valvanix.tech.modules.message.list;

import com.valvanix.tech.modules.message.beans.MessageInfo;
import com.landavo.base.app.ListContract;

public interface MessageListContract {
    interface View2 extends ListContract.ListDataView<MessageInfo>{
        /**
         * 打开链接
         * */
        void openLink();

        /**
         * 标记为已读，打开链接
         * */
        void markReadAndOpen();
    }
    interface Presenter extends ListContract.ParamsCallback{
        void markAsRead(int messageId);
    }
}
