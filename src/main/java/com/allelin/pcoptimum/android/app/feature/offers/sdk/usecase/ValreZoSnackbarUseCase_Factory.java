/*
 * Builds the ValreZoSnackbarUseCase that OfferUseCases_Factory passes as the last OfferUseCases
 * constructor argument. The constructor and create() store the loader provider, and newInstance()
 * is the one call site of the use case constructor.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

/**
 * Builds ValreZoSnackbarUseCase around an AndroidResourceLoader. The loader is requested from
 * the provider on every get() and is never cached here.
 */
public final class ValreZoSnackbarUseCase_Factory implements Factory<ValreZoSnackbarUseCase> {
  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  public ValreZoSnackbarUseCase_Factory(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider) {
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
  }

  public static ValreZoSnackbarUseCase_Factory create(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider) {
    return new ValreZoSnackbarUseCase_Factory(androidResourceLoaderProvider);
  }

  /**
   * Usable without Dagger when an AndroidResourceLoader is already at hand; the loader is passed
   * straight through unchanged.
   */
  public static ValreZoSnackbarUseCase newInstance(
      AndroidResourceLoader androidResourceLoader) {
    return new ValreZoSnackbarUseCase(androidResourceLoader);
  }

  @Override
  public ValreZoSnackbarUseCase get() {
    return newInstance(androidResourceLoaderProvider.get());
  }
}
