/*
 * Dagger module that supplies the view passed to its constructor. Unlike AccountModule, this
 * binding is unscoped.
 */
package com.valvanix.tech.upload;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadModule {

    private UploadContract.View2 view;

    public UploadModule(UploadContract.View2 view) {
        this.view = view;
    }

    @Provides
    public UploadContract.View2 provideView() {
        return view;
    }
}
