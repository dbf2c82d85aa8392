/*
 * Builds ValreZoPageRepository objects from an ErrorReporter, a PcoDispatchers, a Contentful
 * CDAClient and a SuspendRepository over RealmModel. create captures the four providers. get
 * resolves them in that order, and newInstance passes them to the constructor, so the argument
 * order stays the same across all three methods.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.sdk.repository;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.diagnostics.ErrorReporter;

import io.realm.RealmModel;

import app.data.repository.SuspendRepository;

import app.dispatchers.PcoDispatchers;

public final class ValreZoPageRepository_Factory implements Factory<ValreZoPageRepository> {
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<PcoDispatchers> pcoDispatchersProvider;

  /**
   * Provider of the CDAClient from the Contentful Java delivery library, which the repository
   * receives as its third constructor argument.
   */
  private final Provider<CDAClient> cdaClientProvider;

  private final Provider<SuspendRepository<RealmModel>> suspendRepositoryProvider;

  public ValreZoPageRepository_Factory(Provider<ErrorReporter> errorReporterProvider,
      Provider<PcoDispatchers> pcoDispatchersProvider,
      Provider<CDAClient> cdaClientProvider,
      Provider<SuspendRepository<RealmModel>> suspendRepositoryProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.pcoDispatchersProvider = pcoDispatchersProvider;
    this.cdaClientProvider = cdaClientProvider;
    this.suspendRepositoryProvider = suspendRepositoryProvider;
  }

  @Override
  public ValreZoPageRepository get() {
    // Resolves all four providers afresh on each call and returns a new repository; a provider
    // that throws prevents construction.
    return newInstance(errorReporterProvider.get(), pcoDispatchersProvider.get(), cdaClientProvider.get(), suspendRepositoryProvider.get());
  }

  public static ValreZoPageRepository_Factory create(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<PcoDispatchers> pcoDispatchersProvider,
      Provider<CDAClient> cdaClientProvider,
      Provider<SuspendRepository<RealmModel>> suspendRepositoryProvider) {
    return new ValreZoPageRepository_Factory(errorReporterProvider, pcoDispatchersProvider, cdaClientProvider, suspendRepositoryProvider);
  }

  /**
   * Takes the same four dependencies as get, in the same order but without providers, for code
   * that already holds them.
   */
  public static ValreZoPageRepository newInstance(ErrorReporter errorReporter,
      PcoDispatchers pcoDispatchers, CDAClient cdaClient,
      SuspendRepository<RealmModel> suspendRepository) {
    return new ValreZoPageRepository(errorReporter, pcoDispatchers, cdaClient, suspendRepository);
  }
}
