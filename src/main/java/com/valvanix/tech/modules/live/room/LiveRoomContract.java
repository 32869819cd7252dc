/*
 * Pairs a retryable presenter with the screen callbacks it drives: show loaded live info, or show
 * a recharge or exit message.
 */
package com.valvanix.tech.modules.live.room;

import com.valvanix.tech.modules.live.beans.LiveInfo;
import com.landavo.base.app.BaseContract;

public interface LiveRoomContract {

    interface Presenter extends BaseContract.Retryable {}

    interface View2 extends BaseContract.BaseView {

        void showLiveInfo(LiveInfo liveInfo);

        void showRechargeDialog(String message);

        void showExitDialog(String message);
    }
}
