/*
 * Supplies PointsTileService: get() takes a Retrofit from its provider and passes it, with the
 * stored NetworkModule, to providePointsTileApi. The factory keeps no instance, so each get() asks
 * the module again, and a provider failure ends the call before the module runs.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsTileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PointsTileApiFactory implements Factory<PointsTileService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores references only; neither the module nor the provider is touched until get().
   */
  public PointsTileApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PointsTileApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PointsTileApiFactory(module, retrofitProvider);
  }

  /**
   * Delegates to providePointsTileService with the injected Retrofit. The result goes through the
   * null check before it is returned.
   */
  public static PointsTileService providePointsTileApi(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePointsTileService(retrofit));
  }

  @Override
  public PointsTileService get() {
    return providePointsTileApi(module, retrofitProvider.get());
  }
}
