/*
 * Makes InviteCodeDialog injectable by declaring a subcomponent for it and binding that
 * subcomponent's builder under the dialog's class key.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.activites.invite.InviteCodeDialog;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InviteCodeDialogModule.InviteCodeDialogSubcomponent.class)
abstract public class InviteCodeDialogModule {

    /**
     * Members are abstract, so the module is never instantiated.
     */
    private InviteCodeDialogModule() {
    }


    /**
     * The generated builder becomes the injector factory for this key.
     */
    @Binds
    @IntoMap
    @ClassKey(InviteCodeDialog.class)
    abstract AndroidInjector.Factory<?> bindInviteCodeDialogInjector(InviteCodeDialogSubcomponent.InviteCodeDialogSubcomponentBuilder builder);

    @ActivityScope
    @Subcomponent()
    public interface InviteCodeDialogSubcomponent extends AndroidInjector<InviteCodeDialog> {
        @Subcomponent.Builder
        abstract class InviteCodeDialogSubcomponentBuilder extends Builder<InviteCodeDialog> {
        }
    }
}
