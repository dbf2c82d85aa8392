/*
 * Wraps an AeadProvider into a BytesCipher via StorageModule.provideCipher. StorageFactory takes a
 * BytesCipher, so this binding sits between the AEAD source and the DigestCodec in the storage
 * chain.
 */
package app.di;

import app.crypto.AeadProvider;
import app.crypto.BytesCipher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DerivedStoreFactory implements Factory<BytesCipher> {
  private final StorageModule module;

  private final Provider<AeadProvider> storeProvider;

  public DerivedStoreFactory(StorageModule module, Provider<AeadProvider> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  public static DerivedStoreFactory create(StorageModule module,
      Provider<AeadProvider> storeProvider) {
    return new DerivedStoreFactory(module, storeProvider);
  }

  /**
   * Rejects a null cipher from the module with NullPointerException.
   */
  public static BytesCipher provideDerivedStore(StorageModule instance, AeadProvider store) {
    return Preconditions.checkNotNullFromProvides(instance.provideCipher(store));
  }

  /**
   * Resolves the AeadProvider on each call.
   */
  @Override
  public BytesCipher get() {
    return provideDerivedStore(module, storeProvider.get());
  }
}
