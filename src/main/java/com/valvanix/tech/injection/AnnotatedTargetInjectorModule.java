/*
 * Gives FollowOrderFragment2 its own injector: a child subcomponent is built per fragment, seeded
 * with that fragment and given FollowOrderModule bindings, and its builder sits in the class-keyed
 * factory map that a dispatching injector reads.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.follow.FollowOrderFragment2;
import com.valvanix.tech.follow.FollowOrderModule;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AnnotatedTargetInjectorModule.AnnotatedTargetSubcomponent.class)
public abstract class AnnotatedTargetInjectorModule {
    private AnnotatedTargetInjectorModule() {}

    @FragmentScope
    @Subcomponent(modules = FollowOrderModule.class)
    public interface AnnotatedTargetSubcomponent extends AndroidInjector<FollowOrderFragment2> {
        @Subcomponent.Builder
        abstract class AnnotatedTargetSubcomponentBuilder extends AndroidInjector.Builder<FollowOrderFragment2> {
        }
    }

    /**
     * Lookup uses the exact runtime class, so a subclass of the fragment finds no factory here.
     */
    @Binds
    @IntoMap
    @ClassKey(FollowOrderFragment2.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AnnotatedTargetSubcomponent.AnnotatedTargetSubcomponentBuilder builder);
}
