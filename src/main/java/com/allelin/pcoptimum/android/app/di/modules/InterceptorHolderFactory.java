/*
 * Dagger factory that builds an InterceptorHolder from the Application and a DialogConfig. get()
 * resolves both providers and passes them, with the stored AppModule, to the static
 * provideApplicationService, which null-checks the module's result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;
import app.contracts.DialogConfig;
import app.di.InterceptorHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the InterceptorHolder that AppModule.provideInterceptorHolder builds from the
 * Application and a DialogConfig.
 */
public final class InterceptorHolderFactory implements Factory<InterceptorHolder> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<DialogConfig> dialogConfigProvider;

  public InterceptorHolderFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<DialogConfig> dialogConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dialogConfigProvider = dialogConfigProvider;
  }

  public static InterceptorHolderFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<DialogConfig> dialogConfigProvider) {
    return new InterceptorHolderFactory(module, applicationProvider, dialogConfigProvider);
  }

  public static InterceptorHolder provideApplicationService(AppModule module,
      Application application, DialogConfig dialogConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideInterceptorHolder(application, dialogConfig));
  }

  @Override
  public InterceptorHolder get() {
    // The Application is drawn before the DialogConfig, matching the parameter order, and both
    // providers are asked again on every call.
    return provideApplicationService(module, applicationProvider.get(), dialogConfigProvider.get());
  }
}
