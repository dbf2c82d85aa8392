package com.allelin.pcoptimum.android.app.common.sdk.contentful.repository;

import com.contentful.java.cda.CDAClient;

import app.contracts.DialogConfig;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import app.data.repository.SuspendRepository;

import co.c_2;

import fp.a_2;

import io.realm.RealmModel;

/**
 * Builds a DashboardLowerPageRepository. Unlike the Lite and Alt factories in this package, it
 * also takes a DialogConfig, which mapperProvider supplies.
 */
public final class ContentfulRepositoryFactory implements c_2<DashboardLowerPageRepository> {
  private final a_2<ErrorReporter> repositoryProvider;

  private final a_2<PcoDispatchers> loaderProvider;

  private final a_2<SuspendRepository<RealmModel>> realmProvider;

  private final a_2<CDAClient> clientProvider;

  private final a_2<DialogConfig> mapperProvider;

  public ContentfulRepositoryFactory(a_2<ErrorReporter> repositoryProvider, a_2<PcoDispatchers> loaderProvider, a_2<SuspendRepository<RealmModel>> realmProvider, a_2<CDAClient> clientProvider, a_2<DialogConfig> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loaderProvider = loaderProvider;
    this.realmProvider = realmProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DashboardLowerPageRepository get() {
    // Each call reads all five providers left to right and returns a new repository. Nothing is
    // cached here.
    return newInstance(repositoryProvider.get(), loaderProvider.get(), realmProvider.get(), clientProvider.get(), mapperProvider.get());
  }

  /**
   * Only wraps the providers. No dependency is fetched until get() runs.
   */
  public static ContentfulRepositoryFactory create(a_2<ErrorReporter> repositoryProvider, a_2<PcoDispatchers> loaderProvider, a_2<SuspendRepository<RealmModel>> realmProvider, a_2<CDAClient> clientProvider, a_2<DialogConfig> mapperProvider) {
    return new ContentfulRepositoryFactory(repositoryProvider, loaderProvider, realmProvider, clientProvider, mapperProvider);
  }

  /**
   * Passes the five arguments straight to the constructor in the same order.
   */
  public static DashboardLowerPageRepository newInstance(ErrorReporter errorReporter,
                                                         PcoDispatchers pcoDispatchers,
                                                         SuspendRepository<RealmModel> suspendRepository,
                                                         CDAClient cdaClient,
                                                         DialogConfig dialogConfig) {
    return new DashboardLowerPageRepository(errorReporter, pcoDispatchers, suspendRepository, cdaClient, dialogConfig);
  }
}
