/*
 * Makes FollowOrderListFragment injectable with a fragment-scoped subcomponent that installs
 * FollowOrderListModule, and binds that subcomponent's builder under the fragment's class key in
 * dagger-android's factory map.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.follow.FollowOrderListFragment;
import com.valvanix.tech.follow.FollowOrderListModule;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TradeBindingFragmentModule.TradeBindingFragmentSubcomponent.class)
abstract public class TradeBindingFragmentModule {

    /**
     * The module is never instantiated; every member is abstract.
     */
    private TradeBindingFragmentModule() {
    }


    /**
     * The key is FollowOrderListFragment, whatever the module or method names suggest.
     */
    @Binds
    @IntoMap
    @ClassKey(FollowOrderListFragment.class)
    abstract AndroidInjector.Factory<?> bindTradeFragmentInjector(TradeBindingFragmentSubcomponent.TradeBindingFragmentSubcomponentBuilder builder);

    /**
     * FollowOrderListModule's bindings exist only inside this subcomponent, created afresh for
     * each injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = FollowOrderListModule.class)
    public interface TradeBindingFragmentSubcomponent extends AndroidInjector<FollowOrderListFragment> {
        @Subcomponent.Builder
        abstract class TradeBindingFragmentSubcomponentBuilder extends AndroidInjector.Builder<FollowOrderListFragment> {
        }
    }
}
