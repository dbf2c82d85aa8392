package com.allelin.pcoptimum.android.app.di.modules;

import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.utils.TimeOfDayProvider;

/**
 * Supplies the TimeOfDayProvider from AppModule.provideStringResources. It needs only the module,
 * and every get() call builds a new one.
 */
public final class UtilsFactory implements c_2<TimeOfDayProvider> {
  private final AppModule module;

  public UtilsFactory(AppModule module) {
    this.module = module;
  }

  public static UtilsFactory create(AppModule module) {
    return new UtilsFactory(module);
  }

  public static TimeOfDayProvider provideUtils(AppModule module) {
    return e_2.d(module.provideStringResources());
  }

  @Override
  public TimeOfDayProvider get() {
    return provideUtils(module);
  }
}
