/*
 * Supplies GetMemberHomeStoreHoursTextUseCase objects built around a resource loader. get()
 * resolves the loader provider, and newInstance calls the constructor with the result.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

public final class GetMemberHomeStoreHoursTextUseCase_Factory implements Factory<GetMemberHomeStoreHoursTextUseCase> {
  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  /**
   * Only the provider is kept. The loader is requested on each get() call and never at
   * construction.
   */
  public GetMemberHomeStoreHoursTextUseCase_Factory(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider) {
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
  }

  public static GetMemberHomeStoreHoursTextUseCase_Factory create(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider) {
    return new GetMemberHomeStoreHoursTextUseCase_Factory(androidResourceLoaderProvider);
  }

  @Override
  public GetMemberHomeStoreHoursTextUseCase get() {
    return newInstance(androidResourceLoaderProvider.get());
  }

  /**
   * Direct constructor call without a provider, for code that already holds a loader.
   */
  public static GetMemberHomeStoreHoursTextUseCase newInstance(AndroidResourceLoader androidResourceLoader) {
    return new GetMemberHomeStoreHoursTextUseCase(androidResourceLoader);
  }
}
