/*
 * The class bound here is FollowOrderRiskTipsDialog. The module declares a fragment-scoped
 * subcomponent that injects that dialog and binds the subcomponent's builder under the dialog's
 * class key.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.follow.FollowOrderRiskTipsDialog;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FinanceBindingFragmentModule.FinanceBindingFragmentSubcomponent.class)
abstract public class FinanceBindingFragmentModule {

    /**
     * Holds only abstract bindings, so it is never instantiated.
     */
    private FinanceBindingFragmentModule() {
    }


    /**
     * The builder becomes the AndroidInjector.Factory used when the dialog's class is looked up.
     */
    @Binds
    @IntoMap
    @ClassKey(FollowOrderRiskTipsDialog.class)
    abstract AndroidInjector.Factory<?> bindFinanceFragmentInjector(FinanceBindingFragmentSubcomponent.FinanceBindingFragmentSubcomponentBuilder builder);

    @FragmentScope
    @Subcomponent()
    public interface FinanceBindingFragmentSubcomponent extends AndroidInjector<FollowOrderRiskTipsDialog> {
        /**
         * AndroidInjector.Builder is named in full here; the bare Builder used in sibling modules
         * resolves to the same inherited type.
         */
        @Subcomponent.Builder
        abstract class FinanceBindingFragmentSubcomponentBuilder extends AndroidInjector.Builder<FollowOrderRiskTipsDialog> {
        }
    }
}
