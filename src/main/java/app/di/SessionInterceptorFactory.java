/*
 * Builds a RefreshTokenAuthenticator, the type OkHttpClientFactory takes, from a TokenManager, a
 * TokenFetcher and an ErrorReporter through NetworkModule.provideRefreshAuthenticator.
 * TokenAuthFactory produces the TokenFetcher type and RepositoryFactory the TokenManager type, so
 * this binding joins the stored-token and token-refresh chains.
 */
package app.di;

import app.auth.TokenFetcher;
import app.auth.TokenManager;
import app.diagnostics.ErrorReporter;
import ca.ld.pco.core.sdk.network.interceptor.RefreshTokenAuthenticator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionInterceptorFactory implements Factory<RefreshTokenAuthenticator> {
  private final NetworkModule module;

  private final Provider<TokenManager> sessionProvider;

  /**
   * Provides the TokenFetcher, passed second.
   */
  private final Provider<TokenFetcher> tokenProvider;

  private final Provider<ErrorReporter> settingsProvider;

  public SessionInterceptorFactory(NetworkModule module, Provider<TokenManager> sessionProvider,
      Provider<TokenFetcher> tokenProvider, Provider<ErrorReporter> settingsProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SessionInterceptorFactory create(NetworkModule module,
      Provider<TokenManager> sessionProvider, Provider<TokenFetcher> tokenProvider,
      Provider<ErrorReporter> settingsProvider) {
    return new SessionInterceptorFactory(module, sessionProvider, tokenProvider, settingsProvider);
  }

  /**
   * Keeps the module's order: manager, fetcher, reporter. A null authenticator throws
   * NullPointerException.
   */
  public static RefreshTokenAuthenticator provideSessionInterceptor(NetworkModule instance,
      TokenManager session, TokenFetcher token, ErrorReporter settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshAuthenticator(session, token, settings));
  }

  /**
   * All three providers are resolved on every call.
   */
  @Override
  public RefreshTokenAuthenticator get() {
    return provideSessionInterceptor(module, sessionProvider.get(), tokenProvider.get(), settingsProvider.get());
  }
}
