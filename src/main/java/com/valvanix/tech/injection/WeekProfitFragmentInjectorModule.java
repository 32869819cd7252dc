/*
 * Binds WeekProfitFragment into dispatching injection by keying its subcomponent builder on the
 * fragment class; each fragment gets its own subcomponent with the parent's bindings and itself,
 * and no extra modules.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.main.chance.WeekProfitFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WeekProfitFragmentInjectorModule.WeekProfitFragmentSubcomponent.class)
public abstract class WeekProfitFragmentInjectorModule {
    private WeekProfitFragmentInjectorModule() {}

    /**
     * Fragment-scoped bindings are cached per fragment's subcomponent; this scope cannot repeat
     * one held by an ancestor component.
     */
    @FragmentScope
    @Subcomponent
    public interface WeekProfitFragmentSubcomponent extends AndroidInjector<WeekProfitFragment> {
        @Subcomponent.Builder
        abstract class WeekProfitFragmentSubcomponentBuilder extends AndroidInjector.Builder<WeekProfitFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(WeekProfitFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(WeekProfitFragmentSubcomponent.WeekProfitFragmentSubcomponentBuilder builder);
}
