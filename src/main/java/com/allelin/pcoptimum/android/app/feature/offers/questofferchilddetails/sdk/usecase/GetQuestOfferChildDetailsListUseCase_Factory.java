/*
 * Supplies GetQuestOfferChildDetailsListUseCase instances to Dagger from providers of an
 * offer-by-id lookup and two quest value-object creators. get resolves the three providers in
 * order and passes the results to newInstance, which invokes the use case constructor. create and
 * the public constructor only store the providers.
 */
package com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferChildDetailsVoUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferVoUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetOfferByIdUseCase;

import javax.inject.Provider;

public final class GetQuestOfferChildDetailsListUseCase_Factory implements Factory<GetQuestOfferChildDetailsListUseCase> {
  /**
   * One provider per constructor argument of the use case, each left unresolved until get.
   */
  private final Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider;

  private final Provider<CreateQuestOfferVoUseCase> createQuestOfferVoUseCaseProvider;

  private final Provider<CreateQuestOfferChildDetailsVoUseCase> createQuestOfferChildDetailsVoUseCaseProvider;

  public GetQuestOfferChildDetailsListUseCase_Factory(
      Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider,
      Provider<CreateQuestOfferVoUseCase> createQuestOfferVoUseCaseProvider,
      Provider<CreateQuestOfferChildDetailsVoUseCase> createQuestOfferChildDetailsVoUseCaseProvider) {
    this.getOfferByIdUseCaseProvider = getOfferByIdUseCaseProvider;
    this.createQuestOfferVoUseCaseProvider = createQuestOfferVoUseCaseProvider;
    this.createQuestOfferChildDetailsVoUseCaseProvider = createQuestOfferChildDetailsVoUseCaseProvider;
  }

  public static GetQuestOfferChildDetailsListUseCase_Factory create(
      Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider,
      Provider<CreateQuestOfferVoUseCase> createQuestOfferVoUseCaseProvider,
      Provider<CreateQuestOfferChildDetailsVoUseCase> createQuestOfferChildDetailsVoUseCaseProvider) {
    return new GetQuestOfferChildDetailsListUseCase_Factory(getOfferByIdUseCaseProvider, createQuestOfferVoUseCaseProvider, createQuestOfferChildDetailsVoUseCaseProvider);
  }

  @Override
  public GetQuestOfferChildDetailsListUseCase get() {
    // Builds a new use case on every call. Providers are read in the order lookup, quest VO
    // creator, child-details VO creator, which matches newInstance's parameters.
    return newInstance(getOfferByIdUseCaseProvider.get(), createQuestOfferVoUseCaseProvider.get(), createQuestOfferChildDetailsVoUseCaseProvider.get());
  }

  /**
   * Useful when the three dependencies already exist, since it bypasses the providers and passes
   * its arguments straight to the constructor.
   */
  public static GetQuestOfferChildDetailsListUseCase newInstance(
      GetOfferByIdUseCase getOfferByIdUseCase,
      CreateQuestOfferVoUseCase createQuestOfferVoUseCase,
      CreateQuestOfferChildDetailsVoUseCase createQuestOfferChildDetailsVoUseCase) {
    return new GetQuestOfferChildDetailsListUseCase(getOfferByIdUseCase,createQuestOfferVoUseCase,createQuestOfferChildDetailsVoUseCase);
  }
}
