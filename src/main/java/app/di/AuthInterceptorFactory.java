/*
 * Hands Dagger an ApiGuardInterceptor that NetworkModule builds from an ApiGuardManager. The
 * static method lets callers pass a manager they already hold, while get() resolves one itself.
 */
package app.di;

import ca.ld.pco.core.sdk.network.interceptor.ApiGuardInterceptor;
import ca.ld.pco.core.sdk.network.interceptor.ApiGuardManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the ApiGuardInterceptor from an ApiGuardManager through provideApiGuardInterceptor.
 * OkHttpClientFactory takes this interceptor as its last argument.
 */
public final class AuthInterceptorFactory implements Factory<ApiGuardInterceptor> {
  private final NetworkModule module;

  private final Provider<ApiGuardManager> authProvider;

  public AuthInterceptorFactory(NetworkModule module, Provider<ApiGuardManager> authProvider) {
    this.module = module;
    this.authProvider = authProvider;
  }

  public static AuthInterceptorFactory create(NetworkModule module,
      Provider<ApiGuardManager> authProvider) {
    return new AuthInterceptorFactory(module, authProvider);
  }

  /**
   * Fails with NullPointerException if provideApiGuardInterceptor returns null.
   */
  public static ApiGuardInterceptor provideAuthInterceptor(NetworkModule instance,
      ApiGuardManager auth) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiGuardInterceptor(auth));
  }

  /**
   * Asks authProvider for a manager on every call and goes through the module method again each
   * time.
   */
  @Override
  public ApiGuardInterceptor get() {
    return provideAuthInterceptor(module, authProvider.get());
  }
}
