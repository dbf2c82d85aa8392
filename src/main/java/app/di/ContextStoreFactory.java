/*
 * Provides the AeadProvider that DerivedStoreFactory takes, built by
 * StorageModule.provideAeadRepository from an Android Context and an ErrorReporter. get() resolves
 * both inputs and delegates to the static method, which adds the null check.
 */
package app.di;

import android.content.Context;
import app.crypto.AeadProvider;
import app.diagnostics.ErrorReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextStoreFactory implements Factory<AeadProvider> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ErrorReporter> settingsProvider;

  public ContextStoreFactory(StorageModule module, Provider<Context> contextProvider,
      Provider<ErrorReporter> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ContextStoreFactory create(StorageModule module,
      Provider<Context> contextProvider, Provider<ErrorReporter> settingsProvider) {
    return new ContextStoreFactory(module, contextProvider, settingsProvider);
  }

  /**
   * Passes the Context first and the ErrorReporter second, as provideAeadRepository expects. A
   * null result throws NullPointerException.
   */
  public static AeadProvider provideContextStore(StorageModule instance, Context context,
      ErrorReporter settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideAeadRepository(context, settings));
  }

  /**
   * Both providers are resolved again on each call.
   */
  @Override
  public AeadProvider get() {
    return provideContextStore(module, contextProvider.get(), settingsProvider.get());
  }
}
