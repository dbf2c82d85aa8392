/*
 * Supplies PointsDashboardService: each get() takes a Retrofit from its provider and passes it,
 * with the stored NetworkModule, to the static provider method. Nothing is cached, so every get()
 * calls the module again, and a provider failure ends the call before the module runs.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsDashboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PointsDashboardApiFactory implements Factory<PointsDashboardService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the module and provider; Retrofit is not requested until get().
   */
  public PointsDashboardApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PointsDashboardApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PointsDashboardApiFactory(module, retrofitProvider);
  }

  /**
   * Delegates to providePointsDashboardService and puts the result through the null check.
   * DialogConfigFactory, by contrast, hands back whatever its module gives.
   */
  public static PointsDashboardService providePointsDashboardApi(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePointsDashboardService(retrofit));
  }

  @Override
  public PointsDashboardService get() {
    // The names differ across layers: this factory says PointsDashboardApi, its static method
    // providePointsDashboardApi, the module method providePointsDashboardService.
    return providePointsDashboardApi(module, retrofitProvider.get());
  }
}
