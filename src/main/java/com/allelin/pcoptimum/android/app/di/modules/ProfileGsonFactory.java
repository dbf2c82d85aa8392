/*
 * Hands out the Gson that NetworkModule.provideProfileGson returns; get() delegates to the static
 * provideGsonAdapter with the stored module and needs no other input.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson from NetworkModule's provideProfileGson. This differs from FormGsonFactory, which
 * calls provideFormGson.
 */
public final class ProfileGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public ProfileGsonFactory(NetworkModule module) {
    this.module = module;
  }

  public static ProfileGsonFactory create(NetworkModule module) {
    return new ProfileGsonFactory(module);
  }

  public static Gson provideGsonAdapter(NetworkModule instance) {
    // A null from the module surfaces here as NullPointerException instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideProfileGson());
  }

  @Override
  public Gson get() {
    return provideGsonAdapter(module);
  }
}
