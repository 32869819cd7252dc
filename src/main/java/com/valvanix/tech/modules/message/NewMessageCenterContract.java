/*
 * Declares the message center roles: the presenter loads categories, clears all unread messages
 * and refreshes, and the view shows categories and is told when unread messages are cleared.
 */
package com.valvanix.tech.modules.message;

import com.valvanix.tech.modules.message.beans.MessageCateInfo;
import com.landavo.base.app.BaseContract.BaseView;

import java.util.List;

public interface NewMessageCenterContract {
  interface Presenter {
    void loadCategories();

    /**
     * 清除所有未读消息
     */
    void clearUnreadMessages();

    void refresh();
  }

  interface View2 extends BaseView {
    void showCategories(List<MessageCateInfo> data);

    void onUnreadCleared();
  }
}
