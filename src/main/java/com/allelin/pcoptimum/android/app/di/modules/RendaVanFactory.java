/*
 * Registers AppModule.provideRendaVan with Dagger as a Factory, so a RendaVan can be injected
 * wherever a Context is available in the graph.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;
import rendavan.RendaVan;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a RendaVan through AppModule.provideRendaVan, passing the Context fetched on each
 * get().
 */
public final class RendaVanFactory implements Factory<RendaVan> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public RendaVanFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RendaVanFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new RendaVanFactory(module, contextProvider);
  }

  public static RendaVan provideService(AppModule instance, Context context) {
    // A null RendaVan from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRendaVan(context));
  }

  @Override
  public RendaVan get() {
    // The Context is resolved on every call, and the result is not kept.
    return provideService(module, contextProvider.get());
  }
}
