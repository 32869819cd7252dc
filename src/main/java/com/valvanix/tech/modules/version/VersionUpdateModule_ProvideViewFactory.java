package com.valvanix.tech.modules.version;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionUpdateModule_ProvideViewFactory
        implements Factory<VersionContract.View2> {
    private final VersionUpdateModule module;

    public VersionUpdateModule_ProvideViewFactory(VersionUpdateModule module) {
        this.module = module;
    }

    @Override
    public VersionContract.View2 get() {
        return proxyProvideView(module);
    }

    public static VersionUpdateModule_ProvideViewFactory create(VersionUpdateModule module) {
        return new VersionUpdateModule_ProvideViewFactory(module);
    }

    public static VersionContract.View2 proxyProvideView(VersionUpdateModule instance) {
        return provideView(instance);
    }

    public static VersionContract.View2 provideView(VersionUpdateModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
