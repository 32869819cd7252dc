package com.valvanix.tech.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.valvanix.tech.session.SessionHolder;

/**
 * Priority 5, one below QuotationDetailInterceptor's 6.
 */
@com.alibaba.android.arouter.facade.annotation.Interceptor(priority = 5)
public class LoginInterceptor implements IInterceptor {
    // Routes flagged as login-required redirect to the login page while no user is logged in
    @Override
    public void process(com.alibaba.android.arouter.facade.Postcard postCard, com.alibaba.android.arouter.facade.callback.InterceptorCallback callback) {
        // The mask test needs every bit of FLAG_LOGIN_REQUIRED set; other bits in the getExtra() value
        // are ignored.
        if ((postCard.getExtra() & RouteFlags.FLAG_LOGIN_REQUIRED) ==
                RouteFlags.FLAG_LOGIN_REQUIRED && !SessionHolder.getInstance().getSession().isLoggedIn()) {
            //登录
            Navigator.navigateToLogin();
            // callback.onInterrupt is used here in place of callback.onContinue, so the original route is not passed
            // on after the login page opens.
            callback.onInterrupt(null);
        } else {
            callback.onContinue(postCard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
