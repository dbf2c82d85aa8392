/*
 * Provides RxPreferences, built by StorageModule.provideRxPreferences from an Android Context.
 * ProxyStoreFactory and StorageFactory each take RxPreferences as their first input.
 */
package app.di;

import android.content.Context;
import ca.ld.pco.core.sdk.storage.common.RxPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageServiceFactory implements Factory<RxPreferences> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageServiceFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static StorageServiceFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageServiceFactory(module, contextProvider);
  }

  /**
   * A null RxPreferences from the module throws NullPointerException.
   */
  public static RxPreferences provideStorageService(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxPreferences(context));
  }

  /**
   * Resolves the Context again on each call.
   */
  @Override
  public RxPreferences get() {
    return provideStorageService(module, contextProvider.get());
  }
}
