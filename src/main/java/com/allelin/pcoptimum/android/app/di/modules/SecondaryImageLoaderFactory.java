package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;

import okhttp3.OkHttpClient;

/**
 * Same inputs and result type as ImageLoaderFactory, but calls provideCoilImageLoaderSecondary.
 * Callers needing this instance must use this factory.
 */
public final class SecondaryImageLoaderFactory implements co.c_2<coil.e_2> {
  private final NetworkModule module;

  private final fp.a_2<Application> application;

  private final fp.a_2<OkHttpClient> okHttpClient;

  public SecondaryImageLoaderFactory(
      NetworkModule module,
      fp.a_2<Application> application,
      fp.a_2<OkHttpClient> okHttpClient) {
    this.module = module;
    this.application = application;
    this.okHttpClient = okHttpClient;
  }

  public static SecondaryImageLoaderFactory create(
      NetworkModule module,
      fp.a_2<Application> application,
      fp.a_2<OkHttpClient> okHttpClient) {
    return new SecondaryImageLoaderFactory(module, application, okHttpClient);
  }

  public static coil.e_2 provideSecondaryImageLoader(
      NetworkModule instance, Application application, OkHttpClient okHttpClient) {
    return co.e_2.d(instance.provideCoilImageLoaderSecondary(application, okHttpClient));
  }

  @Override
  public coil.e_2 get() {
    // Application and OkHttpClient are resolved on each call, as in ImageLoaderFactory.
    return provideSecondaryImageLoader(module, application.get(), okHttpClient.get());
  }
}
