/*
 * Pairs a view interface that only receives display updates (counts, visibility flags, loading
 * state, real-name and invite data) with a presenter interface of load and refresh calls, plus two
 * getters that hand back lists synchronously. The presenter also takes on the retry contract of
 * the base layer.
 */
package com.valvanix.tech.modules.main.user;

import com.valvanix.tech.beans.InviteState;
import com.valvanix.tech.beans.RealNameInfo;
import com.valvanix.tech.beans.UserFunctionInfo;
import com.valvanix.tech.beans.UserMenuInfo;
import com.landavo.base.app.BaseContract;

import java.util.List;

public interface UserContract {
    interface View2 extends BaseContract.BaseView {

        void setUnreadCount(int count);

        void setVipVisible(boolean show);

        void setLoading(boolean show);

        void showRealName(RealNameInfo realNameInfo);

        void showInviteState(InviteState inviteState);

        void setRealNameVisible(boolean visible);
    }

    interface Presenter extends BaseContract.Retryable {

        void refreshData();

        void loadUserInfo();

        void loadWelfare();

        List<UserMenuInfo> getUserMenus(boolean vipShown, String vipLevelAndRank);

        void loadInviteState();

        void loadRealName();

        void checkVersion();

        void loadFunctions();

        List<UserFunctionInfo> getFunctions();
    }
}
