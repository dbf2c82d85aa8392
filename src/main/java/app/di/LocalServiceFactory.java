/*
 * Provides the ConfigSource that ApiClientFactory combines with a DialogConfig.
 * NetworkBindingsModule.provideSecureApi builds it from an ErrorReporter alone.
 */
package app.di;

import app.auth.ConfigSource;
import app.diagnostics.ErrorReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalServiceFactory implements Factory<ConfigSource> {
  private final NetworkBindingsModule module;

  private final Provider<ErrorReporter> settingsProvider;

  public LocalServiceFactory(NetworkBindingsModule module,
      Provider<ErrorReporter> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static LocalServiceFactory create(NetworkBindingsModule module,
      Provider<ErrorReporter> settingsProvider) {
    return new LocalServiceFactory(module, settingsProvider);
  }

  /**
   * provideSecureApi is the module method that returns this ConfigSource; a null return throws
   * NullPointerException.
   */
  public static ConfigSource provideLocalService(NetworkBindingsModule instance,
      ErrorReporter settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecureApi(settings));
  }

  /**
   * Fetches the ErrorReporter again on each call and forwards it unchanged.
   */
  @Override
  public ConfigSource get() {
    return provideLocalService(module, settingsProvider.get());
  }
}
