/*
 * Supplies a Coil ImageLoader by passing the Application and an OkHttpClient to
 * NetworkModule.provideCoilImageLoader, resolving both from providers at get() time.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;

import okhttp3.OkHttpClient;

public final class ImageLoaderFactory implements dagger.internal.Factory<coil.ImageLoader> {
  private final NetworkModule module;

  private final javax.inject.Provider<Application> application;

  private final javax.inject.Provider<OkHttpClient> okHttpClient;

  public ImageLoaderFactory(
      NetworkModule module,
      javax.inject.Provider<Application> application,
      javax.inject.Provider<OkHttpClient> okHttpClient) {
    this.module = module;
    this.application = application;
    this.okHttpClient = okHttpClient;
  }

  public static ImageLoaderFactory create(
      NetworkModule module,
      javax.inject.Provider<Application> application,
      javax.inject.Provider<OkHttpClient> okHttpClient) {
    return new ImageLoaderFactory(module, application, okHttpClient);
  }

  public static coil.ImageLoader provideImageLoader(
      NetworkModule instance, Application application, OkHttpClient okHttpClient) {
    // Uses provideCoilImageLoader, not the secondary variant; a null return throws a
    // NullPointerException from the Dagger precondition.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCoilImageLoader(application, okHttpClient));
  }

  @Override
  public coil.ImageLoader get() {
    // Each get() calls the module again; this class keeps no loader.
    return provideImageLoader(module, application.get(), okHttpClient.get());
  }
}
