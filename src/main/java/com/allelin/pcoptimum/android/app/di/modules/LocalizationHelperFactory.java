package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ui.snackbar.SnackbarPresenter;

/**
 * Supplies the SnackbarPresenter from AppModule.provideLocalizationHelper. It needs no dependency
 * beyond the module, and get() builds a new one each time.
 */
public final class LocalizationHelperFactory implements Factory<SnackbarPresenter> {
  private final AppModule module;

  public LocalizationHelperFactory(AppModule module) {
    this.module = module;
  }

  public static LocalizationHelperFactory create(AppModule module) {
    return new LocalizationHelperFactory(module);
  }

  public static SnackbarPresenter provideConfig(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLocalizationHelper());
  }

  @Override
  public SnackbarPresenter get() {
    return provideConfig(module);
  }
}
