package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;

import app.deeplink.DeepLinkDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkHandlerFactory implements Factory<DeepLinkDispatcher> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public DeepLinkHandlerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DeepLinkHandlerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new DeepLinkHandlerFactory(module, contextProvider);
  }

  /**
   * The DeepLinkDispatcher binding comes from the module's provideDeepLinkHandler. The two names
   * differ, so trace this binding by its return type. The result is null-checked.
   */
  public static DeepLinkDispatcher provideContextService(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDeepLinkHandler(context));
  }

  @Override
  public DeepLinkDispatcher get() {
    return provideContextService(module, contextProvider.get());
  }
}
