/*
 * Declares the roles for the welfare task screen: View2 lists the five display callbacks a
 * presenter drives, and Presenter adds nothing beyond the inherited retry contract.
 */
package com.valvanix.tech.modules.main.welfare;

import com.valvanix.tech.beans.BoxGiftInfo;
import com.valvanix.tech.beans.SignInListInfo;
import com.valvanix.tech.beans.TaskCenterInfo;
import com.landavo.base.app.BaseContract.BaseView;
import com.landavo.base.app.BaseContract.Retryable;

public interface WelfareContract {

  interface View2 extends BaseView {

    void showTaskCenter(TaskCenterInfo task);

    void showSignInList(SignInListInfo signInList);

    void showBooleanResult(Boolean state);

    void showTaskSubmitted();

    void showBoxGift(BoxGiftInfo giftInfo);

  }

  interface Presenter extends Retryable {

  }

}
