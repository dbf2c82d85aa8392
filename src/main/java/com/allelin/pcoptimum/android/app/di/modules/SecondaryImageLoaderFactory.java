/*
 * Supplies a second Coil ImageLoader through NetworkModule.provideCoilImageLoaderSecondary, taking
 * the same Application and OkHttpClient inputs as ImageLoaderFactory.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;

import okhttp3.OkHttpClient;

public final class SecondaryImageLoaderFactory implements dagger.internal.Factory<coil.ImageLoader> {
  private final NetworkModule module;

  private final javax.inject.Provider<Application> application;

  private final javax.inject.Provider<OkHttpClient> okHttpClient;

  public SecondaryImageLoaderFactory(
      NetworkModule module,
      javax.inject.Provider<Application> application,
      javax.inject.Provider<OkHttpClient> okHttpClient) {
    this.module = module;
    this.application = application;
    this.okHttpClient = okHttpClient;
  }

  public static SecondaryImageLoaderFactory create(
      NetworkModule module,
      javax.inject.Provider<Application> application,
      javax.inject.Provider<OkHttpClient> okHttpClient) {
    return new SecondaryImageLoaderFactory(module, application, okHttpClient);
  }

  public static coil.ImageLoader provideSecondaryImageLoader(
      NetworkModule instance, Application application, OkHttpClient okHttpClient) {
    // Calls the secondary module method, which is what distinguishes this binding from
    // ImageLoaderFactory; a null return throws a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCoilImageLoaderSecondary(application, okHttpClient));
  }

  @Override
  public coil.ImageLoader get() {
    // Both providers are read on each call, and no loader is kept here.
    return provideSecondaryImageLoader(module, application.get(), okHttpClient.get());
  }
}
