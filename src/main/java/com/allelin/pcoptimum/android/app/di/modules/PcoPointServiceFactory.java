package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointService;

import retrofit2.Retrofit;

/**
 * Supplies PcoPointService from NetworkModule, built on whatever Retrofit the provider returns
 * when get is called.
 */
public final class PcoPointServiceFactory implements co.c_2<PcoPointService> {
  private final NetworkModule module;

  private final fp.a_2<Retrofit> retrofit;

  public PcoPointServiceFactory(NetworkModule module, fp.a_2<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  public static PcoPointServiceFactory create(NetworkModule module, fp.a_2<Retrofit> retrofit) {
    return new PcoPointServiceFactory(module, retrofit);
  }

  /**
   * Static form for callers that already hold a Retrofit.
   */
  public static PcoPointService providePcoPointService(NetworkModule instance, Retrofit retrofit) {
    return co.e_2.d(instance.providePcoPointService(retrofit));
  }

  @Override
  public PcoPointService get() {
    return providePcoPointService(module, retrofit.get());
  }
}
