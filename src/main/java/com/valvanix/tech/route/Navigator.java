package com.valvanix.tech.route;

import android.net.Uri;

import androidx.annotation.o0;

import f.a.a.a.h.f_2;

public class Navigator {
    /**
     * A single shared callback for every navigateUri call; only b does anything, and it opens the
     * main page.
     */
    private static f.a.a.a.e.c.c navCallback = new f.a.a.a.e.c.c() {

        @Override
        public void a(f.a.a.a.e.a postcard) {

        }

        @Override
        public void b(f.a.a.a.e.a postcard) {
            navigateToMain();
        }

        @Override
        public void c(f.a.a.a.e.a postcard) {
        }

        @Override
        public void d(f.a.a.a.e.a postcard) {

        }
    };


    /**
     * A null uri, or one whose text f_2.d accepts, navigates nowhere unless flag is true, in which
     * case the main page opens.
     */
    public static void navigateUri(@o0 Uri uri, boolean flag) {
        if (uri == null || f_2.d(uri.toString())) {
            if (flag)
                navigateToMain();
            return;
        }
        try {
            // Any exception while routing is printed and swallowed, so callers never see a failure
            // here.
            f.a.a.a.f.a.i().b(uri).F(null, navCallback);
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
     * The path is parsed only when f_2.d rejects it; otherwise a null uri is passed so navigateUri
     * applies the fallback rule.
     */
    public static void navigateToPathWithFallback(String path, boolean fallback) {
        navigateUri(f_2.d(path) ? null : Uri.parse(path), fallback);
    }

    public static void navigateToLogin() {
        navigateToPath(RoutePaths.APP_LOGIN);
    }

    public static void navigateToMain() {
        navigateToPath(RoutePaths.APP_MAIN);
    }

}
