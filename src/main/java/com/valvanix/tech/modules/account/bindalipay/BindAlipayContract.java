/*
 * Defines the view callback for a successful bind and the presenter's single bind request.
 */
package com.valvanix.tech.modules.account.bindalipay;

import com.landavo.base.app.BaseContract;

public interface BindAlipayContract {

    interface View2 extends BaseContract.BaseView {

        void onBindSuccess();

    }

    interface Presenter {

        void bindAlipay(String account);

    }

}
