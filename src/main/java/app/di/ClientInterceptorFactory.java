/*
 * Builds a PcoHeaderInterceptor from the Application, a PreferenceStore, a TokenManager and an
 * ErrorReporter; OkHttpClientFactory takes this type as its fourth argument. get() resolves the
 * four providers and forwards them in that order, through the static method, to
 * NetworkModule.provideHeaderInterceptor.
 */
package app.di;

import android.app.Application;
import app.auth.TokenManager;
import app.crypto.PreferenceStore;
import app.diagnostics.ErrorReporter;
import ca.ld.pco.core.sdk.network.interceptor.PcoHeaderInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientInterceptorFactory implements Factory<PcoHeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferenceStore> storeProvider;

  private final Provider<TokenManager> sessionProvider;

  /**
   * Provides the ErrorReporter, which is passed last to provideHeaderInterceptor.
   */
  private final Provider<ErrorReporter> settingsProvider;

  public ClientInterceptorFactory(NetworkModule module,
      Provider<Application> applicationProvider, Provider<PreferenceStore> storeProvider,
      Provider<TokenManager> sessionProvider, Provider<ErrorReporter> settingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ClientInterceptorFactory create(NetworkModule module,
      Provider<Application> applicationProvider, Provider<PreferenceStore> storeProvider,
      Provider<TokenManager> sessionProvider, Provider<ErrorReporter> settingsProvider) {
    return new ClientInterceptorFactory(module, applicationProvider, storeProvider, sessionProvider, settingsProvider);
  }

  /**
   * Keeps the module's parameter order: application, store, session, then reporter. A null
   * interceptor from the module raises NullPointerException.
   */
  public static PcoHeaderInterceptor provideClientInterceptor(NetworkModule instance,
      Application application, PreferenceStore store, TokenManager session,
      ErrorReporter settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor(application, store, session, settings));
  }

  /**
   * Resolves all four providers on every call, in declaration order, before calling into the
   * module.
   */
  @Override
  public PcoHeaderInterceptor get() {
    return provideClientInterceptor(module, applicationProvider.get(), storeProvider.get(), sessionProvider.get(), settingsProvider.get());
  }
}
