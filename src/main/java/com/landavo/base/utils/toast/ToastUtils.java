/*
 * Every overload ends in show(String). It skips empty text, re-posts itself to the main thread
 * when called from another thread, and shows a short toast on the application context.
 */
package com.landavo.base.utils.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.landavo.base.app.BaseApp;

/**
 * Short toasts on the application context. Empty texts show nothing; calls from a worker thread
 * are moved to the main thread.
 */
public class ToastUtils {
    /**
     * Bound to the main looper, so runnables posted here run on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    // The re-entered call passes the looper check and reaches the toast.
                    show(text);
                }
            });
            return;
        }
        // The application context lets a toast be shown without an activity.
        Toast.makeText(BaseApp.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(@StringRes int resId) {
        // The string is resolved on the calling thread, before any hop to the main thread.
        show(BaseApp.getInstance().getString(resId));
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(@StringRes int resId) {
        show(resId);
    }

    public static void showErrorToast(String text) {
        show(text);
    }

    public static void showRes(@StringRes int resId) {
        show(resId);
    }

    public static void showById(@StringRes int resId) {
        show(resId);
    }

    public static void showTextRes(@StringRes int resId) {
        show(resId);
    }
}
