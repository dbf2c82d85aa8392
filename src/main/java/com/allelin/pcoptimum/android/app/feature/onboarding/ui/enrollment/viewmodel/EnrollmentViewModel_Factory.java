/*
 * Creates EnrollmentViewModel objects from ten injected providers. The constructor only stores the
 * providers, and nothing is resolved until get() runs. get() asks each provider for a value and
 * hands the ten results to newInstance, which calls the view model's constructor in the same fixed
 * order. create() is a static route to the constructor, and newInstance() lets callers that
 * already hold resolved values skip the providers. The generic type of each Provider, not its
 * field name, decides which constructor position its value fills.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel;

import app.dispatchers.PcoDispatchers;
import app.location.feature.IntValueHolder;
import app.location.feature.LocationFeatureRepository;
import app.onboarding.callback.InitialOffersCallback;
import dagger.internal.Factory;
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase;
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointUseCase;
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.usecase.GetInitialOffersPageUseCase;
import com.allelin.pcoptimum.android.app.managers.session.SessionManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import javax.inject.Provider;
import qualevia.InvalidateQualeViaUseCase;

public final class EnrollmentViewModel_Factory implements Factory<EnrollmentViewModel> {
  /**
   * Providers are kept rather than their values so that each get() call asks for a value at that
   * moment; whether the value is shared or new depends on how each provider is bound.
   */
  private final Provider<SessionManager> sessionManager;

  private final Provider<GetIdentitiesUseCase> identityUseCase;

  private final Provider<InvalidateQualeViaUseCase> memberUseCase;

  private final Provider<GetPcoPointUseCase> pcoPointUseCase;

  private final Provider<AndroidResourceLoader> appUtils;

  private final Provider<LocationFeatureRepository> featureFlags;

  private final Provider<IntValueHolder> configRepository;

  private final Provider<PcoDispatchers> tokenStore;

  private final Provider<InitialOffersCallback> analyticsTracker;

  private final Provider<GetInitialOffersPageUseCase> initialOffersUseCase;

  public EnrollmentViewModel_Factory(Provider<SessionManager> sessionManager,
      Provider<GetIdentitiesUseCase> identityUseCase,
      Provider<InvalidateQualeViaUseCase> memberUseCase,
      Provider<GetPcoPointUseCase> pcoPointUseCase, Provider<AndroidResourceLoader> appUtils,
      Provider<LocationFeatureRepository> featureFlags, Provider<IntValueHolder> configRepository,
      Provider<PcoDispatchers> tokenStore, Provider<InitialOffersCallback> analyticsTracker,
      Provider<GetInitialOffersPageUseCase> initialOffersUseCase) {
    this.sessionManager = sessionManager;
    this.identityUseCase = identityUseCase;
    this.memberUseCase = memberUseCase;
    this.pcoPointUseCase = pcoPointUseCase;
    this.appUtils = appUtils;
    this.featureFlags = featureFlags;
    this.configRepository = configRepository;
    this.tokenStore = tokenStore;
    this.analyticsTracker = analyticsTracker;
    this.initialOffersUseCase = initialOffersUseCase;
  }

  @Override
  public EnrollmentViewModel get() {
    return newInstance(sessionManager.get(), identityUseCase.get(), memberUseCase.get(), pcoPointUseCase.get(), appUtils.get(), featureFlags.get(), configRepository.get(), tokenStore.get(), analyticsTracker.get(), initialOffersUseCase.get());
  }

  /**
   * Stores the providers without checking them, so a null provider fails with a
   * NullPointerException only when get() is first called.
   */
  public static EnrollmentViewModel_Factory create(Provider<SessionManager> sessionManager,
      Provider<GetIdentitiesUseCase> identityUseCase,
      Provider<InvalidateQualeViaUseCase> memberUseCase,
      Provider<GetPcoPointUseCase> pcoPointUseCase, Provider<AndroidResourceLoader> appUtils,
      Provider<LocationFeatureRepository> featureFlags, Provider<IntValueHolder> configRepository,
      Provider<PcoDispatchers> tokenStore, Provider<InitialOffersCallback> analyticsTracker,
      Provider<GetInitialOffersPageUseCase> initialOffersUseCase) {
    return new EnrollmentViewModel_Factory(sessionManager, identityUseCase, memberUseCase, pcoPointUseCase, appUtils, featureFlags, configRepository, tokenStore, analyticsTracker, initialOffersUseCase);
  }

  /**
   * Passes the already resolved values straight to the constructor without null checks, so any
   * null reaches the view model unchanged.
   */
  public static EnrollmentViewModel newInstance(SessionManager sessionManager,
      GetIdentitiesUseCase identityUseCase, InvalidateQualeViaUseCase memberUseCase,
      GetPcoPointUseCase pcoPointUseCase, AndroidResourceLoader appUtils,
      LocationFeatureRepository featureFlags, IntValueHolder configRepository,
      PcoDispatchers tokenStore, InitialOffersCallback analyticsTracker,
      GetInitialOffersPageUseCase initialOffersUseCase) {
    return new EnrollmentViewModel(sessionManager, identityUseCase, memberUseCase, pcoPointUseCase, appUtils, featureFlags, configRepository, tokenStore, analyticsTracker, initialOffersUseCase);
  }
}
