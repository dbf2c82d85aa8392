/*
 * Supplies shared screen behaviour for fragments: it picks a container layout with or without a
 * bottom navigation bar, inflates the subclass content into a ViewStub, and binds the bar's
 * buttons to the navigation controller. Lifecycle callbacks drive the flow. onAttach caches the
 * ToolbarHost activity and injects dependencies, onCreateView builds the view and styles the
 * window, onViewCreated and onResume start subscriptions tied to the fragment, and
 * onPause/onDestroyView clear them. Enter animations go through one shared listener that records
 * the running animation and, when it ends, flushes queued callbacks. Snackbar helpers route
 * through SnackbarPresenter and report a notification-view analytics event whose flags depend on
 * the style code.
 */
package com.allelin.pcoptimum.android.app.core.ui.view

import android.content.Context
import android.graphics.LightingColorFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import rx.android.schedulers.AndroidSchedulers
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ui.BaseScreen
import ui.ToolbarHost
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsCallback
import com.allelin.pcoptimum.android.app.managers.member.BrivoVanAccountSource
import com.allelin.pcoptimum.android.app.managers.navigation.FragmentNavigator
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl.RootIndex
import com.sap.mdc.loblaw.nativ.R
import androidx.core.util.Consumer
import app.consent.ConsentEventReporter
import app.subscription.SubscriptionViewModel
import app.rx.flowAsObservable
import app.diagnostics.logFine
import app.component.AppComponentHolder
import app.ui.view.attachFragmentViewModel
import app.crypto.PreferenceStore
import app.analytics.shoppinglist.ShoppingListAnalytics
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import rx.subjects.BehaviorSubject
import ui.snackbar.SnackbarPresenter
import javax.inject.Inject

@Suppress("NestedLambdaShadowedImplicitParameter")
abstract class BaseFragment : Fragment(), BaseScreen, AnalyticsCallback {
    /**
     * The enter [Animation] currently running, set by [animationListener]
     */
    private var animation: Animation? = null
    /**
     * Callbacks queued by runWhenAttached. They run and are cleared when an enter animation using
     * animationListener ends, so anything added afterwards waits for the next such animation.
     * Stays null until the first callback is queued.
     */
    private var animationFinishedCallbackList: ArrayList<(() -> Unit)>? = null

    /**
     * String resource used by setupToolbarWithNavigation as the content description of the
     * toolbar's home/up action.
     */
    open val backAccessibilityResId: Int = R.string.toolbar_back_default_acc
    /**
     * Starts as false and receives true from onDestroyView. Late subscribers to
     * viewRecreatedAsObservable therefore see true once this fragment's view has been destroyed at
     * least once.
     */
    private val viewRecreatedBehaviourSubject = BehaviorSubject.create(false)
    val viewRecreatedAsObservable = viewRecreatedBehaviourSubject.asObservable()

    /**
     * Frame holding the bottom navigation buttons. It is set only when the navigation-bar layout
     * is inflated and is hidden in onPause while the fragment is being removed.
     */
    private var bottomNavigationContainer: FrameLayout? = null

    @BindView(R.id.network_error_warning)
    lateinit var networkErrorWarning: View

    /**
     * Keyed by RootIndex, so each root has at most one button; rebinding a root replaces the
     * previous entry. Its emptiness is checked in onCreateView to tell a first view creation from
     * a recreation.
     */
    private val bottomNavButtons = mutableMapOf<RootIndex, Button>()

    @Inject
    override lateinit var analyticsManager: IPcoAnalyticsManager

    @Inject
    lateinit var offersFeedAnalyticsSender: OffersFeedAnalyticsSender

    @Inject
    lateinit var shoppingListAnalyticsSender: ShoppingListAnalytics

    @Inject
    lateinit var getMemberUseCase: GetMemberUseCase

    @Inject
    lateinit var connectionManager: NetworkConnectionManager

    @Inject
    lateinit var pcOptimumPreferences: PreferenceStore

    @Inject
    lateinit var snackbarManager: SnackbarPresenter

    @Inject
    lateinit var onboardingAnalytics: ConsentEventReporter

    @Inject
    lateinit var memberRepository: BrivoVanAccountSource

    @Inject
    lateinit var navigationManager: NavigationController

    /**
     * Container found in the inflated layout by id. It is the fallback target for snackbars when
     * the fragment view is null.
     */
    private var defaultSnackBar: ViewGroup? = null

    /**
     * Overlay toggled by showShade/hideShade; remains null if the layout has no view with the
     * shade id.
     */
    private var shade: FrameLayout? = null

    open val shouldShowGlobalSpinner: Boolean = true

    /**
     * Held only between onAttach and onDetach, and only when the context implements ToolbarHost.
     * Every call through it is null-safe, so calls outside that window do nothing.
     */
    private var activityInteractor: ToolbarHost? = null

    private var menuResId = 0

    open val shouldBlockScreenShot = false

    /**
     * Set by runWhenDetached and invoked on every onViewCreated, so it fires again each time the
     * view is recreated.
     */
    private var onViewCreatedListener: (() -> Unit)? = null

    private val viewModel = SubscriptionViewModel()

    /**
     * When true, the network warning is raised above its siblings after each slide animation
     * starts, so it is not hidden by later-drawn views.
     */
    var bringErrorToFront = false

    override val router: SubscriptionViewModel
        get() = viewModel

    /**
     * Sends an empty attribute map together with the host activity on every resume.
     */
    private fun resumeAnalyticsSession() = analyticsManager.trackActivityData(requireActivity(), HashMap())

    /**
     * Unchecked cast: the host activity must implement ToolbarHost, or this throws when
     * onCreateView runs.
     */
    private fun updateActivitySpinner() {
        (activity as ToolbarHost).setStatusBarVisible(shouldShowGlobalSpinner)
    }

    /**
     * The window belongs to the activity, so each fragment sets or clears FLAG_SECURE when its
     * view is created. Otherwise the flag left by a previous fragment would still apply.
     */
    private fun applyScreenshotBlocking() {
        activity?.window?.run {
            if (shouldBlockScreenShot) {
                setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    /**
     * Gates both the initial hiding of the warning on subscribe and every later slide animation.
     */
    var showNetworkErrorWarning = true

    /**
     * Going online slides the warning out and sets it to GONE only when the animation ends. Going
     * offline makes it VISIBLE immediately and slides it in. fillAfter keeps the final slide
     * position after either animation finishes.
     */
    private fun slideNetworkErrorWarning(isAvailable: Boolean) {
        val slide = if (isAvailable) {
            AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_bottom).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) = Unit

                    override fun onAnimationRepeat(animation: Animation) = Unit

                    override fun onAnimationEnd(animation: Animation) {
                        networkErrorWarning.visibility = if (isAvailable) View.GONE else View.VISIBLE
                    }
                })
            }
        } else {
            AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_bottom).apply {
                networkErrorWarning.visibility = if (isAvailable) View.GONE else View.VISIBLE
            }
        }.apply { fillAfter = true }

        networkErrorWarning.startAnimation(slide)

        if (bringErrorToFront) {
            networkErrorWarning.bringToFront()
        }
    }

    /**
     * Called from each onResume. distinctUntilChanged drops repeated states, and the filter
     * ignores emissions while the fragment is not added, because requireContext inside the slide
     * would throw then.
     */
    private fun observeNetworkConnectivity() {
        connectionManager.observeNetworkConnection().distinctUntilChanged()
            .doOnSubscribe {
                if (showNetworkErrorWarning) {
                    networkErrorWarning.visibility = View.GONE
                }
            }
            .filter { isAdded }
            .subscribe { isAvailable ->
                // The warning already reflects the current connectivity state
                if (networkErrorWarning.visibility == View.GONE == isAvailable) return@subscribe
                // The check above compares GONE-ness with availability. For example, GONE while
                // online, or VISIBLE while offline, already matches, so only a mismatch reaches
                // this slide.
                if (showNetworkErrorWarning) {
                    slideNetworkErrorWarning(isAvailable)
                }
            }.attachFragmentViewModel(this)
    }

    /**
     * Looks up the button inside the given navigation container, records it for selection updates,
     * and makes a click switch the navigation controller to that root.
     */
    private fun bindNavButton(
        view: View,
        buttonResId: Int,
        navIndex: RootIndex,
        visible: Boolean = true
    ) {
        val button = view.findViewById<Button>(buttonResId)
        bottomNavButtons[navIndex] = button
        button.isVisible = visible
        button.setOnClickListener {
            navigationManager.setCurrentDestination(navIndex)
        }
    }

    /**
     * Marks only the button whose key equals root as selected and clears every other one.
     */
    private fun updateBottomNavSelection(root: RootIndex) {
        bottomNavButtons.forEach { (index, button) ->
            button.isSelected = index == root
        }
    }

    override fun onAttach(context: Context) {
        if (context is ToolbarHost) {
            activityInteractor = context
        }
        super.onAttach(context)

        AppComponentHolder.component.inject(this)
        logFine("onAttach() - ${this::class.java.simpleName}")
    }

    override fun onDetach() {
        logFine("onDetach() - ${this::class.java.simpleName}")
        super.onDetach()
        // Cleared after super so nothing keeps a reference to the detached activity.
        activityInteractor = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called and can relabel the close item.
        setHasOptionsMenu(true)
        logFine("onCreate() - ${this::class.java.simpleName}")
    }

    /**
     * Returns null when no animation resource is given (nextAnim is 0). Only enter animations get
     * animationListener, so exit animations never flush the queued callbacks.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val animation = if (nextAnim != 0) {
            AnimationUtils.loadAnimation(requireContext(), nextAnim)
        } else {
            null
        }

        if (enter && animation != null) {
            animation.setAnimationListener(animationListener)
        }
        return animation
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // With a non-zero layoutId, the close item's title is built from the default close text.
        // The placeholder named by key_name is replaced with the plain string of layoutId, which
        // gives screen readers a screen-specific label.
        if (layoutId != 0) {
            menu.findItem(R.id.close)?.run {
                val map: MutableMap<String, SpannableProvider> = HashMap(1)
                map[getString(R.string.key_name)] = PlainTextSpannable(getString(layoutId))
                title = MarkupReplacer.buildSpannable(requireContext(), getString(R.string.navbar_default_close_acc), map)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    open val toolbarColorResId: Int
        // overrite in fragment
        get() = R.color.ds_deprecated_primary_1

    /**
     * Returns false when either argument flag is true; missing arguments or absent keys count as
     * false, so the result defaults to true.
     */
    private fun shouldShowBackButton(): Boolean {
        return !(arguments?.getBoolean("back_stack_navigation", false) == true ||
            arguments?.getBoolean("is_start_destination", false) == true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logFine("onCreateView() - ${this::class.java.simpleName}")
        // Without a parent container no view is created, and none of the window or toolbar styling
        // below runs.
        container ?: return null

        toolbarColorResId.let { setStatusBarColor(it) }

        updateActivitySpinner()

        applyScreenshotBlocking()
        // The container layout is inflated with a null root, so it gets no layout params from a
        // parent. Subclass content comes from containerId through the ViewStub in both branches.
        val view = if (!isFragmentVisible) {
            val view = inflater.inflate(R.layout.nav_bar_container_view, null)
            val viewStub = view.findViewById<ViewStub>(R.id.content_view_stub).apply {
                layoutResource = containerId
            }
            val inflatedView = viewStub.inflate()

            // The check runs before the map is cleared below. On the first view the map is empty
            // and the slide-in plays; on recreation the old buttons are still there, so the
            // animation is skipped.
            if (shouldShowBackButton() && bottomNavButtons.isEmpty()) {
                AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right).apply {
                    duration = SLIDE_IN_ANIMATION_DURATION
                    setAnimationListener(animationListener)
                }.also {
                    inflatedView.startAnimation(it)
                }
            }
            shade = view.findViewById(R.id.shade)

            // Drops buttons from any earlier view so the map only refers to views of the one being
            // built.
            bottomNavButtons.clear()
            view.findViewById<FrameLayout>(R.id.nav_bar_container).apply {
                bottomNavigationContainer = this
                requireNotNull(this)
                bindNavButton(this, R.id.btn_nav_dashboard, RootIndex.DASHBOARD_ROOT)
                bindNavButton(this, R.id.btn_nav_offers, RootIndex.OFFERS_ROOT)
                bindNavButton(this, R.id.btn_nav_flyer, RootIndex.FLYERS_ROOT)
                bindNavButton(this, R.id.btn_nav_card, RootIndex.CARD_ROOT)
                bindNavButton(this, R.id.btn_nav_account, RootIndex.ACCOUNT_ROOT)
            }

            view
        } else {
            val view = inflater.inflate(R.layout.no_nav_bar_container_view, null)
            view.findViewById<ViewStub>(R.id.content_view_stub).apply {
                layoutResource = containerId
            }.inflate()
            view
        }

        // ButterKnife binding runs after the layout is fully built, so networkErrorWarning is
        // reachable before onResume starts observing connectivity.
        defaultSnackBar = view.findViewById(R.id.default_snackbar)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the bottom bar's selection in step with every root change reported by the
        // navigation controller, for as long as the subscription stays attached to this fragment.
        navigationManager.navigationEvents.subscribe { root ->
            updateBottomNavSelection(root)
        }.attachFragmentViewModel(this)
        onViewCreatedListener?.invoke()
        logFine("onViewCreated() - ${this::class.java.simpleName}")
    }

    override fun onDestroyView() {
        logFine("onDestroyView() - ${this::class.java.simpleName}")
        super.onDestroyView()
        // Emitted after super so observers learn of the destroyed view; all router subscriptions
        // are then cleared.
        viewRecreatedBehaviourSubject.onNext(true)
        router.clearAllSubscriptions()
    }

    override fun onPause() {
        super.onPause()

        // Hides the bottom bar only when this fragment used the navigation-bar layout and is
        // leaving, not when it is merely paused.
        if (!isFragmentVisible && isRemoving) {
            bottomNavigationContainer?.isInvisible = true
        }
        router.clearOnResumeOnPauseSubscriptions()

        clearActivityState()
        logFine("onPause() - ${this::class.java.simpleName}")
    }

    override fun onResume() {
        super.onResume()

        (activity as? AppCompatActivity)?.invalidateOptionsMenu()

        resumeAnalyticsSession()
        onComplete()
        logFine("onResume() - ${this::class.java.simpleName}")

        // Subscribed on every resume; the snackbar and toolbar helpers below are independent of
        // it.
        observeNetworkConnectivity()
    }

    /**
     * Open so subclasses can reset more host state; the base version only hides the host's
     * progress indicator.
     */
    open fun clearActivityState() {
        activityInteractor?.hideProgress()
    }

    fun setActivityTitle(title: String) {
        activityInteractor?.setTitle(title)
    }

    open fun applyToolbarTint(textAndIconsColor: Int) {
        tintBackNavigationIcon(textAndIconsColor)
    }

    /**
     * Returns quietly when there is no view or no toolbar. LightingColorFilter multiplies each
     * channel by the colour and then adds the same colour. For example, with 0x808080 a black
     * arrow pixel becomes 0x808080, and lighter pixels clamp towards white.
     */
    private fun tintBackNavigationIcon(textAndIconsColor: Int) {
        val view = view ?: return
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar) ?: return
        val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null)
        val colorFilter = LightingColorFilter(textAndIconsColor, textAndIconsColor)
        upArrow?.colorFilter = colorFilter
        toolbar.navigationIcon = upArrow
    }

    /**
     * Does nothing unless the view contains a toolbar with the toolbar id. The title falls back to
     * an empty string when layoutId is 0.
     */
    protected fun setupToolbarWithNavigation(isDashboard: Boolean) {
        val view = view ?: return
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar) ?: return

        val activity = activity
        if (activity is AppCompatActivity) {
            activity.invalidateOptionsMenu()
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.run {
                if (layoutId != 0) {
                    setTitle(layoutId)
                } else {
                    title = ""
                }
                setDisplayHomeAsUpEnabled(true)
                setHomeActionContentDescription(backAccessibilityResId)
            }
        }

        // Dashboard screens lose the navigation icon. Other screens clear the navigation back
        // stack and the activity state on a navigation click.
        if (isDashboard) {
            toolbar.setNavigationIcon(null)
        } else {
            toolbar.setNavigationOnClickListener {
                navigationManager.clearBackStack()
                clearActivityState()
            }
        }
    }

    open fun setupToolbar() = setupToolbarWithNavigation(isDashboard = false)

    fun setToolbarVisible(visible: Boolean) {
        activityInteractor?.setToolbarVisible(visible)
    }

    fun setActivityToolbar(toolbar: Toolbar) {
        activityInteractor?.setToolbar(toolbar)
    }

    /**
     * The parameter is a colour resource id. It is resolved to a colour int here before being
     * passed to the host, so callers must pass an R.color id and not a colour value.
     */
    open fun setStatusBarColor(color: Int) {
        val color = ContextCompat.getColor(requireContext(), color)
        (activity as? ToolbarHost)?.setNavigationIcon(color)
    }

    fun setActivitySubtitle(subTitle: SpannableStringBuilder) {
        activityInteractor?.setSpannableTitle(subTitle)
    }

    /**
     * Appends the callback to the queue; the list is created lazily on the first call.
     */
    override fun runWhenAttached(animationFinishedCallback: () -> Unit) {
        if (animationFinishedCallbackList == null) {
            animationFinishedCallbackList = ArrayList()
        }
        animationFinishedCallbackList!!.add(animationFinishedCallback)
    }

    override fun runWhenDetached(onViewCreatedListener: () -> Unit) {
        this.onViewCreatedListener = onViewCreatedListener
    }

    open val defaultSnackBarContainerView: ViewGroup?
        get() = defaultSnackBar

    /**
     * The listener receives null on each shade click; the shade stays visible until hideShade is
     * called.
     */
    protected fun showShade(clickListener: Consumer<Void?>) {
        shade?.run {
            isVisible = true
            setOnClickListener { clickListener.accept(null) }
        }
    }

    protected fun hideShade() {
        shade?.run { isVisible = false }
    }

    override fun onComplete() = Unit

    override fun logScreenView() {
        snackbarManager.dismissAll()
    }

    override fun dismissKeyboard() {
    }

    /**
     * Style 2 is the code that sendSnackbarAnalytics reports as "error" with isFailure set.
     */
    override fun showError(error: String, sendAnalytics: Boolean) {
        showSnackbar(error, 2, sendAnalytics)
    }

    /**
     * Analytics gets an empty message when message is null; the display call still receives the
     * null.
     */
    override fun showSnackbar(message: String?, style: Int?, sendSnackbarAnalytics: Boolean) {
        snackbarManager.show(view, message, style)
        if (sendSnackbarAnalytics) sendSnackbarAnalytics(message.orEmpty(), style)
    }

    override fun showSnackbar(message: Int, style: Int, sendSnackbarAnalytics: Boolean) =
        showSnackbarRes(message, style, sendSnackbarAnalytics)

    override fun hideSnackbar() {
    }

    protected fun showSnackbar(
        message: SpannableStringBuilder,
        style: Int,
        clickListener: View.OnClickListener?,
        sendAnalytics: Boolean = true
    ) {
        // Falls back to the default snackbar container while the fragment has no view.
        showSnackbar(message, style, clickListener, view ?: defaultSnackBar, sendAnalytics)
    }

    fun showSnackbarRes(resId: Int, style: Int, sendAnalytics: Boolean = true) {
        showSnackbar(getString(resId), style, sendAnalytics)
    }

    /**
     * Shows nothing when defaultSnackBarContainerView is null. The duration is passed through
     * unchanged.
     */
    protected fun showDsSnackbar(
        message: String,
        actionText: String? = null,
        action: (() -> Unit)? = null,
        duration: Int = -2
    ) {
        defaultSnackBarContainerView?.let { container ->
            snackbarManager.showDsSnackbar(container, message, actionText, action, duration)
        }
    }

    protected fun showSnackbar(message: SpannableStringBuilder, style: Int, clickListener: View.OnClickListener?, view: View?, sendAnalytics: Boolean = true) {
        snackbarManager.showStyledMessage(view, message, style, clickListener)
        // note that view is nullable
        if (sendAnalytics) {
            sendSnackbarAnalytics(message.toString(), style)
        }
    }

    /**
     * Style codes map as 0 success, 1 information, 2 error. For example, style 1 sends
     * "information" with only isInformation true, while null or any other code sends an empty type
     * with all three style flags false.
     */
    private fun sendSnackbarAnalytics(message: String, style: Int?) {
        val snackbarType = when (style) {
            0 -> "success"
            1 -> "information"
            2 -> "error"
            else -> ""
        }
        provideAnalyticsManager().trackNotificationView(
            isFailure = style == 2,
            isSuccess = style == 0,
            isInformation = style == 1,
            isModal = false,
            isError = false,
            notificationType = snackbarType,
            messageDisplayed = message
        )
    }

    /**
     * Returns early when there is no view or no toolbar. Each emission resolves the member, and
     * the results are observed on the main thread because they update views.
     */
    fun updateToolbarForMember() {
        val view = view ?: return
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar) ?: return
        getMemberUseCase.execute(Repository.FetchMode.STANDARD)
            .unwrapSuccess()
            .flowAsObservable()
            .map { member -> member.isBrivoVan }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isBrivoVan ->
                val colors = if (isBrivoVan) {
                    // The first colour of each pair is used for the status bar and toolbar
                    // background, and the second for the title text and icon tint.
                    Pair(R.color.ds_primary_2b, R.color.ds_brand_tertiary)
                } else {
                    Pair(R.color.ds_primary_3a, R.color.ds_primary_2a)
                }
                val toolbarColor = ContextCompat.getColor(requireContext(), colors.first)
                val toolbarTextAndIconsColor = ContextCompat.getColor(requireContext(), colors.second)

                setStatusBarColor(colors.first)
                toolbar.setBackgroundColor(toolbarColor)
                toolbar.setTitleTextColor(toolbarTextAndIconsColor)
                applyToolbarTint(toolbarTextAndIconsColor)
            }.attachFragmentViewModel(this@BaseFragment)
    }

    override fun provideAnalyticsManager(): IPcoAnalyticsManager = analyticsManager

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

    override fun onBackPressed(): Boolean = false

    /**
     * Passing 0 as destinationId makes the third navigateById argument false.
     */
    open fun navigateToDirections(directionsExtras: NavDirections) {
        navigateWithDirections(directionsExtras, 0, false)
    }

    /**
     * The boolean passed to navigateById is true exactly when a non-zero destinationId is given,
     * for example 5 gives true and 0 gives false.
     */
    open fun navigateWithDirections(directionsExtras: NavDirections, destinationId: Int, fatal: Boolean) {
        navigationManager.navigateById(
            directionsExtras.actionId,
            directionsExtras.arguments,
            destinationId != 0,
            fatal,
            destinationId
        )
    }

    /**
     * Clears the host activity state before navigating, and always passes 0 and false for the
     * destination arguments.
     */
    fun navigateToDestinationKeepPreviousView(
        directionsExtras: NavDirections,
        navigatorExtras: FragmentNavigator.FragmentNavigatorExtras? = null,
        fatal: Boolean = false
    ) {
        clearActivityState()
        navigationManager.navigateWithExtras(
            directionsExtras,
            0,
            false,
            navigatorExtras,
            fatal
        )
    }

    /**
     * Non-null only while an enter animation using animationListener is running.
     */
    override val transitionAnimation: Animation?
        get() = animation

    companion object {
        private const val SLIDE_IN_ANIMATION_DURATION = 300L
    }

    /**
     * Shared by onCreateAnimation and the slide-in in onCreateView, so both record themselves in
     * animation and flush the callback queue when they end.
     */
    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            this@BaseFragment.animation = animation
        }

        override fun onAnimationRepeat(animation: Animation) = Unit

        override fun onAnimationEnd(animation: Animation) {
            animationFinishedCallbackList?.run {
                forEach { it.invoke() }
                clear()
            }
            // Progress is shown only while the fragment is still added, so a listener firing after
            // removal does not touch the host.
            if (isAdded) activityInteractor?.showProgress()
            this@BaseFragment.animation = null
        }
    }

    override fun handleError(error: ApiError): Boolean = false
}
