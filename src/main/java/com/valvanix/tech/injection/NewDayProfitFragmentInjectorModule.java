/*
 * Provides dispatching injection for NewDayProfitFragment: a child subcomponent per fragment is
 * created by the builder bound below under the fragment's class key, with only parent bindings and
 * the seeded fragment available.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.main.chance.NewDayProfitFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewDayProfitFragmentInjectorModule.NewDayProfitFragmentSubcomponent.class)
public abstract class NewDayProfitFragmentInjectorModule {
    private NewDayProfitFragmentInjectorModule() {}

    @FragmentScope
    @Subcomponent
    public interface NewDayProfitFragmentSubcomponent extends AndroidInjector<NewDayProfitFragment> {
        @Subcomponent.Builder
        abstract class NewDayProfitFragmentSubcomponentBuilder extends AndroidInjector.Builder<NewDayProfitFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(NewDayProfitFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(NewDayProfitFragmentSubcomponent.NewDayProfitFragmentSubcomponentBuilder builder);
}
