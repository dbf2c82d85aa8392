package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;

import com.squareup.picasso.Picasso;
import okhttp3.OkHttpClient;

/**
 * Supplies Picasso from NetworkModule, built from the Application and an OkHttpClient.
 */
public final class PicassoFactory implements co.c_2<Picasso> {
  private final NetworkModule module;

  private final fp.a_2<Application> application;

  private final fp.a_2<OkHttpClient> okHttpClient;

  public PicassoFactory(
      NetworkModule module,
      fp.a_2<Application> application,
      fp.a_2<OkHttpClient> okHttpClient) {
    this.module = module;
    this.application = application;
    this.okHttpClient = okHttpClient;
  }

  public static PicassoFactory create(
      NetworkModule module,
      fp.a_2<Application> application,
      fp.a_2<OkHttpClient> okHttpClient) {
    return new PicassoFactory(module, application, okHttpClient);
  }

  public static Picasso providePicasso(
      NetworkModule instance, Application application, OkHttpClient okHttpClient) {
    return co.e_2.d(instance.providePicasso(application, okHttpClient));
  }

  @Override
  public Picasso get() {
    // Both providers are resolved on each call, so each get asks the module for a Picasso again.
    return providePicasso(module, application.get(), okHttpClient.get());
  }
}
