/*
 * Dagger module that supplies the view passed to its constructor wherever a VersionContract.View2
 * is needed.
 */
package com.valvanix.tech.modules.version;

import dagger.Module;
import dagger.Provides;

@Module
public class VersionUpdateModule {

    private VersionContract.View2 view;


    public VersionUpdateModule(VersionContract.View2 view) {
        this.view = view;
    }

    @Provides
    public VersionContract.View2 getView() {
        return view;
    }
}
