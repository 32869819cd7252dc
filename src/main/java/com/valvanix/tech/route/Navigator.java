package com.valvanix.tech.route;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.utils.TextUtils;

public class Navigator {
    /**
     * A single shared callback for every navigateUri call; only onLost does anything, and it opens the
     * main page.
     */
    private static com.alibaba.android.arouter.facade.callback.NavigationCallback navCallback = new com.alibaba.android.arouter.facade.callback.NavigationCallback() {

        @Override
        public void onFound(com.alibaba.android.arouter.facade.Postcard postcard) {

        }

        @Override
        public void onLost(com.alibaba.android.arouter.facade.Postcard postcard) {
            navigateToMain();
        }

        @Override
        public void onArrival(com.alibaba.android.arouter.facade.Postcard postcard) {
        }

        @Override
        public void onInterrupt(com.alibaba.android.arouter.facade.Postcard postcard) {

        }
    };


    /**
     * A null uri, or one whose text TextUtils.isEmpty accepts, navigates nowhere unless flag is true, in which
     * case the main page opens.
     */
    public static void navigateUri(@Nullable Uri uri, boolean flag) {
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            if (flag)
                navigateToMain();
            return;
        }
        try {
            // Any exception while routing is printed and swallowed, so callers never see a failure
            // here.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(uri).navigation(null, navCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Navigates without the main-page fallback for an empty path.
     */
    public static void navigateToPath(String path) {
        navigateToPathWithFallback(path, false);
    }

    /**
     * The path is parsed only when TextUtils.isEmpty rejects it; otherwise a null uri is passed so navigateUri
     * applies the fallback rule.
     */
    public static void navigateToPathWithFallback(String path, boolean fallback) {
        navigateUri(TextUtils.isEmpty(path) ? null : Uri.parse(path), fallback);
    }

    public static void navigateToLogin() {
        navigateToPath(RoutePaths.APP_LOGIN);
    }

    public static void navigateToMain() {
        navigateToPath(RoutePaths.APP_MAIN);
    }

}
