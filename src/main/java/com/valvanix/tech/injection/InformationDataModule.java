/*
 * Registers DataFragment with Dagger Android through a fragment-scoped subcomponent. The
 * subcomponent's builder becomes the factory used when a DataFragment is injected.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.information.data.DataFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InformationDataModule.InformationDataSubcomponent.class)
public abstract class InformationDataModule {
    private InformationDataModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface InformationDataSubcomponent extends AndroidInjector<DataFragment> {
        @dagger.Subcomponent.Builder
        abstract class InformationDataSubcomponentBuilder extends Builder<DataFragment> {
        }
    }

    /**
     * The map key is DataFragment.class, not the module's name, so this is the type an injection
     * request must match.
     */
    @Binds
    @IntoMap
    @ClassKey(DataFragment.class)
    abstract AndroidInjector.Factory<?> bindInformationData(InformationDataSubcomponent.InformationDataSubcomponentBuilder builder);

}
