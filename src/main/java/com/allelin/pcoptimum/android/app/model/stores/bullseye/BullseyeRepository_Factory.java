/*
 * Dagger factory that builds a BullseyeRepository from a DialogConfig and an
 * AndroidResourceLoader, each supplied through a Provider.
 */
package com.allelin.pcoptimum.android.app.model.stores.bullseye;

import app.contracts.DialogConfig;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

public final class BullseyeRepository_Factory implements Factory<BullseyeRepository> {
  private final Provider<DialogConfig> devSettingProvider;

  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  public BullseyeRepository_Factory(Provider<DialogConfig> devSettingProvider,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider) {
    this.devSettingProvider = devSettingProvider;
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
  }

  @Override
  public BullseyeRepository get() {
    // Asks both providers for a value on every call and passes them to newInstance, so each get()
    // builds a new repository from whatever the providers return at that moment.
    return newInstance(devSettingProvider.get(), androidResourceLoaderProvider.get());
  }

  public static BullseyeRepository_Factory create(Provider<DialogConfig> devSettingProvider,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider) {
    return new BullseyeRepository_Factory(devSettingProvider, androidResourceLoaderProvider);
  }

  /**
   * Builds the repository directly, without providers. The argument order matches the repository
   * constructor, with DialogConfig first.
   */
  public static BullseyeRepository newInstance(DialogConfig devSetting,
      AndroidResourceLoader androidResourceLoader) {
    return new BullseyeRepository(devSetting, androidResourceLoader);
  }
}
