/*
 * Drives the dashboard screen as an event-to-state machine. Events go into reduce, which returns
 * the next DashboardState and sends one-off effects such as navigation. loadDashboard subscribes
 * to Rx observables and coroutine flows for each section. Every emission, failures included, comes
 * back through dispatch as a section event; reduce stores the section, marks it in the tracker and
 * runs the result through DashboardStateBuilder. The companion turns repository data into section
 * values and returns null when a section has nothing to show. It also maps the page's section
 * types into the display order, which is reported through an ArrangementsUpdated effect.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel

import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.common.sdk.member.HomeStoresDo
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointDo
import com.allelin.pcoptimum.android.app.feature.dashboard.sdk.repository.DashboardSdkRepository
import com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.DashboardUseCases
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.contentful.ContentfulPageSection
import app.contentful.CtaCardTileDo
import app.ui.view.isNotNullOrEmpty
import app.feed.Carousel
import app.feed.VideoTile
import app.messages.dto.MessageDto
import app.superapp.model.DashboardHeader
import app.superapp.model.DashboardMemberHomeStoreSection
import app.superapp.model.DashboardMemberHomeStoreVo
import app.superapp.model.DashboardMessageSection
import app.superapp.model.DashboardOfferSection
import app.superapp.model.DashboardPoint
import app.superapp.model.DashboardSectionTitle
import app.superapp.model.MessageVo
import app.superapp.model.StoreType
import app.superapp.model.TopPick
import rx.Observable
import rx.schedulers.Schedulers
import app.text.spans.PlainTextSpannable
import time.DateTimeProvider
import app.rx.flowAsObservable
import app.rx.hasText
import kotlin.math.floor
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.contentful.ContentfulMiniAppTileDo
import app.contentful.HomeSectionType
import app.dashboard.ArrangementSection
import app.dashboard.DashboardEvent
import app.dashboard.DashboardState
import app.feed.CarouselTile
import app.feed.FeatureTileClickEvent
import app.home.HomeTab
import app.superapp.model.EcommTileClicked
import app.superapp.model.MemberStoreCtaClicked
import app.superapp.model.MiniAppsSection
import app.superapp.model.SuperApp
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetHomeStoreTargetedHeroPromoTileUseCaseParams
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetTargetedHeroPromoTileUseCaseParams
import dashboardmvi.DashboardEffect
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import rx.subscriptions.CompositeSubscription

class DashboardViewModel(
    private val repository: DashboardSdkRepository,
    private val homeStoreProcessor: StoreItemFactory,
    private val dashboardUseCases: DashboardUseCases,
    private val resourceLoader: AndroidResourceLoader,
) : StatefulViewModel<DashboardEvent, DashboardEffect, DashboardState>(DashboardState()) {

    /**
     * Section events, the header event and message dismissal pass through this builder via build;
     * mini apps and the pure UI events do not.
     */
    private val stateBuilder = DashboardStateBuilder(resourceLoader)

    /** Rx sources of the sections; cleared on refresh and when the view model goes. */
    private val subscriptions = CompositeSubscription()

    /** Flow sources of the sections; cancelled on refresh. */
    private val jobs = mutableListOf<Job>()

    /** The section order last received from the page; null until it arrives. */
    private var arrangements: List<ArrangementSection>? = null

    /**
     * The current section order, or the default order while the page has not given one.
     */
    fun sectionsOrDefault(): List<ArrangementSection> = arrangements ?: DEFAULT_ARRANGEMENTS

    /**
     * Runs for each dispatched event and returns the state to publish. Cases that only navigate or
     * start background work return current unchanged. Each section event stores its data, sets its
     * tracker flag and is rebuilt; a null header keeps the previous header with loading off.
     */
    override fun DashboardEvent.reduce(): DashboardState {
        val current = state.value
        return when (this) {
            DashboardEvent.OnViewInitialized, DashboardEvent.LoadDashboard -> {
                // Finished jobs are never removed from jobs, so after the first load repeated init
                // or load events start no second set of sources; only a refresh restarts them.
                if (jobs.isEmpty()) loadDashboard()
                current
            }
            DashboardEvent.OnRefresh, DashboardEvent.DashboardReloaded -> {
                // Always restarts every source and resets the tracker while keeping its
                // arrangements flag. The state is not passed through build here, so isLoading and
                // the error flags are recomputed only when the next section event arrives.
                loadDashboard()
                current.copy(tracker = ReducerTrackerReset(current))
            }
            DashboardEvent.DashboardOpened, DashboardEvent.OnViewResumed -> current
            // Returns a fresh default state; running sources are not stopped and will fill it
            // again as they emit.
            DashboardEvent.ClearState -> DashboardState()
            DashboardEvent.OnArrangementsApplied -> current.copy(tracker = current.tracker.copy(arrangements = true))
            DashboardEvent.OnUserScrolled -> current.copy(scrollToTop = false)
            // Marks the shown animation as played; when none is shown, the safe call leaves it
            // null.
            DashboardEvent.OnCenterAnimationClicked ->
                current.copy(centerAnimation = current.centerAnimation?.copy(wasPlayed = true))
            DashboardEvent.OnBottomAnimationClicked ->
                current.copy(bottomAnimation = current.bottomAnimation?.copy(wasPlayed = true))
            DashboardEvent.OnPointsNavClicked -> {
                sendEvent(DashboardEffect.NavigateToPointsView)
                current
            }
            is DashboardEvent.FetchHeaderUpdated ->
                build(current.copy(header = data ?: current.header.copy(loading = false), tracker = current.tracker.copy(header = true)))
            is DashboardEvent.FetchECommUpdated ->
                build(current.copy(eCommButton = data, tracker = current.tracker.copy(eCommButton = true)))
            is DashboardEvent.FetchMessageUpdated ->
                build(current.copy(messageSection = data, tracker = current.tracker.copy(messageSection = true)))
            is DashboardEvent.FetchOffersUpdated ->
                build(current.copy(offerSection = data, tracker = current.tracker.copy(offerSection = true)))
            is DashboardEvent.FetchHomeStoreUpdated ->
                build(current.copy(homeStore = data, tracker = current.tracker.copy(homeStore = true)))
            is DashboardEvent.FetchTopPicksUpdated ->
                build(current.copy(topPick = data, tracker = current.tracker.copy(topPick = true)))
            is DashboardEvent.FetchHeroPromoUpdated ->
                build(current.copy(heroPromo = blockTile, tracker = current.tracker.copy(heroPromo = true)))
            is DashboardEvent.FetchTargetedHeroPromoUpdated ->
                build(current.copy(targetedHeroPromo = blockTile, tracker = current.tracker.copy(targetedHeroPromo = true)))
            is DashboardEvent.FetchMiniAppsUpdated -> current.copy(miniAppsSection = data)
            is DashboardEvent.OnHomeStoreExpandCollapse -> current.copy(
                homeStore = current.homeStore?.copy(
                    stores = current.homeStore.stores?.map { store ->
                        // the card reports its new state (ExpandingLinearLayout's listeners get `collapsed`)
                        if (store.id == data.id) store.copy(isCollapsed = data.isCollapsed) else store
                    }
                )
            )
            is DashboardEvent.OnDashboardTileClicked<*> -> {
                // The tile is matched by its runtime type in onTileClicked; the state is
                // untouched.
                onTileClicked(tileClicked)
                current
            }
            is DashboardEvent.OnDashboardEcommModalCtaClicked -> {
                sendEvent(DashboardEffect.NavigateToExternalWebView(data.modal.ctaUrl))
                current
            }
            is DashboardEvent.OnMessageCloseClicked -> {
                // The delete request runs in the background and both its result and its error are
                // ignored, while the message leaves the local list at once. build then lets the
                // empty-messages title appear when the last message is dismissed.
                repository.deleteMessage(data.id).subscribe({}, {})
                val remaining = current.messageSection?.messages?.filter { it.id != data.id }
                build(current.copy(messageSection = current.messageSection?.copy(messages = remaining)))
            }
            is DashboardEvent.OnUserScrollAnalyticsTracked -> current
            is DashboardEvent.ValreZoSettingsDataUpdated -> {
                // Navigates only when the feature is enabled and a page tag exists; the settings
                // never change the state.
                val tag = valreZoSettings.valreZoPageTag
                if (valreZoSettings.isValreZoEnabled && tag != null) {
                    sendEvent(DashboardEffect.NavigateToValreZoView(tag))
                }
                current
            }
        }
    }

    private fun build(state: DashboardState): DashboardState = stateBuilder.buildState(state)

    /**
     * Builds a new tracker with every flag at ReducerTracker's defaults except arrangements, which
     * carries over so the record of applied arrangements survives a refresh.
     */
    @Suppress("FunctionName")
    private fun ReducerTrackerReset(current: DashboardState) =
        app.dashboard.ReducerTracker(arrangements = current.tracker.arrangements)

    /**
     * (Re)subscribes every section source; each emission comes back as a Fetch*Updated event.
     */
    private fun loadDashboard() {
        // Old sources stop first so a stale emission cannot dispatch into the new load; this also
        // cancels any mini-app status check still running. CompositeSubscription.clear
        // unsubscribes them but keeps the composite usable for the adds below, unlike unsubscribe.
        subscriptions.clear()
        jobs.forEach { it.cancel() }
        jobs.clear()

        // A failure here is ignored, which leaves the previous order, or the default when none has
        // arrived. Each success stores the mapped order and reports it in an effect.
        subscriptions.add(repository.getBanners().subscribe({ types ->
            arrangements = arrangementsOf(types)
            sendEvent(DashboardEffect.ArrangementsUpdated(sectionsOrDefault()))
        }, {}))
        // Errors become events with null data, so the section's tracker flag still flips and
        // loading can end; for the header, null keeps the previous header with loading set to
        // false.
        subscriptions.add(observeHeader().subscribe({ dispatch(DashboardEvent.FetchHeaderUpdated(it)) }, { dispatch(DashboardEvent.FetchHeaderUpdated(null)) }))
        subscriptions.add(observeMessages().subscribe({ dispatch(DashboardEvent.FetchMessageUpdated(it)) }, { dispatch(DashboardEvent.FetchMessageUpdated(null)) }))
        subscriptions.add(observePcoiSection().subscribe({ dispatch(DashboardEvent.FetchOffersUpdated(it)) }, { dispatch(DashboardEvent.FetchOffersUpdated(null)) }))
        subscriptions.add(observeStoreSection().subscribe({ dispatch(DashboardEvent.FetchHomeStoreUpdated(it)) }, { dispatch(DashboardEvent.FetchHomeStoreUpdated(null)) }))
        subscriptions.add(observeTopPicks().subscribe({ dispatch(DashboardEvent.FetchTopPicksUpdated(it)) }, { dispatch(DashboardEvent.FetchTopPicksUpdated(null)) }))

        // Flow sources go through collect, which turns a thrown error into a Failure state, so
        // these handlers also run on failure and pass on whatever dataOrNull returns.
        collect(dashboardUseCases.getTargetedECommTilesUseCase(Unit)) { dispatch(DashboardEvent.FetchECommUpdated(it.dataOrNull<SuperApp>())) }
        collect(dashboardUseCases.getMiniAppsSectionUseCase(Unit)) { dispatch(DashboardEvent.FetchMiniAppsUpdated(it.dataOrNull<MiniAppsSection?>())) }
        collect(dashboardUseCases.getHomeStoreTargetedHeroPromoTileUseCase(GetHomeStoreTargetedHeroPromoTileUseCaseParams(HomeTab.DASHBOARD))) {
            dispatch(DashboardEvent.FetchHeroPromoUpdated(it.dataOrNull()))
        }
        collect(dashboardUseCases.getTargetedHeroPromoTileUseCase(GetTargetedHeroPromoTileUseCaseParams(HomeTab.DASHBOARD))) {
            dispatch(DashboardEvent.FetchTargetedHeroPromoUpdated(it.dataOrNull()))
        }
        // Settings are dispatched only when dataOrNull yields a value; other states are dropped.
        collect(dashboardUseCases.getValreZoSettings(Unit)) { setting ->
            setting.dataOrNull()?.let { dispatch(DashboardEvent.ValreZoSettingsDataUpdated(it)) }
        }
    }

    /** A failing source counts as an empty section, so the dashboard still finishes loading. */
    private fun <T> collect(flow: Flow<UiState<T>>, onState: (UiState<T>) -> Unit) {
        // Each job is kept in jobs so loadDashboard can cancel it. Jobs run on the io dispatcher
        // inside viewModelScope, which ends them when the view model is cleared.
        jobs += viewModelScope.launch(dispatchers.io) {
            runCatching { flow.collect { onState(it) } }.onFailure {
                // runCatching also catches CancellationException; rethrowing it lets a cancelled
                // job end quietly instead of reporting a Failure to onState.
                if (it is CancellationException) throw it
                onState(UiState.Failure(it))
            }
        }
    }

    /**
     * Turns a clicked tile into the navigation it asks for.
     */
    private fun onTileClicked(tile: Any?) {
        // Only the listed types lead anywhere; any other value, null included, is ignored.
        when (tile) {
            is CtaCardTileDo -> {
                val link = tile.callToAction
                // Links are tried in order: deeplink, external URL, then the fallback URI. The
                // first non-blank one wins and all blank sends nothing. Example: a blank deeplink
                // and a set external URL open the external web view even when a fallback exists.
                when {
                    !link?.deeplinkUrl.isNullOrBlank() -> sendEvent(DashboardEffect.NavigateToInAppView(link?.deeplinkUrl.orEmpty()))
                    !link?.mobileExternalUrl.isNullOrBlank() -> sendEvent(DashboardEffect.NavigateToExternalWebView(link?.mobileExternalUrl.orEmpty()))
                    !tile.callToActionFallback?.uri.isNullOrBlank() -> sendEvent(DashboardEffect.NavigateToInAppWebView(tile.callToActionFallback?.uri.orEmpty()))
                }
            }
            is FeatureTileClickEvent -> when {
                // The internal link wins over the external one; both blank sends nothing.
                !tile.internalLinkUrl.isNullOrBlank() -> sendEvent(DashboardEffect.NavigateToInAppView(tile.internalLinkUrl))
                !tile.externalLinkUrl.isNullOrBlank() -> sendEvent(DashboardEffect.NavigateToExternalWebView(tile.externalLinkUrl))
            }
            is EcommTileClicked -> {
                val modal = tile.modal
                if (modal != null) {
                    // A tile with a modal always opens the dialog, and its button links are then
                    // not used.
                    sendEvent(DashboardEffect.ShowECommDialog(tile.modalType, modal, tile.button.title))
                } else {
                    val link = tile.button.linkDo
                    // Without a modal, the button's deeplink wins over its external URL; both
                    // blank sends nothing.
                    when {
                        !link.deeplinkUrl.isNullOrBlank() -> sendEvent(DashboardEffect.NavigateToInAppView(link.deeplinkUrl.orEmpty()))
                        !link.mobileExternalUrl.isNullOrBlank() -> sendEvent(DashboardEffect.NavigateToExternalWebView(link.mobileExternalUrl.orEmpty()))
                    }
                }
            }
            is MemberStoreCtaClicked -> sendEvent(DashboardEffect.NavigateToHomeStore(tile.uri))
            is MessageVo -> tile.link?.let { link ->
                sendEvent(DashboardEffect.NavigateToView(link.androidDeepLink.orEmpty(), link.url))
            }
            is VideoTile -> sendEvent(DashboardEffect.NavigateToVideoLink(tile.ctaUrl))
            is CarouselTile -> sendEvent(DashboardEffect.OpenLink(tile.linkUrl))
            is ContentfulMiniAppTileDo -> openMiniApp(tile)
        }
    }

    /**
     * A mini-app opens when its status allows it; an active app whose version the app no longer
     * supports asks for an update, and one that needs sign-in consent asks for it first.
     */
    private fun openMiniApp(tile: ContentfulMiniAppTileDo) {
        val config = tile.miniAppConfig
        // Kept as a lambda so the sign-in dialog effect can carry the same navigation and run it
        // later.
        val open = {
            sendEvent(
                DashboardEffect.NavigateToMiniApp(
                    config.appBaseUrl, config.plugins, config.trustedDomains, config.splashScreenAnimation
                )
            )
        }
        // Added to jobs, so a refresh cancels a status check still in progress; every status the
        // flow emits is handled, not only the first.
        jobs += viewModelScope.launch(dispatchers.io) {
            dashboardUseCases.getMiniAppUserStatusUseCase(config).collect { status ->
                val result = status.dataOrNull()
                when {
                    // A state with no data does nothing. The version check comes before the
                    // consent check, so an incompatible app is dismissed even when it also needs
                    // sign-in.
                    result == null -> Unit
                    !result.miniAppFeatureVo.isAppVersionCompatible -> sendEvent(DashboardEffect.Dismiss)
                    result.miniAppFeatureVo.showAuthDialog -> sendEvent(DashboardEffect.ShowMiniAppSignInDialogView(open))
                    else -> open()
                }
            }
        }
    }

    override fun onCleared() {
        // Only the Rx sources need clearing by hand; the coroutine jobs end with viewModelScope.
        subscriptions.clear()
        super.onCleared()
    }

    /**
     * Builds the view model with the dashboard's sources.
     */
    class Factory(
        private val repository: DashboardSdkRepository,
        private val homeStoreProcessor: StoreItemFactory,
        private val dashboardUseCases: DashboardUseCases,
        private val resourceLoader: AndroidResourceLoader,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not checked: create always builds a DashboardViewModel and casts it to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DashboardViewModel(repository, homeStoreProcessor, dashboardUseCases, resourceLoader) as T
    }

    fun observeStoreSection(): Observable<DashboardMemberHomeStoreSection?> {
        // zip pairs the nth emission of each source, so a section appears only after both have
        // emitted and keeps the pace of the slower one.
        return Observable.zip(
            repository.fetchDashboardSummary(),
            repository.fetchMemberProfile()
        ) { summary, homeStores ->
            buildStoreSection(
                viewModel = this,
                summary = summary,
                homeStores = homeStores
            )
        }
    }

    fun observeMessages(): Observable<DashboardMessageSection?> {
        // Same zip pairing, of the page section with the message list; a new section needs a fresh
        // emission from both.
        return Observable.zip(
            repository.fetchDashboardUpdate(),
            repository.getMessages()
        ) { summary, response ->
            buildMessages(summary, response)
        }
    }

    fun observePcoiSection(): Observable<DashboardOfferSection?> {
        // Membership status decides which offer tiles remain once both sources have emitted.
        return Observable.zip(
            repository.isDashboardAvailable(),
            repository.fetchDashboardData()
        ) { isPcoiMember, summary ->
            buildPcoiSection(this, isPcoiMember, summary)
        }
    }

    fun observeTopPicks(): Observable<TopPick?> {
        // Three-way zip of the page section, the video tiles and the carousels.
        return Observable.zip(
            repository.fetchDashboard(),
            repository.getOffers(),
            repository.getCards()
        ) { summary, videoTiles, carousels ->
            combineTopPicks(this, summary, videoTiles, carousels)
        }
    }

    fun observeHeader(): Observable<DashboardHeader> {
        // combineLatest waits for each source to emit once, then rebuilds the header whenever any
        // of them emits again. Points are fetched with FORCE_REFRESH and the subscription runs on
        // the Rx io scheduler.
        return Observable.combineLatest(
            repository.isDashboardAvailable(),
            greetingFlow(),
            dashboardUseCases.getPcoPointUseCase
                .execute(Repository.FetchMode.FORCE_REFRESH)
                .unwrapSuccess()
                .flowAsObservable()
        ) { isPcoiMember, greeting, pointsDo ->
            buildHeader(this, isPcoiMember, greeting, pointsDo)
        }
            .subscribeOn(Schedulers.io())
    }

    private fun buildTopPicks(
        section: ContentfulPageSection?,
        videoTiles: List<VideoTile>,
        carousels: List<Carousel>
    ): TopPick? {
        // A title needs both page text and at least one video tile or carousel. The lists are kept
        // only with a title, so the result is non-null exactly when a title was built.
        val hasContent =
            section?.title.hasText() || section?.description.hasText()
        val title = if (hasContent &&
            (videoTiles.isNotEmpty() || carousels.isNotEmpty())
        ) {
            DashboardSectionTitle(
                section?.title,
                section?.description,
                R.drawable.dashboard_top_picks_bg_top,
                hasTopMargin = true
            )
        } else null

        // Numbers every tile in display order across both lists and changes the objects passed in.
        // Example: 2 video tiles and carousels of 3 and 1 tiles give videos 1 and 2 and carousel
        // tiles 3, 4, 5 and 6.
        var trackedPosition = 0
        videoTiles.forEach {
            it.trackedPosition = ++trackedPosition
        }

        // Map carousel into new list, with background
        val carouselDashboard = carousels.map {

            it.tiles.forEach { tile ->
                tile.trackedPosition = ++trackedPosition
            }

            // index and isInsiderReportActive are set again by hand on the copy; only the
            // background differs from the source carousel.
            it.copy(
                background = R.drawable.dashboard_top_picks_bg_bottom,
            ).apply {
                index = it.index
                isInsiderReportActive = it.isInsiderReportActive
            }
        }

        val topPicks = TopPick(
            title,
            videoTile = if (title != null) videoTiles else null,
            carousel = if (title != null) carouselDashboard else null
        )

        return if ((topPicks.videoTile ?: topPicks.carousel) != null) {
            topPicks
        } else null
    }

    private fun greetingFlow(): Observable<String> {
        // Each preferred name becomes a time-of-day greeting through buildGreeting.
        return repository.getUserPreferredName()
            .map { buildGreeting(this, it) }
    }

    private fun greaterThresholdText(currency: String): String {
        // The key_value string names the placeholder that is swapped for the currency text.
        val replacements = mapOf(
            resourceLoader
                .getFormattedString(R.string.key_value)
                .to(PlainTextSpannable(currency))
        )
        return resourceLoader.getStringWithReplacements(
            R.string.offers_header_subtitle_greater_than_threshold,
            replacements
        )
    }

    private fun greaterThresholdAcc(currency: String, points: String): String {
        // Here key_Value is replaced by the points and key_Value2 by the currency.
        val replacements = mapOf(
            resourceLoader
                .getFormattedString(R.string.key_Value)
                .to(PlainTextSpannable(points)),
            resourceLoader
                .getFormattedString(R.string.key_Value2)
                .to(PlainTextSpannable(currency))
        )
        return resourceLoader.getStringWithReplacements(
            R.string.offers_header_subtitle_greater_than_threshold_acc,
            replacements
        )
    }

    private fun progressBarAcc(currency: String, points: String, progress: String): String {
        val replacements = mapOf(
            resourceLoader
                .getFormattedString(R.string.key_value)
                .to(PlainTextSpannable(points)),
            resourceLoader
                .getFormattedString(R.string.key_value2)
                .to(PlainTextSpannable(progress)),
            resourceLoader
                .getFormattedString(R.string.key_value3)
                .to(PlainTextSpannable(currency))
        )
        return resourceLoader.getStringWithReplacements(
            R.string.offers_header_progress_bar_acc,
            replacements
        )
    }

    private fun filterOffersByMembership(
        isPcoiMember: Boolean,
        destination: List<CtaCardTileDo>
    ): List<CtaCardTileDo> {
        // A PCOI member keeps PCOI and BOTH tiles; anyone else keeps PCO and BOTH tiles.
        val filterType = if (isPcoiMember)
            CtaCardTileDo.UserType.PCOI
        else
            CtaCardTileDo.UserType.PCO
        return destination.filter {
            it.userType == filterType ||
                    it.userType == CtaCardTileDo.UserType.BOTH
        }
    }

    /**
     * These four helpers pick resources by the flag buildHeader passes, which is the member's
     * isPcoi value.
     */
    private fun getProgressColor(isActiveBrivoVan: Boolean) =
        if (isActiveBrivoVan) R.color.ds_primary_3a
        else R.color.ds_primary_1a

    private fun getAccentColor(isActiveBrivoVan: Boolean) =
        if (isActiveBrivoVan) R.color.ds_primary_2b
        else R.color.ds_primary_3a

    private fun getRingDrawable(isActiveBrivoVan: Boolean) =
        if (isActiveBrivoVan)
            R.drawable.ds_themed_ring_pattern_dashboard_header_pcoi
        else
            R.drawable.ds_themed_ring_pattern_dashboard_header_pco

    private fun getTintColor(isActiveBrivoVan: Boolean) =
        if (isActiveBrivoVan) R.color.ds_primary_3a
        else R.color.ds_primary_2a

    companion object {
        /** The order shown until the page gives its own. */
        private val DEFAULT_ARRANGEMENTS = listOf(
            ArrangementSection.LOADING_SHIMMER,
            ArrangementSection.GLOBAL_OUTAGE,
            ArrangementSection.TARGETED_HERO_TILE,
            ArrangementSection.ECOMM,
            ArrangementSection.MESSAGES,
            ArrangementSection.OFFERS_PREVIEW,
            ArrangementSection.HOME_STORES,
            ArrangementSection.TOP_PICKS,
            ArrangementSection.FEATURED_CAMPAIGN,
            ArrangementSection.MINI_APPS,
            ArrangementSection.BOTTOM_ANIM,
        )

        /**
         * The page's section types in page order, between the loading and outage rows and the
         * closing animation; types with no section on the dashboard are left out.
         */
        private fun arrangementsOf(types: List<HomeSectionType?>): List<ArrangementSection> {
            // Unknown and null types are dropped and distinct keeps only the first occurrence.
            // Example: MESSAGES, null, ECOMM, MESSAGES gives LOADING_SHIMMER, GLOBAL_OUTAGE,
            // MESSAGES, ECOMM, BOTTOM_ANIM.
            val sections = types.mapNotNull { type ->
                when (type) {
                    HomeSectionType.ECOMM_BUTTONS -> ArrangementSection.ECOMM
                    HomeSectionType.MESSAGES -> ArrangementSection.MESSAGES
                    HomeSectionType.OFFERS_PREVIEW -> ArrangementSection.OFFERS_PREVIEW
                    HomeSectionType.HOME_STORES -> ArrangementSection.HOME_STORES
                    HomeSectionType.TOP_PICKS -> ArrangementSection.TOP_PICKS
                    HomeSectionType.FEATURED_CAMPAIGN -> ArrangementSection.FEATURED_CAMPAIGN
                    HomeSectionType.TARGETED_HERO_TILE -> ArrangementSection.TARGETED_HERO_TILE
                    HomeSectionType.MINI_APPS -> ArrangementSection.MINI_APPS
                    else -> null
                }
            }.distinct()
            // With no recognised type the default order applies, so the dashboard is not left
            // without sections.
            if (sections.isEmpty()) return DEFAULT_ARRANGEMENTS
            return listOf(ArrangementSection.LOADING_SHIMMER, ArrangementSection.GLOBAL_OUTAGE) +
                sections + ArrangementSection.BOTTOM_ANIM
        }

        private fun buildStoreSection(
            viewModel: DashboardViewModel,
            summary: ContentfulPageSection?,
            homeStores: HomeStoresDo?
        ): DashboardMemberHomeStoreSection? {
            // Home Stores
            val stores = mutableListOf<DashboardMemberHomeStoreVo>()

            // ids follow insertion order starting at 1: grocery gets 1 and pharmacy 2, or pharmacy
            // gets 1 when there is no grocery store. OnHomeStoreExpandCollapse matches cards by
            // these ids.
            homeStores?.groceryStoreInfo?.let {
                stores += viewModel.homeStoreProcessor.createStoreItem(
                    id = stores.size + 1,
                    storeDetails = it,
                    storeType = StoreType.GROCERY
                )
            }

            homeStores?.pharmacyStoreInfo?.let { pharmacy ->
                stores += viewModel.homeStoreProcessor.createStoreItem(
                    id = stores.size + 1,
                    storeDetails = pharmacy,
                    storeType = StoreType.PHARMACY
                )
            }

            val hasSectionContent =
                summary?.title.hasText() || summary?.description.hasText()

            val title = if (hasSectionContent && stores.isNotEmpty()) {
                DashboardSectionTitle(
                    summary?.title,
                    summary?.description,
                    hasTopMargin = true
                )
            } else null

            val result = DashboardMemberHomeStoreSection(title, stores)
            // A section is returned only with at least one store and page text, so any returned
            // section has a title.
            return if (result.stores.isNotNullOrEmpty() && hasSectionContent) result else null
        }

        private fun buildMessages(
            summary: ContentfulPageSection?,
            response: List<MessageDto>
        ): DashboardMessageSection? {
            val size = response.size
            // isFirst and isLast mark the ends of the list; a single message gets both.
            val messages = response.mapIndexed { i, message ->
                MessageVo.fromDto(
                    dto = message,
                    isFirst = i == 0,
                    isLast = i == size - 1
                )
            }

            val hasSectionContent =
                summary?.title.hasText() || summary?.description.hasText()

            val header = if (hasSectionContent && messages.isNotEmpty()) {
                DashboardSectionTitle(
                    summary?.title,
                    summary?.description,
                    hasTopMargin = true
                )
            } else null

            val result = DashboardMessageSection(
                header,
                if (header != null) messages else null
            )

            // Null unless there is page text and at least one message. An empty list from the
            // source gives no section, so the builder's empty-messages title only appears after
            // messages are dismissed locally.
            return if (result.messages != null) result else null
        }

        private fun buildPcoiSection(
            viewModel: DashboardViewModel,
            isPcoiMember: Boolean,
            summary: ContentfulPageSection?
        ): DashboardOfferSection? {
            // A null page section gives null; otherwise tiles are filtered by membership, and an
            // empty result also gives null.
            val pcoiSection = summary?.let {
                DashboardOfferSection.fromSection(summary)
            }?.let {
                val content = viewModel.filterOffersByMembership(
                    isPcoiMember, it.content
                )
                it.copy(content = content)
            }

            return if (pcoiSection?.content?.isNotEmpty() == true)
                pcoiSection
            else null
        }

        private fun combineTopPicks(
            viewModel: DashboardViewModel,
            summary: ContentfulPageSection?,
            videoTiles: List<VideoTile>,
            carousel: List<Carousel>
        ): TopPick? {
            return viewModel.buildTopPicks(summary, videoTiles, carousel)
        }

        private fun buildHeader(
            viewModel: DashboardViewModel,
            isPcoi: Boolean,
            greeting: String,
            points: PcoPointDo?
        ): DashboardHeader {
            // The ring drawable and all colours follow membership; loading is false because the
            // header is complete once built.
            val quote = viewModel.resourceLoader
                .getFormattedString(R.string.dashboard_welcome_message_1)

            val backgroundRes = viewModel.getRingDrawable(isPcoi)
            val appBarColour = viewModel.getAccentColor(isPcoi)
            val greetingColour = viewModel.getProgressColor(isPcoi)
            val quoteColour = viewModel.getTintColor(isPcoi)

            val pointsProgress = buildPointsProgress(points, viewModel)
            val pointError = getPointsErrorMessage(points)

            return DashboardHeader(
                greeting = greeting,
                quote = quote,
                isPcoi = isPcoi,
                backgroundRes = backgroundRes,
                appBarColour = appBarColour,
                greetingColour = greetingColour,
                quoteColour = quoteColour,
                points = pointsProgress,
                pointError = pointError,
                loading = false
            )
        }

        private fun buildPointsProgress(
            points: PcoPointDo?,
            viewModel: DashboardViewModel
        ): DashboardPoint? {
            if (points == null)
                return null

            val pointsUsed = points.balance
            // Points fall into 10,000-point brackets. A balance of 23,450 gives from 20,000, to
            // 30,000 and progress 34, the whole hundreds past the bracket start, which run from 0
            // to 99 within a bracket.
            val from = (floor(pointsUsed / 10_000.0) * 10_000).toInt()
            val to = from + 10_000
            val progress = (pointsUsed - from) / 100

            val currency = MarkupReplacer.formatCurrency(points.dollarsRedeemable / 100)
            // The bracket ends are divided by 1,000 before formatting, so 20,000 and 30,000 are
            // passed on as 20 and 30.
            val fromDollar = MarkupReplacer.formatCurrency(from / 1_000)
            val toDollar = MarkupReplacer.formatCurrency(to / 1_000)
            val subtitle = viewModel.greaterThresholdText(currency)
            val startThresholdAcc = MarkupReplacer.formatNumber(from)
            val endThresholdAcc = MarkupReplacer.formatNumber(to)
            val topHeaderAcc = viewModel.greaterThresholdAcc(currency, pointsUsed.toString())
            val progressBarAcc = viewModel.progressBarAcc(
                toDollar,
                pointsUsed.toString(),
                progress.toString()
            )
            return DashboardPoint(
                points = pointsUsed,
                redeemable = subtitle,
                from = startThresholdAcc,
                to = endThresholdAcc,
                currentProgress = progress,
                fromDollar = fromDollar,
                toDollar = toDollar,
                pointsAcc = topHeaderAcc,
                progressAcc = progressBarAcc
            )
        }

        private fun getPointsErrorMessage(points: PcoPointDo?): Int? {
            return when {
                // A null points value shows the server error, a zero balance its own message, and
                // any other balance none.
                points == null -> R.string.dashboard_points_server_error_description
                points.balance == 0 -> R.string.dashboard_zero_points_error_description
                else -> null
            }
        }

        private fun buildGreeting(viewModel: DashboardViewModel, segment: String): String {
            // The hour is read when the preferred name emits, so the greeting does not follow the
            // clock alone. Hours 0 to 11 give morning, 12 to 16 afternoon and 17 to 23 evening.
            val currentHour = DateTimeProvider.now().hour
            val greetingResId = when (currentHour) {
                in 0..11 -> R.string.dashboard_greeting_morning
                in 12..16 -> R.string.dashboard_greeting_afternoon
                else -> R.string.dashboard_greeting_evening
            }
            val replacements = mapOf(
                viewModel.resourceLoader
                    .getFormattedString(R.string.key_value)
                    .to(PlainTextSpannable(segment))
            )
            return viewModel.resourceLoader.getStringWithReplacements(
                greetingResId,
                replacements
            )
        }
    }
}
