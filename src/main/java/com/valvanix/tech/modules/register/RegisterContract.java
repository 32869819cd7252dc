package com.valvanix.tech.modules.register;

import com.landavo.base.app.BaseContract;

/**
 * Contract between the register screen and its presenter.
 */
public interface RegisterContract {

    interface Presenter {
        /**
         * 注册
         *
         * @param phone        手机号
         * @param password     密码
         * @param verification 验证码
         */
        void register(String phone, String password, String verification);

    }

    interface View2 extends BaseContract.BaseView {
        /**
         * 注册成功
         */
        void onRegisterSuccess();

        /**
         * 显示账户存在
         */
        void showAccountExistDialog();

    }
}
