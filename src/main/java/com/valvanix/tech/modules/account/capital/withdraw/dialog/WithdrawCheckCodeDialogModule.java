/*
 * Binds the dialog itself as the AccountContract.View2 dependency in fragment scope, so the
 * presenter receives this dialog as its view.
 */
package com.valvanix.tech.modules.account.capital.withdraw.dialog;

import com.valvanix.tech.account.AccountContract;
import com.landavo.base.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class WithdrawCheckCodeDialogModule {

  @FragmentScope
  @Provides
  static AccountContract.View2 provideCheckCodeView(WithdrawCheckCodeDialog obj) {
    return obj;
  }

}
