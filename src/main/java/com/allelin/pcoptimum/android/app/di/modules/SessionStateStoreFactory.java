package com.allelin.pcoptimum.android.app.di.modules;

import app.auth.SessionStateStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SessionStateStore, which AppModule builds through provideSessionStateStore. It needs nothing
 * beyond the module.
 */
public final class SessionStateStoreFactory implements Factory<SessionStateStore> {
  private final AppModule module;

  public SessionStateStoreFactory(AppModule module) {
    this.module = module;
  }

  public static SessionStateStoreFactory create(AppModule module) {
    return new SessionStateStoreFactory(module);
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
