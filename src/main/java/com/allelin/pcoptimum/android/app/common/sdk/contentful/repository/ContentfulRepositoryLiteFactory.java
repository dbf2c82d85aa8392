/*
 * Supplies FeaturedCampaignPageRepository instances through Dagger's Factory interface. create
 * wraps four providers, and get() resolves them. newInstance hands the ErrorReporter,
 * PcoDispatchers, SuspendRepository over RealmModel and CDAClient to the repository constructor in
 * that order. It takes the same four dependency types as the offer-feed factory but builds a
 * different repository.
 */
package com.allelin.pcoptimum.android.app.common.sdk.contentful.repository;

import com.contentful.java.cda.CDAClient;

import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import app.data.repository.SuspendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.RealmModel;

public final class ContentfulRepositoryLiteFactory implements Factory<FeaturedCampaignPageRepository> {
  private final Provider<ErrorReporter> repositoryProvider;

  private final Provider<PcoDispatchers> loaderProvider;

  private final Provider<SuspendRepository<RealmModel>> realmProvider;

  /**
   * Supplies the Contentful CDAClient, the last constructor argument.
   */
  private final Provider<CDAClient> clientProvider;

  public ContentfulRepositoryLiteFactory(Provider<ErrorReporter> repositoryProvider, Provider<PcoDispatchers> loaderProvider, Provider<SuspendRepository<RealmModel>> realmProvider, Provider<CDAClient> clientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loaderProvider = loaderProvider;
    this.realmProvider = realmProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public FeaturedCampaignPageRepository get() {
    // The providers are resolved anew on each call and a new repository is returned, so any
    // sharing of one instance comes from how this factory is bound, not from this class.
    return newInstance(repositoryProvider.get(), loaderProvider.get(), realmProvider.get(), clientProvider.get());
  }

  public static ContentfulRepositoryLiteFactory create(Provider<ErrorReporter> repositoryProvider, Provider<PcoDispatchers> loaderProvider, Provider<SuspendRepository<RealmModel>> realmProvider, Provider<CDAClient> clientProvider) {
    return new ContentfulRepositoryLiteFactory(repositoryProvider, loaderProvider, realmProvider, clientProvider);
  }

  /**
   * Static path for building the repository from dependencies that are already resolved.
   */
  public static FeaturedCampaignPageRepository newInstance(ErrorReporter errorReporter,
                                                           PcoDispatchers pcoDispatchers,
                                                           SuspendRepository<RealmModel> suspendRepository,
                                                           CDAClient cdaClient) {
    return new FeaturedCampaignPageRepository(errorReporter, pcoDispatchers, suspendRepository, cdaClient);
  }
}
