package com.valvanix.tech.modules.login;

import com.valvanix.tech.account.AccountContract;
import com.landavo.base.di.scope.ActivityScoped;

/**
 * Both bindings hand out the same LoginActivity instance, once as each view interface.
 */
@g.h_2
public abstract class LoginModule {

  @ActivityScoped
  @g.i_2
  static LoginContract.View2 providePresenter(LoginActivity loginActivity) {
    return loginActivity;
  }

  @ActivityScoped
  @g.i_2
  static AccountContract.View2 provideSecondView(LoginActivity loginActivity) {
    return loginActivity;
  }
}
