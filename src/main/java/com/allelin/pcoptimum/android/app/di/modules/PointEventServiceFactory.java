package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventService;

import retrofit2.Retrofit;

/**
 * This factory class creates the PointEventService.
 */
public final class PointEventServiceFactory implements co.c_2<PointEventService> {
  private final BaseModule module;
  private final fp.a_2<Retrofit> retrofitProvider;

  public PointEventServiceFactory(BaseModule module, fp.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PointEventServiceFactory create(BaseModule module, fp.a_2<Retrofit> retrofitProvider) {
    return new PointEventServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit instance; the module's
   * createPointEventService result passes through co.e_2.d.
   */
  public static PointEventService providePointEventService(BaseModule module, Retrofit retrofit) {
    return co.e_2.d(module.createPointEventService(retrofit));
  }

  /**
   * Each call asks retrofitProvider for a Retrofit again and goes back to the module; no instance
   * is stored on this factory.
   */
  @Override
  public PointEventService get() {
    return providePointEventService(module, retrofitProvider.get());
  }
}
