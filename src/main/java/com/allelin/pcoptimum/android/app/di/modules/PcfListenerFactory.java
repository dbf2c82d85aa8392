/*
 * Supplies a PcfListener by passing four resolved dependencies to AppModule.providePcfListener.
 * The five constructor arguments are kept in final fields. get() resolves the four providers and
 * calls the static provideAppSession, which forwards them to the module and rejects a null result.
 * Several field and parameter names differ from the types they carry, so go by the types when
 * editing the argument lists.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.crypto.PreferenceStore;
import app.diagnostics.ErrorReporter;
import javax.inject.Provider;
import listeners.PcfListener;

/**
 * Supplies a PcfListener through AppModule.providePcfListener.
 */
public final class PcfListenerFactory implements Factory<PcfListener> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Yields the NetworkConfig, the second module argument.
   */
  private final Provider<NetworkConfig> networkProvider;

  /**
   * Holds the ErrorReporter despite the name. It becomes the third argument.
   */
  private final Provider<ErrorReporter> settingsProvider;

  /**
   * Yields the PreferenceStore, which is passed last to the module.
   */
  private final Provider<PreferenceStore> sessionStorageProvider;

  public PcfListenerFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<NetworkConfig> networkProvider,
      Provider<ErrorReporter> settingsProvider,
      Provider<PreferenceStore> sessionStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  public static PcfListenerFactory create(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<NetworkConfig> networkProvider,
      Provider<ErrorReporter> settingsProvider,
      Provider<PreferenceStore> sessionStorageProvider) {
    return new PcfListenerFactory(
        module,
        applicationProvider,
        networkProvider,
        settingsProvider,
        sessionStorageProvider);
  }

  /**
   * Arguments reach providePcfListener in this order: application, network config, error
   * reporter, preference store.
   */
  public static PcfListener provideAppSession(
      AppModule instance,
      Application application,
      NetworkConfig network,
      ErrorReporter errorReporterProvider,
      PreferenceStore sessionStorage) {
    // A null PcfListener from the module raises a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providePcfListener(
        application,
        network,
        errorReporterProvider,
        sessionStorage));
  }

  @Override
  public PcfListener get() {
    // Providers are called top to bottom; an exception from one stops the rest, and no listener is
    // built.
    return provideAppSession(
        module,
        applicationProvider.get(),
        networkProvider.get(),
        settingsProvider.get(),
        sessionStorageProvider.get());
  }
}
