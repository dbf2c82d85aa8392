/*
 * Produces the Realm RealmConfiguration from the Application and a DigestCodec via
 * StorageModule.provideRealmConfiguration. RealmFactory and RealmQueryFactory each take a
 * RealmConfiguration as their first input.
 */
package app.di;

import android.app.Application;
import app.crypto.DigestCodec;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.realm.RealmConfiguration;

public final class RealmConfigFactory implements Factory<RealmConfiguration> {
  private final StorageModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Provides the DigestCodec that is handed second to provideRealmConfiguration.
   */
  private final Provider<DigestCodec> storeProvider;

  public RealmConfigFactory(StorageModule module, Provider<Application> applicationProvider,
      Provider<DigestCodec> storeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  public static RealmConfigFactory create(StorageModule module,
      Provider<Application> applicationProvider, Provider<DigestCodec> storeProvider) {
    return new RealmConfigFactory(module, applicationProvider, storeProvider);
  }

  /**
   * A null configuration from the module throws NullPointerException.
   */
  public static RealmConfiguration provideRealmConfig(StorageModule instance, Application application,
      DigestCodec store) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealmConfiguration(application, store));
  }

  /**
   * Resolves the Application, then the codec, on every call.
   */
  @Override
  public RealmConfiguration get() {
    return provideRealmConfig(module, applicationProvider.get(), storeProvider.get());
  }
}
