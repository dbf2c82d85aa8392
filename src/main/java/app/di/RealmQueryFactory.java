/*
 * Provides a SuspendRepository<RealmModel> that StorageModule.provideDatabase builds from a
 * RealmConfiguration and PcoDispatchers. SchemaFactory produces the PcoDispatchers type from the
 * same module class. get() resolves both providers and delegates to the static method.
 */
package app.di;

import app.dispatchers.PcoDispatchers;
import app.data.repository.SuspendRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;

public final class RealmQueryFactory implements Factory<SuspendRepository<RealmModel>> {
  private final StorageModule module;

  private final Provider<RealmConfiguration> realmProvider;

  /**
   * Supplies the PcoDispatchers, passed as provideDatabase's second argument.
   */
  private final Provider<PcoDispatchers> schemaProvider;

  public RealmQueryFactory(StorageModule module, Provider<RealmConfiguration> realmProvider,
      Provider<PcoDispatchers> schemaProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.schemaProvider = schemaProvider;
  }

  public static RealmQueryFactory create(StorageModule module, Provider<RealmConfiguration> realmProvider,
      Provider<PcoDispatchers> schemaProvider) {
    return new RealmQueryFactory(module, realmProvider, schemaProvider);
  }

  /**
   * A null repository from the module throws NullPointerException.
   */
  public static SuspendRepository<RealmModel> provideRealmQuery(StorageModule instance,
      RealmConfiguration realm, PcoDispatchers schema) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(realm, schema));
  }

  /**
   * Both providers are called again on every invocation.
   */
  @Override
  public SuspendRepository<RealmModel> get() {
    return provideRealmQuery(module, realmProvider.get(), schemaProvider.get());
  }
}
