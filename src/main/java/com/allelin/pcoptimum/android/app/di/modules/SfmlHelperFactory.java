package com.allelin.pcoptimum.android.app.di.modules;

public final class SfmlHelperFactory implements dagger.internal.Factory<com.fenrolor.sfml.helpers.f_2> {
  /**
   * Needs nothing but the module, and the helper comes from NetworkModule.provideImageLoader.
   */
  public static com.fenrolor.sfml.helpers.f_2 provideSfmlHelper(NetworkModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideImageLoader());
  }
}
