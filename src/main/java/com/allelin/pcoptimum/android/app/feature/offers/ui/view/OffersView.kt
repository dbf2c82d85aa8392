/*
 * Shows the offers feed as a fragment: a RecyclerView list, a collapsing app bar with points and a
 * shopping-list button, pull-to-refresh, and several dialogs and tooltips. The UI model LiveData
 * from OfferListViewModel drives the list contents, the app bar state, the header background and
 * the status bar colour. OffersAdapter exposes Rx streams of tile clicks, which this view routes
 * to navigation, external URLs or analytics. One-off events come from the view model as a Flow and
 * are handled in initSingleEvents. Order matters: onAttach injects the fields, onViewCreated
 * builds the adapter, and only then can onResume subscribe to the adapter's streams.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view

import app.util2.AccessibilityUtils
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.storage.common.FeatureFlag
import ca.ld.pco.core.sdk.storage.common.safeOrdinal
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import app.marketing.campaign.MarketingCampaignOfferCta
import coil.ImageLoader
import com.cjj.MaterialSwipeRefreshView
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileDo
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.core.ui.view.views.NpaLinearLayoutManager
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersViewDirections
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.ActionType
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.LoadOfferToWalletVo
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.analytics.FlyerDealsAnalytics
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsSharedPrefs
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OfferListAnalyticsScrollTrackingListener
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OffersCountAnimationDo
import com.allelin.pcoptimum.android.app.feature.offers.ui.highlight.FeatureHighlightFactory
import com.allelin.pcoptimum.android.app.feature.offers.ui.highlight.contract.HighlightActionListener
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.OffersAppBarLayout
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.PcoAccessibleLinearLayout
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.SitRepToastReminderView
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OfferListViewModel
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OffersUiModel
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OffersViewSingleEvent
import com.allelin.pcoptimum.android.app.managers.analytics.FeatureHighlightAnalytics
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl.RootIndex
import com.allelin.pcoptimum.android.app.model.DeepLink
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import com.skydoves.balloon.Balloon
import com.squareup.picasso.Picasso
import app.databinding.OffersAppbarBinding
import app.databinding.ShopMyStoreBottomSheetBinding
import app.component.AppComponentHolder
import app.ui.view.percentToAlpha
import app.ui.view.attachFragmentViewModel
import app.ui.view.detachFragmentViewModel
import app.feed.FeatureTile
import app.feed.FeatureTileClickEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.diagnostics.logFine
import okhttp3.Cache
import pco.offers.views.DialogRegistry
import pco.offers.views.PcOptimumButton
import app.crypto.PreferenceStore
import refresh.MaterialRefreshListener
import loadoffer.LoadOfferRelay
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import app.rx.hasText
import app.ui.tiles.TileActionListener
import app.feed.viewholder.InspirationVideoViewHolder
import app.offers.dialog.BitmapPaintDrawable
import app.offers.dialog.PcoFullWithCtaDialog
import app.offers.dialog.RefreshHeaderView
import app.offers.dialog.RefreshProgressView

@SuppressLint("NonConstantResourceId")
class OffersView : BaseFragment() {

    @BindView(R.id.app_bar) lateinit var appBarLayout: OffersAppBarLayout

    /**
     * This field is set in onViewCreated and is unbound and nulled again in onDestroyView, so it
     * is non-null only while the view exists.
     */
    private var appBarContentBinding: OffersAppbarBinding? = null

    @BindView(R.id.collapsing_toolbar) lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    @BindView(R.id.offers_list) lateinit var offersRecyclerView: RecyclerView
    @BindView(R.id.refresh) lateinit var refreshLayout: MaterialSwipeRefreshView
    @BindView(R.id.reminder_root) lateinit var reminderRoot: PcoAccessibleLinearLayout
    @BindView(R.id.toolbar_shadow) lateinit var shadow: View

    @Inject lateinit var androidResourceLoader: AndroidResourceLoader

    @Inject lateinit var cache: Cache

    @Inject lateinit var cacheDataSourceFactory: CacheDataSource.Factory

    @Inject lateinit var coilImageLoader: ImageLoader

    @Inject lateinit var dashboardAnalytics: TileActionListener

    @Inject lateinit var featureHighlightAnalytics: FeatureHighlightAnalytics

    @Inject lateinit var flyerDealsAnalytics: FlyerDealsAnalytics

    @Inject lateinit var flyerDealsSharedPrefs: FlyerDealsSharedPrefs

    @Inject lateinit var sharedPrefs: PreferenceStore

    @Inject lateinit var viewModel: OfferListViewModel

    private val pageViewLoggedEventPublishSubject = PublishSubject.create<Void>()
    /**
     * The reminder is bound to reminderRoot in init and shown on SitRepToastReminderEvent. Its
     * dismiss clicks are forwarded to the view model in observeSitRepToastReminder.
     */
    private val reminder: SitRepToastReminderView = SitRepToastReminderView()
    /**
     * This is lazy because viewModel is injected only in onAttach; building the listener earlier
     * would read an uninitialised lateinit. Its first use is in setupRecyclerView. observeUiModel
     * also reads its hasScrolled flag.
     */
    private val offerListScrollAnalyticsTrackingListener by lazy {
        OfferListAnalyticsScrollTrackingListener(
            viewModel.getOffersFeedAnalyticsSender(),
            viewModel.getRemoteConfigManager()
        )
    }

    /**
     * This field is created in setupRefreshLayout and used as the pull-to-refresh header.
     */
    private lateinit var refreshHeaderView: RefreshProgressView
    /**
     * Holds the index of the special offers section title, which the ValreZo snackbar link scrolls
     * to. It starts at 0, so a tap before any list has been committed scrolls to the top.
     */
    private var specialOfferTitlePosition: Int = 0
    /**
     * The dialog is kept so that a new one, or a configuration change, can dismiss the one already
     * showing.
     */
    private var flyerDealsForYouFeatureHighlightDialog: PcoFullWithCtaDialog? = null
    private lateinit var offerListAdapter: OffersAdapter
    private var cardViewToolTip: Balloon? = null
    /**
     * Holds the latest value from LoadOfferRelay. It is consumed and cleared by the next
     * ShowAnimationWithOfferCount event.
     */
    private var loadOfferToWalletVo: LoadOfferToWalletVo? = null
    /**
     * When non-null, this marks that the relay subscription already exists, so
     * observeLoadOfferToWallet does not subscribe twice.
     */
    private var loadOfferSubscription: rx.Subscription? = null
    /**
     * Holds the push-notification dialog built in onShowNotificationsDialog, so that onPause can
     * dismiss it.
     */
    private var dialog: AlertDialog? = null

    override val containerId: Int = R.layout.layout_offers
    override val layoutId: Int = R.string.nav_offers

    override var shouldShowGlobalSpinner: Boolean = false

    override var isFragmentVisible: Boolean = false

    /**
     * Does nothing unless the navigation manager's current destination is OFFERS_ROOT. Otherwise
     * it jumps the list to its first item without animation.
     */
    fun scrollToTop() {
        val recyclerView = offersRecyclerView
        if (navigationManager.currentDestination != RootIndex.OFFERS_ROOT) return

        recyclerView.scrollToPosition(0)
    }

    fun logPageView() {
        // Void has no instance, so null is the only value this subject can emit.
        pageViewLoggedEventPublishSubject.onNext(null)
    }

    /**
     * Injection must happen before startOffersFlow, because viewModel is one of the injected
     * fields. The flow is started again on every attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.component.inject(this)
        viewModel.startOffersFlow()
    }

    /**
     * The deals-for-you dialog and the card tooltip are dismissed here and are not re-shown by
     * this method. The tooltip only comes back if observeCardHighlightVariant emits again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        flyerDealsForYouFeatureHighlightDialog?.dismiss()
        dismissCardToolTip()
    }

    /**
     * The safe cast makes the recycle call a no-op when the header background is not a
     * BitmapPaintDrawable. The binding is released before super so that it no longer observes the
     * view's lifecycle.
     */
    override fun onDestroyView() {
        (collapsingToolbarLayout.background as? BitmapPaintDrawable)?.recycle()
        appBarContentBinding?.unbind()
        appBarContentBinding = null
        super.onDestroyView()
    }

    /**
     * Any open notifications dialog and card tooltip are closed, and inspiration video playback is
     * stopped, whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        dismissDialog()
        dismissCardToolTip()
        viewModel.stopInspirationVideo()
    }

    /**
     * These subscriptions are set up again on every resume, while those in setupObservers are set
     * up once per view creation. All of them need offerListAdapter and appBarLayout from
     * onViewCreated. If the UI model has no value yet, updateStatusBar does nothing.
     */
    override fun onResume() {
        super.onResume()
        observeSitRepToastReminder()
        setupRefreshListener()
        observeScrollToTop()
        observeConvergenceTileClicks()
        observeStoreState()
        observeScrollTracking()
        observeShoppingListClicks()
        updateStatusBar(viewModel.getUiModelLiveData().value)
        observeCardHighlightVariant()
        observeValreZoDeepLink()
    }

    /**
     * Views and adapter must exist before the observers are set up: setupObservers reads
     * offerListAdapter, which setupRecyclerView assigns. loadOffers runs last, once the list is
     * ready to receive results.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val contentBinding = OffersAppbarBinding.inflate(LayoutInflater.from(context))
        // Giving the binding the view lifecycle owner lets its LiveData expressions update, and
        // only for as long as the view lives.
        contentBinding.lifecycleOwner = viewLifecycleOwner

        contentBinding.setOffersUiModel(viewModel.getUiModelLiveData())
        appBarContentBinding = contentBinding

        // The single-event collector runs only while the view lifecycle is at least STARTED,
        // because of flowWithLifecycle.
        initSingleEvents()
        init()
        setupRecyclerView()
        setupRefreshLayout()
        setupObservers()
        loadOffers()
    }

    /**
     * This BaseFragment hook reapplies the status bar colour from the current UI model. A null
     * model is ignored.
     */
    override fun resume() {
        super.resume()
        updateStatusBar(viewModel.getUiModelLiveData().value)
    }

    /**
     * Only stops the refresh spinner. It returns false in every case.
     */
    override fun handleError(error: ApiError): Boolean {
        refreshLayout.finishRefreshing()
        return false
    }

    @OnClick(R.id.iv_card_points_help)
    internal fun showPointsWorth() {
        viewModel.navigateToHowDoPointsWork()
    }

    /**
     * Does nothing without a context. If the UI model has no memberHomeStoreUiModel, data?.run
     * yields null, so the sheet is neither shown nor tracked. Otherwise the run block returns the
     * inflated root, which becomes the sheet's content.
     */
    @OnClick(R.id.shop_my_store)
    internal fun showShopMyStore() {
        context?.run {
            val dialog = BottomSheetDialog(this).apply {
                // The sheet opens fully expanded rather than at its peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            val bindings = ShopMyStoreBottomSheetBinding.inflate(LayoutInflater.from(this))

            bindings.closeButton.setOnClickListener { dialog.dismiss() }

            val data = viewModel.getUiModelLiveData().value?.memberHomeStoreUiModel
            data?.run {
                bindings.setModel(data)
                bindings.changeStoreButton.setOnClickListener {
                    dialog.dismiss()
                    viewModel.navigateToHomeStoreFlyer()
                }
                bindings.shopPcExpressButton.setOnClickListener {
                    offersFeedAnalyticsSender.trackShopMyStore(
                        IPcoAnalyticsManager.ShopMyStoreAnalyticsAction.SHOP_PC_EXPRESS_ACTION
                    )
                    // Hands the home store redirect URI to whatever app handles ACTION_VIEW. The
                    // store details button does the same with the directions URI.
                    this@OffersView.startActivity(Intent(Intent.ACTION_VIEW, data.homeStoreRedirectUri))
                }

                bindings.storeDetailsButton.setOnClickListener {
                    this@OffersView.startActivity(Intent(Intent.ACTION_VIEW, data.homeStoreDirectionsUri))
                }

                bindings.root
            }?.let {
                dialog.setContentView(it)
                dialog.show()
                offersFeedAnalyticsSender.trackShopMyStore(
                    IPcoAnalyticsManager.ShopMyStoreAnalyticsAction.HOME_STORE_NAVIGATION_ACTION
                )
            }
        }
    }

    /**
     * The strings are resolved with requireContext, so this must run only while the fragment is
     * attached.
     */
    private fun showSnackbar(event: OffersViewSingleEvent.ShowSnackbarEvent) {
        val message = requireContext().getString(event.messageResId)
        // A null actionTextResId gives a snackbar with no action.
        val actionMessageResId = event.actionTextResId?.let { requireContext().getString(it) }
        showDsSnackbar(message, actionMessageResId, event.actionListener, event.duration)
    }

    private fun observeStoreState() {
        // The stream is subscribed without a handler, so it runs only for the side effects of
        // loadHomeStore. It is called from onResume and from each pull-to-refresh.
        viewModel.loadHomeStore().subscribe().attachFragmentViewModel(this)
    }

    private fun setupRefreshListener() {

        // On each pull the listener starts several independent reloads: the offer count,
        // convergence and PCOI, the forced offer refresh, the points balance, the marketing tiles
        // and the home store.
        refreshLayout.setMaterialRefreshListener(object : MaterialRefreshListener() {

            override fun onRefresh(materialRefreshLayout: MaterialSwipeRefreshView) {
                loadOffers()
                viewModel.refreshConvergenceAndPcoi()
                // doOnTerminate stops the spinner when the stream completes or fails. The call
                // inside the subscriber stops it after each emitted state.
                viewModel.forceRefreshOffers().doOnTerminate {
                    refreshLayout.finishRefreshing()
                }.subscribe {
                    when (it) {
                        is UiState.Success<*> -> {
                            AccessibilityUtils.announceForAccessibility(
                                context,
                                context?.getString(R.string.offers_content_refreshed)
                            )
                            // After a successful refresh, every URL in the OkHttp cache is evicted
                            // from Picasso's memory cache, so the images are fetched again.
                            invalidateImageCache()
                        }
                        else -> {
                            // on failure, reset to what we should display
                            viewModel.getUiModelLiveData()
                                .value
                                ?.dataSource
                                ?.let { list ->
                                    offerListAdapter.submitList(list)
                                }
                        }
                    }
                    refreshLayout.finishRefreshing()
                }.attachFragmentViewModel(this@OffersView)

                // The balance value is discarded, and onErrorReturn turns a failure into a normal
                // emission, so this call is made only for its side effects.
                viewModel.getPcoPointBalance()
                    .map { Unit }
                    .onErrorReturn { Unit }
                    .subscribe()
                    .attachFragmentViewModel(this@OffersView)

                viewModel.refreshMarketingTiles()
                    .subscribe()
                    .attachFragmentViewModel(this@OffersView)

                observeStoreState()
            }
        })
    }

    /**
     * Any tooltip already showing is dismissed before a new one is created, so at most one is
     * referenced by cardViewToolTip.
     */
    private fun showCardFeatureHighlight(view: View, showVariantA: Boolean) {
        val title = getString(R.string.feature_highlight_card_screen_title)
        featureHighlightAnalytics.trackShowImpression(title)
        dismissCardToolTip()

        cardViewToolTip = FeatureHighlightFactory.createHighlight(
            requireContext(),
            view, FeatureHighlightFactory.BuildType.CARD_NAV,
            object : HighlightActionListener {
                override fun onTipClicked(view: View) {
                    // Tapping the tip records it as shown, so the filter in
                    // observeCardHighlightVariant drops later emissions. The label on the next
                    // button then depends on the variant.
                    sharedPrefs.setCardScreenFeatureHighlightShown(true)
                    view.findViewById<AppCompatButton>(R.id.next)?.let {
                        if (showVariantA) {
                            it.setText(R.string.feature_highlight_card_screen_cta_1)
                        } else {
                            it.setText(R.string.feature_highlight_card_screen_cta_2)
                        }
                    }
                }

                override fun onNextClicked(view: View) {
                    // Only variant B moves navigation to the card root. Variant A just dismisses
                    // the tooltip.
                    if (!showVariantA) {
                        navigationManager.setCurrentDestination(RootIndex.CARD_ROOT)
                    }
                    featureHighlightAnalytics.trackCtaClick(title)
                    cardViewToolTip?.dismiss()
                }

                override fun onCloseClicked(view: View) {
                    featureHighlightAnalytics.trackCloseClick(title)
                    cardViewToolTip?.dismiss()
                }
            }
        )
    }

    /**
     * A null model, for example before the LiveData has a value, leaves the colours unchanged.
     */
    private fun updateStatusBar(model: OffersUiModel?) {
        model?.apply {
            updateStatusBarColor(isBrivoVanMember)
        }
    }

    /**
     * A null value does nothing. For VIEW_OFFERS the snackbar text gets an underlined, coloured
     * span; tapping it scrolls to specialOfferTitlePosition and logs a screen view. Every other
     * action type only gets the Roboto font.
     */
    private fun onValreZoEvent(loadOfferVo: LoadOfferToWalletVo?) {
        if (loadOfferVo != null) {
            val options = when (loadOfferVo.actionType) {
                ActionType.VIEW_OFFERS -> {
                    SpanOptions.Builder()
                        .setUnderline()
                        .setColor(R.color.ds_secondary_1a)
                        .setClickListener {
                            offersRecyclerView.scrollToPosition(specialOfferTitlePosition)
                            logScreenView()
                        }
                        .setFont(TypefaceProvider.FontName.Roboto, false)
                        .build()
                }

                else -> {
                    SpanOptions.Builder()
                        .setFont(TypefaceProvider.FontName.Roboto, false)
                        .build()
                }
            }

            showSnackbar(
                viewModel.buildValreZoSnackbar(options, loadOfferVo), loadOfferVo.messageStyleType, null
            )
        }
    }

    /**
     * The resource id returned by getOfferCount is resolved as a colour and applied to the status
     * bar, the toolbar content scrim and the app bar background, so all three match.
     */
    private fun updateStatusBarColor(isInverted: Boolean) {
        val statusBarColorId = viewModel.getOfferCount(isInverted)
        setStatusBarColor(statusBarColorId)
        val color = ContextCompat.getColor(requireContext(), statusBarColorId)
        collapsingToolbarLayout.setContentScrimColor(color)
        appBarLayout.setBackgroundColor(color)
    }

    /**
     * Each emitted variant is saved first, whatever it is. The highlight is shown only if the
     * variant is not NOTHING and it was never shown before, after a 5 second delay. For example,
     * if the emission equals SOMETHING's safeOrdinal and the highlight is unseen, then 5 seconds
     * later showCardFeatureHighlight runs with showVariantA true. If the view or the card button
     * is gone by then, nothing is shown.
     */
    private fun observeCardHighlightVariant() {
        viewModel.getCardScreenHighlightVariant()
            .doOnNext { sharedPrefs.setCardScreenFeatureHighlightVariant(it) }
            .filter {
                it != FeatureFlag.Variant.NOTHING.safeOrdinal()
                    && !sharedPrefs.isCardScreenFeatureHighlightShown()
            }
            .delay(5L, TimeUnit.SECONDS)
            .map { it == FeatureFlag.Variant.SOMETHING.safeOrdinal() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showVariantA ->
                view?.findViewById<PcOptimumButton>(R.id.btn_nav_card)?.let {
                    showCardFeatureHighlight(it, showVariantA)
                }
            }
            .attachFragmentViewModel(this)
    }

    /**
     * Inverted models, which are passed isBrivoVanMember, get the _b ring pattern. A fresh
     * drawable is set on every UI model emission, and the !! throws if the resource cannot be
     * loaded.
     */
    private fun updateHeaderBackground(isInverted: Boolean) {
        val backgroundDrawable = if (isInverted) {
            R.drawable.ds_themed_ring_pattern_default_header_b
        } else {
            R.drawable.ds_themed_ring_pattern_default_header
        }
        collapsingToolbarLayout.background = ContextCompat.getDrawable(requireContext(), backgroundDrawable)!!
        collapsingToolbarLayout.background.alpha = 100.percentToAlpha()
    }

    /**
     * Finds the first SECTION_TITLE cell whose title matches the localised special offers title,
     * ignoring case. For example, a list of OFFER, OFFER and then that title sets the position to
     * 2. If no such cell exists, the previous position is kept.
     */
    private fun updateSpecialOfferTitlePosition(list: List<OffersAdapter.OfferAdapterSource>) {
        for (i in list.indices) {
            if (list[i].cellType.name.equals(OffersAdapter.OfferAdapterCellEnum.SECTION_TITLE.name, true)
                && list[i].sectionHeader.title.equals(
                    androidResourceLoader.getString(R.string.special_offers_section_title), true
                )
            ) {
                specialOfferTitlePosition = i
                break
            }
        }
    }

    private fun observeConvergenceTileClicks() {
        // Null clicks are dropped. The tile id is tracked, with an empty string if it is null. A
        // link with openInWebView goes to the in-app web view; any other non-null link opens
        // externally; a null link is only tracked.
        offerListAdapter.getConvergenceClicks()
            .filter { it != null }
            .subscribe {
                analyticsManager.trackConvergenceTileClick(it.getIdValue().orEmpty())
                val link = it.getCallToActionLinkValue()
                if (link != null && it.getOpenInWebViewValue()) {
                    val action = OffersViewDirections.actionOffersViewToConvergenceWebView()
                        .setWebviewTitle(it.getWebviewTitleValue())
                        .setMTileId(it.getIdValue())
                        .setUri(Uri.parse(link))
                    navigateToDestinationKeepPreviousView(action)
                } else if (link != null) {
                    IntentUtils.openUrl(context, link)
                }
            }
            .attachFragmentViewModel(this)
    }

    private fun observeValreZoDeepLink() {
        // Each tag is handled DELAY_SEC_LOAD_TO_CARD seconds after it is emitted. A tag without
        // text is ignored, and any other tag becomes the page argument of the ValreZo screen.
        sharedPrefs.observeValreZoTag()
            .delay(DELAY_SEC_LOAD_TO_CARD, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { url ->
                if (url.hasText()) {
                    val action = OffersViewDirections.actionOffersViewToValreZoView()
                        .setPage(url)
                    navigateToDirections(action)
                }
            }
            .attachFragmentViewModel(this)
    }

    /**
     * The three flyer-deal streams feed analytics only, and their events are delivered on the io
     * scheduler.
     */
    private fun observeFlyerDealsEvents() {
        offerListAdapter.getFlyerDealScrollEvents()
            .observeOn(Schedulers.io())
            .subscribe {
                flyerDealsAnalytics.trackScrollEnd()
            }
            .detachFragmentViewModel(this)
        offerListAdapter.getFlyerDealFlyerCtaEvents()
            .observeOn(Schedulers.io())
            .subscribe { type ->
                flyerDealsAnalytics.trackCtaClick(type)
            }
            .detachFragmentViewModel(this)
        offerListAdapter.getFlyerDealShopNowCtaEvents()
            .observeOn(Schedulers.io())
            .subscribe { cta ->
                flyerDealsAnalytics.trackTileClick(cta.tile, cta.position)
            }
            .detachFragmentViewModel(this)
    }

    private fun invalidateImageCache() {
        // Walks the URLs of the injected OkHttp cache and invalidates each one in Picasso's memory
        // cache. The disk cache entries themselves are not removed here.
        val iterator = cache.urls()
        while (iterator.hasNext()) {
            val url = iterator.next()
            Picasso.get().invalidate(url)
        }
    }

    /**
     * Both the CTA and the close button enable flyer deals before dismissing, so either way of
     * leaving the dialog turns the feature on. They differ only in the analytics event they track.
     */
    private fun showDealsForYouDialog() {
        flyerDealsForYouFeatureHighlightDialog?.dismiss()

        val title = getString(R.string.deals_for_you_modal_title)
        analyticsManager.trackFeatureHighlight(title)

        flyerDealsForYouFeatureHighlightDialog = PcoFullWithCtaDialog.PcoFullWithCtaDialogBuilder(requireContext())
            .setTitle(title)
            .setBody(getString(R.string.deals_for_you_modal_body))
            .setPositiveCta(getString(R.string.deals_for_you_modal_cta)) { dialogInterface, _ ->
                flyerDealsSharedPrefs.setEnabled(true)
                featureHighlightAnalytics.trackCtaClick(title)
                dialogInterface.dismiss()
            }
            .setCloseClickListener { dialogInterface, _ ->
                flyerDealsSharedPrefs.setEnabled(true)
                featureHighlightAnalytics.trackCloseClick(title)
                dialogInterface.dismiss()
            }
            .setBgResId(R.drawable.deals_for_you_overlay_background)
            .build()
        flyerDealsForYouFeatureHighlightDialog?.show()
    }

    private fun observeDealsForYouClicks() {
        offerListAdapter.getFlyerDealsHeaderClicks()
            .subscribe {
                showDealsForYouDialog()
            }
            .detachFragmentViewModel(this)
    }

    private fun dismissDialog() {
        // Dismisses the dialog only when it exists and is showing.
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun dismissCardToolTip() {
        cardViewToolTip?.dismiss()
    }

    private fun observeDeepLinkTileClicks() {
        offerListAdapter.getFlyerTileClicks()
            .subscribe {
                onDeepLinkTileClicked(it)
            }.detachFragmentViewModel(this)
    }

    private fun onDeepLinkTileClicked(tile: FeatureTile) {
        // A tile whose link is not a valid URL is ignored entirely, including its analytics. Valid
        // links are opened as a deep link carrying an intent with FLAG_ACTIVITY_NEW_TASK.
        if (URLUtil.isValidUrl(tile.link)) {
            offersFeedAnalyticsSender.trackFeatureTileClick(tile.id, tile.title, tile.index)
            val intent = Intent()
            intent.data = Uri.parse(tile.link)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            navigationManager.openDeepLink(DeepLink(Uri.parse(tile.link), intent), true)
        }
    }

    private fun observeVideoHolders() {
        offerListAdapter.getVideoTileRecycledEvents()
            .subscribe {
                recycleOffscreenHolder(it)
            }
            .detachFragmentViewModel(this)
    }

    // Stops a video holder that has scrolled out of the visible range
    private fun recycleOffscreenHolder(holder: InspirationVideoViewHolder) {
        val manager = offersRecyclerView.layoutManager as? LinearLayoutManager
        // An adapterPosition of -1 means the holder is no longer bound, so it is skipped. For
        // example, with items 3 to 7 visible, a holder at position 9 is paused and one at position
        // 5 keeps playing.
        if (manager != null && holder.adapterPosition != -1
            && (manager.findFirstVisibleItemPosition() > holder.adapterPosition
                || holder.adapterPosition > manager.findLastVisibleItemPosition())
        ) {
            holder.pausePlayback()
        }
    }

    private fun observeCampaignOfferCtaClicks() {
        offerListAdapter.getMarketingCampaignOfferClicks()
            .subscribe {
                handleCampaignCta(it)
            }
            .detachFragmentViewModel(this)
    }

    /**
     * A tile click opens the offer details for the tile's id. A learn-more event opens the tile's
     * URL instead.
     */
    private fun observeMarketingTileClicks() {
        offerListAdapter.getMarketingTileClicks()
            .subscribe {
                openMarketingTile(it.first)
            }.detachFragmentViewModel(this)

        offerListAdapter.getOpenMarketingTileUrlEvents()
            .subscribe {
                // One is added to the emitted index, so an index of 0 is reported to analytics as
                // position 1.
                openMarketingTileLink(it.first, it.second + 1)
            }.detachFragmentViewModel(this)
    }

    private fun openMarketingTileLink(marketingTile: MarketingTileDo, position: Int) {
        IntentUtils.openUrl(context, marketingTile.learnMoreLinkUrl)
        offersFeedAnalyticsSender.trackMarketingTileClick(marketingTile, position, false)
    }

    private fun observeLoadOfferToWallet() {
        // Only the latest relayed value is kept, for the next ShowAnimationWithOfferCount event.
        // One subscription serves the fragment's whole life, as the value is relayed while another
        // screen is on top and this view is gone; it ends at onDestroy.
        if (loadOfferSubscription != null) return
        // This subscription is independent of the view and is only unsubscribed in onDestroy.
        loadOfferSubscription = LoadOfferRelay.observe()
            .subscribe {
                loadOfferToWalletVo = it
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadOfferSubscription?.unsubscribe()
    }

    /**
     * firstRun is local to this call, which happens once per view creation, so observePoints is
     * subscribed once per view, on the first model emission.
     */
    private fun observeUiModel() {
        var firstRun = true
        viewModel.getUiModelLiveData()
            .observe(viewLifecycleOwner) { model ->
                val isInverted = model.isBrivoVanMember
                appBarLayout.updateState(!model.hasUserSeenShoppingListCta, isInverted)
                updateHeaderBackground(isInverted)

                if (firstRun) {
                    observePoints()
                    firstRun = false
                }

                updateStatusBarColor(isInverted)

                // While the feed is loading, the view model's placeholder items are shown instead
                // of the data source.
                if (model.isOffersFeedLoading) {
                    offerListAdapter.submitItems(viewModel.loadingItems())
                } else {
                    // The callback runs after the list is committed. It scrolls to the top only if
                    // the model asks for it and the user has not scrolled yet, and then recomputes
                    // the special offers title position against the new list.
                    offerListAdapter.submitList(model.dataSource) {
                        if (model.scrollToTop && !offerListScrollAnalyticsTrackingListener.hasScrolled) {
                            offersRecyclerView.scrollToPosition(0)
                        }
                        updateSpecialOfferTitlePosition(model.dataSource)
                    }
                }
            }
    }

    /**
     * Each points balance is pushed into the app bar on the main thread.
     */
    private fun observePoints() {
        viewModel.getPointsBalance()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                appBarLayout.setPoints(it)
            }
            .detachFragmentViewModel(this)
    }

    private fun observePointsNavigation() {
        appBarLayout
            .pointsNavigationClicked
            .subscribe { viewModel.navigateToPointsView() }
            .detachFragmentViewModel(this)
    }

    private fun observeScrollTracking() {
        offerListScrollAnalyticsTrackingListener
            .createScrollObservable()
            .subscribe()
            .attachFragmentViewModel(this)
    }

    /**
     * Unlike the scrollToTop flag in observeUiModel, every offers-loaded event scrolls to the top,
     * whether or not the user has scrolled.
     */
    private fun observeScrollToTop() {
        offerListAdapter.getOffersLoadedEvents()
            .subscribe { offersRecyclerView.scrollToPosition(0) }
            .attachFragmentViewModel(this)
    }

    /**
     * keepPreviousView decides between the two BaseFragment navigation helpers.
     */
    private fun navigate(event: OffersViewSingleEvent.NavigationEvent) {
        if (event.keepPreviousView) {
            navigateToDestinationKeepPreviousView(event.directions)
        } else {
            navigateToDirections(event.directions)
        }
    }

    private fun init() {
        logFine("init()")
        // The reminder must be bound to its root before any SitRepToastReminderEvent can show it.
        reminder.bind(this, reminderRoot)
        bringErrorToFront = true
    }

    private fun observeShoppingListClicks() {
        // doOnNext runs before the subscriber, so the shopping list prompt is reset before
        // navigation starts.
        appBarLayout
            .shoppingListClicked
            .doOnNext { viewModel.resetShoppingListPrompt() }
            .subscribe { viewModel.navigateToShoppingList() }
            .attachFragmentViewModel(this)
    }

    private fun loadOffers() {
        viewModel.countFilteredOffers()
    }

    /**
     * The adapter needs the view model, the resource loader, the hero tile click handler and the
     * Coil loader. The scroll tracking listener is added here once per view.
     */
    private fun setupRecyclerView() {
        offerListAdapter = OffersAdapter(
            viewModel, androidResourceLoader, onHeroPromoTileClicked(), coilImageLoader
        )
        offersRecyclerView.layoutManager = NpaLinearLayoutManager(requireContext())
        offersRecyclerView.adapter = offerListAdapter
        offersRecyclerView.addOnScrollListener(offerListScrollAnalyticsTrackingListener)
        // The pool keeps no recycled holders for the view type equal to FLYER_DEALS.ordinal.
        offersRecyclerView
            .recycledViewPool
            .setMaxRecycledViews(
                OffersAdapter.OfferAdapterCellEnum.FLYER_DEALS.ordinal, 0
            )
    }

    private fun setupRefreshLayout() {
        refreshHeaderView = RefreshProgressView(requireContext())
        refreshLayout.setAppBarLayout(appBarLayout)
        refreshLayout.setHeaderView(refreshHeaderView)
        refreshLayout.setFooterView(RefreshHeaderView(requireContext()))
        refreshLayout.setLoadMore(true)

        // The refresh gesture may start only when the list cannot scroll further up, where -1
        // means up. The same check with 1 is used for scrolling down.
        refreshLayout.setChildScrollCallback(object : MaterialSwipeRefreshView.ChildScrollCallback {
            override fun canChildScrollUp(
                parent: MaterialSwipeRefreshView,
                child: View?
            ): Boolean {
                return offersRecyclerView.canScrollVertically(-1)
            }

            override fun canChildScrollDown(
                parent: MaterialSwipeRefreshView,
                child: View?
            ): Boolean {
                return offersRecyclerView.canScrollVertically(1)
            }
        })

        // The shadow shows once the app bar scroll value exceeds 99: 100 makes it visible and 99
        // hides it. distinctUntilChanged sets the visibility only when the state flips.
        appBarLayout
            .scrollListener
            .map { it > 99 }
            .distinctUntilChanged()
            .subscribe {
                shadow.visibility = if (it) View.VISIBLE else View.GONE
            }.detachFragmentViewModel(this)
    }

    private fun observeSitRepToastReminder() {
        reminder.dismissSitRepToastClicked.subscribe { viewModel.updateSitRepToastReminder(it) }.attachFragmentViewModel(this)
    }

    /**
     * Runs once per view creation. Each stream here reads offerListAdapter or appBarLayout, which
     * must already be set up.
     */
    private fun setupObservers() {
        observeUiModel()
        observeMarketingTileClicks()
        observeVideoHolders()
        observeDeepLinkTileClicks()
        observeFlyerDealsEvents()
        observeDealsForYouClicks()
        observeCampaignOfferCtaClicks()
        observePointsNavigation()
        observeLoadOfferToWallet()
    }

    /**
     * The coroutine is tied to the view lifecycle, so collection stops for good when the view is
     * destroyed. Event types not listed in the when are ignored.
     */
    private fun initSingleEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getSingleEventFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { action ->
                    when (action) {
                        is OffersViewSingleEvent.ShowPushNotificationReminderEvent -> {
                            onShowNotificationsDialog()
                        }
                        is OffersViewSingleEvent.SitRepToastReminderEvent -> {
                            reminder.show(action.reminder)
                        }
                        is OffersViewSingleEvent.ShowSnackbarEvent -> {
                            showSnackbar(action)
                        }
                        is OffersViewSingleEvent.NavigateToFlyerEvent -> {
                            navigateToAlleLor(action.store)
                        }
                        is OffersViewSingleEvent.OpenExternalUrlEvent -> {
                            IntentUtils.openUrl(
                                context, action.url
                            )
                        }
                        is OffersViewSingleEvent.NavigationEvent -> {
                            navigate(action)
                        }
                        is OffersViewSingleEvent.NavigateToOfferDetails -> {
                            navigateToOfferDetails(action.offerId, false, false)
                        }
                        is OffersViewSingleEvent.ShowAnimationWithOfferCount -> {
                            // The count animation runs first. Then the saved relay value, if any,
                            // becomes a ValreZo snackbar and is cleared, so each value is shown at
                            // most once.
                            updateOffersCountAnimation(action.offersCountAnimationVo)
                            onValreZoEvent(loadOfferToWalletVo)
                            loadOfferToWalletVo = null
                        }
                        else -> {}
                    }
                }
        }
    }

    private fun openMarketingTile(marketingTile: MarketingTileDo) {
        navigateToOfferDetails(marketingTile.id, false, false)
    }

    /**
     * A null or empty external link opens the offer details as a feature campaign, with the
     * buttons hidden when the CTA is standalone, and tracks an offer click. Any other link opens
     * externally and tracks a link click.
     */
    private fun handleCampaignCta(cta: MarketingCampaignOfferCta) {
        if (cta.externalLink.isNullOrEmpty()) {
            navigateToOfferDetails(
                cta.offer.offerId,
                true,
                cta.isStandAlone,
                OffersAdapter.OfferAdapterCellEnum.FEATURED_CAMPAIGN_OFFER_CAROUSEL.name
            )
            offersFeedAnalyticsSender
                .trackCampaignOfferClick(cta)
        } else {
            IntentUtils
                .openUrl(requireContext(), cta.externalLink)

            offersFeedAnalyticsSender
                .trackCampaignOfferLinkClick(cta)
        }
    }

    private fun updateOffersCountAnimation(countAnimationDo: OffersCountAnimationDo) {
        // When the animation is disabled, the app bar's highlight frame is hidden instead.
        if (countAnimationDo.isOfferCountAnimationEnabled) {
            appBarLayout.setUpLoadsOffersAnimation(countAnimationDo)
        } else {
            appBarLayout.hideHighlightFrame()
        }
    }

    private fun navigateToAlleLor(store: Store) {
        // The current destination is switched to the flyers root before navigating, so the flyer
        // screen opens under that tab.
        navigationManager.setCurrentDestination(RootIndex.FLYERS_ROOT)
        val action = FlyersViewDirections
            .toFlyersDisplayView(store)
        navigateToDirections(action)
    }

    private fun onShowNotificationsDialog() {
        // The dialog is marked as shown before it is displayed. It cannot be cancelled, so only
        // the two buttons close it, and each one records the enrollment choice.
        pcOptimumPreferences.setPushDialogShown(true)

        this.dialog = DialogRegistry
            .createDialog(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.notifications_dialog_title))
            .setMessage(getString(R.string.notifications_dialog_message))
            .setIcon(R.drawable.ic_email_circle_red)
            .setPositiveButton(R.string.notifications_dialog_accept_cta) { _, _ ->
                viewModel.setOnboardingEnrollment(true)
            }
            .setNegativeButton(R.string.notifications_dialog_decline_cta) { _, _ ->
                viewModel.setOnboardingEnrollment(false)
            }
            .show()
    }

    /**
     * The directions call takes hideOfferButtons before isFeatureCampaign, which is the reverse of
     * this method's parameter order. offerType defaults to the plain OFFER cell name.
     */
    internal fun navigateToOfferDetails(
        uuid: String,
        isFeatureCampaign: Boolean,
        hideOfferButtons: Boolean,
        offerType: String = OffersAdapter.OfferAdapterCellEnum.OFFER.name
    ) {
        val action = OffersViewDirections
            .actionOffersViewToOfferDetailsListView(uuid, hideOfferButtons, isFeatureCampaign)

        action.setOfferTileType(offerType)
        navigateToDestinationKeepPreviousView(action)
    }

    /**
     * Returns the handler passed to the adapter. Every click is tracked. An internal link with
     * text is opened as a deep link without an intent, and is preferred over the external link. A
     * tile with neither link is only tracked.
     */
    private fun onHeroPromoTileClicked(): (FeatureTileClickEvent) -> Unit = { featureTileClickEvent ->
        offersFeedAnalyticsSender.trackHeroPromoTileClick(featureTileClickEvent)
        if (featureTileClickEvent.internalLinkUrl.hasText()) {
            navigationManager.openDeepLink(
                DeepLink(Uri.parse(featureTileClickEvent.internalLinkUrl), null), true
            )
        } else if (featureTileClickEvent.externalLinkUrl.hasText()) {
            IntentUtils.openUrl(context, featureTileClickEvent.externalLinkUrl)
        }
    }

    companion object {

        /**
         * This is the delay in seconds that observeValreZoDeepLink applies before opening the
         * ValreZo page.
         */
        const val DELAY_SEC_LOAD_TO_CARD = 3L
    }
}
