/*
 * Supplies OffersSideEffect objects through Dagger's Factory interface. Each get call pulls an
 * AndroidResourceLoader from the stored provider and passes it to newInstance, which constructs a
 * new OffersSideEffect, so nothing is cached here.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

public final class OffersSideEffect_Factory implements Factory<OffersSideEffect> {
  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  public OffersSideEffect_Factory(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider) {
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
  }

  @Override
  public OffersSideEffect get() {
    // The loader is fetched when get is called, not when the factory is built, so whatever the
    // provider returns at that moment is used.
    return newInstance(androidResourceLoaderProvider.get());
  }

  public static OffersSideEffect_Factory create(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider) {
    return new OffersSideEffect_Factory(androidResourceLoaderProvider);
  }

  public static OffersSideEffect newInstance(AndroidResourceLoader androidResourceLoader) {
    return new OffersSideEffect(androidResourceLoader);
  }
}
