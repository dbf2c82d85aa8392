/*
 * Hosts the navigation fragment container and turns app-wide reactive streams into UI behaviour.
 * Session and login state drive push registration, identity registration, shopping-list refresh
 * and the portrait lock; in-flight network requests drive a delayed global spinner; reported
 * errors become snackbars on the current fragment. Configuration changes go through
 * configurationSubject, so rotating to landscape opens HorizontalCardView and rotating back clears
 * it. onCreate binds views and fills createSubscriptions, while each onResume adds deep-link,
 * filtered-intent and session-change subscriptions to resumeSubscriptions. injectDependencies must
 * run before any injected field is used, and it starts the managers that onDestroy disposes or
 * clears.
 */
package com.allelin.pcoptimum.android.app.view.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import app.auth.ErrorMapper
import app.auth.SessionStateStore
import app.auth.TokenManager
import ui2.BaseActivity
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.common.SessionState
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import ca.ld.pco.core.sdk.network.common.PcoException
import ca.ld.pco.core.sdk.repository.contract.Repository
import rendavan.RendaVan
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.allelin.pcoptimum.android.app.api.member.IMemberManager
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.RegisterAppIdentityUseCase
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository
import com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view.PointsDisplayView
import app.resources.GlobalDirections
import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.HorizontalCardView
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsEvent
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController
import com.allelin.pcoptimum.android.app.managers.session.SessionManager
import com.allelin.pcoptimum.android.app.ui.PcoStatusBarBackground
import com.allelin.pcoptimum.android.app.ui.designsystem.DSProgressBar
import com.allelin.pcoptimum.android.app.view.contact.ContactFormService
import com.salesforce.android.chat.core.model.ChatEndReason
import com.sap.mdc.loblaw.nativ.R
import app.resources.FilterTransforms
import app.data.repository.SuspendRepository
import app.deeplink.DeepLinkDispatcher
import app.component.AppComponentHolder
import app.diagnostics.ErrorReporter
import app.diagnostics.logDebug
import app.contracts.DialogConfig
import app.contracts.PcoErrorMessenger
import io.realm.RealmModel
import vellelor.FetchVelleLorUseCase
import pco.offers.views.DialogRegistry
import app.crypto.PreferenceStore
import push.PushManager
import rx.Observable
import rx.subjects.BehaviorSubject
import app.rx.flowAsObservable
import rx.android.schedulers.AndroidSchedulers
import ui.BaseScreen
import ui.ToolbarHost
import ui.snackbar.SnackbarPresenter
import android.util.Pair
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Open so subclasses can replace setupSubscriptions; implements ToolbarHost so the hosted
 * fragments can drive the toolbar, title, keyboard, spinner and status bar flag through this
 * activity.
 */
open class MainActivity : BaseActivity(), ToolbarHost {

    @Inject
    lateinit var navigationManager: NavigationController
    @Inject
    lateinit var registerAppIdentityUseCase: RegisterAppIdentityUseCase

    @Inject
    lateinit var setMemberInMedalliaUseCase: FetchVelleLorUseCase
    @Inject
    lateinit var errorManager: ErrorMapper
    @Inject
    lateinit var activeNetworkRequestManager: ActiveNetworkRequestManager
    @Inject
    lateinit var formSchematicManager: ContactFormService
    @Inject
    lateinit var defaultApiErrorParser: PcoErrorMessenger
    @Inject
    lateinit var pushNotificationsManager: PushManager
    @Inject
    lateinit var memberManager: IMemberManager
    @Inject
    lateinit var pcoAnalyticsManager: IPcoAnalyticsManager
    @Inject
    lateinit var deepLinkManager: DeepLinkDispatcher
    @Inject
    lateinit var userAudienceRepository: AnalyticsRepository
    @Inject
    lateinit var tokenManager: TokenManager
    @Inject
    lateinit var realmDataSource: SuspendRepository<RealmModel>
    @Inject
    internal lateinit var shoppingListRepository: ShoppingListRepository
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var viewHelper: SnackbarPresenter
    @Inject
    lateinit var rendaVan: RendaVan
    @Inject
    lateinit var remoteConfigManager: SessionStateStore
    @Inject
    lateinit var featureToggles: PreferenceStore
    @Inject
    lateinit var networkConnectionManager: NetworkConnectionManager
    @Inject
    lateinit var errorLogger: ErrorReporter
    @Inject
    lateinit var connectivityStore: NetworkConfig
    private lateinit var delegate: DialogConfig
    /**
     * Fed only by onConfigurationChanged; being a BehaviorSubject, it hands its latest
     * configuration to the orientation subscription as soon as that subscribes.
     */
    private val configurationSubject = BehaviorSubject.create<Configuration>()
    /**
     * Receives each authentication value from the token stream in setupSubscriptions and is
     * combined with the session state to decide the portrait lock.
     */
    private val loginStatusSubject = BehaviorSubject.create<Boolean>()
    /**
     * Read only when the spinner subscription emits, so changing it through setStatusBarVisible
     * does not hide or show a spinner that is already in its current state.
     */
    private var statusBarVisible = true

    @JvmField
    @BindView(R.id.nav_host_fragment_container)
    var content: FragmentContainerView? = null

    @JvmField
    @BindView(R.id.default_snackbar)
    var defaultSnackBar: ViewGroup? = null

    /**
     * Assigned by ButterKnife.bind in onCreate; reading it earlier throws because it is lateinit.
     */
    @BindView(R.id.global_spinner)
    lateinit var globalSpinner: DSProgressBar

    @BindView(R.id.status_bar_background_color)
    lateinit var statusBar: PcoStatusBarBackground

    /**
     * Storing the new intent makes later getIntent calls, such as the session-change handler and
     * the back-press check, see this intent instead of the one that first started the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("MainActivity", "onNewIntent")
        setIntent(intent)
    }

    /**
     * Back handling is delegated to the top child fragment of the toolbar-state host; nothing
     * happens there if that host is null or not added.
     */
    override fun onBackPressed() {
        navigationManager.getToolbarState()?.let { currentFragmentEventListener ->
            when (currentFragmentEventListener.isAdded) {
                true -> {
                    currentFragmentEventListener.childFragmentManager.run {
                        if (fragments.isNotEmpty()) {
                            // The last child fragment must be a BaseScreen, otherwise this cast
                            // throws.
                            val currentFragment = fragments.last() as BaseScreen
                            // Despite its name, this is true when the screen's onBackPressed
                            // returned false, meaning the screen did not consume the press itself.
                            val backPressHandled: Boolean = !currentFragment.onBackPressed()
                            // With nothing on the child back stack, an activity opened by an
                            // ACTION_MAIN intent carrying data is finished outright; any other
                            // launch gets the default back behaviour.
                            if (backPressHandled && backStackEntryCount == 0) {
                                if (intent?.action == Intent.ACTION_MAIN && intent?.data != null) {
                                    finish()
                                    return
                                }
                                super.onBackPressed()
                            } else if (backPressHandled && isFragmentAnimationEnded(currentFragment)) {
                                navigationManager.clearBackStack()
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
        // Restores touch input for the window after every path except the finish branch, which
        // returns before reaching here.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so views created afterwards use it.
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        logDebug("onCreate")
        setContentView(R.layout.activity_main)
        // Binding must follow setContentView so the annotated views exist in the inflated layout.
        ButterKnife.bind(this)
        logDebug("URI_INTENT_SCHEME=${intent.toUri(Intent.URI_INTENT_SCHEME)}")
        // The navigation controller needs the activity attached before the subscriptions and
        // hideKeyboard below query its fragments.
        navigationManager.attachActivity(this)

        DialogRegistry.addAnalyticsListener(
            object : DialogRegistry.AnalyticsListener {
                override fun onDialogShown(title: String) {
                    pcoAnalyticsManager.showNotificationModal(true, title)
                }

                override fun onPositiveClicked(
                    title: String,
                    buttonText: String,
                ) {
                    // Positive and negative clicks produce the same tracking call; only the button
                    // text tells them apart.
                    pcoAnalyticsManager.trackNotificationModalClicked(title, buttonText)
                }

                override fun onNegativeClicked(
                    title: String,
                    buttonText: String,
                ) {
                    pcoAnalyticsManager.trackNotificationModalClicked(title, buttonText)
                }
            },
        )
        setupSubscriptions()
        // ensure keyboard doesn't show up
        hideKeyboard()
        subscribeSetMemberInMedallia()
    }

    protected open fun setupSubscriptions() {
        logDebug("setupSubscriptions")
        // Every authentication value is passed to the push manager and loginStatusSubject; only
        // true values go on to set the push subscriber key from the current access token.
        createSubscriptions.add(
            tokenManager.observeAuthenticated()
                .doOnNext { authenticated -> logDebug("LoginStatus" + authenticated!!) }
                .doOnNext { loggedIn -> pushNotificationsManager.setLoginStatus(loggedIn!!) }
                .doOnNext { loggedIn -> loginStatusSubject.onNext(loggedIn) }
                .filter { loggedIn -> loggedIn }
                .subscribe { pushNotificationsManager.setSubscriberKey(tokenManager.getAccessToken()) },
        )
        // withLatestFrom drops any error reported before the network stream has emitted its first
        // value, and otherwise pairs the error with the latest connection state.
        createSubscriptions.add(
            errorManager.observeErrors()
                .withLatestFrom(networkConnectionManager.observeNetworkConnection()) { pcoThrowable, isConnected ->
                    Pair.create(pcoThrowable, isConnected)
                }
                .subscribe { pair -> handleError(pair.first!!, pair.second!!) },
        )
        createSubscriptions.add(
            activeNetworkRequestManager.observeInFlight()
                // a running request shows the spinner only after 500 ms, a finished one hides it at once
                .debounce { v ->
                    if (v) Observable.timer(500L, TimeUnit.MILLISECONDS) else Observable.empty()
                }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Example: a request starting at 0 ms and ending at 300 ms emits true then
                    // false; the false arrives before the 500 ms timer, so true is dropped and
                    // distinctUntilChanged suppresses the repeated false, leaving the spinner
                    // untouched.
                    globalSpinner.visibility = if (it && statusBarVisible) View.VISIBLE else View.GONE
                },
        )
        // Each authenticated session state triggers an app identity registration; a failure is
        // logged and, under the Rx contract, ends this subscription, so later states register
        // nothing.
        createSubscriptions.add(
            sessionManager.sessionStateObservable()
                .filter { sessionState -> sessionState.isAuthenticated() }
                .flatMap {
                    val registerUseCase = registerAppIdentityUseCase.invoke(Unit)
                    registerUseCase.unwrapSuccess().flowAsObservable()
                }
                .subscribe({ }, { errorLogger.logException(it) }),
        )
        // Emits nothing until the auth subscription above gives loginStatusSubject a value. The
        // subscriber passes the negation, so a true combined value leaves orientation free and
        // false forces portrait.
        createSubscriptions.add(
            Observable.combineLatest(
                loginStatusSubject.asObservable(),
                sessionManager.sessionStateObservable(),
            ) { isLocked, status ->
                isLocked!! && (status.isAuthenticated() || status is SessionState.Expired)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { locked ->
                    if (navigationManager.currentFragment is HorizontalCardView) {
                        // When the portrait lock is re-evaluated, a displayed horizontal card is
                        // removed first so the lock does not leave it on screen.
                        navigationManager.clearBackStack()
                    }
                    lockInPortraitMode(!locked)
                },
        )
        // Only changes of orientation pass, so other configuration changes with the same
        // orientation are ignored; the session-state predicate excluding LoggedOut and Locked goes
        // to FilterTransforms.filterWith.
        createSubscriptions.add(
            configurationSubject
                .distinctUntilChanged { configuration -> configuration.orientation }
                .compose(
                    FilterTransforms.filterWith(sessionManager.sessionStateObservable()) { state ->
                        state != SessionState.LoggedOut && state != SessionState.Locked
                    },
                )
                .subscribe { handleAppOrientationChange(it) },
        )
        // Entering the Authenticated state forces a shopping-list refresh, and the emitted data is
        // discarded.
        createSubscriptions.add(
            sessionManager.sessionStateObservable()
                .filter { sessionState -> sessionState is SessionState.Authenticated }
                .flatMap {
                    shoppingListRepository.observe(
                        Unit,
                        Repository.FetchMode.FORCE_REFRESH,
                    ).flowAsObservable().map { }
                }
                .onErrorReturn {
                    errorLogger.logException(it)
                    Observable.just(Unit)
                }
                .subscribe(),
        )

        createSubscriptions.add(
            rendaVan.observeChatEnd()
                .subscribe {
                    // Only chats ended by the agent or the client are tracked; any other end
                    // reason is ignored.
                    when (it) {
                        ChatEndReason.EndedByAgent,
                        ChatEndReason.EndedByClient,
                        -> pcoAnalyticsManager.trackAccountLiveChat()

                        else -> { /* No-op */ }
                    }
                },
        )
        // Runs last in setupSubscriptions, so an override that does not call super also skips the
        // dashboard location tracking.
        trackDashboardLocation()
    }

    fun setDelegate(delegate: DialogConfig) {
        this.delegate = delegate
    }

    /**
     * The boolean from isLocationSaved for the dashboard location key becomes the bottom
     * navigation visibility through onLocation.
     */
    private fun trackDashboardLocation() {
        createSubscriptions.add(
            userAudienceRepository.isLocationSaved(getString(R.string.dashboard_adobe_location))
                .subscribe { hasLocationPermission -> onLocation(hasLocationPermission) },
        )
    }

    private fun onLocation(hasLocationPermission: Boolean) {
        navigationManager.setBottomNavVisible(hasLocationPermission)
    }

    /**
     * Example: turning to landscape on PointsDisplayView navigates plainly to the horizontal card;
     * on any other screen except the card itself it uses navigateWithExtras with null extras and
     * true. Returning to portrait or an undefined orientation clears the back stack if the card is
     * showing; any other orientation value does nothing.
     */
    private fun handleAppOrientationChange(configuration: Configuration) {
        logDebug("handleAppOrientationChange=${configuration.orientation}")
        val orientation = configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT || orientation == Configuration.ORIENTATION_UNDEFINED) {
            if (navigationManager.currentFragment is HorizontalCardView) {
                navigationManager.clearBackStack()
            }
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideKeyboard()
            val currentFragment = navigationManager.currentFragment
            if (currentFragment is PointsDisplayView) {
                navigationManager.navigate(GlobalDirections.actionGlobalHorizontalCardView(), 0, false)
            } else if (currentFragment !is HorizontalCardView) {
                navigationManager.navigateWithExtras(
                    GlobalDirections.actionGlobalHorizontalCardView(),
                    0,
                    false,
                    null,
                    true,
                )
            }
        }
    }

    /**
     * An error is logged and shown only when the current fragment did not handle it and the device
     * is online or the user is signed out. Example: an authenticated user who is offline gets
     * neither. With no current fragment the error is logged but no snackbar can be shown.
     */
    private fun handleError(pcoThrowable: PcoException, isConnected: Boolean) {
        runOnUiThread {
            val currentFragment = navigationManager.currentFragment
            if (currentFragment?.handleError(pcoThrowable.error) != true &&
                (isConnected || !tokenManager.isAuthenticated())
            ) {
                errorLogger.logPcoError(pcoThrowable)
                currentFragment?.showSnackbar(defaultApiErrorParser.toMessage(pcoThrowable.error), 2)
            }
        }
    }

    /**
     * A link waits until the session reaches a state the link lists. It then waits until the
     * current root host fragment is attached. With no root host, just(false) is filtered out and
     * the link is dropped.
     */
    private fun observeDeepLinks() {
        // Because flatMap is used, several links can wait at the same time, and each opens once
        // its own session and attachment conditions are met.
        resumeSubscriptions.add(
            deepLinkManager.deepLinks
                .flatMap { link ->
                    sessionManager.sessionStateObservable()
                        .filter { state -> link.resolveDeepLinkEnum(this).getValidSessionStates().any { state == it } }
                        .take(1)
                        .map { link }
                }
                .flatMap { link ->
                    val isAttachedStream = navigationManager.getToolbarState()
                        ?.isAttached
                        ?.filter { it } ?: Observable.just(false)
                    isAttachedStream
                        .filter { it }
                        .take(1)
                        .map { link }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { deeplink ->
                    navigationManager.openDeepLink(deeplink, tokenManager.isAuthenticated())
                },
        )
    }

    /**
     * Intents the dispatcher filters out are started as their own activities; clearing the
     * activity's intent keeps the session-change handler from passing it to the dispatcher again.
     */
    private fun observeIntents() {
        resumeSubscriptions.add(
            deepLinkManager
                .filteredOutIntents
                .subscribe { intent ->
                    startActivity(intent)
                    setIntent(null)
                },
        )
    }

    @Suppress("Detekt.ImplicitDefaultLocale")
    override fun onConfigurationChanged(newConfig: Configuration) {
        Log.d("MainActivity", "ConfigChange:${newConfig.orientation}")
        super.onConfigurationChanged(newConfig)
        // Pushes the new configuration into the subject watched by the orientation subscription in
        // setupSubscriptions.
        configurationSubject.onNext(newConfig)
    }

    private fun subscribeSetMemberInMedallia() {
        resumeSubscriptions.add(setMemberInMedalliaUseCase(Unit).subscribe())
    }

    /**
     * true forces portrait; false returns orientation choice to the system.
     */
    private fun lockInPortraitMode(isLocked: Boolean) {
        Log.d("MainActivity", "lockInPortraitMode:$isLocked")
        requestedOrientation = when (isLocked) {
            true -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * Each distinct session state re-registers the navigation listener and passes the current
     * intent to the dispatcher, then clears it, so later state changes pass null unless
     * onNewIntent has stored a newer intent.
     */
    private fun subscribeToSessionChanges() {
        resumeSubscriptions.add(
            sessionManager.sessionStateObservable()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sessionState ->
                    navigationManager.addListener(sessionState)
                    deepLinkManager.handleIntent(intent)
                    setIntent(null)
                },
        )
    }

    /**
     * Called from every onResume, so these three subscriptions are added to resumeSubscriptions on
     * each resume.
     */
    private fun runStartupTasks() {
        observeDeepLinks()
        observeIntents()
        subscribeToSessionChanges()
    }

    /**
     * A screen with no transition animation counts as finished, returning true.
     */
    private fun isFragmentAnimationEnded(currentFragment: BaseScreen): Boolean {
        return (currentFragment.transitionAnimation ?: null)?.hasEnded() ?: true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread copies the permissions into an Array<String> for the current fragment's
        // callback; with no current fragment the result is only handled by super.
        navigationManager.currentFragment?.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    /**
     * Pairs with injectDependencies: the session, analytics and audience managers started there
     * are disposed or cleared here, along with the form, the back stack and the dialog listeners.
     */
    public override fun onDestroy() {
        super.onDestroy()
        logDebug("onDestroy")
        pcoAnalyticsManager.dispose()
        userAudienceRepository.clear()
        sessionManager.dispose()
        formSchematicManager.clearForm()
        navigationManager.popBackStackToStart()
        DialogRegistry.DIALOG_LISTENERS.clear()
    }

    override fun onPause() {
        super.onPause()
        logDebug("onPause")
        pcoAnalyticsManager.reset()
        // Pairs with startMonitoring in onResume; an IllegalArgumentException from stopping is
        // only logged so the pause continues.
        try {
            networkConnectionManager.stopMonitoring(applicationContext)
        } catch (t: IllegalArgumentException) {
            logDebug(t.message)
        }
    }

    override fun onResume() {
        super.onResume()
        logDebug("onResume")
        pcoAnalyticsManager.trackActivityData(this, null)
        // Monitoring starts before runStartupTasks, on each resume, and is stopped again in
        // onPause.
        networkConnectionManager.startMonitoring(applicationContext)
        checkPlayServices()
        remoteConfigManager.clearSession()
        pcoAnalyticsManager.trackEvent(AnalyticsEvent.APP_LAUNCHED)
        runStartupTasks()
    }

    override fun injectDependencies() {
        // Every lateinit injected field is unusable until this injection runs; the three managers
        // are started immediately afterwards.
        AppComponentHolder.component.inject(this)
        sessionManager.start()
        pcoAnalyticsManager.start()
        userAudienceRepository.start()
    }

    private fun checkPlayServices() {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(applicationContext)
        // Any result other than SUCCESS shows both a system notification and a dialog; the dialog
        // may be null, hence the safe call, and request code 0 is passed.
        if (result != ConnectionResult.SUCCESS) {
            googleAPI.showErrorNotification(this, result)
            googleAPI.getErrorDialog(this, result, 0)?.show()
        }
    }

    override fun showProgress() {
        globalSpinner.show()
    }

    override fun hideProgress() {
        globalSpinner.hide()
    }

    override fun setStatusBarVisible(visible: Boolean) {
        // Only gates the next spinner emission in setupSubscriptions; it does not change the
        // status bar view itself.
        statusBarVisible = visible
    }

    override fun setToolbarVisible(visible: Boolean) {
        if (visible) supportActionBar?.show() else supportActionBar?.hide()
    }

    override fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
    }

    /**
     * Uses the window token of the toolbar-state fragment's view; if that fragment or its view is
     * null, the keyboard is left as is.
     */
    override fun hideKeyboard() {
        navigationManager.getToolbarState()?.let {
            val view = it.view
            if (view != null) {
                val inputMethodManager = ContextCompat.getSystemService(this, InputMethodManager::class.java)
                inputMethodManager!!.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    override fun requestAccessibilityFocus() {
        // Sends the focus event only when the layout contains the root accessibility view.
        findViewById<View>(R.id.root_accessibility_focus)
            ?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun setTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun setNavigationIcon(resId: Int) {
        // The given value is applied as the status bar view's background colour, not as a toolbar
        // icon.
        statusBar.setBackgroundColor(resId)
    }

    override fun setSpannableTitle(subTitle: SpannableStringBuilder) {
        supportActionBar?.subtitle = subTitle
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false for every item leaves menu handling to the rest of the normal dispatch,
        // such as fragments.
        return false
    }
}
