/*
 * Supplies a Picasso instance by passing the Application and an OkHttpClient to
 * NetworkModule.providePicasso.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;

import com.squareup.picasso.Picasso;
import okhttp3.OkHttpClient;

public final class PicassoFactory implements dagger.internal.Factory<Picasso> {
  private final NetworkModule module;

  private final javax.inject.Provider<Application> application;

  /**
   * The OkHttpClient provider; which client it yields is decided by the component wiring that
   * constructs this factory, not here.
   */
  private final javax.inject.Provider<OkHttpClient> okHttpClient;

  public PicassoFactory(
      NetworkModule module,
      javax.inject.Provider<Application> application,
      javax.inject.Provider<OkHttpClient> okHttpClient) {
    this.module = module;
    this.application = application;
    this.okHttpClient = okHttpClient;
  }

  public static PicassoFactory create(
      NetworkModule module,
      javax.inject.Provider<Application> application,
      javax.inject.Provider<OkHttpClient> okHttpClient) {
    return new PicassoFactory(module, application, okHttpClient);
  }

  public static Picasso providePicasso(
      NetworkModule instance, Application application, OkHttpClient okHttpClient) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePicasso(application, okHttpClient));
  }

  @Override
  public Picasso get() {
    // Application is read before the client on every call, and the module builds through
    // providePicasso each time; a null result throws a NullPointerException.
    return providePicasso(module, application.get(), okHttpClient.get());
  }
}
