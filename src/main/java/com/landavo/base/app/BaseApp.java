/*
 * Application that on start stores itself for getInstance, initializes ScreenMetrics, which
 * BaseDialogFragment reads for dialog width, and registers a logger adapter.
 */
package com.landavo.base.app;

import android.app.Application;

import androidx.annotation.Nullable;

import com.landavo.base.common.display.ScreenMetrics;

public class BaseApp extends Application {
    private static BaseApp instance;

    public static BaseApp getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    private void initLogger() {
        com.orhanobut.logger.PrettyFormatStrategy config = com.orhanobut.logger.PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(5)
                .build();
        com.orhanobut.logger.AndroidLogAdapter adapter = new com.orhanobut.logger.AndroidLogAdapter(config) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                // Returning false for every priority and tag means nothing sent to Logger is
                // printed through this adapter.
                return false;
            }
        };
        com.orhanobut.logger.Logger.addLogAdapter(adapter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ScreenMetrics.init(this);
        initLogger();
    }
}
