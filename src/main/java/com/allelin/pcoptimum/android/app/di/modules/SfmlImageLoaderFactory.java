/*
 * Obtains the ImageLoader from NetworkModule.provideImageLoader, which takes no arguments, and
 * throws if it returns null.
 */
package com.allelin.pcoptimum.android.app.di.modules;

public abstract class SfmlImageLoaderFactory implements dagger.internal.Factory<com.fenrolor.sfml.helpers.ImageLoader> {
  public static com.fenrolor.sfml.helpers.ImageLoader provideImageLoader(NetworkModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideImageLoader());
  }
}
