package com.allelin.pcoptimum.android.app.common.sdk.contentful.repository;

import com.contentful.java.cda.CDAClient;

import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import app.data.repository.SuspendRepository;

import co.c_2;

import fp.a_2;

import io.realm.RealmModel;

/**
 * Takes the same inputs in the same order as ContentfulRepositoryLiteFactory, but yields an
 * OfferFeedPageRepository.
 */
public final class ContentfulRepositoryAltFactory implements c_2<OfferFeedPageRepository> {
  private final a_2<ErrorReporter> repositoryProvider;

  private final a_2<PcoDispatchers> loaderProvider;

  private final a_2<SuspendRepository<RealmModel>> realmProvider;

  private final a_2<CDAClient> clientProvider;

  public ContentfulRepositoryAltFactory(a_2<ErrorReporter> repositoryProvider, a_2<PcoDispatchers> loaderProvider, a_2<SuspendRepository<RealmModel>> realmProvider, a_2<CDAClient> clientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loaderProvider = loaderProvider;
    this.realmProvider = realmProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OfferFeedPageRepository get() {
    // Builds a new repository on every call. The four providers are read in field order.
    return newInstance(repositoryProvider.get(), loaderProvider.get(), realmProvider.get(), clientProvider.get());
  }

  /**
   * No dependency is resolved here, only when get() is called.
   */
  public static ContentfulRepositoryAltFactory create(a_2<ErrorReporter> repositoryProvider, a_2<PcoDispatchers> loaderProvider, a_2<SuspendRepository<RealmModel>> realmProvider, a_2<CDAClient> clientProvider) {
    return new ContentfulRepositoryAltFactory(repositoryProvider, loaderProvider, realmProvider, clientProvider);
  }

  /**
   * Arguments go to the constructor unchanged and in the same order.
   */
  public static OfferFeedPageRepository newInstance(ErrorReporter errorReporter, PcoDispatchers pcoDispatchers, SuspendRepository<RealmModel> suspendRepository, CDAClient cdaClient) {
    return new OfferFeedPageRepository(errorReporter, pcoDispatchers, suspendRepository, cdaClient);
  }
}
