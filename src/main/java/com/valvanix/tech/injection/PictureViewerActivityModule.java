/*
 * Declares an activity-scoped subcomponent for PictureViewerActivity and binds its builder into
 * the class-keyed injector factory map that Dagger's Android injection reads.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.common.image.PictureViewerActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PictureViewerActivityModule.PictureViewerActivitySubcomponent.class)
public abstract class PictureViewerActivityModule {

    private PictureViewerActivityModule() {
    }


    @Binds
    @ClassKey(PictureViewerActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPictureViewerActivity(PictureViewerActivitySubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent
    public interface PictureViewerActivitySubcomponent extends AndroidInjector<PictureViewerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PictureViewerActivity> {
        }
    }
}
