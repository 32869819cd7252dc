/*
 * Dagger factory that reads the view from an UploadModule and fails fast when the module yields
 * null.
 */
package com.valvanix.tech.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadModule_ProvideViewFactory implements Factory<UploadContract.View2> {
  private final UploadModule module;

  public UploadModule_ProvideViewFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public UploadContract.View2 get() {
    return proxyProvideView(module);
  }

  public static UploadModule_ProvideViewFactory create(UploadModule module) {
    return new UploadModule_ProvideViewFactory(module);
  }

  /**
   * This static entry point and provideView let a component get the view straight from the module
   * without building a factory instance.
   */
  public static UploadContract.View2 proxyProvideView(UploadModule instance) {
    return provideView(instance);
  }

  public static UploadContract.View2 provideView(UploadModule instance) {
    // A module built with a null view throws a NullPointerException here with this message, so
    // null never reaches the presenter.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
