package com.allelin.pcoptimum.android.app.di.modules;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson that NetworkModule returns from provideFormGson. No other dependency is
 * needed.
 */
public final class GsonFactory2 implements Factory<Gson> {
  private final NetworkModule module;

  public GsonFactory2(NetworkModule module) {
    this.module = module;
  }

  public static GsonFactory2 create(NetworkModule module) {
    return new GsonFactory2(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideFormGson());
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }
}
