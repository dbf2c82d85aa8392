package com.allelin.pcoptimum.android.app.di.modules;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson from NetworkModule's provideProfileGson. This differs from FormGsonFactory, which
 * calls provideFormGson.
 */
public final class GsonAdapterFactory implements Factory<Gson> {
  private final NetworkModule module;

  public GsonAdapterFactory(NetworkModule module) {
    this.module = module;
  }

  public static GsonAdapterFactory create(NetworkModule module) {
    return new GsonAdapterFactory(module);
  }

  public static Gson provideGsonAdapter(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideProfileGson());
  }

  @Override
  public Gson get() {
    return provideGsonAdapter(module);
  }
}
