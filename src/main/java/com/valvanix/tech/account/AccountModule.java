/*
 * Dagger module that hands the view given to its constructor to the graph as a component-scoped
 * binding.
 */
package com.valvanix.tech.account;

import com.landavo.base.di.scope.ComponentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountModule {

    private AccountContract.View2 view;

    public AccountModule(AccountContract.View2 view) {
        this.view = view;
    }

    /**
     * ComponentScope makes the component reuse one result, so every injection within that
     * component gets this same view.
     */
    @ComponentScope
    @Provides
    public AccountContract.View2 provideView() {
        return view;
    }
}
