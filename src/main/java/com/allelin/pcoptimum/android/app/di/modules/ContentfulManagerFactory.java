package com.allelin.pcoptimum.android.app.di.modules;

import com.contentful.java.cda.CDAClient;
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiPageManager;

import repository.Repository;
import app.diagnostics.ErrorReporter;
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;

/**
 * Supplies PcoiPageManager via providePcoiContentfulManager from a CDAClient, an ErrorReporter, a
 * request transformer and the realm repository.
 */
public final class ContentfulManagerFactory implements co.c_2<PcoiPageManager> {
  private final AppModule module;

  private final fp.a_2<CDAClient> cdaClient;

  /**
   * Holds the ErrorReporter provider despite the name contentProvider; it becomes the second
   * module argument.
   */
  private final fp.a_2<ErrorReporter> contentProvider;

  private final fp.a_2<ActiveRequestTransformer> networkClient;

  private final fp.a_2<Repository<io.realm.RealmModel>> realmProvider;

  public ContentfulManagerFactory(
      AppModule module,
      fp.a_2<CDAClient> cdaClient,
      fp.a_2<ErrorReporter> contentProvider,
      fp.a_2<ActiveRequestTransformer> networkClient,
      fp.a_2<Repository<io.realm.RealmModel>> realmProvider) {
    this.module = module;
    this.cdaClient = cdaClient;
    this.contentProvider = contentProvider;
    this.networkClient = networkClient;
    this.realmProvider = realmProvider;
  }

  public static ContentfulManagerFactory create(AppModule module,
      fp.a_2<CDAClient> cdaClient,
      fp.a_2<ErrorReporter> contentProvider, fp.a_2<ActiveRequestTransformer> networkClient,
      fp.a_2<Repository<io.realm.RealmModel>> realmProvider) {
    return new ContentfulManagerFactory(module, cdaClient, contentProvider, networkClient, realmProvider);
  }

  public static PcoiPageManager provideContentfulManager(
      AppModule instance, CDAClient cdaClient,
      ErrorReporter contentProvider, ActiveRequestTransformer networkClient, Repository<io.realm.RealmModel> realmProvider) {
    return co.e_2.d(instance.providePcoiContentfulManager(cdaClient, contentProvider, networkClient, realmProvider));
  }

  @Override
  public PcoiPageManager get() {
    // All four providers are resolved per call, in the module's order: client, reporter,
    // transformer, repository.
    return provideContentfulManager(module, cdaClient.get(), contentProvider.get(), networkClient.get(), realmProvider.get());
  }
}
