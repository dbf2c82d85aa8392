/*
 * Produces a PointEventService from a Retrofit instance through NetworkModule. The instance form
 * keeps a Retrofit provider and resolves it on each get(), while the static form takes a ready
 * Retrofit.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventService;

import retrofit2.Retrofit;

/**
 * This factory class creates the PointEventService.
 */
public final class PointEventServiceFactory implements dagger.internal.Factory<PointEventService> {
  private final NetworkModule module;
  /**
   * This provider is read only inside get(), so Retrofit is not resolved when the factory is
   * created.
   */
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public PointEventServiceFactory(NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PointEventServiceFactory create(NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new PointEventServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit instance; the module's
   * providePointEventService result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PointEventService providePointEventService(NetworkModule module, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePointEventService(retrofit));
  }

  @Override
  public PointEventService get() {
    // Each call resolves Retrofit and asks the module for a service again; nothing is cached here.
    return providePointEventService(module, retrofitProvider.get());
  }
}
