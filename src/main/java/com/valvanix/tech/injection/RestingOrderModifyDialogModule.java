/*
 * Makes RestingOrderModifyDialog injectable by declaring a fragment-scoped subcomponent for it and
 * binding that subcomponent's builder under the dialog's class key.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.resting.modify.RestingOrderModifyDialog;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RestingOrderModifyDialogModule.RestingOrderModifyDialogSubcomponent.class)
abstract public class RestingOrderModifyDialogModule {

    /**
     * All members are abstract, so no instance is needed.
     */
    private RestingOrderModifyDialogModule() {
    }


    /**
     * The generated builder serves as the AndroidInjector.Factory for this dialog class.
     */
    @Binds
    @IntoMap
    @ClassKey(RestingOrderModifyDialog.class)
    abstract AndroidInjector.Factory<?> bindRestingOrderModifyDialogInjector(RestingOrderModifyDialogSubcomponent.RestingOrderModifyDialogSubcomponentBuilder builder);

    /**
     * With no modules, the subcomponent adds no bindings, and everything the dialog injects comes
     * from the parent.
     */
    @FragmentScope
    @Subcomponent()
    public interface RestingOrderModifyDialogSubcomponent extends AndroidInjector<RestingOrderModifyDialog> {
        @Subcomponent.Builder
        abstract class RestingOrderModifyDialogSubcomponentBuilder extends Builder<RestingOrderModifyDialog> {
        }
    }
}
