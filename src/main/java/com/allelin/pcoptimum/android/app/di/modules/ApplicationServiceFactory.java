package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;
import app.contracts.DialogConfig;
import app.di.InterceptorHolder;
import co.c_2;
import co.e_2;
import fp.a_2;

/**
 * Supplies the InterceptorHolder that AppModule.provideDevSettingsRepository builds from the
 * Application and a DialogConfig.
 */
public final class ApplicationServiceFactory implements c_2<InterceptorHolder> {
  private final AppModule module;
  private final a_2<Application> applicationProvider;
  private final a_2<DialogConfig> dialogConfigProvider;

  public ApplicationServiceFactory(AppModule module,
      a_2<Application> applicationProvider,
      a_2<DialogConfig> dialogConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dialogConfigProvider = dialogConfigProvider;
  }

  public static ApplicationServiceFactory create(AppModule module,
      a_2<Application> applicationProvider,
      a_2<DialogConfig> dialogConfigProvider) {
    return new ApplicationServiceFactory(module, applicationProvider, dialogConfigProvider);
  }

  public static InterceptorHolder provideApplicationService(AppModule module,
      Application application, DialogConfig dialogConfig) {
    return e_2.d(module.provideDevSettingsRepository(application, dialogConfig));
  }

  @Override
  public InterceptorHolder get() {
    return provideApplicationService(module, applicationProvider.get(), dialogConfigProvider.get());
  }
}
