package com.allelin.pcoptimum.android.app.di.modules;

import app.auth.SessionStateStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SessionStateStore, which AppModule builds through provideSessionStateStore. It needs nothing
 * beyond the module.
 */
public final class ProviderFactory implements Factory<SessionStateStore> {
  private final AppModule module;

  public ProviderFactory(AppModule module) {
    this.module = module;
  }

  public static ProviderFactory create(AppModule module) {
    return new ProviderFactory(module);
  }

  /**
   * Calls provideSessionStateStore on the module, and the value is typed as SessionStateStore.
   */
  public static SessionStateStore provideOffersRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSessionStateStore());
  }

  @Override
  public SessionStateStore get() {
    return provideOffersRepository(module);
  }
}
