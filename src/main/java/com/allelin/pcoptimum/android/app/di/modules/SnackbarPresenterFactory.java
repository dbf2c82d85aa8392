package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ui.snackbar.SnackbarPresenter;

/**
 * Supplies the SnackbarPresenter from AppModule.provideSnackbarPresenter. It needs no dependency
 * beyond the module, and get() builds a new one each time.
 */
public final class SnackbarPresenterFactory implements Factory<SnackbarPresenter> {
  private final AppModule module;

  public SnackbarPresenterFactory(AppModule module) {
    this.module = module;
  }

  public static SnackbarPresenterFactory create(AppModule module) {
    return new SnackbarPresenterFactory(module);
  }

  public static SnackbarPresenter provideConfig(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSnackbarPresenter());
  }

  @Override
  public SnackbarPresenter get() {
    return provideConfig(module);
  }
}
