/*
 * Makes AnalysisListActivity injectable by declaring an activity-scoped subcomponent and binding
 * its builder into the class-keyed injector factory map that dagger-android reads.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.analysis.AnalysisListActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AnalysisListActivityModule.AnalysisListActivitySubcomponent.class)
abstract public class AnalysisListActivityModule {

    /**
     * Only abstract bindings live here, so no instance is ever needed.
     */
    private AnalysisListActivityModule() {
    }


    @Binds
    @IntoMap
    @ClassKey(AnalysisListActivity.class)
    abstract AndroidInjector.Factory<?> bindAnalysisListActivityInjector(AnalysisListActivitySubcomponent.AnalysisListActivitySubcomponentBuilder builder);

    /**
     * With no modules listed, only parent bindings reach the activity.
     */
    @ActivityScope
    @Subcomponent()
    public interface AnalysisListActivitySubcomponent extends AndroidInjector<AnalysisListActivity> {
        @Subcomponent.Builder
        abstract class AnalysisListActivitySubcomponentBuilder extends Builder<AnalysisListActivity> {
        }
    }
}
