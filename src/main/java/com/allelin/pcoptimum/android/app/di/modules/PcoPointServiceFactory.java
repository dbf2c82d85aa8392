/*
 * Supplies a PcoPointService by handing a Retrofit instance to
 * NetworkModule.providePcoPointService; get() resolves the Retrofit provider on each call and
 * keeps no service.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointService;

import retrofit2.Retrofit;

public final class PcoPointServiceFactory implements dagger.internal.Factory<PcoPointService> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofit;

  public PcoPointServiceFactory(NetworkModule module, javax.inject.Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  public static PcoPointServiceFactory create(NetworkModule module, javax.inject.Provider<Retrofit> retrofit) {
    return new PcoPointServiceFactory(module, retrofit);
  }

  public static PcoPointService providePcoPointService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module throws a NullPointerException here, so consumers never
    // receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePcoPointService(retrofit));
  }

  @Override
  public PcoPointService get() {
    return providePcoPointService(module, retrofit.get());
  }
}
