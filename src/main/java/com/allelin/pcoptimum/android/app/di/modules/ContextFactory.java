package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;
import android.content.Context;

public final class ContextFactory implements co.c_2<Context> {
  private final AppModule module;

  private final fp.a_2<Application> application;

  public ContextFactory(AppModule module, fp.a_2<Application> application) {
    this.module = module;
    this.application = application;
  }

  public static ContextFactory create(AppModule module, fp.a_2<Application> application) {
    return new ContextFactory(module, application);
  }

  /**
   * Callable without a factory instance; the module's result passes through co.e_2.d before it is
   * returned.
   */
  public static Context provideContext(AppModule instance, Application application) {
    return co.e_2.d(instance.provideAppContext(application));
  }

  @Override
  public Context get() {
    // The Application is fetched from its provider on each call, not held by this factory.
    return provideContext(module, application.get());
  }
}
