/*
 * Defines the two sides of the follow-order settings screen. The view must show the settings,
 * record confirmed values and undo failed switches. The retryable presenter changes each setting.
 */
package com.valvanix.tech.modules.trade.follow.setting;

import com.valvanix.tech.beans.FollowOrderSettingInfo;
import com.landavo.base.app.BaseContract;

/**
 * Describe: 跟单员的订单跟随功能设置界面契约类的类
 * <P>
 */
public interface FollowOrderSettingContract {

    interface FollowOrderSettingViewContract extends BaseContract.BaseView {
        void showSettings(FollowOrderSettingInfo settingInfo);

        void onFollowUpdated(boolean checked);

        void onPushUpdated(boolean checked);

        /**
         * Given the value that failed to save, the view puts the switch back to the other state.
         */
        void revertPushSwitch(boolean checked);

        void revertFollowSwitch(boolean checked);
    }

    interface FollowOrderSettingPresenterContract extends BaseContract.Retryable{
        void setEnable(boolean checked);

        void setPushEnable(boolean checked);
    }
}
