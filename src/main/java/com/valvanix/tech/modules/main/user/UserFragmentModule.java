/*
 * Dagger module that hands the injected user fragment itself out wherever a version-check view is
 * requested.
 */
package com.valvanix.tech.modules.main.user;

import com.valvanix.tech.modules.version.VersionContract;

@dagger.Module
public abstract class UserFragmentModule {

    @dagger.Provides
    static VersionContract.View2 provideVersionView(UserFragment fragment) {
        return fragment;
    }
}
