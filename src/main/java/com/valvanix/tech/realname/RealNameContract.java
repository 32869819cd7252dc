/*
 * The view shows either signed real-name details or an unsigned state with a mobile number. The
 * presenter exposes only retry, which loads the data.
 */
package com.valvanix.tech.realname;

import com.valvanix.tech.beans.RealNameInfo;
import com.landavo.base.app.BaseContract;

public interface RealNameContract {
    interface View2 extends BaseContract.BaseView {
        void showSigned(RealNameInfo realNameInfo);

        void showUnsigned(String mobile);
    }

    interface Presenter extends BaseContract.Retryable {

    }
}
