/*
 * Provides the TokenManager that NetworkBindingsModule.provideTokenManager builds from a
 * PreferenceStore. ClientInterceptorFactory and SessionInterceptorFactory both take a
 * TokenManager.
 */
package app.di;

import app.crypto.PreferenceStore;
import app.auth.TokenManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<TokenManager> {
  private final NetworkBindingsModule module;

  private final Provider<PreferenceStore> storeProvider;

  public RepositoryFactory(NetworkBindingsModule module, Provider<PreferenceStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  public static RepositoryFactory create(NetworkBindingsModule module,
      Provider<PreferenceStore> storeProvider) {
    return new RepositoryFactory(module, storeProvider);
  }

  /**
   * A null TokenManager from the module throws NullPointerException.
   */
  public static TokenManager provideRepository(NetworkBindingsModule instance,
      PreferenceStore store) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenManager(store));
  }

  /**
   * Fetches the PreferenceStore on each call before delegating.
   */
  @Override
  public TokenManager get() {
    return provideRepository(module, storeProvider.get());
  }
}
