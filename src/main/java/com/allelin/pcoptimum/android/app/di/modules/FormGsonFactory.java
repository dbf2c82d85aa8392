/*
 * Wraps NetworkModule.provideFormGson as a Dagger factory. get() delegates to the static
 * provideGson, so both paths call the module again and reject null.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson that NetworkModule returns from provideFormGson. No other dependency is
 * needed.
 */
public final class FormGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public FormGsonFactory(NetworkModule module) {
    this.module = module;
  }

  public static FormGsonFactory create(NetworkModule module) {
    return new FormGsonFactory(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideFormGson());
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }
}
