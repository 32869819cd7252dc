/*
 * Gives CouponListFragment its own fragment-scoped injector subcomponent. The subcomponent's
 * builder is bound into the class-keyed factory map, so each fragment instance is injected by a
 * fresh subcomponent that also carries CouponListModule.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.coupon.list.CouponListFragment;
import com.valvanix.tech.modules.trade.coupon.list.CouponListModule;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CouponListFragmentModule.CouponListFragmentSubcomponent.class)
public abstract class CouponListFragmentModule {
    private CouponListFragmentModule() {
    }

    /**
     * Listing CouponListModule here makes its bindings available only inside this subcomponent, so
     * each injected CouponListFragment gets them rather than the parent graph.
     */
    @FragmentScope
    @Subcomponent(modules = CouponListModule.class)
    public interface CouponListFragmentSubcomponent extends AndroidInjector<CouponListFragment> {
        @dagger.Subcomponent.Builder
        abstract class CouponListFragmentSubcomponentBuilder extends Builder<CouponListFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(CouponListFragment.class)
    abstract AndroidInjector.Factory<?> bindCouponListFragment(CouponListFragmentSubcomponent.CouponListFragmentSubcomponentBuilder builder);

}
