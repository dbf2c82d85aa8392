/*
 * Each get() resolves four providers in order: ErrorMapper, Gson, NavigationController,
 * ErrorReporter. It passes them with the stored AppModule to provideNetworkService, which calls
 * the module and throws NullPointerException if the result is null. The factory caches nothing, so
 * each get() asks the module again.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import app.auth.ErrorMapper;
import app.diagnostics.ErrorReporter;

import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Supplies NetworkErrorHandler through the module's provideNetworkErrorHandler. It is built from
 * an ErrorMapper, an Gson, a NavigationController and an ErrorReporter.
 */
public final class NetworkErrorHandlerFactory implements Factory<NetworkErrorHandler> {
  private final AppModule module;

  /**
   * authProvider supplies the ErrorMapper, the first module argument.
   */
  private final Provider<ErrorMapper> authProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NavigationController> navigationProvider;

  /**
   * loggerProvider supplies the ErrorReporter, the last argument.
   */
  private final Provider<ErrorReporter> loggerProvider;

  public NetworkErrorHandlerFactory(AppModule module, Provider<ErrorMapper> authProvider,
      Provider<Gson> gsonProvider, Provider<NavigationController> navigationProvider,
      Provider<ErrorReporter> loggerProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.gsonProvider = gsonProvider;
    this.navigationProvider = navigationProvider;
    this.loggerProvider = loggerProvider;
  }

  public static NetworkErrorHandlerFactory create(AppModule module,
      Provider<ErrorMapper> authProvider, Provider<Gson> gsonProvider,
      Provider<NavigationController> navigationProvider,
      Provider<ErrorReporter> loggerProvider) {
    return new NetworkErrorHandlerFactory(module, authProvider, gsonProvider, navigationProvider, loggerProvider);
  }

  /**
   * Named provideNetworkService, yet it returns the NetworkErrorHandler built by
   * provideNetworkErrorHandler; search by the module method or the return type, not by this name.
   */
  public static NetworkErrorHandler provideNetworkService(AppModule instance,
      ErrorMapper auth, Gson gson, NavigationController navigation, ErrorReporter logger) {
    return Preconditions.checkNotNull(instance.provideNetworkErrorHandler(auth, gson, navigation, logger));
  }

  @Override
  public NetworkErrorHandler get() {
    return provideNetworkService(module, authProvider.get(), gsonProvider.get(), navigationProvider.get(), loggerProvider.get());
  }
}
