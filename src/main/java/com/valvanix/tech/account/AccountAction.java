/*
 * Lists account operations; AccountPresenter sends a constant's name as the code request's action.
 */
package com.valvanix.tech.account;

public enum AccountAction {

    /**
     * 登陆
     */
    LOGIN,

    /**
     * 注册
     */
    REGISTER,

    /**
     * 重置密码
     */
    RESET_PASSWORD,

    WITHDRAW;
}
