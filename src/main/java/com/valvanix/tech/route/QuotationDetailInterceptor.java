package com.valvanix.tech.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IInterceptor;

import f.a.a.a.h.f_2;

import java.util.Map;

/**
 * Priority 6, one above LoginInterceptor's 5.
 */
@f.a.a.a.e.b.b(priority = 6)
public class QuotationDetailInterceptor implements IInterceptor {
    @Override
    public void j(f.a.a.a.e.a postcard, f.a.a.a.e.c.a callback) {
        // Only the two detail paths match, by exact string equality; any other path, or a null
        // A(), goes straight to callback.a.
        if ((postcard.g().equals(RoutePaths.QUOTATION_DETAIL) || postcard.g().equals(RoutePaths.QUOTATION_DETAIL_LAND))
                && postcard.A() != null) {
            Map<String, String> params = f_2.e(postcard.A());
            // A null map from f_2.e leaves the postcard unchanged.
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) { //解析参数
                    // Each entry is set separately through m0, so a repeated key keeps the value
                    // put last.
                    postcard.m0(entry.getKey(), entry.getValue());
                }
            }
        }
        // Reached for every route, so this interceptor never stops navigation.
        callback.a(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
