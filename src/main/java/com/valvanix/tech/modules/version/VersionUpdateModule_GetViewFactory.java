/*
 * Dagger factory that asks a VersionUpdateModule instance for its VersionContract.View2. get,
 * proxyProvideView and getView pass the same module along and end in one null-checked call.
 */
package com.valvanix.tech.modules.version;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionUpdateModule_GetViewFactory
        implements Factory<VersionContract.View2> {
    /**
     * A module instance rather than a provider, so every get calls module.getView() on that same
     * object.
     */
    private final VersionUpdateModule module;

    public VersionUpdateModule_GetViewFactory(VersionUpdateModule module) {
        this.module = module;
    }

    @Override
    public VersionContract.View2 get() {
        return proxyProvideView(module);
    }

    public static VersionUpdateModule_GetViewFactory create(VersionUpdateModule module) {
        return new VersionUpdateModule_GetViewFactory(module);
    }

    public static VersionContract.View2 proxyProvideView(VersionUpdateModule instance) {
        return getView(instance);
    }

    public static VersionContract.View2 getView(VersionUpdateModule module) {
        // Throws NullPointerException with this message when module.getView() returns null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
