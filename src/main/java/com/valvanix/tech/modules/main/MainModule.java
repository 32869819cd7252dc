/*
 * Supplies the MainActivity itself wherever the activity-scoped graph asks for a
 * VersionContract.View2.
 */
package com.valvanix.tech.modules.main;

import com.valvanix.tech.modules.version.VersionContract;
import com.landavo.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class MainModule {

    @ActivityScope
    @Provides
    static VersionContract.View2 provideMainView(MainActivity activity) {
        return activity;
    }
}
