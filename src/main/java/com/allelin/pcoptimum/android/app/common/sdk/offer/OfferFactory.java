package com.allelin.pcoptimum.android.app.common.sdk.offer;

import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import io.realm.RealmModel;

/**
 * Supplies OfferRepository. Its OffersService dependency is held in offerUseCaseProvider.
 */
public final class OfferFactory implements co.c_2<OfferRepository> {
  private final fp.a_2<ErrorReporter> preferencesProvider;

  private final fp.a_2<PcoDispatchers> analyticsProvider;

  private final fp.a_2<SuspendRepository<RealmModel>> realmProvider;

  private final fp.a_2<OffersService> offerUseCaseProvider;

  private final fp.a_2<NetworkErrorHandler> networkClientProvider;

  public OfferFactory(fp.a_2<ErrorReporter> preferencesProvider,
      fp.a_2<PcoDispatchers> analyticsProvider,
      fp.a_2<SuspendRepository<RealmModel>> realmProvider,
      fp.a_2<OffersService> offerUseCaseProvider,
      fp.a_2<NetworkErrorHandler> networkClientProvider) {
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.realmProvider = realmProvider;
    this.offerUseCaseProvider = offerUseCaseProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public OfferRepository get() {
    // Each call queries all five providers once and returns a new repository; nothing is cached
    // here.
    return newInstance(preferencesProvider.get(), analyticsProvider.get(), realmProvider.get(), offerUseCaseProvider.get(), networkClientProvider.get());
  }

  public static OfferFactory create(fp.a_2<ErrorReporter> preferencesProvider,
      fp.a_2<PcoDispatchers> analyticsProvider,
      fp.a_2<SuspendRepository<RealmModel>> realmProvider,
      fp.a_2<OffersService> offerUseCaseProvider,
      fp.a_2<NetworkErrorHandler> networkClientProvider) {
    return new OfferFactory(preferencesProvider, analyticsProvider, realmProvider, offerUseCaseProvider, networkClientProvider);
  }

  /**
   * Order follows the OfferRepository constructor: the error reporter and dispatchers come before
   * the store, the service and the error handler.
   */
  public static OfferRepository newInstance(ErrorReporter preferences, PcoDispatchers analytics,
      SuspendRepository<RealmModel> realm, OffersService offerUseCase,
      NetworkErrorHandler networkClient) {
    return new OfferRepository(preferences, analytics, realm, offerUseCase, networkClient);
  }
}
