/*
 * Bundles twenty-two separate use cases into one OfferUseCases object for Dagger. The constructor
 * and create() store one provider per dependency and resolve nothing. Each get() resolves all
 * twenty-two in declaration order and passes them through newInstance(), which is the one call
 * site of the OfferUseCases constructor. Several dependencies have their own needs, shown by their
 * factories here: GetSpecialOffersUseCase, GetWeeklyOffersUseCase and OfferIndicatorUseCase each
 * take a GetOffersUseCase, and GetWeeklyOffersUseCase also takes a SortOffersUseCase. One
 * OfferUseCases can therefore hold several distinct GetOffersUseCase objects unless that binding
 * is scoped.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import app.marketing.MarketingTilesUseCase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.DeleteOfferUseCase;
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.DismissOfferUseCase;
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase;
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.UpdateOfferUseCase;
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointUseCase;
import com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetHomeStoreTargetedHeroPromoTileUseCase;
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.PushOptinNotificationUseCase;

import javax.inject.Provider;

import qualevia.AcknowledgeSitRepToastUseCase;

public final class OfferUseCases_Factory implements Factory<OfferUseCases> {
  /**
   * This provider supplies only the GetOffersUseCase handed directly to OfferUseCases. The
   * special, weekly and indicator use cases obtain theirs through their own providers.
   */
  private final Provider<GetOffersUseCase> getOffersUseCaseProvider;

  /**
   * When this is backed by SortOffersUseCase_Factory, every get() yields a fresh sorter. That
   * factory shares only itself and never caches a use case.
   */
  private final Provider<SortOffersUseCase> sortOffersUseCaseProvider;

  private final Provider<GetDeferredOffersUseCase> getDeferredOffersUseCaseProvider;

  /**
   * The type name ends in UserCase, not UseCase. The field, both parameter lists and the
   * constructor call must keep that exact spelling to compile.
   */
  private final Provider<GetExclusiveOffersUserCase> getExclusiveOffersUserCaseProvider;

  private final Provider<GetSpecialOffersUseCase> getSpecialOffersUseCaseProvider;

  /**
   * If wired through GetWeeklyOffersUseCase_Factory, resolving this also resolves a
   * GetOffersUseCase and a SortOffersUseCase of its own.
   */
  private final Provider<GetWeeklyOffersUseCase> getWeeklyOffersUseCaseProvider;

  private final Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider;

  private final Provider<GetShoppableUrlFromOfferUseCase> getShoppableUrlFromOfferUseCaseProvider;

  private final Provider<DeleteOfferUseCase> deleteOfferUseCaseProvider;

  private final Provider<UpdateOfferUseCase> updateOfferUseCaseProvider;

  private final Provider<GetMarketingCampaignOffersUseCase> getMarketingCampaignOffersUseCaseProvider;

  /**
   * Per GetTargetedHeroPromoTileUseCase_Factory, resolving this can also pull a hero audience use
   * case, an offer feed page use case and a dashboard page use case.
   */
  private final Provider<GetTargetedHeroPromoTileUseCase> getTargetedHeroPromoTileUseCaseProvider;

  private final Provider<CreateOfferVoUseCase> createOfferVoUseCaseProvider;

  private final Provider<CreateFeaturedMarketingCampaignVoUseCase> createFeaturedMarketingCampaignVoUseCaseProvider;

  private final Provider<AcknowledgeSitRepToastUseCase> acknowledgeSitRepToastUseCaseProvider;

  private final Provider<GetPcoPointUseCase> getPcoPointUseCaseProvider;

  private final Provider<PushOptinNotificationUseCase> pushOptinNotificationUseCaseProvider;

  /**
   * Holds a MarketingTilesUseCase even though the name starts with get. Dagger picks the binding
   * by the type, not by this name.
   */
  private final Provider<MarketingTilesUseCase> getMarketingTilesUseCaseProvider;

  private final Provider<GetHomeStoreTargetedHeroPromoTileUseCase> getHomeStoreTargetedHeroPromoTileUseCaseProvider;

  /**
   * Per OfferIndicatorUseCase_Factory, resolving this can cascade into seven further lookups,
   * including a GetOffersUseCase and a GetMemberUseCase.
   */
  private final Provider<OfferIndicatorUseCase> offerIndicatorUseCaseProvider;

  private final Provider<DismissOfferUseCase> dismissOfferUseCaseProvider;

  /**
   * Last in every parameter list here. Per ValreZoSnackbarUseCase_Factory, its only dependency is
   * an AndroidResourceLoader.
   */
  private final Provider<ValreZoSnackbarUseCase> valreZoSnackBarUseCaseProvider;

  /**
   * Stores the providers without resolving or checking them, so building this factory never
   * constructs any use case. A null provider surfaces only as a NullPointerException inside get(),
   * at the point in the argument list where it is called.
   */
  public OfferUseCases_Factory(Provider<GetOffersUseCase> getOffersUseCaseProvider,
      Provider<SortOffersUseCase> sortOffersUseCaseProvider,
      Provider<GetDeferredOffersUseCase> getDeferredOffersUseCaseProvider,
      Provider<GetExclusiveOffersUserCase> getExclusiveOffersUserCaseProvider,
      Provider<GetSpecialOffersUseCase> getSpecialOffersUseCaseProvider,
      Provider<GetWeeklyOffersUseCase> getWeeklyOffersUseCaseProvider,
      Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider,
      Provider<GetShoppableUrlFromOfferUseCase> getShoppableUrlFromOfferUseCaseProvider,
      Provider<DeleteOfferUseCase> deleteOfferUseCaseProvider,
      Provider<UpdateOfferUseCase> updateOfferUseCaseProvider,
      Provider<GetMarketingCampaignOffersUseCase> getMarketingCampaignOffersUseCaseProvider,
      Provider<GetTargetedHeroPromoTileUseCase> getTargetedHeroPromoTileUseCaseProvider,
      Provider<CreateOfferVoUseCase> createOfferVoUseCaseProvider,
      Provider<CreateFeaturedMarketingCampaignVoUseCase> createFeaturedMarketingCampaignVoUseCaseProvider,
      Provider<AcknowledgeSitRepToastUseCase> acknowledgeSitRepToastUseCaseProvider,
      Provider<GetPcoPointUseCase> getPcoPointUseCaseProvider,
      Provider<PushOptinNotificationUseCase> pushOptinNotificationUseCaseProvider,
      Provider<MarketingTilesUseCase> getMarketingTilesUseCaseProvider,
      Provider<GetHomeStoreTargetedHeroPromoTileUseCase> getHomeStoreTargetedHeroPromoTileUseCaseProvider,
      Provider<OfferIndicatorUseCase> offerIndicatorUseCaseProvider,
      Provider<DismissOfferUseCase> dismissOfferUseCaseProvider,
      Provider<ValreZoSnackbarUseCase> valreZoSnackBarUseCaseProvider) {
    this.getOffersUseCaseProvider = getOffersUseCaseProvider;
    this.sortOffersUseCaseProvider = sortOffersUseCaseProvider;
    this.getDeferredOffersUseCaseProvider = getDeferredOffersUseCaseProvider;
    this.getExclusiveOffersUserCaseProvider = getExclusiveOffersUserCaseProvider;
    this.getSpecialOffersUseCaseProvider = getSpecialOffersUseCaseProvider;
    this.getWeeklyOffersUseCaseProvider = getWeeklyOffersUseCaseProvider;
    this.getOfferByIdUseCaseProvider = getOfferByIdUseCaseProvider;
    this.getShoppableUrlFromOfferUseCaseProvider = getShoppableUrlFromOfferUseCaseProvider;
    this.deleteOfferUseCaseProvider = deleteOfferUseCaseProvider;
    this.updateOfferUseCaseProvider = updateOfferUseCaseProvider;
    this.getMarketingCampaignOffersUseCaseProvider = getMarketingCampaignOffersUseCaseProvider;
    this.getTargetedHeroPromoTileUseCaseProvider = getTargetedHeroPromoTileUseCaseProvider;
    this.createOfferVoUseCaseProvider = createOfferVoUseCaseProvider;
    this.createFeaturedMarketingCampaignVoUseCaseProvider = createFeaturedMarketingCampaignVoUseCaseProvider;
    this.acknowledgeSitRepToastUseCaseProvider = acknowledgeSitRepToastUseCaseProvider;
    this.getPcoPointUseCaseProvider = getPcoPointUseCaseProvider;
    this.pushOptinNotificationUseCaseProvider = pushOptinNotificationUseCaseProvider;
    this.getMarketingTilesUseCaseProvider = getMarketingTilesUseCaseProvider;
    this.getHomeStoreTargetedHeroPromoTileUseCaseProvider = getHomeStoreTargetedHeroPromoTileUseCaseProvider;
    this.offerIndicatorUseCaseProvider = offerIndicatorUseCaseProvider;
    this.dismissOfferUseCaseProvider = dismissOfferUseCaseProvider;
    this.valreZoSnackBarUseCaseProvider = valreZoSnackBarUseCaseProvider;
  }

  /**
   * Takes the same twenty-two providers in the same order as the constructor and just forwards
   * them, so the two parameter lists must change together.
   */
  public static OfferUseCases_Factory create(
      Provider<GetOffersUseCase> getOffersUseCaseProvider,
      Provider<SortOffersUseCase> sortOffersUseCaseProvider,
      Provider<GetDeferredOffersUseCase> getDeferredOffersUseCaseProvider,
      Provider<GetExclusiveOffersUserCase> getExclusiveOffersUserCaseProvider,
      Provider<GetSpecialOffersUseCase> getSpecialOffersUseCaseProvider,
      Provider<GetWeeklyOffersUseCase> getWeeklyOffersUseCaseProvider,
      Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider,
      Provider<GetShoppableUrlFromOfferUseCase> getShoppableUrlFromOfferUseCaseProvider,
      Provider<DeleteOfferUseCase> deleteOfferUseCaseProvider,
      Provider<UpdateOfferUseCase> updateOfferUseCaseProvider,
      Provider<GetMarketingCampaignOffersUseCase> getMarketingCampaignOffersUseCaseProvider,
      Provider<GetTargetedHeroPromoTileUseCase> getTargetedHeroPromoTileUseCaseProvider,
      Provider<CreateOfferVoUseCase> createOfferVoUseCaseProvider,
      Provider<CreateFeaturedMarketingCampaignVoUseCase> createFeaturedMarketingCampaignVoUseCaseProvider,
      Provider<AcknowledgeSitRepToastUseCase> acknowledgeSitRepToastUseCaseProvider,
      Provider<GetPcoPointUseCase> getPcoPointUseCaseProvider,
      Provider<PushOptinNotificationUseCase> pushOptinNotificationUseCaseProvider,
      Provider<MarketingTilesUseCase> getMarketingTilesUseCaseProvider,
      Provider<GetHomeStoreTargetedHeroPromoTileUseCase> getHomeStoreTargetedHeroPromoTileUseCaseProvider,
      Provider<OfferIndicatorUseCase> offerIndicatorUseCaseProvider,
      Provider<DismissOfferUseCase> dismissOfferUseCaseProvider,
      Provider<ValreZoSnackbarUseCase> valreZoSnackBarUseCaseProvider) {
    return new OfferUseCases_Factory(getOffersUseCaseProvider, sortOffersUseCaseProvider, getDeferredOffersUseCaseProvider, getExclusiveOffersUserCaseProvider, getSpecialOffersUseCaseProvider, getWeeklyOffersUseCaseProvider, getOfferByIdUseCaseProvider, getShoppableUrlFromOfferUseCaseProvider, deleteOfferUseCaseProvider, updateOfferUseCaseProvider, getMarketingCampaignOffersUseCaseProvider, getTargetedHeroPromoTileUseCaseProvider, createOfferVoUseCaseProvider, createFeaturedMarketingCampaignVoUseCaseProvider, acknowledgeSitRepToastUseCaseProvider, getPcoPointUseCaseProvider, pushOptinNotificationUseCaseProvider, getMarketingTilesUseCaseProvider, getHomeStoreTargetedHeroPromoTileUseCaseProvider, offerIndicatorUseCaseProvider, dismissOfferUseCaseProvider, valreZoSnackBarUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved use cases build OfferUseCases without providers.
   * get() also goes through here, so both paths share one positional mapping onto the
   * OfferUseCases constructor, and any reordering of that constructor must be mirrored in this
   * parameter list.
   */
  public static OfferUseCases newInstance(GetOffersUseCase getOffersUseCase,
      SortOffersUseCase sortOffersUseCase, GetDeferredOffersUseCase getDeferredOffersUseCase,
      GetExclusiveOffersUserCase getExclusiveOffersUserCase,
      GetSpecialOffersUseCase getSpecialOffersUseCase,
      GetWeeklyOffersUseCase getWeeklyOffersUseCase, GetOfferByIdUseCase getOfferByIdUseCase,
      GetShoppableUrlFromOfferUseCase getShoppableUrlFromOfferUseCase,
      DeleteOfferUseCase deleteOfferUseCase, UpdateOfferUseCase updateOfferUseCase,
      GetMarketingCampaignOffersUseCase getMarketingCampaignOffersUseCase,
      GetTargetedHeroPromoTileUseCase getTargetedHeroPromoTileUseCase,
      CreateOfferVoUseCase createOfferVoUseCase,
      CreateFeaturedMarketingCampaignVoUseCase createFeaturedMarketingCampaignVoUseCase,
      AcknowledgeSitRepToastUseCase acknowledgeSitRepToastUseCase,
      GetPcoPointUseCase getPcoPointUseCase,
      PushOptinNotificationUseCase pushOptinNotificationUseCase,
      MarketingTilesUseCase getMarketingTilesUseCase,
      GetHomeStoreTargetedHeroPromoTileUseCase getHomeStoreTargetedHeroPromoTileUseCase,
      OfferIndicatorUseCase offerIndicatorUseCase, DismissOfferUseCase dismissOfferUseCase,
      ValreZoSnackbarUseCase valreZoSnackBarUseCase) {
    // Arguments are passed purely by position. Each of the twenty-two is a different declared
    // type, so a mismatch usually fails to compile, but keeping the order identical to the
    // constructor is what guarantees correct wiring.
    return new OfferUseCases(getOffersUseCase, sortOffersUseCase, getDeferredOffersUseCase, getExclusiveOffersUserCase, getSpecialOffersUseCase, getWeeklyOffersUseCase, getOfferByIdUseCase, getShoppableUrlFromOfferUseCase, deleteOfferUseCase, updateOfferUseCase, getMarketingCampaignOffersUseCase, getTargetedHeroPromoTileUseCase, createOfferVoUseCase, createFeaturedMarketingCampaignVoUseCase, acknowledgeSitRepToastUseCase, getPcoPointUseCase, pushOptinNotificationUseCase, getMarketingTilesUseCase, getHomeStoreTargetedHeroPromoTileUseCase, offerIndicatorUseCase, dismissOfferUseCase, valreZoSnackBarUseCase);
  }

  @Override
  public OfferUseCases get() {
    // Each provider is called exactly once per get(), left to right from getOffersUseCaseProvider
    // to valreZoSnackBarUseCaseProvider. If one throws, the rest are skipped and nothing is
    // returned. Repeated get() calls build a new OfferUseCases each time, and a dependency is
    // shared between those objects only when its provider returns the same object on each call.
    return newInstance(getOffersUseCaseProvider.get(), sortOffersUseCaseProvider.get(), getDeferredOffersUseCaseProvider.get(), getExclusiveOffersUserCaseProvider.get(), getSpecialOffersUseCaseProvider.get(), getWeeklyOffersUseCaseProvider.get(), getOfferByIdUseCaseProvider.get(), getShoppableUrlFromOfferUseCaseProvider.get(), deleteOfferUseCaseProvider.get(), updateOfferUseCaseProvider.get(), getMarketingCampaignOffersUseCaseProvider.get(), getTargetedHeroPromoTileUseCaseProvider.get(), createOfferVoUseCaseProvider.get(), createFeaturedMarketingCampaignVoUseCaseProvider.get(), acknowledgeSitRepToastUseCaseProvider.get(), getPcoPointUseCaseProvider.get(), pushOptinNotificationUseCaseProvider.get(), getMarketingTilesUseCaseProvider.get(), getHomeStoreTargetedHeroPromoTileUseCaseProvider.get(), offerIndicatorUseCaseProvider.get(), dismissOfferUseCaseProvider.get(), valreZoSnackBarUseCaseProvider.get());
  }
}
