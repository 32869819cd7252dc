/*
 * Registers VideoPlayerActivity with class-keyed dispatching injection; a per-activity
 * subcomponent without modules of its own, seeded with the activity, injects it from the parent's
 * bindings.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.video.VideoPlayerActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VideoPlayerActivityInjectorModule.VideoPlayerActivitySubcomponent.class)
public abstract class VideoPlayerActivityInjectorModule {
    /**
     * Dagger never instantiates the module, hence the private constructor.
     */
    private VideoPlayerActivityInjectorModule() {}

    @ActivityScope
    @Subcomponent()
    public interface VideoPlayerActivitySubcomponent extends AndroidInjector<VideoPlayerActivity> {
        /**
         * AndroidInjector.Builder already declares the seeding and build steps and Dagger
         * generates the implementation, so the body stays empty.
         */
        @Subcomponent.Builder
        abstract class VideoPlayerActivitySubcomponentBuilder extends AndroidInjector.Builder<VideoPlayerActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(VideoPlayerActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(VideoPlayerActivitySubcomponent.VideoPlayerActivitySubcomponentBuilder builder);
}
