/*
 * Supplies OfferFeedPageRepository instances through Dagger's Factory interface. The static create
 * wraps four providers in a factory, and get() resolves them. newInstance then passes the resolved
 * ErrorReporter, PcoDispatchers, SuspendRepository over RealmModel and Contentful CDAClient to the
 * repository constructor in that order.
 */
package com.allelin.pcoptimum.android.app.common.sdk.contentful.repository;

import com.contentful.java.cda.CDAClient;

import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import app.data.repository.SuspendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.RealmModel;

public final class ContentfulRepositoryAltFactory implements Factory<OfferFeedPageRepository> {
  /**
   * Supplies the ErrorReporter, which is passed first to the repository.
   */
  private final Provider<ErrorReporter> repositoryProvider;

  private final Provider<PcoDispatchers> loaderProvider;

  private final Provider<SuspendRepository<RealmModel>> realmProvider;

  private final Provider<CDAClient> clientProvider;

  public ContentfulRepositoryAltFactory(Provider<ErrorReporter> repositoryProvider, Provider<PcoDispatchers> loaderProvider, Provider<SuspendRepository<RealmModel>> realmProvider, Provider<CDAClient> clientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loaderProvider = loaderProvider;
    this.realmProvider = realmProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OfferFeedPageRepository get() {
    // All four providers are resolved again on each call, so every get() returns a new
    // OfferFeedPageRepository built by newInstance.
    return newInstance(repositoryProvider.get(), loaderProvider.get(), realmProvider.get(), clientProvider.get());
  }

  public static ContentfulRepositoryAltFactory create(Provider<ErrorReporter> repositoryProvider, Provider<PcoDispatchers> loaderProvider, Provider<SuspendRepository<RealmModel>> realmProvider, Provider<CDAClient> clientProvider) {
    return new ContentfulRepositoryAltFactory(repositoryProvider, loaderProvider, realmProvider, clientProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies, so code that already holds them can
   * skip the providers.
   */
  public static OfferFeedPageRepository newInstance(ErrorReporter errorReporter, PcoDispatchers pcoDispatchers, SuspendRepository<RealmModel> suspendRepository, CDAClient cdaClient) {
    return new OfferFeedPageRepository(errorReporter, pcoDispatchers, suspendRepository, cdaClient);
  }
}
