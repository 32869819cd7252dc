/*
 * Dagger module that, within fragment scope, provides WebViewFragment itself as the
 * UploadContract.View2 view the upload presenter reports to.
 */
package com.valvanix.tech.modules.browser;

import com.valvanix.tech.upload.UploadContract;
import com.landavo.base.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class WebViewFragmentModule {

    @FragmentScope
    @Provides
    static UploadContract.View2 provideView(WebViewFragment fragment) {
        return fragment;
    }

}
