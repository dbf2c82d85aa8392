/*
 * Provides the TokenFetcher that SessionInterceptorFactory takes, built by
 * NetworkModule.provideTokenFetcher$app from a PcidRefreshToken and a String. RefreshTokenFactory
 * produces the PcidRefreshToken type, and that chain starts at PcidApiFactory.
 */
package app.di;

import ca.allelin.pcid.login.internal.PcidRefreshToken;
import app.auth.TokenFetcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TokenAuthFactory implements Factory<TokenFetcher> {
  private final NetworkModule module;

  private final Provider<PcidRefreshToken> refreshTokenProvider;

  /**
   * Provides the String passed second to provideTokenFetcher$app.
   */
  private final Provider<String> apiKeyProvider;

  public TokenAuthFactory(NetworkModule module,
      Provider<PcidRefreshToken> refreshTokenProvider, Provider<String> apiKeyProvider) {
    this.module = module;
    this.refreshTokenProvider = refreshTokenProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  public static TokenAuthFactory create(NetworkModule module,
      Provider<PcidRefreshToken> refreshTokenProvider, Provider<String> apiKeyProvider) {
    return new TokenAuthFactory(module, refreshTokenProvider, apiKeyProvider);
  }

  /**
   * A null TokenFetcher throws NullPointerException, but a null String is passed through unchecked
   * here.
   */
  public static TokenFetcher provideTokenAuth(NetworkModule instance, PcidRefreshToken refreshToken,
      String apiKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenFetcher$app(refreshToken, apiKey));
  }

  /**
   * Resolves the refresh token before the String on every call.
   */
  @Override
  public TokenFetcher get() {
    return provideTokenAuth(module, refreshTokenProvider.get(), apiKeyProvider.get());
  }
}
