/*
 * Assembles an InitialOffersRepository from an ErrorReporter, PcoDispatchers, a CDAClient and a
 * SuspendRepository of RealmModel, each reached through its own provider. get resolves all four
 * providers at call time and hands the results, in that order, to newInstance, which calls the
 * repository constructor, so every get yields a separate repository. The type of each provider,
 * not its field name, tells what it supplies: apiProvider gives the ErrorReporter and
 * mapperProvider the PcoDispatchers.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository;

import com.contentful.java.cda.CDAClient;

import app.dispatchers.PcoDispatchers;
import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.RealmModel;

public final class InitialOffersRepositoryFactory implements Factory<InitialOffersRepository> {
  private final Provider<ErrorReporter> apiProvider;

  private final Provider<PcoDispatchers> mapperProvider;

  private final Provider<CDAClient> clientProvider;

  private final Provider<SuspendRepository<RealmModel>> realmProvider;

  public InitialOffersRepositoryFactory(Provider<ErrorReporter> apiProvider,
      Provider<PcoDispatchers> mapperProvider, Provider<CDAClient> clientProvider,
      Provider<SuspendRepository<RealmModel>> realmProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.clientProvider = clientProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public InitialOffersRepository get() {
    return newInstance(apiProvider.get(), mapperProvider.get(), clientProvider.get(), realmProvider.get());
  }

  public static InitialOffersRepositoryFactory create(Provider<ErrorReporter> apiProvider,
      Provider<PcoDispatchers> mapperProvider, Provider<CDAClient> clientProvider,
      Provider<SuspendRepository<RealmModel>> realmProvider) {
    return new InitialOffersRepositoryFactory(apiProvider, mapperProvider, clientProvider, realmProvider);
  }

  public static InitialOffersRepository newInstance(ErrorReporter api, PcoDispatchers mapper,
      CDAClient client, SuspendRepository<RealmModel> realm) {
    // Arguments go by position into the repository constructor, in the same order the providers
    // are read in get.
    return new InitialOffersRepository(api, mapper, client, realm);
  }
}
