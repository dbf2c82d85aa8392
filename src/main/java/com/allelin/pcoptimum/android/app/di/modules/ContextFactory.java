/*
 * Supplies an Android Context by passing the Application from its provider to
 * AppModule.provideAppContext.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;
import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory<Context> {
  private final AppModule module;

  private final javax.inject.Provider<Application> application;

  public ContextFactory(AppModule module, javax.inject.Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  public static ContextFactory create(AppModule module, javax.inject.Provider<Application> application) {
    return new ContextFactory(module, application);
  }

  /**
   * Callable without a factory instance; the module's result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static Context provideContext(AppModule instance, Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppContext(application));
  }

  @Override
  public Context get() {
    // Nothing is cached: every get() reads the Application provider and calls the module again, so
    // whether the same Context comes back depends on the module.
    return provideContext(module, application.get());
  }
}
