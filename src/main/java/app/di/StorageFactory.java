/*
 * Produces the DigestCodec that ProxyStoreFactory and RealmConfigFactory take, from RxPreferences,
 * an ErrorReporter and a BytesCipher. The BytesCipher type comes from DerivedStoreFactory, which
 * wraps the AeadProvider from ContextStoreFactory. This codec therefore ends that storage crypto
 * chain before it reaches the preference store and the Realm configuration.
 */
package app.di;

import app.crypto.BytesCipher;
import app.crypto.DigestCodec;
import app.diagnostics.ErrorReporter;
import ca.ld.pco.core.sdk.storage.common.RxPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageFactory implements Factory<DigestCodec> {
  private final StorageModule module;

  private final Provider<RxPreferences> storageProvider;

  private final Provider<ErrorReporter> settingsProvider;

  /**
   * Supplies the BytesCipher, passed third.
   */
  private final Provider<BytesCipher> storeProvider;

  public StorageFactory(StorageModule module, Provider<RxPreferences> storageProvider,
      Provider<ErrorReporter> settingsProvider, Provider<BytesCipher> storeProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
  }

  public static StorageFactory create(StorageModule module,
      Provider<RxPreferences> storageProvider, Provider<ErrorReporter> settingsProvider,
      Provider<BytesCipher> storeProvider) {
    return new StorageFactory(module, storageProvider, settingsProvider, storeProvider);
  }

  /**
   * Arguments must stay in provideDigestCodec's order. A null codec is rejected here.
   */
  public static DigestCodec provideStorage(StorageModule instance, RxPreferences storage,
      ErrorReporter settings, BytesCipher store) {
    return Preconditions.checkNotNullFromProvides(instance.provideDigestCodec(storage, settings, store));
  }

  /**
   * Resolves RxPreferences, then the reporter, then the cipher on every call, matching
   * provideStorage's parameter order.
   */
  @Override
  public DigestCodec get() {
    return provideStorage(module, storageProvider.get(), settingsProvider.get(), storeProvider.get());
  }
}
