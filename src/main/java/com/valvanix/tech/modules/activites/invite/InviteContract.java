/*
 * Pairs the invite presenter's submit method with an empty view interface.
 */
package com.valvanix.tech.modules.activites.invite;

import com.landavo.base.app.BaseContract;

public interface InviteContract {
    interface Presenter {
        void submitCode(String inviteCode);
    }

    interface View2 extends BaseContract.BaseView {

    }
}
