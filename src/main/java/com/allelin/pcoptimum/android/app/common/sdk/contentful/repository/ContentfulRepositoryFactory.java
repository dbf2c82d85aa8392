/*
 * Supplies DashboardLowerPageRepository instances through Dagger's Factory interface. The static
 * create wraps five providers in a factory. Each get() resolves them and passes the results to
 * newInstance, which calls the repository constructor with the ErrorReporter, PcoDispatchers,
 * SuspendRepository over RealmModel, CDAClient and DialogConfig in that order. Unlike the
 * offer-feed and featured-campaign factories beside it, it also takes a DialogConfig.
 */
package com.allelin.pcoptimum.android.app.common.sdk.contentful.repository;

import com.contentful.java.cda.CDAClient;

import app.contracts.DialogConfig;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import app.data.repository.SuspendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.RealmModel;

public final class ContentfulRepositoryFactory implements Factory<DashboardLowerPageRepository> {
  private final Provider<ErrorReporter> repositoryProvider;

  private final Provider<PcoDispatchers> loaderProvider;

  private final Provider<SuspendRepository<RealmModel>> realmProvider;

  private final Provider<CDAClient> clientProvider;

  /**
   * Supplies the DialogConfig, the fifth and last constructor argument.
   */
  private final Provider<DialogConfig> mapperProvider;

  public ContentfulRepositoryFactory(Provider<ErrorReporter> repositoryProvider, Provider<PcoDispatchers> loaderProvider, Provider<SuspendRepository<RealmModel>> realmProvider, Provider<CDAClient> clientProvider, Provider<DialogConfig> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loaderProvider = loaderProvider;
    this.realmProvider = realmProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DashboardLowerPageRepository get() {
    // Every call resolves all five providers and builds a new repository; no instance is kept in
    // this class.
    return newInstance(repositoryProvider.get(), loaderProvider.get(), realmProvider.get(), clientProvider.get(), mapperProvider.get());
  }

  public static ContentfulRepositoryFactory create(Provider<ErrorReporter> repositoryProvider, Provider<PcoDispatchers> loaderProvider, Provider<SuspendRepository<RealmModel>> realmProvider, Provider<CDAClient> clientProvider, Provider<DialogConfig> mapperProvider) {
    return new ContentfulRepositoryFactory(repositoryProvider, loaderProvider, realmProvider, clientProvider, mapperProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies, bypassing the
   * providers.
   */
  public static DashboardLowerPageRepository newInstance(ErrorReporter errorReporter,
                                                         PcoDispatchers pcoDispatchers,
                                                         SuspendRepository<RealmModel> suspendRepository,
                                                         CDAClient cdaClient,
                                                         DialogConfig dialogConfig) {
    return new DashboardLowerPageRepository(errorReporter, pcoDispatchers, suspendRepository, cdaClient, dialogConfig);
  }
}
