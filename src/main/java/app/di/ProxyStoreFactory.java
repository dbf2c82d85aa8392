/*
 * Builds the PreferenceStore from RxPreferences and a DigestCodec through
 * StorageModule.providePreferenceStore. ClientInterceptorFactory and RepositoryFactory both take a
 * PreferenceStore, so this binding sits downstream of the codec that StorageFactory produces.
 */
package app.di;

import app.crypto.DigestCodec;
import app.crypto.PreferenceStore;
import ca.ld.pco.core.sdk.storage.common.RxPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProxyStoreFactory implements Factory<PreferenceStore> {
  private final StorageModule module;

  private final Provider<RxPreferences> storageProvider;

  /**
   * Provides the DigestCodec, passed second.
   */
  private final Provider<DigestCodec> storeProvider;

  public ProxyStoreFactory(StorageModule module, Provider<RxPreferences> storageProvider,
      Provider<DigestCodec> storeProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.storeProvider = storeProvider;
  }

  public static ProxyStoreFactory create(StorageModule module,
      Provider<RxPreferences> storageProvider, Provider<DigestCodec> storeProvider) {
    return new ProxyStoreFactory(module, storageProvider, storeProvider);
  }

  /**
   * Forwards to providePreferenceStore in this argument order. A null store is rejected here.
   */
  public static PreferenceStore provideProxyStore(StorageModule instance, RxPreferences storage,
      DigestCodec store) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceStore(storage, store));
  }

  /**
   * Resolves RxPreferences before the DigestCodec on every call.
   */
  @Override
  public PreferenceStore get() {
    return provideProxyStore(module, storageProvider.get(), storeProvider.get());
  }
}
