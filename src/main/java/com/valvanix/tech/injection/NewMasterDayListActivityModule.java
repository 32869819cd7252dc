/*
 * Registers NewMasterDayListActivity for Dagger Android injection. It declares an activity-scoped
 * subcomponent and binds that subcomponent's builder into the class-keyed factory map.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.main.chance.NewMasterDayListActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewMasterDayListActivityModule.NewMasterDayListActivitySubcomponent.class)
public abstract class NewMasterDayListActivityModule {
    private NewMasterDayListActivityModule() {}

    @ActivityScope
    @Subcomponent
    public interface NewMasterDayListActivitySubcomponent extends AndroidInjector<NewMasterDayListActivity> {
        /**
         * When Dagger builds this subcomponent, the inherited seedInstance step binds the activity
         * instance itself. Bindings inside the subcomponent can then depend on that exact
         * activity.
         */
        @dagger.Subcomponent.Builder
        abstract class NewMasterDayListActivitySubcomponentBuilder extends Builder<NewMasterDayListActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(NewMasterDayListActivity.class)
    abstract AndroidInjector.Factory<?> bindNewMasterDayListActivity(NewMasterDayListActivitySubcomponent.NewMasterDayListActivitySubcomponentBuilder builder);
}
