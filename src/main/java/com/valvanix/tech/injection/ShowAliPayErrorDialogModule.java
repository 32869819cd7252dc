/*
 * Registers showAliPayErrorDialog with Dagger Android. A fragment-scoped subcomponent fills its
 * members, and the subcomponent's builder is the factory found under that class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.dialog.showAliPayErrorDialog;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ShowAliPayErrorDialogModule.ShowAliPayErrorDialogSubcomponent.class)
public abstract class ShowAliPayErrorDialogModule {
    private ShowAliPayErrorDialogModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface ShowAliPayErrorDialogSubcomponent extends AndroidInjector<showAliPayErrorDialog> {
        @dagger.Subcomponent.Builder
        abstract class ShowAliPayErrorDialogSubcomponentBuilder extends Builder<showAliPayErrorDialog> {
        }
    }

    /**
     * The key must name the lowercase-initial class showAliPayErrorDialog exactly. It is matched
     * against the dialog's runtime class, not against this module's name.
     */
    @Binds
    @IntoMap
    @ClassKey(showAliPayErrorDialog.class)
    abstract AndroidInjector.Factory<?> bindShowAliPayErrorDialog(ShowAliPayErrorDialogSubcomponent.ShowAliPayErrorDialogSubcomponentBuilder builder);
}
