/*
 * Renders the dashboard as one vertical RecyclerView whose ConcatAdapter is filled with
 * per-section child adapters. The view model sends two kinds of output. Each DashboardState goes
 * to render, which hands every section its data. Each DashboardEffect goes to handleEvent, which
 * navigates, opens a dialog or rebuilds the section order. That order comes from
 * ArrangementSection lists: applyArrangements removes every child adapter and re-adds them in list
 * order. Clicks, drags, pull-to-refresh and resume flow back as DashboardEvent dispatches. The
 * binding exists only between onViewCreated and onDestroyView. Each show-dialog method dismisses
 * the earlier dialog of its kind before replacing it.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.ui.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import com.cjj.MaterialSwipeRefreshView
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel.DashboardViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.InspirationVideoViewModel
import com.allelin.pcoptimum.android.app.model.DeepLink
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import app.offers.dialog.PcoFullWithCtaDialog
import app.offers.dialog.RefreshHeaderView
import app.offers.dialog.RefreshProgressView
import app.contentful.BlockFeaturePromoTileDo
import app.contentful.CtaCardTileDo
import app.dashboard.adapter.AnimationAdapter
import app.dashboard.adapter.ErrorSectionAdapter
import app.dashboard.adapter.HeroPromoAdapter
import app.dashboard.adapter.HomeStoreAdapter
import app.dashboard.adapter.InspirationFeedAdapter
import app.dashboard.adapter.InspirationVideoAdapter
import app.dashboard.adapter.LoadingAdapter
import app.dashboard.adapter.MessageAdapter
import app.dashboard.adapter.MiniAppFeedAdapter
import app.dashboard.adapter.OfferSectionAdapter
import app.dashboard.adapter.SuperAppAdapter
import app.dashboard.adapter.TitleAdapter
import app.superapp.model.DashboardHeader
import app.superapp.model.DashboardMemberHomeStoreSection
import app.superapp.model.DashboardMessageSection
import app.superapp.model.DashboardOfferSection
import app.superapp.model.ECommModal
import app.superapp.model.EcommTileClicked
import app.superapp.model.EcommTileModalClicked
import app.superapp.model.MemberStoreClick
import app.superapp.model.MemberStoreCtaClicked
import app.superapp.model.MessageVo
import app.superapp.model.MiniAppsSection
import app.superapp.model.StoreCategory
import app.superapp.model.SuperApp
import app.superapp.model.TopPick
import app.dashboard.ArrangementSection
import dashboardmvi.DashboardEffect
import app.dashboard.DashboardEvent
import app.dashboard.DashboardState
import app.dashboard.ReducerTracker
import app.databinding.DashboardBinding
import app.ui.view.detachFragmentViewModel
import extensions.exhaustive
import app.feed.FeatureTileClickEvent
import app.component.AppComponentHolder
import javax.inject.Inject
import app.diagnostics.logFine
import pco.offers.views.DialogRegistry
import app.playstore.PlayStoreManager
import refresh.MaterialRefreshListener
import rxviews.RecyclerViewEvents
import scrolltracking.ScrollTracker

/**
 * Fragment driven by DashboardViewModel through MviFragment: render takes states, handleEvent
 * takes one-shot effects, and viewModel.dispatch sends DashboardEvent values back.
 */
class DashboardView : MviFragment<DashboardEvent, DashboardEffect, DashboardState, DashboardViewModel>() {

    override val containerId = R.layout.layout_dashboard

    override val layoutId = R.string.dashboard_view_title

    override val isFragmentVisible = false

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment holds no views while it
     * has none; all access goes through binding.
     */
    private var viewBinding: DashboardBinding? = null

    /**
     * Reading this before onViewCreated or after onDestroyView throws IllegalStateException via
     * error().
     */
    private val binding get() = viewBinding ?: error("View has been destroyed")

    /**
     * The viewModels delegate is lazy, so factory must already be injected (done in onAttach) when
     * viewModel is first read.
     */
    override val viewModel: DashboardViewModel by viewModels { factory }

    /**
     * These lateinit fields are filled by the inject call in onAttach; reading them earlier
     * throws.
     */
    @Inject lateinit var factory: DashboardViewModel.Factory
    @Inject lateinit var appUtils: AndroidResourceLoader
    @Inject lateinit var coilImageLoader: ImageLoader

    /**
     * Shared with topPicksSection, which plays the top-picks video tile.
     */
    @Inject lateinit var videoController: InspirationVideoViewModel

    /**
     * Used only by the update alert's positive button.
     */
    @Inject lateinit var playStoreManager: PlayStoreManager

    /**
     * Section adapters are built lazily on first use, which comes after onAttach, so adapters that
     * take coilImageLoader or videoController get injected values. They also outlive the view, so
     * a recreated view reuses them.
     */
    private val shimmerSection by lazy {
        LoadingAdapter()
    }

    /**
     * Each header is its own TitleAdapter instance because ConcatAdapter refuses an adapter it
     * already holds; one shared instance could appear only once in the list.
     */
    private val ecommSection by lazy {
        TitleAdapter()
    }

    private val ecommTileSection by lazy {
        SuperAppAdapter(::onEcommClick)
    }

    /**
     * The message group is this title, then the message list, then the empty-messages title below
     * it.
     */
    private val messagesSection by lazy {
        TitleAdapter()
    }

    private val messageListSection by lazy {
        MessageAdapter(::onMessageClick, ::onMessageCloseClick)
    }

    private val messageBannerSection by lazy {
        TitleAdapter()
    }

    /**
     * Shows the state's centerAnimation; clicks send OnCenterAnimationClicked.
     */
    private val offersPreviewSection by lazy {
        AnimationAdapter(::onOffersPreviewClick)
    }

    private val offersSection by lazy {
        OfferSectionAdapter(::onOffersClick)
    }

    /**
     * Featured campaign and targeted hero use the same adapter type with separate instances and
     * the same click handler.
     */
    private val featuredCampaignSection by lazy {
        HeroPromoAdapter(::onPromoClick, coilImageLoader)
    }

    private val homeStoresSection by lazy {
        TitleAdapter()
    }

    /**
     * The two ::onHomeStoresClick references resolve to the two overloads by the function type
     * each constructor parameter expects: one sends OnHomeStoreExpandCollapse, the other
     * OnDashboardTileClicked.
     */
    private val homeStoresListSection by lazy {
        HomeStoreAdapter(::onHomeStoresClick, ::onHomeStoresClick)
    }

    private val targetedHeroSection by lazy {
        HeroPromoAdapter(::onPromoClick, coilImageLoader)
    }

    private val topPicksHeaderSection by lazy {
        TitleAdapter()
    }

    /**
     * Video tile of the top-picks group; it owns the video player that pausePlayback,
     * resumePlayback and releasePlayer act on.
     */
    private val topPicksSection by lazy {
        InspirationVideoAdapter(videoController, ::onTopPickClick)
    }

    private val topPicksListSection by lazy {
        InspirationFeedAdapter(::onTopPickClick)
    }

    private val bottomAnimSection by lazy {
        AnimationAdapter(::onBottomAnimationClick)
    }

    /**
     * The three error adapters show globalOutage, noOffers and noTips from the state.
     */
    private val globalOutageSection by lazy {
        ErrorSectionAdapter()
    }

    private val offersBannerSection by lazy {
        ErrorSectionAdapter()
    }

    /**
     * Holds the state's noTips and is placed at the end of the TOP_PICKS group.
     */
    private val marketplaceSection by lazy {
        ErrorSectionAdapter()
    }

    private val miniAppsSection by lazy {
        TitleAdapter()
    }

    private val miniAppsListSection by lazy {
        MiniAppFeedAdapter(::onMiniAppClick)
    }

    /**
     * Not a list section but a scroll listener on the list; it reports scroll progress as a string
     * through onScrollEvent.
     */
    private val heroBannerSection by lazy {
        ScrollTracker(::onScrollEvent)
    }

    /**
     * Built eagerly with the default config, which keeps view types isolated per child adapter.
     * Its child list is only changed through addAdapter and removeAdapter.
     */
    private val dashboardAdapter = ConcatAdapter(ConcatAdapter.Config.Builder().build())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onViewCreated reads viewModel and before any lazy section
        // that needs an injected value is built.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding wraps the R.id.container child, not the fragment's root view.
        viewBinding = DashboardBinding.bind(view.findViewById(R.id.container))
        // Needs the binding set on the line above, since setupViews reads it.
        initializeView()
    }

    // Navigation handling
    override fun handleEvent(event: DashboardEffect) {
        // The when is the receiver of .exhaustive, which makes it an expression, so it must cover
        // every DashboardEffect subtype. A new effect will not compile until a branch handles it.
        when (event) {
            is DashboardEffect.NavigateToVideoLink -> IntentUtils.openUri(
                context,
                Uri.parse(event.ctaUrl)
            )

            is DashboardEffect.NavigateToExternalWebView ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))

            is DashboardEffect.NavigateToInAppWebView -> sendToWebView(Uri.parse(event.url))

            is DashboardEffect.NavigateToInAppView -> navigateToDeepLink(Uri.parse(event.url))

            is DashboardEffect.OpenLink -> openLink(Uri.parse(event.url))

            is DashboardEffect.NavigateToPointsView -> navigateToPointsView()

            is DashboardEffect.NavigateToView -> {
                val deepLink = Uri.parse(event.deepLink)
                val url = Uri.parse(event.url)
                // A known deep link is opened in-app; otherwise url opens in the in-app web view.
                handleMessageAction(deepLink, url)
            }

            is DashboardEffect.ShowECommDialog -> showEcommModal(
                requireContext(),
                event.modalType,
                event.title,
                event.modal
            )

            is DashboardEffect.ArrangementsUpdated -> {
                applyArrangements(event.sections)
                // Dispatched only after the adapters are in the new order, so the view model
                // learns of the change once it is on screen.
                viewModel.dispatch(DashboardEvent.OnArrangementsApplied)
            }

            is DashboardEffect.NavigateToMiniApp -> onShowMiniApp(event)

            is DashboardEffect.NavigateToHomeStore -> openLink(Uri.parse(event.url))

            // Idle needs no action.
            DashboardEffect.Idle -> Unit

            is DashboardEffect.Dismiss -> showUpdateAlert()

            is DashboardEffect.ShowMiniAppSignInDialogView -> showMarketplaceDialog(event.onContinueClicked)

            is DashboardEffect.NavigateToValreZoView -> navigateToLoadCardView(event.valreZoPageTag)
        }.exhaustive
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops video and dismisses all three dialogs; onResume starts playback again.
        stopVideo()
        resetViews()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first one after initializeView has dispatched
        // OnViewInitialized.
        viewModel.dispatch(DashboardEvent.OnViewResumed)
        restoreScrollPosition()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reached only when the configuration changes without the fragment being recreated.
        super.onConfigurationChanged(newConfig)
        // Dismiss open dialogs on configuration change
        resetViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view. Section adapters and dashboardAdapter survive, and
        // the next onViewCreated reattaches dashboardAdapter and rebuilds its children.
        viewBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player held by topPicksSection when the fragment itself goes away, not when
        // only its view does.
        topPicksSection.releasePlayer()
    }

    // UI render

    override fun render(state: DashboardState) {
        // When state.scrollToTop is set, the list jumps to position 0 before the sections update.
        if (state.scrollToTop) binding.componentBody.scroller.scrollToPosition(0)
        // Every section gets data on every render, whether or not it is in the current
        // arrangement, so a section added later already holds the latest state.
        applyHeader(state.header)
        applyMiniApps(state.miniAppsSection)
        // SuperApp overload: fills the ecomm title and tile sections, not the top-picks sections.
        applyTopPicks(state.eCommButton)
        applyMessages(state.messageSection)
        applyOfferSection(state.offerSection)
        applyHomeStores(state.homeStore)
        // TopPick overload: fills the top-picks header, video tile and carousel.
        applyTopPicks(state.topPick)
        applyFeaturedCampaign(state.heroPromo)
        applyHeroPromo(state.targetedHeroPromo)
        applyOffersPreview(state)
        applyOffersState(state)
        // Stops the refresh spinner once the tracker allows it.
        applyTracker(state.tracker)
        // Loading goes last; the shimmer only shows if LOADING_SHIMMER is in the arrangement.
        applyLoading(state.isLoading)
    }

    /**
     * Order matters. setupViews first attaches dashboardAdapter to the list. Then the view model's
     * current or default arrangement is applied. Only after that does OnViewInitialized trigger
     * the first states.
     */
    fun initializeView() {
        setupViews()
        applyArrangements(viewModel.sectionsOrDefault())
        viewModel.dispatch(DashboardEvent.OnViewInitialized)
    }

    private fun applyLoading(loading: Boolean) {
        shimmerSection.submitLoading(loading)
    }

    private fun applyTopPicks(d: SuperApp?) {
        // When d is null, d?.title passes null, so the header and tiles both get null.
        ecommSection.submitItem(d?.title)
        ecommTileSection.submitItem(d)
    }

    /**
     * Maps state fields to error sections: globalOutage to the outage section, noOffers to the
     * offers banner, noTips to marketplaceSection.
     */
    private fun applyOffersState(d: DashboardState) {
        globalOutageSection.submitItem(d.globalOutage)
        offersBannerSection.submitItem(d.noOffers)
        marketplaceSection.submitItem(d.noTips)
    }

    private fun applyOffersPreview(d: DashboardState) {
        offersPreviewSection.submitItem(d.centerAnimation)
        bottomAnimSection.submitItem(d.bottomAnimation)
    }

    /**
     * First removes every child (the adapters list is a copy, so removing during the loop is
     * fine), then adds children in d's order. One entry can add several adapters. For example,
     * [LOADING_SHIMMER, MESSAGES] gives shimmer, messages title, message list and empty-messages
     * title: four children. An entry listed twice is added once, because addAdapter returns false
     * for an adapter already present. Each successful add or remove posts its own full refresh.
     */
    private fun applyArrangements(d: List<ArrangementSection>) {
        // Clear adapter reference list
        dashboardAdapter.adapters.forEach(::removeAdapter)
        val list = d
        list.forEach { section ->
            when (section) {
                ArrangementSection.LOADING_SHIMMER -> addAdapter(shimmerSection)
                ArrangementSection.GLOBAL_OUTAGE -> addAdapter(globalOutageSection)
                ArrangementSection.FEATURED_CAMPAIGN -> addAdapter(featuredCampaignSection)
                ArrangementSection.TARGETED_HERO_TILE -> addAdapter(targetedHeroSection)
                ArrangementSection.ECOMM -> {
                    addAdapter(ecommSection)
                    addAdapter(ecommTileSection)
                }
                ArrangementSection.MESSAGES -> {
                    addAdapter(messagesSection)
                    addAdapter(messageListSection)
                    addAdapter(messageBannerSection)
                }
                ArrangementSection.OFFERS_PREVIEW -> {
                    addAdapter(offersPreviewSection)
                    addAdapter(offersSection)
                    addAdapter(offersBannerSection)
                }
                ArrangementSection.HOME_STORES -> {
                    addAdapter(homeStoresSection)
                    addAdapter(homeStoresListSection)
                }
                ArrangementSection.TOP_PICKS -> {
                    addAdapter(topPicksHeaderSection)
                    addAdapter(topPicksSection)
                    addAdapter(topPicksListSection)
                    // The marketplace error section sits at the end of the top-picks group.
                    addAdapter(marketplaceSection)
                }
                ArrangementSection.BOTTOM_ANIM -> addAdapter(bottomAnimSection)
                ArrangementSection.MINI_APPS -> {
                    addAdapter(miniAppsSection)
                    addAdapter(miniAppsListSection)
                }
            }.exhaustive
        }
    }

    /**
     * Runs on every render, so the status bar colour, header data and both click listeners are set
     * again each time.
     */
    private fun applyHeader(c: DashboardHeader) {
        // Setup toolbar
        val toolbar = binding.dashboardAppBar
        // Raises the app bar above its siblings so the list does not draw over it.
        toolbar.bringToFront()
        setStatusBarColor(c.appBarColour)

        // Bind header data
        toolbar.setHeader(c)
        // Setup listeners
        toolbar.setPointNavClickListener(::onPointNavClick)
        toolbar.setShoppingListClickListener(::navigateToShoppingList)
    }

    /**
     * Unlike the other sections, nothing is sent when tiles is null or empty, so the section keeps
     * its last content. For example, a state with tiles = [] after one with three tiles still
     * shows three tiles. The whole section goes to the list adapter as a single item.
     */
    private fun applyMiniApps(v: MiniAppsSection?) {
        logFine("section MiniAppSection: $v")

        val tiles = v?.tiles
        val shouldUpdate = !tiles.isNullOrEmpty()
        if (shouldUpdate) {
            miniAppsSection.submitItem(v?.title)
            miniAppsListSection.submitList(listOf(v))
        }
    }

    /**
     * A null section sends null for the title, the message list and the empty-messages title.
     */
    private fun applyMessages(f: DashboardMessageSection?) {
        messagesSection.submitItem(f?.title)
        messageListSection.submitList(f?.messages)
        messageBannerSection.submitItem(f?.emptyMessagesTitle)
    }

    private fun applyFeaturedCampaign(b: BlockFeaturePromoTileDo?) {
        featuredCampaignSection.submitItem(b)
    }

    private fun applyHomeStores(d: DashboardMemberHomeStoreSection?) {
        homeStoresSection.submitItem(d?.title)
        // A null section sends a null title and a null list.
        homeStoresListSection.submitList(d?.stores)
    }

    private fun applyTracker(e: ReducerTracker) {
        // The spinner keeps running across renders until tracker.allEnabled is true.
        if (e.allEnabled) {
            binding.swipeRefresh.finishRefreshing()
        }
    }

    private fun applyOfferSection(g: DashboardOfferSection?) {
        offersSection.submitItem(g)
    }

    private fun applyHeroPromo(b: BlockFeaturePromoTileDo?) {
        targetedHeroSection.submitItem(b)
    }

    /**
     * A null TopPick sends null to the header, the video list and the carousel list.
     */
    private fun applyTopPicks(y: TopPick?) {
        topPicksHeaderSection.submitItem(y?.title)
        topPicksSection.submitList(y?.videoTile)
        topPicksListSection.submitList(y?.carousel)
    }

    /**
     * setupAdapter must run first, because setupRefreshAndScroll and the later applyArrangements
     * use the list with dashboardAdapter attached.
     */
    private fun setupViews() {
        setupAdapter()
        observeHeroState()
        loadTopPicks()
        setupRefreshAndScroll()
    }

    private fun setupAdapter() {
        // Besides attaching dashboardAdapter, this registers heroBannerSection as a scroll
        // listener so scroll progress reaches onScrollEvent.
        binding.componentBody.scroller.run {
            adapter = dashboardAdapter
            addOnScrollListener(heroBannerSection)
        }
    }

    private fun setupRefreshAndScroll() {
        val scroller = binding.componentBody.scroller
        val root = binding.swipeRefresh
        root.setAppBarLayout(binding.dashboardAppBar)
        // Header
        root.setHeaderView(RefreshProgressView(requireContext()))
        // Footer
        root.setFooterView(RefreshHeaderView(requireContext()))
        // The footer view is only used because load-more is turned on here.
        root.setLoadMore(true)
        // Let the refresh view know whether the list can still scroll vertically
        root.setChildScrollCallback(object : MaterialSwipeRefreshView.ChildScrollCallback {
            override fun canChildScrollUp(parent: MaterialSwipeRefreshView, child: View?): Boolean =
                scroller.canScrollVertically(-1)

            override fun canChildScrollDown(parent: MaterialSwipeRefreshView, child: View?): Boolean =
                scroller.canScrollVertically(1)
        })
        // Pull-to-refresh sends OnRefresh; the spinner is stopped later by applyTracker.
        setupRefreshListener()
        // Report when the user starts dragging the list
        RecyclerViewEvents.scrollStateChanges(scroller)
            .filter { it == RecyclerView.SCROLL_STATE_DRAGGING }
            .subscribe { viewModel.dispatch(DashboardEvent.OnUserScrolled) }
            .detachFragmentViewModel(this)
    }

    private fun observeHeroState() {
        // Subscribes to the tracker's scrollEvents with no consumer and gives the subscription to
        // detachFragmentViewModel with this fragment.
        heroBannerSection.scrollEvents
            .subscribe()
            .detachFragmentViewModel(this)
    }

    private fun loadTopPicks() {
        // Prepares the video player during view setup, before any state reaches the top-picks
        // sections.
        topPicksSection.setupPlayer()
    }

    // Click handlers
    private fun onHomeStoresClick(e: MemberStoreClick) {
        // Expand/collapse on a home store card goes to the view model, which sends back the
        // changed state.
        viewModel.dispatch(DashboardEvent.OnHomeStoreExpandCollapse(e))
    }

    private fun onOffersClick(content: CtaCardTileDo, index: Int) {
        // The offer tile's position in its section goes with the click.
        viewModel.dispatch(DashboardEvent.OnDashboardTileClicked(content, index))
    }

    private fun onPromoClick(d: FeatureTileClickEvent) {
        viewModel.dispatch(DashboardEvent.OnDashboardTileClicked(d))
    }

    private fun onOffersPreviewClick() {
        viewModel.dispatch(DashboardEvent.OnCenterAnimationClicked)
    }

    private fun onBottomAnimationClick() {
        viewModel.dispatch(DashboardEvent.OnBottomAnimationClicked)
    }

    private fun onPointNavClick() {
        viewModel.dispatch(DashboardEvent.OnPointsNavClicked)
    }

    private fun onEcommClick(ecommTileClicked: EcommTileClicked) {
        viewModel.dispatch(DashboardEvent.OnDashboardTileClicked(ecommTileClicked))
    }

    /**
     * Shared by the video and carousel adapters; the index is not forwarded.
     */
    private fun <T> onTopPickClick(item: T, index: Int) {
        viewModel.dispatch(DashboardEvent.OnDashboardTileClicked(item))
    }

    private fun onHomeStoresClick(
        d: MemberStoreCtaClicked
    ) {
        // CTA click on a home store, as opposed to the expand/collapse overload above.
        viewModel.dispatch(DashboardEvent.OnDashboardTileClicked(d))
    }

    private fun onScrollEvent(scrolledPercent: String) {
        // The scroll percentage is forwarded as the string the tracker produced.
        viewModel.dispatch(DashboardEvent.OnUserScrollAnalyticsTracked(scrolledPercent))
    }

    /**
     * Messages without a link are ignored. The index comes from indexOf on the adapter's current
     * list, which compares by equality. It is -1 if the message is no longer listed, and the first
     * match if equal messages repeat.
     */
    fun onMessageClick(messageVo: MessageVo) {
        if (messageVo.link == null) return
        val indexOf = messageListSection.currentList.indexOf(messageVo)
        viewModel.dispatch(DashboardEvent.OnDashboardTileClicked(messageVo, indexOf))
    }

    private fun onMessageCloseClick(messageVo: MessageVo) {
        // Unlike onMessageClick, this has no link check, so every message can be closed.
        val indexOf = messageListSection.currentList.indexOf(messageVo)
        viewModel.dispatch(DashboardEvent.OnMessageCloseClicked(messageVo, indexOf))
    }

    private fun <T> onMiniAppClick(item: T, index: Int) {
        // The index from the mini app list is not forwarded.
        viewModel.dispatch(DashboardEvent.OnDashboardTileClicked(item))
    }

    private fun addAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        // A sync is requested only when the adapter was actually added; a duplicate returns false
        // and changes nothing.
        val added = dashboardAdapter.addAdapter(adapter)
        if (added) requestAdapterSync()
    }

    private fun removeAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        // Removing an adapter that is not a child returns false and requests no sync.
        val removed = dashboardAdapter.removeAdapter(adapter)
        if (removed) requestAdapterSync()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestAdapterSync() {
        // Posting defers the full refresh to the list's message queue instead of running it inside
        // the current call. The binding is read at call time, so this must run while the view
        // exists.
        binding.componentBody.scroller.post {
            dashboardAdapter.notifyDataSetChanged()
        }
    }

    private fun setupRefreshListener() {
        binding.swipeRefresh.setMaterialRefreshListener(
            object : MaterialRefreshListener() {
                // Every pull-to-refresh sends OnRefresh.
                override fun onRefresh(materialRefreshLayout: MaterialSwipeRefreshView) {
                    viewModel.dispatch(DashboardEvent.OnRefresh)
                }
            }
        )
    }

    /**
     * Latest ecomm modal, dismissed before a new one is shown and by resetViews.
     */
    private var modalDialog: Dialog? = null

    /**
     * Latest update alert, dismissed the same way.
     */
    private var updateAlertDialog: Dialog? = null

    /**
     * Latest marketplace sign-in dialog, dismissed the same way.
     */
    private var marketplaceDialog: Dialog? = null

    private fun stopVideo() {
        // Called from onPause so video does not keep playing while the screen is hidden.
        topPicksSection.pausePlayback()
    }

    private fun restoreScrollPosition() {
        // Despite its name, this only resumes video playback, passing the list to the video
        // adapter.
        topPicksSection.resumePlayback(binding.componentBody.scroller)
    }

    private fun resetViews() {
        // Dismisses all three dialog kinds; each call does nothing while its field is null.
        dismissModal()
        dismissUpdateAlert()
        dismissMarketplaceDialog()
    }

    private fun dismissModal() {
        modalDialog?.dismiss()
    }

    private fun dismissUpdateAlert() {
        updateAlertDialog?.dismiss()
    }

    private fun dismissMarketplaceDialog() {
        marketplaceDialog?.dismiss()
    }

    private fun onShowMiniApp(item: DashboardEffect.NavigateToMiniApp) {
        val miniAppUrl = item.url

        // Plugin and domain lists become arrays for the navigation arguments.
        val plugins = item.plugins.toTypedArray()
        val domains = item.domains.toTypedArray()

        val miniAppSplashScreenDo = item.miniAppSplashScreenDo
        // The splash screen's animation is passed as the splash image URL.
        val splashImageUrl = miniAppSplashScreenDo.animation
        val accessibilityLabel = miniAppSplashScreenDo.accessibilityLabel
        // Passes the URL, plugins, domains, splash image and accessibility label to the mini-app
        // bridge screen.
        val action = DashboardViewDirections.actionDashboardMessageViewToMiniAppBridgeView(
            miniAppUrl, plugins, domains, splashImageUrl, accessibilityLabel
        )

        navigateToDirections(action)
    }

    private fun navigateToLoadCardView(valreZoPageTag: String) {
        // The page tag chooses which page the destination opens.
        val destination = DashboardViewDirections
            .actionDashboardViewToValreZoView()
            .setPage(valreZoPageTag)

        navigateToDirections(destination)
    }

    private fun showEcommModal(
        context: Context,
        modalType: StoreCategory,
        title: String,
        modal: ECommModal
    ) {
        // Dismissing first keeps at most one ecomm modal on screen.
        dismissModal()
        // The dialog text and background come from modal. The title argument only rides along in
        // the CTA event, with modalType and modal, so the view model knows which tile the CTA
        // belongs to.
        modalDialog = PcoFullWithCtaDialog.PcoFullWithCtaDialogBuilder(context)
            .setTitle(modal.title)
            .setBody(modal.description)
            .setPositiveCta(modal.cta) { di, _ ->
                viewModel.dispatch(
                    DashboardEvent.OnDashboardEcommModalCtaClicked(EcommTileModalClicked(modalType, title, modal))
                )
                di.dismiss()
            }
            .setCloseClickListener { di, _ -> di.dismiss() }
            .setBgResUrl(modal.backgroundUrl)
            .build()
        // Shown at once; the CTA dispatches its event before dismissing, while the close button
        // only dismisses.
        modalDialog?.show()
    }

    private fun showUpdateAlert() {
        // The earlier alert is dismissed before a new one is built and stored.
        dismissUpdateAlert()
        val message = getString(R.string.mini_app_update_alert_desc)
        // The alert can be cancelled; its positive button opens the store listing through
        // playStoreManager, then dismisses.
        updateAlertDialog = DialogRegistry.createDialog(context)
            .setCancelable(true)
            .setTitle(getString(R.string.mini_app_update_alert_title))
            .setMessage(message)
            .setPositiveButton(R.string.mini_app_update_alert_cta) { di, _ ->
                playStoreManager.openPlayStore()
                di.dismiss()
            }
            .show()
    }

    private fun showMarketplaceDialog(onContinueClicked: () -> Unit) {
        // The earlier marketplace dialog is dismissed before a new one is built.
        dismissMarketplaceDialog()
        // Continue runs the effect's onContinueClicked callback, then dismisses; close only
        // dismisses.
        marketplaceDialog = PcoFullWithCtaDialog.PcoFullWithCtaDialogBuilder(requireContext())
            .setTitle(getString(R.string.dashboard_marketplace_dialog_title))
            .setStyle(1)
            .setBody(getString(R.string.dashboard_marketplace_dialog_description))
            .setPositiveCta(getString(R.string.dashboard_marketplace_dialog_start)) { di, _ ->
                onContinueClicked()
                di.dismiss()
            }
            .setCloseClickListener { di, _ -> di.dismiss() }
            .setBgResId(R.drawable.dashboard_card_marketplace)
            .build()
        marketplaceDialog?.show()
    }

    // App links go through the deep link handler, everything else opens in the web view
    private fun handleMessageAction(deepLink: Uri, url: Uri) {
        // A known deep link is turned into an app link by putting the R.string.pcoptimum_url
        // string in front of the deep link's string form. If that string is B and the link is D,
        // the result is B followed by D. Otherwise url opens in the in-app web view and deepLink
        // is unused.
        if (DeepLink.isKnownDeepLink(requireContext(), deepLink)) {
            val appLink = Uri.parse(resources.getString(R.string.pcoptimum_url) + deepLink)
            navigateToDeepLink(appLink)
        } else {
            sendToWebView(url)
        }
    }

    private fun navigateToPointsView() {
        // Opens the points screen full screen, with toolbar navigation enabled.
        val action = DashboardViewDirections.actionDashboardViewToPointsView()
            .setDisableToolbarNavigation(false)
            .setFullScreen(true)
        navigateToDirections(action)
    }

    private fun navigateToShoppingList() {
        val action = DashboardViewDirections.actionDashboardAppBarViewToShoppingListView()
        navigateToDirections(action)
    }

    private fun openLink(uri: Uri) {
        // Used by OpenLink, NavigateToHomeStore and, through its own call, NavigateToVideoLink.
        IntentUtils.openUri(context, uri)
    }

    private fun navigateToDeepLink(uri: Uri) {
        // Builds an intent carrying the URI with FLAG_ACTIVITY_NEW_TASK and hands it, wrapped in a
        // DeepLink with the same URI, to navigationManager.
        val intent = Intent()
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        navigationManager.openDeepLink(DeepLink(uri, intent), true)
    }

    private fun sendToWebView(uri: Uri) {
        // The URI goes to the web view screen as a navigation argument.
        val action = DashboardViewDirections.actionDashboardMessageViewToWebView().setUri(uri)
        navigateToDirections(action)
    }

    /**
     * No toolbar setup is needed here, because applyHeader configures the dashboard app bar on
     * every render.
     */
    override fun setupToolbar() = Unit
}
