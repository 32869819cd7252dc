package com.landavo.base.common.util;

import com.landavo.base.utils.toast.ToastUtils;

/**
 * Short toasts, as ToastUtils shows them.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void show(String text) {
        ToastUtils.show(text);
    }
}
