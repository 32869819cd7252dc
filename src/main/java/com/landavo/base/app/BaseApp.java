package com.landavo.base.app;

import android.app.Application;

import androidx.annotation.o0;

import com.landavo.base.utils.display.ScreenMetrics;

/**
 * instance stays null until Application.onCreate runs. Callers before that point get null from
 * getInstance.
 */
public class BaseApp extends Application {
    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    private void initLogger() {
        f.j.a.l_2 config = f.j.a.l_2.j()
                .e(false)
                .c(0)
                .d(5)
                .a();
        f.j.a.a adapter = new f.j.a.a(config) {
            @Override
            public boolean a(int priority, @o0 String tag) {
                return false;
            }
        };
        f.j.a.j_2.a(adapter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is assigned before ScreenMetrics.init and the logger setup, so code running
        // inside them can already use getInstance.
        instance = this;
        ScreenMetrics.init(this);
        initLogger();
    }
}
