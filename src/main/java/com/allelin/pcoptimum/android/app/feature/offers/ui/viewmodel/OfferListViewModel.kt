/*
 * Builds and drives the offers feed screen by merging many independent data sources into one UI
 * model. Each private load method subscribes to one source, maps its result to an OffersAction and
 * pushes it into actionSubject. offerReducer.observeState folds that action stream into UI models
 * that reach setUiModel, and one-shot effects such as navigation, snackbars and reminders go out
 * through emitSingleEvent. startOffersFlow must run first: it subscribes the reducer before any
 * loader publishes, because actions sent before that subscription are lost. Every subscription is
 * tied to the view model with attachViewModel, and clearAllSubscriptions also tears down the
 * inspiration video player.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel

import android.net.Uri
import android.text.SpannableStringBuilder

import androidx.lifecycle.viewModelScope

import app.account.service.AccountRepository
import ca.ld.pco.core.sdk.common.OfferState
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.common.onError
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import ca.ld.pco.core.sdk.storage.common.FeatureTileExperiment
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions

import com.allelin.pcoptimum.android.app.common.sdk.member.HomeStoreHours
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.StoreDetailsDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileDo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.FeaturedOfferCampaignVo
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaDto
import com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetHomeStoreTargetedHeroPromoTileUseCaseParams
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.LoadOfferToWalletVo
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.usecase.GetFlyerDealsUseCase
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerDealsSection
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender
import com.allelin.pcoptimum.android.app.feature.offers.sdk.contract.ShoppingListSharedPrefs
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.InspirationVideoViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.OffersContentfulRepository
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.StoreRepository
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetMarketingCampaignOffersParameters
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetTargetedHeroPromoTileUseCaseParams
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.ValreZoSnackbarParameter
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferUseCases
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.convergence.GetConvergenceTilesParameters
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.convergence.GetConvergenceTilesUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.util.OfferActionListener
import com.allelin.pcoptimum.android.app.feature.offers.ui.OfferReducer
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.OffersViewDirections
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.PushOptInNotificationParameter
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.model.SitRepToastReminderEnum
import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTile
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionStatus
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

import app.auth.SessionStateStore

import app.contentful.BlockFeaturePromoTileDo
import app.contentful.ContentfulPageSection
import app.contentful.PageSections

import app.diagnostics.ErrorReporter

import app.home.HomeTab

import app.feed.Carousel
import app.feed.FeedCell

import inspiration.InspirationFeedManager

import java.util.Calendar

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import listeners.PcfListener

import app.marketing.campaign.MarketingCampaignCarouselVo

import app.navigation.Screen

import app.crypto.PreferenceStore

import push.PushManager

import rx.Observable
import rx.subjects.PublishSubject

import app.rx.flowAsObservable

import qualevia.InvalidateAndGetQualeViaUseCase

import app.ui.view.attachViewModel

/**
 * The constructor is internal, and shoppingListUseCases is not kept as a property here; it is only
 * handed to BaseOfferViewModel together with the offer use cases and the analytics sender.
 */
class OfferListViewModel internal constructor(
    private val offerUseCases: OfferUseCases,
    shoppingListUseCases: ShoppingListUseCases,
    private val getConvergenceTilesUseCase: GetConvergenceTilesUseCase,
    private val analyticsManager: IPcoAnalyticsManager,
    private val offersFeedAnalyticsSender: OffersFeedAnalyticsSender,
    private val pushManager: PushManager,
    private val errorLogger: ErrorReporter,
    private val androidResourceLoader: AndroidResourceLoader,
    private val inspirationFeedManager: InspirationFeedManager,
    private val pcoSharedPrefs: PreferenceStore,
    private val shoppingListSharedPrefs: ShoppingListSharedPrefs,
    private val offerDataSourceManager: IOfferDataSourceManager,
    private val offerReducer: OfferReducer,
    private val getMemberUseCase: GetMemberUseCase,
    private val storeRepository: StoreRepository,
    private val remoteConfigManager: SessionStateStore,
    private val pcoiRepository: PcoiManager,
    private val pcoiAccountSettingsRepository: AccountRepository,
    private val offersContentfulRepository: OffersContentfulRepository,
    private val userAudienceRepository: AnalyticsRepository,
    private val inspirationVideoViewModel: InspirationVideoViewModel,
    private val medalliaRepository: PcfListener,
    private val getFlyerDealsUseCase: GetFlyerDealsUseCase,
    private val invalidateAndGetQualeViaUseCase: InvalidateAndGetQualeViaUseCase,
    private val sideEffect: OffersSideEffect,
) : BaseOfferViewModel(offerUseCases, shoppingListUseCases, offersFeedAnalyticsSender) {

    // The single action bus. Every loader writes to it, and the only reader is the reducer
    // subscription made in startOffersFlow. A PublishSubject does not replay, so anything emitted
    // before that subscription is dropped.
    private val actionSubject: PublishSubject<OffersAction> = PublishSubject.create()

    // Built once on first use and shared by loadMemberHomeStore, loadHomeStore and
    // navigateToHomeStoreFlyer. It unwraps the member fetch to the member itself and maps it to
    // the grocery home store, which is null when the member has no homeStores.
    private val groceryHomeStoreObservable: Observable<StoreDetailsDo?> by lazy {
        getMemberUseCase.execute(FetchMode.STANDARD).unwrapSuccess().flowAsObservable().map { it.homeStores?.groceryStoreInfo }
    }

    // The reducer subscription is created before observeSitRep and loadInitialData start
    // publishing. Reversing this order would send the first actions into a subject with no
    // subscriber.
    fun startOffersFlow() {
        (offerReducer.observeState(
                actionSubject,
                false,
                object : OfferActionListener {
                    // The label is required: inside this anonymous object a bare onOfferAction
                    // call would resolve to this override and recurse forever instead of reaching
                    // the view model's handler.
                    override fun onOfferAction(offerAction: OfferActionListener.OfferAction) {
                        this@OfferListViewModel.onOfferAction(offerAction)
                    }
                },
            ).subscribe { setUiModel(it) }
            ).attachViewModel(this)
        inspirationVideoViewModel.silencePlayer()
        // The CDMO offer tracking flag is reset to false every time the flow starts.
        pcoSharedPrefs.areCdmoOffersTrackingEnabled = false
        observeSitRep()
        loadInitialData()
        showPushReminderIfNeeded()
        // The offers screen event is reported last, after all loads have been started.
        medalliaRepository.onEvent(Screen.OFFERS)
    }

    // A failure becomes an empty deferred-offers list, so the reducer still gets a
    // DeferredOffersUpdated. onErrorReturn ends the stream after emitting that fallback, so no
    // later updates arrive.
    private fun loadDeferredOffers() {
        (offerUseCases.deferredOffersUseCase.invoke(Unit).onErrorReturn(::emptyOffersOnError).subscribe(::publishDeferredOffers)
            ).attachViewModel(this)
    }

    private fun publishDeferredOffers(offers: List<OfferDo>) {
        actionSubject.onNext(OffersAction.DeferredOffersUpdated(offers))
    }

    // The use case's flow is unwrapped to plain offer lists before it becomes an Observable. An
    // error then publishes an empty list, exactly as the deferred loader does.
    private fun loadExclusiveOffers() {
        (offerUseCases.exclusiveOffersUserCase.invoke(Unit).unwrapSuccess().flowAsObservable()
                .onErrorReturn(::emptyExclusiveOffersOnError).subscribe(::publishExclusiveOffers)
            ).attachViewModel(this)
    }

    private fun publishExclusiveOffers(offers: List<OfferDo>) {
        actionSubject.onNext(OffersAction.ExclusiveOffersUpdated(offers))
    }

    // The saved-location check is keyed by a string resource, and its Boolean result becomes the
    // enabled flag of the feature tile experiment.
    private fun loadFeatureTileExperiment() {
        (userAudienceRepository.isLocationSaved(androidResourceLoader.getString(R.string.hot_tip_adobe_location))
                .subscribe(::publishFeatureTileExperiment)
            ).attachViewModel(this)
    }

    private fun publishFeatureTileExperiment(isEnabled: Boolean) {
        // The experiment pairs the flag with a Contentful entry id read from resources. The id is
        // read again on every emission rather than cached.
        val contentfulEntryId = androidResourceLoader.getString(R.string.hot_tip_contentful_entry_id)
        val experiment = FeatureTileExperiment(isEnabled, contentfulEntryId)
        actionSubject.onNext(OffersAction.FeatureTileExperimentUpdated(experiment))
    }

    private fun loadFlyerDeals() {
        (getFlyerDealsUseCase.invoke(Unit)
                .subscribe(::publishFlyerDeals)
            ).attachViewModel(this)
    }

    // The pair carries the section first and the banner flag second, and they are published as two
    // separate actions, section first.
    private fun publishFlyerDeals(m: Pair<FlyerDealsSection, Boolean>) {
        actionSubject.onNext(OffersAction.FlyerDealsUpdated(m.first))
        actionSubject.onNext(OffersAction.FlyerDealsBannerUpdated(m.second))
    }

    // Targets the offer feed tab. Every UiState emission, not just success, reaches
    // publishHeroPromoTile.
    private fun loadHeroPromoTile() {
        offerUseCases.homeStoreTargetedHeroPromoTileUseCase(GetHomeStoreTargetedHeroPromoTileUseCaseParams(HomeTab.OFFER_FEED)).flowAsObservable().subscribe(::publishHeroPromoTile).attachViewModel(this)
    }

    private fun publishHeroPromoTile(d: UiState<BlockFeaturePromoTileDo>) {
        // Any state other than Success, for example loading or error, publishes null. That clears
        // a tile that was shown earlier instead of keeping it.
        if (d is UiState.Success) {
            actionSubject.onNext(OffersAction.HeroPromoTileUpdated(d.data))
        } else {
            actionSubject.onNext(OffersAction.HeroPromoTileUpdated(null))
        }
    }

    // A subscription that lasts for the view model's lifetime, started from loadInitialData.
    // loadHomeStore gives the screen its own subscription, which publishes through the same path.
    private fun loadMemberHomeStore() {
        (groceryHomeStoreObservable
                .subscribe(::publishMemberHomeStore)
            ).attachViewModel(this)
    }

    /**
     * The member's grocery home store, published to the feed on each emission (the screen
     * subscribes while it is resumed and on pull-to-refresh).
     */
    fun loadHomeStore(): Observable<StoreDetailsDo?> = groceryHomeStoreObservable.doOnNext(::publishMemberHomeStore)

    /**
     * Placeholder cells shown while the feed loads: an inspiration carousel in loading mode.
     */
    fun loadingItems(): List<FeedCell> = listOf(Carousel(loadingMode = true))

    // With no home store, the reducer gets MemberHomeStoreUpdated(false) carrying only its default
    // fields.
    private fun publishMemberHomeStore(storeDetails: StoreDetailsDo?) {
        actionSubject.onNext(
            storeDetails?.let { buildMemberHomeStoreUpdate(it) } ?: OffersAction.MemberHomeStoreUpdated(false),
        )
    }

    // Turns store details into display-ready values: strings are resolved through
    // androidResourceLoader and the map and PC Express links are parsed into Uris.
    private fun buildMemberHomeStoreUpdate(storeDetails: StoreDetailsDo): OffersAction.MemberHomeStoreUpdated {
        val isPcExpressAvailable = storeDetails.pcExpressAvailable
        val address = storeDetails.address
        val hours = storeDetails.storeHours
        // Today's hours are formatted from the current device time. With no store hours the text
        // is empty rather than absent.
        val todayHours = if (hours != null) {
            HomeStoreHours.formatTodayHours(hours, Calendar.getInstance().time, androidResourceLoader)
        } else {
            ""
        }
        val mapUri = Uri.parse(
            "geo:0,0?q=${address?.streetAddress}, ${address?.city}, ${address?.province}, ${address?.postalCode}",
        )
        val storeName = storeDetails.name
        // Missing address parts become empty strings, so street "1 Main St" with a null city gives
        // "1 Main St, ".
        val storeAddress = "${address?.streetAddress ?: ""}, ${address?.city ?: ""}"
        // pcExpressUri stays null when the store has no redirect URL.
        val pcExpressUri = storeDetails.shopMyStoreRedirectURL?.let { Uri.parse(it) }
        // The CTA text and the grocery pickup status both follow the same pcExpressAvailable flag,
        // so they always agree.
        val pcExpressCta = if (isPcExpressAvailable) {
            androidResourceLoader.getString(R.string.home_store_pc_express_cta)
        } else {
            androidResourceLoader.getString(R.string.home_store_pc_express_unavailable)
        }
        val groceryPickupStatus = if (isPcExpressAvailable) {
            androidResourceLoader.getString(R.string.home_store_grocery_pickup_available)
        } else {
            androidResourceLoader.getString(R.string.home_store_grocery_pickup_unavailable)
        }
        return OffersAction.MemberHomeStoreUpdated(
            false,
            storeName,
            storeAddress,
            todayHours,
            pcExpressCta,
            groceryPickupStatus,
            mapUri,
            pcExpressUri,
        )
    }

    // The member is fetched with the standard fetch mode, reduced to one Boolean and published as
    // MemberInfoUpdated.
    private fun loadMemberInfo() {
        (getMemberUseCase.execute(FetchMode.STANDARD).unwrapSuccess().flowAsObservable().map(::memberInfoFlag).subscribe(::publishMemberInfo)
            ).attachViewModel(this)
    }

    // The published flag is the member's isBrivoVan value.
    private fun memberInfoFlag(member: MemberDo): Boolean = member.isBrivoVan

    private fun publishMemberInfo(isMemberInfoAvailable: Boolean) {
        actionSubject.onNext(OffersAction.MemberInfoUpdated(isMemberInfoAvailable))
    }

    // Follows the same pattern as the deferred loader: the raw Observable's failure is replaced by
    // one empty list, and then the stream ends.
    private fun loadSpecialOffers() {
        (offerUseCases.specialOffersUseCase.invoke(Unit).onErrorReturn(::emptySpecialOffersOnError).subscribe(::publishSpecialOffers)
            ).attachViewModel(this)
    }

    private fun publishSpecialOffers(offers: List<OfferDo>) {
        actionSubject.onNext(OffersAction.SpecialOffersUpdated(offers))
    }

    // Works like loadHeroPromoTile, but uses the targeted tile use case and publishes
    // TargetedHeroPromoTileUpdated.
    private fun loadTargetedHeroPromoTile() {
        (offerUseCases.targetedHeroPromoTileUseCase(GetTargetedHeroPromoTileUseCaseParams(HomeTab.OFFER_FEED)).flowAsObservable().subscribe(::publishTargetedHeroPromoTile)
            ).attachViewModel(this)
    }

    // Any non-Success state publishes null here as well.
    private fun publishTargetedHeroPromoTile(d: UiState<BlockFeaturePromoTileDo>) {
        if (d is UiState.Success) {
            actionSubject.onNext(OffersAction.TargetedHeroPromoTileUpdated(d.data))
        } else {
            actionSubject.onNext(OffersAction.TargetedHeroPromoTileUpdated(null))
        }
    }

    // The success payloads are unwrapped before conversion. An error then yields an empty weekly
    // list through the companion fallback.
    private fun loadWeeklyOffers() {
        (offerUseCases.weeklyOffersUseCase.invoke(Unit).unwrapSuccess().flowAsObservable().onErrorReturn(::emptyWeeklyOffersOnError).subscribe(::publishWeeklyOffers)
            ).attachViewModel(this)
    }

    private fun publishWeeklyOffers(offers: List<OfferDo>) {
        actionSubject.onNext(OffersAction.WeeklyOffersUpdated(offers))
    }

    // The feed section arrangement from Contentful is published unchanged. forceRefreshOffers asks
    // the same repository for a refresh.
    private fun loadOfferArrangement() {
        (offersContentfulRepository.getOfferFeedSections().subscribe(::publishOfferArrangement)
            ).attachViewModel(this)
    }

    private fun publishOfferArrangement(q0: PageSections) {
        actionSubject.onNext(OffersAction.OfferArrangementUpdated(q0))
    }

    // combineLatest publishes nothing until both the header source and the campaign offers have
    // each emitted at least once. After that, every new value from either side rebuilds the
    // carousel.
    private fun loadMarketingCarousel() {
        (Observable.combineLatest(
                offersContentfulRepository.refreshOfferHeader(),
                offerUseCases.marketingCampaignOffersUseCase.invoke(GetMarketingCampaignOffersParameters(false)),
                ::buildMarketingCarousel,
            ).subscribe(::publishMarketingCarousel)
            ).attachViewModel(this)
    }

    // Prefers the rich description text when present, otherwise falls back to the plain description.
    private fun buildMarketingCarousel(header: ContentfulPageSection?, offers: List<FeaturedOfferCampaignVo>): MarketingCampaignCarouselVo {
        // Without a header the carousel is built with no offers at all, even if campaigns loaded.
        // For example, a null header with three campaign offers shows zero.
        return if (header != null) {
            val title = header.title
            // The safe call plus isNullOrBlank covers both a missing rich description and a blank
            // value such as "  ". Either case falls back to header.description.
            val description = if (!header.richTextDescription?.value.isNullOrBlank()) {
                header.richTextDescription?.value
            } else {
                header.description
            }
            MarketingCampaignCarouselVo(title, description, offers)
        } else {
            MarketingCampaignCarouselVo(offers = emptyList())
        }
    }

    private fun publishMarketingCarousel(marketingCampaignCarouselVo: MarketingCampaignCarouselVo) {
        actionSubject.onNext(OffersAction.MarketingCarouselOffersUpdated(marketingCampaignCarouselVo))
    }

    private fun loadMarketingTiles() {
        (offerUseCases.marketingTilesUseCase.invoke(FetchMode.STANDARD).unwrapSuccess().flowAsObservable().subscribe(::publishMarketingTiles)
            ).attachViewModel(this)
    }

    private fun publishMarketingTiles(marketingTiles: List<MarketingTileDo>) {
        actionSubject.onNext(OffersAction.MarketingTilesUpdated(marketingTiles))
    }

    // doOnError publishes the offline action before the error reaches the subscriber. The empty
    // error handler is required because an RxJava 1 subscribe call without one throws
    // OnErrorNotImplementedException.
    private fun loadInspirationFeed() {
        (inspirationFeedManager.getInspirationFeed()
                .doOnError { actionSubject.onNext(OffersAction.InspirationUpdatedOffline) }
                .subscribe({ actionSubject.onNext(OffersAction.InspirationUpdatedOnline(it)) }, { })
            ).attachViewModel(this)
    }

    // The push reminder is emitted on every startOffersFlow call while push is disabled. There is
    // no shown-once check here.
    private fun showPushReminderIfNeeded() {
        if (!pushManager.isPushEnabled()) {
            emitSingleEvent(OffersViewSingleEvent.ShowPushNotificationReminderEvent)
        }
    }

    // Forces a marketing tiles refresh whose success values are thrown away. Only the failure path
    // publishes anything, an empty tile list, and the error is swallowed by returning Unit.
    private fun loadInitialData() {
        (refreshMarketingTiles()
                .onErrorReturn {
                    actionSubject.onNext(OffersAction.MarketingTilesUpdated(emptyList()))
                    Unit
                }
                .subscribe()
            ).attachViewModel(this)
        // Each loader runs independently, so the order of these calls sets only the order of
        // subscription. When each action actually arrives depends on its source.
        loadDeferredOffers()
        loadSpecialOffers()
        loadExclusiveOffers()
        loadWeeklyOffers()
        loadHeroPromoTile()
        loadMarketingCarousel()
        loadInspirationFeed()
        loadFlyerDeals()
        loadMarketingTiles()
        refreshShoppingList()
        loadMemberInfo()
        loadMemberHomeStore()
        refreshAccountSettingsIfActive()
        loadFeatureTileExperiment()
        loadTargetedHeroPromoTile()
        loadOfferArrangement()
    }

    // Emits at most one toast type per QualeVia result. Failures are logged through onError and
    // dropped before unwrapping.
    private fun observeSitRep() {
        invalidateAndGetQualeViaUseCase(Unit).onError {
            errorLogger.logException(it)
        }.unwrapSuccess().map<QualeViaDto, SitRepToastReminderEnum?> {
            // Each field is compared with OfferState.AVAILABLE, and the first match wins in the
            // listed priority. For example, caslOptIn not available but linkPcf available gives
            // PC_FINANCIAL.
            when (OfferState.AVAILABLE) {
                it.caslOptIn -> SitRepToastReminderEnum.CASL
                it.activateLoyaltyCard -> SitRepToastReminderEnum.PC_OPTIMUM
                it.linkPcf -> SitRepToastReminderEnum.PC_FINANCIAL
                it.setupHousehold -> SitRepToastReminderEnum.HOUSEHOLD
                it.profileComplete -> SitRepToastReminderEnum.PROFILE
                else -> null
            }
        }.filterNotNull().map {
            // When no field matches, the null is filtered out above, so no toast event is emitted.
            emitSingleEvent(OffersViewSingleEvent.SitRepToastReminderEvent(it))
        }.launchIn(viewModelScope)
    }

    fun stopInspirationVideo() {
        inspirationVideoViewModel.onPause()
    }

    fun refreshMarketingTiles(): Observable<Unit> {
        // Forces a refresh and maps every emission to Unit, so callers learn only when emissions
        // happen, not the tiles themselves.
        return offerUseCases.marketingTilesUseCase.invoke(FetchMode.FORCE_REFRESH).flowAsObservable().map { }
    }

    fun getPointsBalance(): Observable<Int> {
        // Uses the standard fetch mode and exposes only the balance number. getPcoPointBalance
        // instead forces a refresh and returns the whole PcoPointDo.
        return offerUseCases.pcoPointUseCase.invoke(FetchMode.STANDARD).unwrapSuccess().map { it.balance }.flowAsObservable()
    }

    fun navigateToPointsView() {
        val view = OffersViewDirections.actionOffersViewToPointsView().setDisableToolbarNavigation(false).setIsFullScreen(true)
        emitSingleEvent(OffersViewSingleEvent.NavigationEvent(view))
    }

    fun getConvergenceTiles(): Observable<List<ConvergenceTile>> = getConvergenceTilesUseCase(GetConvergenceTilesParameters(true))

    // Reloads only part of the feed: inspiration, section arrangement, the feature tile
    // experiment, flyer deals and the shopping list. It also sends OnPageRefresh to the reducer
    // first.
    fun forceRefreshOffers(): Observable<UiState<List<OfferDo>>> {
        loadInspirationFeed()
        actionSubject.onNext(OffersAction.OnPageRefresh)
        // The refreshed section request is limited to two emissions, and its values are discarded
        // here.
        offersContentfulRepository.getOfferFeedSections(true).take(2).subscribe().attachViewModel(this)
        loadFeatureTileExperiment()
        loadFlyerDeals()
        refreshShoppingList()
        // The returned offers stream is cut off after at most two UiState emissions.
        return offerUseCases.offersUseCase.invoke(FetchMode.FORCE_REFRESH).take(2).flowAsObservable()
    }

    fun getPcoPointBalance(): Observable<PcoPointDo> = offerUseCases.pcoPointUseCase.invoke(FetchMode.FORCE_REFRESH).unwrapSuccess().flowAsObservable()

    fun setInspirationVideoAutoplay(isAutoplayOn: Boolean) {
        inspirationVideoViewModel.onFocusChanged(isAutoplayOn)
    }

    fun setOnboardingEnrollment(isPcoProgramEnabled: Boolean) {
        // The opt-in update runs in viewModelScope, and its result is not observed.
        offerUseCases.pushOptinNotificationUseCase(PushOptInNotificationParameter(isPcoProgramEnabled)).launchIn(viewModelScope)
    }

    fun resetShoppingListPrompt() {
        // After this call, the next onShoppingListItemsLoaded publishes a CTA placement of false.
        shoppingListSharedPrefs.markNotificationShown()
    }

    // Publishes the items, then the CTA placement as the inverse of the notification-shown flag,
    // then the snackbar when the toast is not yet marked shown.
    override fun onShoppingListItemsLoaded(shoppingListItems: List<ShoppingListItemDo>) {
        actionSubject.onNext(OffersAction.ShoppingListUpdated(shoppingListItems))
        actionSubject.onNext(OffersAction.ShoppingListCtaPlacementUpdated(!shoppingListSharedPrefs.isNotificationShown))
        if (!shoppingListSharedPrefs.isToastShown) {
            // The toast is marked shown only inside the snackbar's action listener. Until that
            // listener runs, every shopping list load emits the snackbar again.
            emitSingleEvent(
                OffersViewSingleEvent.ShowSnackbarEvent(
                    R.string.shopping_list_cta_toast,
                    R.string.shopping_list_cta_toast_action,
                    actionListener = { shoppingListSharedPrefs.markToastShown() },
                ),
            )
        }
    }

    fun navigateToShoppingList() {
        val o = OffersViewDirections.actionOffersViewToShoppingListView()
        emitSingleEvent(OffersViewSingleEvent.NavigationEvent(o))
    }

    // The highlight variant is a location count from the analytics repository, keyed by an
    // endpoint string from resources.
    fun getCardScreenHighlightVariant(): Observable<Int> = userAudienceRepository.getLocationCount(
        androidResourceLoader.getString(R.string.card_screen_feature_highlight_variant_endpoint),
    )

    fun countFilteredOffers() {
        // Collects in viewModelScope. Each value delivered by collectSuccess is turned into an
        // animation by sideEffect and emitted as its own event.
        viewModelScope.launch {
            offerUseCases.offerIndicatorUseCase.invoke(Unit).collectSuccess { ocad ->
                emitSingleEvent(
                    OffersViewSingleEvent.ShowAnimationWithOfferCount(
                        sideEffect.buildAnimation(ocad),
                    ),
                )
            }
        }
    }

    fun getOfferCount(isActiveBrivoVan: Boolean): Int = offerDataSourceManager.getOfferCount(isActiveBrivoVan)

    fun refreshConvergenceAndPcoi() {
        // Subscribing triggers the tile fetch, whose emissions are discarded. The PCOI
        // subscription status is refreshed right after.
        getConvergenceTiles().subscribe().attachViewModel(this)
        refreshPcoiStatus()
    }

    internal fun getInspirationVideoViewModel(): InspirationVideoViewModel = inspirationVideoViewModel

    fun buildValreZoSnackbar(attr: SpanOptions, loadOfferToWalletVo: LoadOfferToWalletVo): SpannableStringBuilder =
        offerUseCases.valreZoSnackbarUseCase.invoke(ValreZoSnackbarParameter(attr, loadOfferToWalletVo))

    fun getPcoSharedPrefValue(): Observable<String> = pcoSharedPrefs.observeDisplayName()

    fun getOffersFeedAnalyticsSender(): OffersFeedAnalyticsSender = offersFeedAnalyticsSender

    fun getRemoteConfigManager(): SessionStateStore = remoteConfigManager

    fun updateSitRepToastReminder(type: SitRepToastReminderEnum) {
        offerUseCases.acknowledgeSitRepToastUseCase.invoke(type).launchIn(viewModelScope)
    }

    fun navigateToHowDoPointsWork() {
        val view = OffersViewDirections.actionOffersViewToHowDoPointsWorkView().setIsFullScreen(true)
        emitSingleEvent(OffersViewSingleEvent.NavigationEvent(view, true))
    }

    fun updateOfferAdapterSource(
        source: MutableCollection<OffersAdapter.OfferAdapterSource>,
        type: OffersAdapter.OfferAdapterCellEnum,
        item: Any,
    ) {
        // Fully delegated to the data source manager with the caller's collection, cell type and
        // item.
        offerDataSourceManager.addOffersToDataSource(
            source,
            type,
            item,
        )
    }

    fun setDataSource(dataSource: MutableList<OffersAdapter.OfferAdapterSource>, logErrorOfInvalidValue: Int) {
        offerDataSourceManager.insertOffers(dataSource, logErrorOfInvalidValue)
    }

    fun onInspirationVideoPaused() {
        inspirationVideoViewModel.resetPlayback()
    }

    fun navigateToHomeStoreFlyer() {
        (groceryHomeStoreObservable
                .flatMap {
                    // Resolves the home store's id to a full Store through the store repository,
                    // which is then passed to navigateToFlyer.
                    it?.let { storeDetails -> storeRepository.getStore(storeDetails.storeId) }
                }
                .subscribe(::navigateToFlyer)
            ).attachViewModel(this)
    }

    // The video player is destroyed before the base class clears the attached subscriptions.
    override fun clearAllSubscriptions() {
        inspirationVideoViewModel.onDestroy()
        super.clearAllSubscriptions()
    }

    // A null store does nothing. Otherwise the flyer analytics action is tracked before the
    // navigation event is emitted.
    private fun navigateToFlyer(store: Store?) {
        store?.also {
            getOffersFeedAnalyticsSender().trackShopMyStore(IPcoAnalyticsManager.ShopMyStoreAnalyticsAction.FLYER_NAVIGATION_ACTION)
            emitSingleEvent(OffersViewSingleEvent.NavigateToFlyerEvent(it))
        }
    }

    // Each emission with an active subscription status starts one more account observation, also
    // attached to the view model. Other statuses do nothing.
    private fun refreshAccountSettingsIfActive() {
        (pcoiRepository.subscriptionStatus.subscribe { status ->
                if (status.subscriptionStatus == PcoiSubscriptionStatus.AccountStatus.ACTIVE_SUBSCRIPTION) {
                    pcoiAccountSettingsRepository.observeAccount().subscribe().attachViewModel(this)
                }
            }
            ).attachViewModel(this)
    }

    private fun refreshPcoiStatus() {
        // The refresh subscription is attached so that it is cleared together with the view model.
        pcoiRepository.refreshSubscriptionInfo().attachViewModel(this)
    }

    // The fallbacks take a Throwable so they match the function onErrorReturn expects. Each one
    // ignores the error and returns a new empty list, and emptyOffersOnError is the one used for
    // deferred offers.
    private companion object {
        private fun emptyOffersOnError(throwable: Throwable): List<OfferDo> = listOf()

        private fun emptyExclusiveOffersOnError(throwable: Throwable): List<OfferDo> = listOf()

        private fun emptySpecialOffersOnError(throwable: Throwable): List<OfferDo> = listOf()

        private fun emptyWeeklyOffersOnError(throwable: Throwable): List<OfferDo> = listOf()
    }
}
