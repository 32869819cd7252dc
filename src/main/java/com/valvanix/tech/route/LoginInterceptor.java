package com.valvanix.tech.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.valvanix.tech.session.SessionHolder;

/**
 * Priority 5, one below QuotationDetailInterceptor's 6.
 */
@f.a.a.a.e.b.b(priority = 5)
public class LoginInterceptor implements IInterceptor {
    // Routes flagged as login-required redirect to the login page while no user is logged in
    @Override
    public void j(f.a.a.a.e.a postCard, f.a.a.a.e.c.a callback) {
        // The mask test needs every bit of FLAG_LOGIN_REQUIRED set; other bits in the d() value
        // are ignored.
        if ((postCard.d() & RouteFlags.FLAG_LOGIN_REQUIRED) ==
                RouteFlags.FLAG_LOGIN_REQUIRED && !SessionHolder.getInstance().getSession().isLoggedIn()) {
            //登录
            Navigator.navigateToLogin();
            // callback.b is used here in place of callback.a, so the original route is not passed
            // on after the login page opens.
            callback.b(null);
        } else {
            callback.a(postCard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
