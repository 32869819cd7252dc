/*
 * Declares a fragment-scoped subcomponent for RestingOrderListFragment and binds its builder into
 * the class-keyed injector factory map. HoldPositionListModule is installed in this subcomponent
 * only, so its bindings reach this fragment's injection and no sibling screen.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.holdposition.HoldPositionListModule;
import com.valvanix.tech.modules.trade.resting.list.RestingOrderListFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RestingOrderListFragmentModule.RestingOrderListFragmentSubcomponent.class)
public abstract class RestingOrderListFragmentModule {

    private RestingOrderListFragmentModule() {
    }


    @Binds
    @ClassKey(RestingOrderListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRestingOrderListFragment(RestingOrderListFragmentSubcomponent.Builder builder);


    /**
     * Every injection of the fragment builds a new subcomponent, so objects scoped here are not
     * carried over between fragment instances.
     */
    @FragmentScope
    @Subcomponent(modules = HoldPositionListModule.class)
    public interface RestingOrderListFragmentSubcomponent extends AndroidInjector<RestingOrderListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RestingOrderListFragment> {
        }
    }
}
