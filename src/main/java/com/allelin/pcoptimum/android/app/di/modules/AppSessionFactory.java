package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import co.c_2;
import co.e_2;
import app.crypto.PreferenceStore;
import app.diagnostics.ErrorReporter;
import fp.a_2;
import listeners.PcfListener;

/**
 * Supplies a PcfListener through AppModule.provideCrashReporter.
 */
public final class AppSessionFactory implements c_2<PcfListener> {
  private final AppModule module;

  private final a_2<Application> applicationProvider;

  private final a_2<NetworkConfig> networkProvider;

  /**
   * Holds the ErrorReporter despite the name. It becomes the third argument.
   */
  private final a_2<ErrorReporter> settingsProvider;

  private final a_2<PreferenceStore> sessionStorageProvider;

  public AppSessionFactory(
      AppModule module,
      a_2<Application> applicationProvider,
      a_2<NetworkConfig> networkProvider,
      a_2<ErrorReporter> settingsProvider,
      a_2<PreferenceStore> sessionStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  public static AppSessionFactory create(
      AppModule module,
      a_2<Application> applicationProvider,
      a_2<NetworkConfig> networkProvider,
      a_2<ErrorReporter> settingsProvider,
      a_2<PreferenceStore> sessionStorageProvider) {
    return new AppSessionFactory(
        module,
        applicationProvider,
        networkProvider,
        settingsProvider,
        sessionStorageProvider);
  }

  /**
   * Arguments reach provideCrashReporter in this order: application, network config, error
   * reporter, preference store.
   */
  public static PcfListener provideAppSession(
      AppModule instance,
      Application application,
      NetworkConfig network,
      ErrorReporter errorReporterProvider,
      PreferenceStore sessionStorage) {
    return e_2.d(instance.provideCrashReporter(
        application,
        network,
        errorReporterProvider,
        sessionStorage));
  }

  @Override
  public PcfListener get() {
    return provideAppSession(
        module,
        applicationProvider.get(),
        networkProvider.get(),
        settingsProvider.get(),
        sessionStorageProvider.get());
  }
}
