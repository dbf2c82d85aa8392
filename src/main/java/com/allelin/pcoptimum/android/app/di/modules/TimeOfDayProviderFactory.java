package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.utils.TimeOfDayProvider;

/**
 * Supplies the TimeOfDayProvider from AppModule.provideTimeOfDayProvider. It needs only the module,
 * and every get() call builds a new one.
 */
public final class TimeOfDayProviderFactory implements Factory<TimeOfDayProvider> {
  private final AppModule module;

  public TimeOfDayProviderFactory(AppModule module) {
    this.module = module;
  }

  public static TimeOfDayProviderFactory create(AppModule module) {
    return new TimeOfDayProviderFactory(module);
  }

  public static TimeOfDayProvider provideUtils(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideTimeOfDayProvider());
  }

  @Override
  public TimeOfDayProvider get() {
    return provideUtils(module);
  }
}
