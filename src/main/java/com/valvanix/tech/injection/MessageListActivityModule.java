/*
 * Wires MessageListActivity into Dagger Android injection. An activity-scoped subcomponent injects
 * it, and the subcomponent's builder is stored as that class's factory.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.message.list.MessageListActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessageListActivityModule.MessageListActivitySubcomponent.class)
public abstract class MessageListActivityModule {
    private MessageListActivityModule() {}
    @ActivityScope
    @Subcomponent
    public interface MessageListActivitySubcomponent extends AndroidInjector<MessageListActivity> {
        @dagger.Subcomponent.Builder
        abstract class MessageListActivitySubcomponentBuilder extends Builder<MessageListActivity> {}
    }
    /**
     * The entry is a Provider of the builder, so a new subcomponent is built for each
     * MessageListActivity that is injected rather than shared between them.
     */
    @Binds
    @IntoMap
    @ClassKey(MessageListActivity.class)
    abstract AndroidInjector.Factory<?> bindMessageListActivity(MessageListActivitySubcomponent.MessageListActivitySubcomponentBuilder builder);
}
