package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;

import okhttp3.OkHttpClient;

/**
 * Calls provideCoilImageLoader. SecondaryImageLoaderFactory has the same shape but calls
 * provideCoilImageLoaderSecondary, so the two are not interchangeable.
 */
public final class ImageLoaderFactory implements co.c_2<coil.e_2> {
  private final NetworkModule module;

  private final fp.a_2<Application> application;

  private final fp.a_2<OkHttpClient> okHttpClient;

  public ImageLoaderFactory(
      NetworkModule module,
      fp.a_2<Application> application,
      fp.a_2<OkHttpClient> okHttpClient) {
    this.module = module;
    this.application = application;
    this.okHttpClient = okHttpClient;
  }

  public static ImageLoaderFactory create(
      NetworkModule module,
      fp.a_2<Application> application,
      fp.a_2<OkHttpClient> okHttpClient) {
    return new ImageLoaderFactory(module, application, okHttpClient);
  }

  public static coil.e_2 provideImageLoader(
      NetworkModule instance, Application application, OkHttpClient okHttpClient) {
    return co.e_2.d(instance.provideCoilImageLoader(application, okHttpClient));
  }

  @Override
  public coil.e_2 get() {
    // Application and OkHttpClient are both fetched from their providers on each call.
    return provideImageLoader(module, application.get(), okHttpClient.get());
  }
}
