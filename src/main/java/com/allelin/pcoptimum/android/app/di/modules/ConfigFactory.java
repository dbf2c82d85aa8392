package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ui.snackbar.SnackbarPresenter;

/**
 * Supplies the SnackbarPresenter from AppModule.provideLocalizationHelper. It needs no dependency
 * beyond the module, and get() builds a new one each time.
 */
public final class ConfigFactory implements Factory<SnackbarPresenter> {
  private final AppModule module;

  public ConfigFactory(AppModule module) {
    this.module = module;
  }

  public static ConfigFactory create(AppModule module) {
    return new ConfigFactory(module);
  }

  public static SnackbarPresenter provideConfig(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLocalizationHelper());
  }

  @Override
  public SnackbarPresenter get() {
    return provideConfig(module);
  }
}
