/*
 * Keeps one host fragment, NavHostController and inflated NavGraph for each of five top-level
 * roots, plus a separate login host, inside the activity's fragment container. Only the selected
 * root's host is attached; the others are detached. Session states arrive through addListener, and
 * handleRootViewState routes them either to screens on the login host or to a root. A root switch
 * runs setCurrentDestination, then updateBottomNavigation, notifyRootChanging, applyNavDestination
 * and ensureTopFragmentReady. Every navigation call ends in navigateInternal on whichever
 * controller is current. attachActivity must run first, because hosts and controllers are built
 * lazily and each build needs the activity.
 */
package com.allelin.pcoptimum.android.app.managers.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import ca.ld.pco.core.sdk.common.SessionState
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.OffersView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.EnrollViewArgs
import com.allelin.pcoptimum.android.app.model.DeepLink
import com.allelin.pcoptimum.android.app.model.DeepLink.DeepLinkEnum
import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint
import com.allelin.pcoptimum.android.app.view.contact.FormSchematicViewArgs
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import java.util.Objects
import app.diagnostics.logFine
import ui2.AttachStateFragment
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import ui.BaseScreen
import app.ui.view.identity

/**
 * This is root navigation class which controls the flow between all top level roots.
 */
open class NavigationManagerImpl : NavigationController {
    /**
     * Controller of the host currently shown. Every navigate call goes to it. It is null until a
     * root or the login host is made current, and again after popBackStackToStart.
     */
    private var navController: NavHostController? = null
    /**
     * Host fragment currently shown. currentDestination is derived by comparing this value with
     * each root's tag.
     */
    private var currentTag: AttachStateFragment? = null

    /**
     * Each root keeps a tag, controller and graph. A show*Root method creates all three together
     * the first time that root is selected. resetRoots and popBackStackToStart null the tag and
     * controller, so the next selection builds them again from scratch.
     */
    private var offersTag: AttachStateFragment? = null
    private var offersController: NavHostController? = null
    private var offersGraph: NavGraph? = null
    private var flyersTag: AttachStateFragment? = null
    private var flyersController: NavHostController? = null
    private var flyersGraph: NavGraph? = null
    private var cardTag: AttachStateFragment? = null
    private var cardController: NavHostController? = null
    private var cardGraph: NavGraph? = null
    private var accountTag: AttachStateFragment? = null
    private var accountController: NavHostController? = null
    private var accountGraph: NavGraph? = null
    /**
     * Login host triple. initLoginRoot fills it, and clearLoginHost clears the tag and controller.
     */
    private var loginTag: AttachStateFragment? = null
    private var loginController: NavHostController? = null
    private var loginGraph: NavGraph? = null
    private var dashboardTag: AttachStateFragment? = null
    private var dashboardController: NavHostController? = null
    private var dashboardGraph: NavGraph? = null

    /**
     * Needed for fragment transactions and the application context. While it is null, attach,
     * detach and controller creation all return without doing anything.
     */
    private var mainActivity: MainActivity? = null
    /**
     * Last session state passed to handleRootViewState. popBackStackToStart nulls it, so the same
     * state is handled again after a new activity attaches.
     */
    private var rootViewState: SessionState? = null
    /**
     * Set to true only when the already current root is selected again while a controller exists.
     * canPopBackStack reports this value.
     */
    private var bottomNavigationVisible = false
    /**
     * Chooses the default root: the dashboard when true, offers otherwise. Only
     * setBottomNavVisible writes it.
     */
    private var dashboardFeatureGateState = false

    private var previousDestination: RootIndex? = null

    /**
     * Before any root switch has been recorded, this falls back to the current default root.
     */
    override fun getPreviousDestination(): RootIndex = previousDestination ?: defaultDestination

    /**
     * Receives destination ids from every controller's change listener and from
     * applyNavDestination. Being a PublishSubject, it replays nothing to late subscribers.
     */
    private val destinationIdSubject = PublishSubject.create<Int>()
    /**
     * BehaviorSubject, so a new subscriber to navigationEvents gets the last selected root
     * immediately.
     */
    private val bottomNavigationBehaviorSubject = BehaviorSubject.create<RootIndex>()

    /**
     * Resets all references first, then removes every fragment in the activity's manager. New
     * hosts are therefore created lazily rather than reused. commit() is asynchronous, so the
     * removals run later on the main thread.
     */
    override fun attachActivity(mainActivity: MainActivity) {
        popBackStackToStart()

        this.mainActivity = mainActivity
        val fragmentTransaction = mainActivity.supportFragmentManager.beginTransaction()
        for (fragment in mainActivity.supportFragmentManager.fragments) {
            fragmentTransaction.remove(fragment)
        }
        fragmentTransaction.commit()
    }

    override fun getToolbarState(): AttachStateFragment? {
        return currentTag
    }

    /**
     * Uses equality checks in order: dashboard, offers, flyers, card, account. If currentTag is
     * null, it matches the first root tag that is also null. For example, right after
     * popBackStackToStart every tag is null, so the result is DASHBOARD_ROOT rather than the
     * default. The login host matches no root and yields defaultDestination.
     */
    override val currentDestination: RootIndex
        get() {
            val fragment = currentTag
            return when (fragment) {
                dashboardTag -> RootIndex.DASHBOARD_ROOT
                offersTag -> RootIndex.OFFERS_ROOT
                flyersTag -> RootIndex.FLYERS_ROOT
                cardTag -> RootIndex.CARD_ROOT
                accountTag -> RootIndex.ACCOUNT_ROOT
                else -> defaultDestination
            }
        }

    override val navigationEvents: Observable<RootIndex>
        get() = bottomNavigationBehaviorSubject.asObservable()

    override val defaultDestination: RootIndex
        get() = if (dashboardFeatureGateState) RootIndex.DASHBOARD_ROOT else RootIndex.OFFERS_ROOT

    /**
     * Fragment transactions after state is saved would fail (commitNow throws), so the whole
     * switch is skipped then. The order matters. The previous root is recorded first.
     * updateBottomNavigation and notifyRootChanging compare against the root being left, while
     * currentTag still points at it. The hosts are swapped only after that, and finally the new
     * top screen is resumed.
     */
    override fun setCurrentDestination(index: RootIndex) {
        val activity = mainActivity
        if (activity != null && activity.supportFragmentManager != null && activity.supportFragmentManager.isStateSaved) {
            return
        }

        previousDestination = currentDestination
        updateBottomNavigation(index)
        notifyRootChanging(index)
        // The controller and tag captured here are null if this root has never been shown;
        // selectRoot fills them in.
        val navDestination: NavDestination = createNavDestination(index)
        applyNavDestination(navDestination)
        ensureTopFragmentReady()
    }

    /**
     * Applies to all five roots, not just the current one. Each root that has a controller with a
     * current destination is popped back to its own start screen.
     */
    override fun hideSnackbar() {
        hideSnackbarFor(dashboardController, R.id.dashboardView)
        hideSnackbarFor(offersController, R.id.offersView)
        hideSnackbarFor(cardController, R.id.cardView)
        hideSnackbarFor(flyersController, R.id.flyersView)
        hideSnackbarFor(accountController, R.id.accountLandingView)
    }

    /**
     * Nothing happens when the value is unchanged. A change re-runs Authenticated handling, so the
     * default root is chosen again. For example, false to true while Authenticated, with no deep
     * link and not a first-time user, lands on DASHBOARD_ROOT.
     */
    override fun setBottomNavVisible(visible: Boolean) {
        if (dashboardFeatureGateState != visible) {
            dashboardFeatureGateState = visible
            retryPendingState()
        }
    }

    /**
     * Canonical class name of the top screen of the current host. Returns an empty string when
     * there is no such screen or the class has no canonical name.
     */
    override fun getCurrentRoute(): String {
            val fragment = currentFragment
            return fragment?.javaClass?.canonicalName ?: ""
        }

    /**
     * The last fragment in the current host's child manager, taken as the top screen. Returns null
     * when there is no host, no children, or the last child is not a BaseScreen.
     */
    override val currentFragment: BaseScreen?
        get() {
            val fragment = currentTag
            val lastFragment = fragment?.childFragmentManager?.fragments?.lastOrNull()
            return lastFragment as? BaseScreen
        }

    /**
     * Only an Authenticated state is replayed; any other stored state is left alone.
     */
    open fun retryPendingState() {
        val state = rootViewState
        if (state is SessionState.Authenticated) {
            handleRootViewState(state)
        }
    }

    /**
     * A state equal to the stored one is ignored. A new state is handled first and stored
     * afterwards.
     */
    override fun addListener(state: SessionState) {
        logFine("addListener: $state")
        if (rootViewState != state) {
            handleRootViewState(state)
            rootViewState = state
        }
    }

    /**
     * Only drops references. No fragment is detached and no back stack is popped. The graph fields
     * and previousDestination keep their values.
     */
    override fun popBackStackToStart() {
        navController = null
        currentTag = null
        rootViewState = null
        dashboardTag = null
        dashboardController = null
        offersTag = null
        offersController = null
        flyersTag = null
        flyersController = null
        cardTag = null
        cardController = null
        accountTag = null
        accountController = null

        loginTag = null
        loginController = null

        mainActivity = null
    }

    /**
     * A popUpToDestination of 0 disables popping. null still sets popBackStack to true, but
     * navigateInternal only adds popUpTo for a non-null id, so null gives a plain navigation.
     * Enter and exit both use the no-animation resource.
     */
    override fun navigateTo(
        directions: NavDirections,
        popUpToDestination: Int?,
        popUpDestinationInclusive: Boolean,
    ) {
        val withExtras = popUpToDestination != 0
        navigateInternal(
            directions.actionId,
            directions.arguments,
            withExtras,
            popUpDestinationInclusive,
            popUpToDestination,
            R.anim.no_animation,
            R.anim.no_animation,
            null
        )
    }

    /**
     * -1 leaves the enter and exit animations unset in NavOptions.
     */
    override fun navigate(
        directions: NavDirections,
        popUpToDestination: Int,
        inclusive: Boolean,
    ) {
        navigateInternal(
            directions.actionId,
            directions.arguments,
            popUpToDestination != 0,
            inclusive,
            popUpToDestination,
            -1,
            -1,
            null
        )
    }

    /**
     * Walks the current host's back stack from top to bottom. The first entry whose screen is not
     * visible and whose name carries an id after "-" causes a pop to that id. For example, an
     * entry named "x-42" gives "42". A non-numeric chunk makes toInt throw. When no entry
     * qualifies, the root is popped to its start screen. The optional callback runs last either
     * way.
     */
    override fun onReady(navigate: (() -> Unit)?) {
        mainActivity?.hideProgress()
        var navigated = false
        currentTag?.let { fragment ->
            val fragmentManager = fragment.childFragmentManager
            fragmentManager?.let { manager ->
                for (i in manager.backStackEntryCount - 1 downTo 0) {
                    val entryName = manager.getBackStackEntryAt(i).name ?: continue

                    val backStackFragment =
                        manager.findFragmentByTag(entryName) as BaseScreen?

                    // Back stack entry names carry the start destination id after the first "-"
                    val nameChunks =
                        entryName.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    val initialId =
                        if (nameChunks.size > 1) nameChunks.get(1) else null

                    if (backStackFragment != null && !backStackFragment.isFragmentVisible && initialId != null) {
                        // Action 0 with popBackStack true becomes a pop-only navigation to
                        // initialId, non-inclusive; see navigateInternal.
                        navigateById(0, null, true, false, initialId.toInt())
                        navigated = true
                        break
                    }
                }
            }
        }
        if (!navigated) {
            navigateById(0, null, true, false, this.startDestinationId)
        }
        navigate?.invoke()
    }

    /**
     * popBackStack() removes only the top entry. The screen left on top is then resumed.
     */
    override fun clearBackStack() {
        navController?.popBackStack()
        currentFragment?.resume()
    }

    override fun navigateById(
        navigationId: Int,
        arguments: Bundle?,
        popBackStack: Boolean,
        popUpToDestinationInclusive: Boolean,
        popUpToDestination: Int?,
    ) {
        navigateInternal(
            navigationId,
            arguments,
            popBackStack,
            popUpToDestinationInclusive,
            popUpToDestination,
            -1,
            -1,
            null
        )
    }

    /**
     * Reads from the current back stack entry's SavedStateHandle. Returns null when there is no
     * controller or entry, or the key holds no value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getArgument(key: String): T? {
        return navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<T?>(key)?.value
    }

    /**
     * Writes to the current entry only. getArgument sees the value only while that same entry
     * stays on top.
     */
    override fun <T> putArgument(key: String, value: T) {
        navController?.currentBackStackEntry?.savedStateHandle?.set(key, value)
    }

    override fun canPopBackStack(): Boolean {
        return bottomNavigationVisible
    }

    /**
     * The login host starts at the landing screen; any other host starts at its root's start
     * screen. For example, on the card root this gives the cardView id.
     */
    private val startDestinationId: Int
        get() {
            val catRoot = if (currentTag === loginTag) RootIndex.LANDING_ROOT else currentDestination
            return catRoot.getStartDestinationId()
        }

    override fun navigateWithExtras(
        directions: NavDirections,
        popUpToDestination: Int?,
        popUpDestinationInclusive: Boolean,
        extras: FragmentNavigator.FragmentNavigatorExtras?,
        noAnimation: Boolean,
    ) {
        // Adds a "keep_previous_view" flag to the arguments bundle before navigating.
        val bundle = directions.arguments.apply {
            putBoolean("keep_previous_view", true)
        }
        val withExtras = popUpToDestination != 0
        navigateInternal(
            directions.actionId,
            bundle,
            withExtras,
            popUpDestinationInclusive,
            popUpToDestination,
            if (noAnimation) R.anim.no_animation else -1,
            if (noAnimation) R.anim.no_animation else -1,
            extras,
        )
    }

    /**
     * A null link does nothing. Resolving the link type needs the activity; without one the type
     * is null, so only the else branch applies. hideSnackbar runs before routing, so every root is
     * first popped to its start screen.
     */
    override fun openDeepLink(deepLink: DeepLink?, navigateToClean: Boolean) {
        deepLink ?: return
        val deepLinkEnum: DeepLinkEnum? = mainActivity?.let { act ->
            deepLink.resolveDeepLinkEnum(act)
        }

        hideSnackbar()

        when (deepLinkEnum) {
            DeepLinkEnum.DASHBOARD -> setCurrentDestination(RootIndex.DASHBOARD_ROOT)
            // DeepLinkHandler stores a load link of the partner host; the Offers screen opens ValreZo with it.
            DeepLinkEnum.OFFERS, DeepLinkEnum.LOAD_TO_CARD -> setCurrentDestination(RootIndex.OFFERS_ROOT)
            // setCurrentDestination has already made the flyers controller and host current. The
            // host's child fragments are then removed before the intent is handed to
            // handleDeepLink.
            DeepLinkEnum.FLYERS -> {
                setCurrentDestination(RootIndex.FLYERS_ROOT)
                if (deepLink.getNavigationIntent() != null) {
                    val originalIntent = deepLink.getNavigationIntent()
                    originalIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    clearChildFragments(currentTag?.childFragmentManager)
                    navController?.handleDeepLink(originalIntent)
                }
            }

            DeepLinkEnum.STORES -> setCurrentDestination(RootIndex.FLYERS_ROOT)
            DeepLinkEnum.STORE_LOCATOR -> setCurrentDestination(RootIndex.FLYERS_ROOT)
            DeepLinkEnum.SCANNABLE_CARD -> setCurrentDestination(RootIndex.CARD_ROOT)
            DeepLinkEnum.ACCOUNT -> setCurrentDestination(RootIndex.ACCOUNT_ROOT)

            // When navigateToClean is true, the account root is selected first. Otherwise the
            // intent is handled by whichever controller is already current.
            DeepLinkEnum.HOUSEHOLD_JOIN,
            DeepLinkEnum.UPDATE_EMAIL,
            DeepLinkEnum.FORGOT_PASSWORD,
            DeepLinkEnum.UPDATE_PERSONAL_INFORMATION,
            DeepLinkEnum.DONATE_POINTS,
            DeepLinkEnum.HOW_POINTS_WORK,
            DeepLinkEnum.POINTS,
            -> {
                if (navigateToClean) {
                    setCurrentDestination(RootIndex.ACCOUNT_ROOT)
                }
                val originalIntent = deepLink.getNavigationIntent()
                originalIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                clearChildFragments(currentTag?.childFragmentManager)
                navController?.handleDeepLink(originalIntent)
            }

            // The account root is always selected. The link's query part is replaced with an empty
            // one before the controller matches the intent.
            DeepLinkEnum.PCCC_LEARN_MORE,
            DeepLinkEnum.ACCOUNT_SETTINGS,
            DeepLinkEnum.ACCOUNT_SETTINGS_NOTIFICATION,
            DeepLinkEnum.ACCOUNT_CARDS,
            DeepLinkEnum.ACCOUNT_HOUSEHOLD,
            DeepLinkEnum.ACCOUNT_HOUSEHOLD_INVITE,
            -> {
                setCurrentDestination(RootIndex.ACCOUNT_ROOT)
                val originalIntent = deepLink.getNavigationIntent()
                originalIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                if (originalIntent != null && originalIntent.data != null) {
                    val uri = originalIntent.data
                    val newUri = uri?.buildUpon()?.query("")?.build()
                    originalIntent.data = newUri
                }
                clearChildFragments(currentTag?.childFragmentManager)
                navController?.handleDeepLink(originalIntent)
            }

            // A form screen is pushed without popping. If the action is absent from the current
            // destination, navigateInternal returns silently because popBackStack is false.
            DeepLinkEnum.POINTS_INQUIRY -> {
                navigateById(
                    R.id.action_global_formSchematicView,
                    FormSchematicViewArgs.Builder(EntryPoint.createPointsInquiry()).build().toBundle(),
                    false,
                    false,
                    null
                )
            }

            DeepLinkEnum.CONTACT_US -> {
                navigateById(
                    R.id.action_global_formSchematicView,
                    FormSchematicViewArgs.Builder(EntryPoint.createContactUs()).build().toBundle(),
                    false,
                    false,
                    null
                )
            }

            // No root switch here; the current controller handles the link with its query emptied.
            DeepLinkEnum.FAQ,
            DeepLinkEnum.TWO_FACTOR_AUTH_PROMO,
            -> {
                val originalIntent = deepLink.getNavigationIntent()
                originalIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                if (originalIntent != null && originalIntent.data != null) {
                    val uri = originalIntent.data
                    val newUri = uri?.buildUpon()?.query("")?.build()
                    originalIntent.data = newUri
                }
                clearChildFragments(currentTag?.childFragmentManager)
                navController?.handleDeepLink(originalIntent)
            }

            // The next three branches navigate by destination id rather than action id, and only
            // when navigateToClean is true.
            DeepLinkEnum.SHOPPING_LIST -> {
                if (navigateToClean) {
                    navigateById(R.id.shoppingListView, null, true, false, 0)
                }
            }

            DeepLinkEnum.GEOFENCING -> {
                if (navigateToClean) {
                    navigateById(R.id.backgroundLocationAndNotificationManagerView, null, true, false, 0)
                }
            }

            DeepLinkEnum.FEATURED_CAMPAIGN_CATEGORIZED -> {
                if (navigateToClean) {
                    navigateById(R.id.marketingCampaignCategorizedOffersView, null, true, false, 0)
                }
            }

            // Returns without a message when there is no activity.
            DeepLinkEnum.EXPIRED -> {
                val text = mainActivity?.getString(R.string.deeplink_expired) ?: return

                currentFragment?.showSnackbar(text, 2)
            }

            else -> Unit
        }
    }

    /**
     * Each controller gets its own ViewModelStore. It is bound to the host's view only if that
     * view already exists. Its fragment navigator is built from the host's child manager, the
     * container id and the start id. Every destination change it makes is pushed to
     * destinationIdSubject.
     */
    private fun createNavController(
        context: Context,
        mainFragment: NavHostFragment,
        startId: Int,
    ): NavHostController {
        val navController = NavHostController(context)
        navController.setViewModelStore(ViewModelStore())
        mainFragment.view?.let { view ->
            Navigation.setViewNavController(view, navController)
        }
        navController.navigatorProvider
            .addNavigator(
                FragmentNavigator(
                    context,
                    mainFragment.childFragmentManager,
                    R.id.nav_host_fragment_container,
                    startId
                )
            )

        navController.addOnDestinationChangedListener { _, destination, _ ->
            destinationIdSubject.onNext(destination.id)
        }
        return navController
    }

    /**
     * Every root inflates the same navigation resource, then sets its own nested graph as the
     * start destination. Assigning the graph makes the controller navigate to that start. For
     * example, the offers root starts in offers_graph.
     */
    private fun inflateGraph(
        navController: NavHostController,
        rootGraphId: Int,
    ): NavGraph {
        val graph = navController.navInflater
            .inflate(R.navigation.nav_graph)

        graph.setStartDestination(rootGraphId)
        navController.graph = graph
        return graph
    }

    /**
     * LANDING_ROOT has no entry here and throws IllegalArgumentException, so the login host can
     * never be chosen through setCurrentDestination.
     */
    private fun createNavDestination(destination: RootIndex): NavDestination {
        return when (destination) {
            RootIndex.DASHBOARD_ROOT -> NavDestination(
                destination,
                dashboardController,
                dashboardTag,
                R.id.dashboardView,
                R.id.dashboard_graph,
            )

            RootIndex.OFFERS_ROOT -> NavDestination(
                destination,
                offersController,
                offersTag,
                R.id.offersView,
                R.id.offers_graph,
            )

            RootIndex.FLYERS_ROOT -> NavDestination(
                destination,
                flyersController,
                flyersTag,
                R.id.flyersView,
                R.id.flyers_graph,
            )

            RootIndex.CARD_ROOT -> NavDestination(
                destination,
                cardController,
                cardTag,
                R.id.cardView,
                R.id.card_graph,
            )

            RootIndex.ACCOUNT_ROOT -> NavDestination(
                destination,
                accountController,
                accountTag,
                R.id.accountLandingView,
                R.id.account_graph,
            )

            else -> throw IllegalArgumentException("Unknown destination $destination")
        }.identity()
    }

    private fun pauseFragment(fragment: BaseScreen) {
        fragment.pause()
    }

    private fun resumeFragment(fragment: BaseScreen) {
        fragment.resume()
    }

    /**
     * The cast always succeeds because currentFragment comes from a FragmentManager's list. A
     * screen that is not yet added, or has no view yet, is resumed later through runWhenAttached
     * instead of immediately.
     */
    private fun ensureTopFragmentReady() {
        currentFragment.let { screen ->
            if (screen == null) {
                return
            }

            val fragment = screen as Fragment
            if (!fragment.isAdded || fragment.view == null) {
                screen.runWhenAttached {
                    resumeFragment(screen)
                }
            } else {
                screen.resume()
            }
        }
    }

    /**
     * Pauses the outgoing top screen only on a real root change. Reselecting the same root does
     * not pause here.
     */
    private fun notifyRootChanging(destination: RootIndex) {
        if (currentDestination != destination) {
            currentFragment?.let { pauseFragment(it) }
        }
    }

    /**
     * Dispatches on the index given, not on navDestination.index. Each show*Root attaches its host
     * when the requested index matches its own root, and detaches it otherwise.
     */
    private fun selectRoot(
        destination: RootIndex,
        navDestination: NavDestination,
    ): NavDestination {
        return when (destination) {
            RootIndex.DASHBOARD_ROOT -> showDashboardRoot(navDestination)
            RootIndex.OFFERS_ROOT -> showOffersRoot(navDestination)
            RootIndex.FLYERS_ROOT -> showFlyersRoot(navDestination)
            RootIndex.CARD_ROOT -> showCardRoot(navDestination)
            RootIndex.ACCOUNT_ROOT -> showAccountRoot(navDestination)
            else -> throw IllegalArgumentException("Unknown destination $destination")
        }.identity()
    }

    private fun setCurrentRoot(
        controller: NavHostController?,
        fragment: AttachStateFragment?,
    ) {
        navController = controller
        currentTag = fragment
    }

    /**
     * When the root changes, the old root is shown first against the new request, which detaches
     * its host, and then the new root is attached. Only these two hosts are touched. For example,
     * going from CARD to OFFERS detaches the card host and attaches the offers host. When the
     * login host is current, currentDestination reports the default root, so that root's host gets
     * the detach call.
     */
    private fun switchToDestination(navDestination: NavDestination): NavDestination {
        val current = currentDestination
        val destination = navDestination.index
        if (current != destination) {
            selectRoot(current, navDestination)
        }

        return selectRoot(destination, navDestination)
    }

    /**
     * Subscribers get the new root index and its start id before any host changes. The host and
     * controller returned by the switch then become current.
     */
    private fun applyNavDestination(navDestination: NavDestination) {
        bottomNavigationBehaviorSubject.onNext(navDestination.index)
        destinationIdSubject.onNext(navDestination.destinationId)

        val roots = switchToDestination(navDestination)
        setCurrentRoot(roots.hostController, roots.hostFragment)
    }

    /**
     * Detaches the five root hosts and drops their controllers, so their back stacks are lost and
     * rebuilt on next selection. The login host is then attached. A null loginTag makes
     * requireNonNull throw NullPointerException with the given message. ensureLoginHost prevents
     * this by creating the tag first.
     */
    open fun resetRoots() {
        detachFragment(dashboardTag)
        detachFragment(offersTag)
        detachFragment(flyersTag)
        detachFragment(cardTag)
        detachFragment(accountTag)
        dashboardTag = null
        dashboardController = null

        offersTag = null
        offersController = null

        flyersTag = null
        flyersController = null

        cardTag = null
        cardController = null

        accountTag = null
        accountController = null

        attachFragment(Objects.requireNonNull<AttachStateFragment>(loginTag, "Initialize Login Host Fragment"))
    }

    /**
     * The fragment is added to the container only when it is not already added, then attached.
     * Both steps use commitNow, so they happen synchronously and throw if state is already saved.
     */
    private fun attachFragment(fragment: Fragment) {
        val activity = mainActivity ?: return
        if (!fragment.isAdded) {
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.add(R.id.nav_host_fragment_container, fragment)
            transaction.commitNow()
        }

        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.attach(fragment)
        transaction.commitNow()
    }

    /**
     * Reselecting the current root while a controller exists pops it to its start screen and sets
     * the flag. For example, tapping offers while on offers pops to offersView, and OffersView
     * also scrolls to top. Any other selection calls onPause on the top screen and clears the
     * flag.
     */
    private fun updateBottomNavigation(destination: RootIndex) {
        if (currentDestination == destination && navController != null) {
            bottomNavigationVisible = true
            navigateById(0, null, true, false, this.startDestinationId)
        } else {
            currentFragment?.onPause()
            bottomNavigationVisible = false
        }
    }

    private fun navigateToDefaultRoot() {
        setCurrentDestination(defaultDestination)
    }

    /**
     * The login host is set up, the landing screen is popped inclusively while opening the upgrade
     * screen, and then the roots are reset again.
     */
    private fun navigateToForcedUpgrade() {
        ensureLoginHost()
        navigateById(R.id.action_global_forcedUpgradeView, null, true, true, R.id.landingView)
        resetRoots()
    }

    private fun navigateToEnrollment(showTnC: Boolean) {
        ensureLoginHost()
        val arguments = EnrollViewArgs.Builder(showTnC).build().toBundle()
        navigateById(R.id.action_global_enrollView, arguments, false, false, 0)
    }

    private fun navigateToGetMemberFailed() {
        ensureLoginHost()
        navigateById(R.id.action_global_getMemberFailedView, null, false, false, 0)
    }

    /**
     * Only sets up the login host. A newly created login controller starts at the login graph's
     * start; an existing one keeps its stack.
     */
    override fun navigateToStart() {
        ensureLoginHost()
    }

    private fun navigateToOnboarding() {
        ensureLoginHost()
        navigateById(R.id.action_global_onboardingView, null, false, false, 0)
    }

    private fun navigateToOffersRoot() {
        setCurrentDestination(RootIndex.OFFERS_ROOT)
    }

    /**
     * Removes the login host's children, detaches it and drops both references. currentTag and
     * navController are not changed here; the next setCurrentRoot replaces them.
     */
    private fun clearLoginHost() {
        val fragment = loginTag
        clearChildFragments(fragment?.childFragmentManager)
        detachFragment(loginTag)
        loginTag = null
        loginController = null
    }

    // Pops the root's back stack to its start destination
    private fun hideSnackbarFor(controller: NavHostController?, destinationId: Int) {
        // Skips a root whose controller is missing or has no current destination. Navigating to id
        // 0 with popUpTo only pops, non-inclusive, so the root stays on its start screen.
        controller?.takeIf { it.currentDestination != null }
            ?.navigate(0, null, NavOptions.Builder().setPopUpTo(destinationId, false).build())
    }

    /**
     * The order is required. The tag must exist before resetRoots, which attaches it. The
     * controller is then built on the attached host and made current.
     */
    private fun ensureLoginHost() {
        ensureLoginTag()
        resetRoots()
        initLoginRoot()
        setCurrentRoot(loginController, loginTag)
    }

    private fun ensureLoginTag() {
        if (loginTag == null) {
            loginTag = AttachStateFragment(LOGIN)
        }
    }

    /**
     * Does nothing for a null fragment or when there is no activity. commit() is asynchronous, so
     * the detach runs later.
     */
    private fun detachFragment(fragment: NavHostFragment?) {
        if (fragment == null) {
            return
        }

        val fragmentManager = mainActivity?.supportFragmentManager ?: return
        fragmentManager.beginTransaction()?.let {
            it.detach(fragment)
            it.commit()
        }
    }

    /**
     * The controller and graph are created only once per login tag, with landingView as the
     * navigator's start id and login_graph as the graph start.
     */
    private fun initLoginRoot() {
        val fragment = loginTag ?: AttachStateFragment(LOGIN)
        attachFragment(fragment)
        val context = mainActivity?.applicationContext
        if (loginController == null && context != null) {
            val controller = createNavController(context, fragment, R.id.landingView)

            loginGraph = inflateGraph(controller, R.id.login_graph)
            this.loginController = controller
        }

        loginTag = fragment
    }

    private fun navigateToInitialOffers() {
        ensureLoginHost()
        navigateById(R.id.action_global_intialOffersView, null, false, false, 0)
    }

    /**
     * Detaches the host when the requested root is another one, attaches it otherwise.
     * Returns true when the host was detached.
     */
    private fun showOrHideRoot(
        fragment: NavHostFragment,
        requestedIndex: RootIndex,
        rootIndex: RootIndex,
    ): Boolean {
        // For example, a request for OFFERS_ROOT checked against FLYERS_ROOT detaches the flyers
        // host and returns true.
        val hidden = requestedIndex != rootIndex
        if (hidden) {
            detachFragment(fragment)
        } else {
            attachFragment(fragment)
        }
        return hidden
    }

    /**
     * A hidden root returns the input unchanged. So does a missing activity, after attachFragment
     * has returned early without storing the tag. Otherwise the controller and graph are created
     * on first show, and the returned copy carries the live controller and host so
     * applyNavDestination can make them current.
     */
    private fun showOffersRoot(destination: NavDestination): NavDestination {
        val fragment = offersTag ?: AttachStateFragment(OFFERS)
        if (showOrHideRoot(fragment, destination.index, RootIndex.OFFERS_ROOT)) {
            return destination
        }
        val context = mainActivity?.applicationContext ?: return destination

        if (offersController == null) {
            val controller = createNavController(context, fragment, destination.destinationId)

            offersGraph = inflateGraph(controller, destination.graphId)
            this.offersController = controller
        }

        offersTag = fragment
        return destination.copy(
            hostController = offersController,
            hostFragment = fragment,
        )
    }

    /**
     * Follows the same sequence as showOffersRoot, using the flyers tag, controller and graph.
     */
    private fun showFlyersRoot(destination: NavDestination): NavDestination {
        val fragment = flyersTag ?: AttachStateFragment(FLYERS)
        if (showOrHideRoot(fragment, destination.index, RootIndex.FLYERS_ROOT)) {
            return destination
        }
        val context = mainActivity?.applicationContext ?: return destination

        if (flyersController == null) {
            val controller = createNavController(context, fragment, destination.destinationId)

            flyersGraph = inflateGraph(controller, destination.graphId)
            this.flyersController = controller
        }

        flyersTag = fragment
        return destination.copy(
            hostController = flyersController,
            hostFragment = fragment,
        )
    }

    /**
     * Follows the same sequence as showOffersRoot, using the card tag, controller and graph.
     */
    private fun showCardRoot(destination: NavDestination): NavDestination {
        val fragment = cardTag ?: AttachStateFragment(CARD)
        if (showOrHideRoot(fragment, destination.index, RootIndex.CARD_ROOT)) {
            return destination
        }

        val context = mainActivity?.applicationContext ?: return destination

        if (cardController == null) {
            val controller = createNavController(context, fragment, destination.destinationId)

            cardGraph = inflateGraph(controller, destination.graphId)
            this.cardController = controller
        }

        cardTag = fragment
        return destination.copy(
            hostController = cardController,
            hostFragment = fragment,
        )
    }

    /**
     * Follows the same sequence as showOffersRoot, using the account tag, controller and graph.
     */
    private fun showAccountRoot(destination: NavDestination): NavDestination {
        val fragment = accountTag ?: AttachStateFragment(ACCOUNT)
        if (showOrHideRoot(fragment, destination.index, RootIndex.ACCOUNT_ROOT)) {
            return destination
        }

        val context = mainActivity?.applicationContext ?: return destination

        if (accountController == null) {
            val controller = createNavController(context, fragment, destination.destinationId)
            accountGraph = inflateGraph(controller, destination.graphId)
            this.accountController = controller
        }

        accountTag = fragment
        return destination.copy(
            hostController = accountController,
            hostFragment = fragment,
        )
    }

    /**
     * Follows the same sequence as showOffersRoot, using the dashboard tag, controller and graph.
     */
    private fun showDashboardRoot(destination: NavDestination): NavDestination {
        val fragment = dashboardTag ?: AttachStateFragment(DASHBOARD)
        if (showOrHideRoot(fragment, destination.index, RootIndex.DASHBOARD_ROOT)) {
            return destination
        }

        val context = mainActivity?.applicationContext ?: return destination

        if (dashboardController == null) {
            val controller = createNavController(context, fragment, destination.destinationId)
            dashboardGraph = inflateGraph(controller, destination.graphId)
            this.dashboardController = controller
        }

        dashboardTag = fragment
        return destination.copy(
            hostController = dashboardController,
            hostFragment = fragment,
        )
    }

    /**
     * Locked, LoggedOut, Suspended, PreEnrollment, Expired and Disabled all end on the login host.
     * Only Authenticated leaves it.
     */
    private fun handleRootViewState(newState: SessionState) {
        when (newState) {
            is SessionState.Locked -> navigateToForcedUpgrade()
            is SessionState.Authenticated -> {
                // This flag makes Authenticated a no-op: the login host stays in place and no root
                // is selected.
                if (newState.navigateToInitialOfferWebView) {
                    return
                }

                clearLoginHost()

                // Precedence is deep link first, then first-time user (offers), then the default
                // root.
                when {
                    newState.initialOfferDeepLinkUri != null -> {
                        val deepLink = DeepLink(
                            newState.initialOfferDeepLinkUri.toString().toUri(),
                            null
                        )

                        openDeepLink(deepLink, true)
                    }

                    newState.isFirstTimeUser -> navigateToOffersRoot()
                    else -> navigateToDefaultRoot()
                }
            }

            is SessionState.LoggedOut -> navigateToStart()
            is SessionState.Suspended -> navigateToGetMemberFailed()
            is SessionState.PreEnrollment -> navigateToEnrollment(newState.showTermsAndConditions)
            is SessionState.Expired -> navigateToOnboarding()
            is SessionState.Disabled -> navigateToInitialOffers()
        }.identity()
    }

    /**
     * Pending transactions are run first so the child list is current. Every child is queued for
     * removal, but the commit is skipped when state is already saved, so nothing is removed in
     * that case.
     */
    private fun clearChildFragments(fragmentManager: FragmentManager?) {
        fragmentManager ?: return
        fragmentManager.executePendingTransactions()
        val childFragments = fragmentManager.fragments
        if (childFragments.isNotEmpty()) {
            val transaction = fragmentManager.beginTransaction()
            childFragments.forEach { fragment ->
                fragment?.let { transaction.remove(it) }
            }
            if (!fragmentManager.isStateSaved) {
                transaction.commit()
            }
        }
    }

    /**
     * Pop animations are always 0. Enter and exit use the given values.
     */
    open fun navigateInternal(
        navigationId: Int,
        arguments: Bundle?,
        popBackStack: Boolean,
        popUpToDestinationInclusive: Boolean,
        popUpToDestination: Int?,
        enterAnim: Int,
        exitAnim: Int,
        extras: Navigator.Extras?,
    ) {
        val navBuilder = NavOptions.Builder()
        navBuilder.setEnterAnim(enterAnim)
        navBuilder.setExitAnim(exitAnim)
        navBuilder.setPopEnterAnim(0)
        navBuilder.setPopExitAnim(0)

        // With the back stack cleared (a deep-linked screen alone on it, then popped) the graph's actions apply, as in NavController.navigate.
        if (navController?.let { it.currentDestination ?: it.graph }?.getAction(navigationId) == null) {
            if (!popBackStack) {
                return
            }
            val fragment = currentFragment
            // Only an OffersView on top scrolls to top, and only when the id is not an action.
            if (fragment is OffersView) {
                fragment.scrollToTop()
            }
        }

        if (!popBackStack) {
            navController?.navigate(navigationId, arguments, navBuilder.build(), extras)
        } else {
            // popUpTo is added only when popping is requested and a target id is given.
            if (popUpToDestination != null) {
                navBuilder.setPopUpTo(popUpToDestination, popUpToDestinationInclusive)
            }
            navController?.navigate(navigationId, arguments, navBuilder.build(), extras)
        }
    }

    /**
     * Each root maps to its start screen id. LANDING_ROOT serves only as the login host's start
     * lookup in startDestinationId.
     */
    enum class RootIndex(private val startDestination: Int) {
        OFFERS_ROOT(R.id.offersView),
        FLYERS_ROOT(R.id.flyersView),
        CARD_ROOT(R.id.cardView),
        ACCOUNT_ROOT(R.id.accountLandingView),
        DASHBOARD_ROOT(R.id.dashboardView),
        LANDING_ROOT(R.id.landingView);

        fun getStartDestinationId(): Int {
            return startDestination
        }
    }

    /**
     * A value holder with hand-written copy, equals, hashCode and toString. Its controller and
     * host stay null until the matching root has been shown once.
     */
    class NavDestination(
        val index: RootIndex,
        val hostController: NavHostController?,
        val hostFragment: AttachStateFragment?,
        val destinationId: Int,
        val graphId: Int,
    ) {
        fun copy(
            index: RootIndex = this.index,
            hostController: NavHostController? = this.hostController,
            hostFragment: AttachStateFragment? = this.hostFragment,
            destinationId: Int = this.destinationId,
            graphId: Int = this.graphId,
        ): NavDestination =
            NavDestination(index, hostController, hostFragment, destinationId, graphId)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavDestination) return false

            if (index != other.index) return false
            if (hostController != other.hostController) return false
            if (hostFragment != other.hostFragment) return false
            if (destinationId != other.destinationId) return false
            if (graphId != other.graphId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = index.hashCode()
            result = 31 * result + (hostController?.hashCode() ?: 0)
            result = 31 * result + (hostFragment?.hashCode() ?: 0)
            result = 31 * result + destinationId
            result = 31 * result + graphId
            return result
        }

        override fun toString(): String {
            return "NavDestination(index=$index, hostController=$hostController, hostFragment=$hostFragment, destinationId=$destinationId, graphId=$graphId)"
        }
    }

    /**
     * Strings passed to each host's AttachStateFragment constructor, one per root plus one for the
     * login host.
     */
    companion object {
        private const val DASHBOARD = "DASHBOARD"
        private const val OFFERS = "OFFERS"
        private const val FLYERS = "FLYERS"
        private const val CARD = "CARD"
        private const val ACCOUNT = "ACCOUNT"
        private const val LOGIN = "LOGIN"
    }
}
