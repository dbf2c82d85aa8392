/*
 * Supplies a PcoiPageManager by asking AppModule.providePcoiPageManager for one. The constructor
 * or create stores the module and four providers. get() resolves those providers and calls the
 * static provideContentfulManager, which forwards the four values unchanged and rejects a null
 * result. The only state is these final fields, set once.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.contentful.java.cda.CDAClient;
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiPageManager;

import app.data.repository.Repository;
import app.diagnostics.ErrorReporter;
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;

/**
 * Supplies PcoiPageManager via providePcoiPageManager from a CDAClient, an ErrorReporter, a
 * request transformer and the realm repository.
 */
public final class PcoiPageManagerFactory implements dagger.internal.Factory<PcoiPageManager> {
  private final AppModule module;

  /**
   * Yields the CDAClient, the first module argument.
   */
  private final javax.inject.Provider<CDAClient> cdaClient;

  /**
   * Holds the ErrorReporter provider despite the name contentProvider; it becomes the second
   * module argument.
   */
  private final javax.inject.Provider<ErrorReporter> contentProvider;

  /**
   * Yields the ActiveRequestTransformer, which is passed third.
   */
  private final javax.inject.Provider<ActiveRequestTransformer> networkClient;

  /**
   * Yields the resolved Repository of RealmModel, which is passed last.
   */
  private final javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider;

  public PcoiPageManagerFactory(
      AppModule module,
      javax.inject.Provider<CDAClient> cdaClient,
      javax.inject.Provider<ErrorReporter> contentProvider,
      javax.inject.Provider<ActiveRequestTransformer> networkClient,
      javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider) {
    // The providers are only stored here; none is called until get().
    this.module = module;
    this.cdaClient = cdaClient;
    this.contentProvider = contentProvider;
    this.networkClient = networkClient;
    this.realmProvider = realmProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same five arguments in the same order.
   */
  public static PcoiPageManagerFactory create(AppModule module,
      javax.inject.Provider<CDAClient> cdaClient,
      javax.inject.Provider<ErrorReporter> contentProvider, javax.inject.Provider<ActiveRequestTransformer> networkClient,
      javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider) {
    return new PcoiPageManagerFactory(module, cdaClient, contentProvider, networkClient, realmProvider);
  }

  /**
   * The parameter names copy the field names, so contentProvider here is an ErrorReporter and
   * realmProvider is a Repository, not a provider.
   */
  public static PcoiPageManager provideContentfulManager(
      AppModule instance, CDAClient cdaClient,
      ErrorReporter contentProvider, ActiveRequestTransformer networkClient, Repository<io.realm.RealmModel> realmProvider) {
    // Throws a NullPointerException if providePcoiPageManager returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePcoiPageManager(cdaClient, contentProvider, networkClient, realmProvider));
  }

  @Override
  public PcoiPageManager get() {
    // All four providers are resolved per call, in the module's order: client, reporter,
    // transformer, repository.
    return provideContentfulManager(module, cdaClient.get(), contentProvider.get(), networkClient.get(), realmProvider.get());
  }
}
