/*
 * Connects NewMessageCenterFragment to Dagger Android. A fragment-scoped subcomponent fills the
 * fragment's @Inject members, and the subcomponent's builder is published as the factory for that
 * class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.message.NewMessageCenterFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it as a child of the component that includes this module,
 * which lets it resolve the parent's bindings.
 */
@Module(subcomponents = NewMessageCenterFragmentModule.NewMessageCenterFragmentSubcomponent.class)
public abstract class NewMessageCenterFragmentModule {
    private NewMessageCenterFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface NewMessageCenterFragmentSubcomponent extends AndroidInjector<NewMessageCenterFragment> {
        @dagger.Subcomponent.Builder
        abstract class NewMessageCenterFragmentSubcomponentBuilder extends Builder<NewMessageCenterFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(NewMessageCenterFragment.class)
    abstract AndroidInjector.Factory<?> bindNewMessageCenterFragment(NewMessageCenterFragmentSubcomponent.NewMessageCenterFragmentSubcomponentBuilder builder);
}
