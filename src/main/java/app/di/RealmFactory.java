/*
 * Provides a Repository<RealmModel> by passing a RealmConfiguration and an ErrorReporter to
 * StorageModule.provideRealmStore. get() resolves both and delegates to the static provideRealm,
 * which adds the null check. RealmQueryFactory builds a suspending counterpart from the same
 * configuration type.
 */
package app.di;

import app.diagnostics.ErrorReporter;
import app.data.repository.Repository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;

public final class RealmFactory implements Factory<Repository<RealmModel>> {
  private final StorageModule module;

  private final Provider<RealmConfiguration> realmProvider;

  /**
   * Provides the ErrorReporter, passed as the second argument.
   */
  private final Provider<ErrorReporter> settingsProvider;

  public RealmFactory(StorageModule module, Provider<RealmConfiguration> realmProvider,
      Provider<ErrorReporter> settingsProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.settingsProvider = settingsProvider;
  }

  public static RealmFactory create(StorageModule module, Provider<RealmConfiguration> realmProvider,
      Provider<ErrorReporter> settingsProvider) {
    return new RealmFactory(module, realmProvider, settingsProvider);
  }

  /**
   * Throws NullPointerException if provideRealmStore returns null.
   */
  public static Repository<RealmModel> provideRealm(StorageModule instance, RealmConfiguration realm,
      ErrorReporter settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealmStore(realm, settings));
  }

  @Override
  public Repository<RealmModel> get() {
    return provideRealm(module, realmProvider.get(), settingsProvider.get());
  }
}
