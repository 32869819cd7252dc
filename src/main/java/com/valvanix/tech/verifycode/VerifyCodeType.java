/*
 * Verification-code purposes: registration, login by code, and password reset, named as constants.
 */
package com.valvanix.tech.verifycode;

public enum VerifyCodeType {

    /**
     * 注册类型
     */
    VERIFICATION_CODE_REGISTER,

    /**
     * 验证码登陆
     */
    VERIFICATION_CODE_LOGIN,

    /**
     * 重置密码
     */
    RESET_PASSWORD;
}
