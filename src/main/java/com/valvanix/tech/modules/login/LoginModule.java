/*
 * Dagger module that supplies the LoginActivity itself as both LoginContract.View2 and
 * AccountContract.View2, each scoped to the activity.
 */
package com.valvanix.tech.modules.login;

import com.valvanix.tech.account.AccountContract;
import com.landavo.base.di.scope.ActivityScope;

@dagger.Module
public abstract class LoginModule {

  @ActivityScope
  @dagger.Provides
  static LoginContract.View2 providePresenter(LoginActivity loginActivity) {
    return loginActivity;
  }

  @ActivityScope
  @dagger.Provides
  static AccountContract.View2 provideSecondView(LoginActivity loginActivity) {
    return loginActivity;
  }
}
