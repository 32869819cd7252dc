package com.valvanix.tech.modules.main;

import com.valvanix.tech.modules.version.VersionContract;
import com.landavo.base.di.scope.ActivityScope;

import g.h_2;
import g.i_2;

@h_2
public abstract class MainModule {

    /**
     * Hands out the activity itself as the version-check view, once per activity scope.
     */
    @ActivityScope
    @i_2
    static VersionContract.View provideMainView(MainActivity activity) {
        return activity;
    }
}
