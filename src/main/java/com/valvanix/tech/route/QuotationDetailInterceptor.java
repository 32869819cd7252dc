package com.valvanix.tech.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IInterceptor;

import com.alibaba.android.arouter.utils.TextUtils;

import java.util.Map;

/**
 * Priority 6, one above LoginInterceptor's 5.
 */
@com.alibaba.android.arouter.facade.annotation.Interceptor(priority = 6)
public class QuotationDetailInterceptor implements IInterceptor {
    @Override
    public void process(com.alibaba.android.arouter.facade.Postcard postcard, com.alibaba.android.arouter.facade.callback.InterceptorCallback callback) {
        // Only the two detail paths match, by exact string equality; any other path, or a null
        // getUri(), goes straight to callback.onContinue.
        if ((postcard.getPath().equals(RoutePaths.QUOTATION_DETAIL) || postcard.getPath().equals(RoutePaths.QUOTATION_DETAIL_LAND))
                && postcard.getUri() != null) {
            Map<String, String> params = TextUtils.splitQueryParameters(postcard.getUri());
            // A null map from TextUtils.splitQueryParameters leaves the postcard unchanged.
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) { //解析参数
                    // Each entry is set separately through withString, so a repeated key keeps the value
                    // put last.
                    postcard.withString(entry.getKey(), entry.getValue());
                }
            }
        }
        // Reached for every route, so this interceptor never stops navigation.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
