/*
 * Registers FeedbackActivity with Dagger Android. An activity-scoped subcomponent injects it, and
 * the subcomponent's builder is put into the class-keyed factory map.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.feedback.FeedbackActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FeedbackActivityModule.FeedbackActivitySubcomponent.class)
public abstract class FeedbackActivityModule {

    private FeedbackActivityModule() {

    }
    @ActivityScope
    @Subcomponent
    public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
        @dagger.Subcomponent.Builder
        abstract class FeedbackActivitySubcomponentBuilder extends Builder<FeedbackActivity> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(FeedbackActivity.class)
    abstract AndroidInjector.Factory<?> bindFeedbackActivity(FeedbackActivitySubcomponent.FeedbackActivitySubcomponentBuilder builder);
}
