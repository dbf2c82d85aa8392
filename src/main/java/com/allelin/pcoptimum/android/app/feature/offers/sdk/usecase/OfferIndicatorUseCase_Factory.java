/*
 * Assembles OfferIndicatorUseCase for Dagger from seven dependencies: an OmnitureLocationSource,
 * an AndroidResourceLoader, a Gson, a PreferenceStore, a GetOffersUseCase, a
 * NetworkConnectionManager and a GetMemberUseCase. The constructor and create() only keep the
 * providers. get() resolves all seven on each call and passes them through newInstance() into the
 * use case constructor. The arguments are positional, so the field list, the newInstance()
 * parameters and the constructor call must stay aligned whenever a dependency is added or removed.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase;
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import app.crypto.PreferenceStore;

import commonlib.omniture.OmnitureLocationSource;

import javax.inject.Provider;

public final class OfferIndicatorUseCase_Factory implements Factory<OfferIndicatorUseCase> {
  /**
   * Field names do not always match their types: this field holds an OmnitureLocationSource, and
   * sharedPrefsProvider holds a PreferenceStore. Go by the type when wiring.
   */
  private final Provider<OmnitureLocationSource> omnitureExperimentationManagerProvider;

  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PreferenceStore> sharedPrefsProvider;

  private final Provider<GetOffersUseCase> getOffersUseCaseProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<GetMemberUseCase> memberUseCaseProvider;

  /**
   * No null checks are made. A null provider is stored as is and fails with a NullPointerException
   * only when get() calls it.
   */
  public OfferIndicatorUseCase_Factory(
      Provider<OmnitureLocationSource> omnitureExperimentationManagerProvider,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider, Provider<Gson> gsonProvider,
      Provider<PreferenceStore> sharedPrefsProvider,
      Provider<GetOffersUseCase> getOffersUseCaseProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<GetMemberUseCase> memberUseCaseProvider) {
    this.omnitureExperimentationManagerProvider = omnitureExperimentationManagerProvider;
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.getOffersUseCaseProvider = getOffersUseCaseProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.memberUseCaseProvider = memberUseCaseProvider;
  }

  public static OfferIndicatorUseCase_Factory create(
      Provider<OmnitureLocationSource> omnitureExperimentationManagerProvider,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider, Provider<Gson> gsonProvider,
      Provider<PreferenceStore> sharedPrefsProvider,
      Provider<GetOffersUseCase> getOffersUseCaseProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<GetMemberUseCase> memberUseCaseProvider) {
    return new OfferIndicatorUseCase_Factory(omnitureExperimentationManagerProvider, androidResourceLoaderProvider, gsonProvider, sharedPrefsProvider, getOffersUseCaseProvider, networkConnectionManagerProvider, memberUseCaseProvider);
  }

  public static OfferIndicatorUseCase newInstance(
      OmnitureLocationSource omnitureExperimentationManager,
      AndroidResourceLoader androidResourceLoader, Gson gson, PreferenceStore sharedPrefs,
      GetOffersUseCase getOffersUseCase, NetworkConnectionManager networkConnectionManager,
      GetMemberUseCase memberUseCase) {
    // Gson goes in third and the PreferenceStore fourth, matching the constructor's parameter
    // order exactly.
    return new OfferIndicatorUseCase(omnitureExperimentationManager, androidResourceLoader, gson, sharedPrefs, getOffersUseCase, networkConnectionManager, memberUseCase);
  }

  @Override
  public OfferIndicatorUseCase get() {
    // The providers are resolved left to right. An exception from any one of them means the later
    // providers are never asked and no use case is returned.
    return newInstance(omnitureExperimentationManagerProvider.get(), androidResourceLoaderProvider.get(), gsonProvider.get(), sharedPrefsProvider.get(), getOffersUseCaseProvider.get(), networkConnectionManagerProvider.get(), memberUseCaseProvider.get());
  }
}
