/*
 * Registers DayProfitFragment for injection: a per-fragment subcomponent without extra modules is
 * reached through the class-keyed factory map and sees the installing component's bindings plus
 * the seeded fragment.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.main.chance.DayProfitFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DayProfitFragmentInjectorModule.DayProfitFragmentSubcomponent.class)
public abstract class DayProfitFragmentInjectorModule {
    private DayProfitFragmentInjectorModule() {}

    /**
     * Bindings scoped here live as long as one subcomponent, which means one fragment; the scope
     * has to differ from every ancestor's.
     */
    @FragmentScope
    @Subcomponent
    public interface DayProfitFragmentSubcomponent extends AndroidInjector<DayProfitFragment> {
        @Subcomponent.Builder
        abstract class DayProfitFragmentSubcomponentBuilder extends AndroidInjector.Builder<DayProfitFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(DayProfitFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(DayProfitFragmentSubcomponent.DayProfitFragmentSubcomponentBuilder builder);
}
