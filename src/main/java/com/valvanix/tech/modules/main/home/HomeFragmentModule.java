/*
 * Binds HomeFragment as the OrderView for its fragment scope, so any injection asking for an
 * OrderView receives that same fragment.
 */
package com.valvanix.tech.modules.main.home;

import com.valvanix.tech.trade.order.OrderContract;
import com.landavo.base.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class HomeFragmentModule {
  @Provides
  @FragmentScope
  static OrderContract.OrderView provideActionListener(HomeFragment homeFragment) {
    return homeFragment;
  }
}
