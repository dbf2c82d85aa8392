/*
 * Derives one SessionState from four streams: a forced-upgrade flag, the token-authenticated flag,
 * a member status and the stored onboarding Stage. setUpStateObservable combines these streams and
 * pushes each distinct result into a BehaviorSubject that readers observe. Member status is pushed
 * into memberStatusSubject by saved tokens, login, reset, new-user, logout and emitMemberStatus,
 * which watches the local member database and then the member/login status use case. Network
 * errors log the user out on a background scheduler. start must run before any state is produced,
 * and dispose unsubscribes everything collected in cancelSignal.
 */
package com.allelin.pcoptimum.android.app.managers.session

import app.auth.ErrorMapper
import app.auth.SessionStateStore
import app.auth.TokenManager
import ca.ld.pco.core.sdk.common.SessionLoggedInStatus
import ca.ld.pco.core.sdk.common.SessionState
import ca.ld.pco.core.sdk.common.Stage
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.storage.common.FeatureFlag
import ca.allelin.pcid.login.internal.PcidIntent
import com.allelin.pcoptimum.android.app.api.member.IMemberManager
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberAndLoginStatusUseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.ObserveMemberUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsEvent
import app.component.AppComponentHolder
import app.diagnostics.ErrorReporter
import app.diagnostics.logFine
import app.diagnostics.logSevere
import app.rx.flowAsObservable
import app.rx.hasContent
import kotlinx.coroutines.flow.flow
import app.location.feature.IntValueHolder
import app.crypto.PreferenceStore
import rx.Observable
import rx.Subscription
import rx.internal.util.SubscriptionList
import rx.subjects.BehaviorSubject
import rx.Completable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import app.signout.SignOutUseCase
import app.util2.ApiDateFormat
import app.util2.LocaleHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * All injected fields are assigned in init, so they are set before any method runs.
 */
open class SessionManagerImpl : SessionManager {

    @Inject
    internal lateinit var memberManager: IMemberManager

    @Inject
    internal lateinit var tokenManager: TokenManager

    @Inject
    internal lateinit var pcoPreferences: PreferenceStore

    @Inject
    internal lateinit var getMemberFromDatabaseUseCase: ObserveMemberUseCase

    @Inject
    internal lateinit var getMemberAndLoginStatusUseCase: GetMemberAndLoginStatusUseCase

    @Inject
    internal lateinit var networkErrorManager: ErrorMapper

    @Inject
    internal lateinit var pcoAnalyticsManager: IPcoAnalyticsManager

    @Inject
    internal lateinit var onboardingSharedPrefs: IntValueHolder

    @Inject
    internal lateinit var onAppLogoutUseCase: SignOutUseCase

    @Inject
    internal lateinit var errorLogger: ErrorReporter

    @Inject
    internal lateinit var remoteConfigManager: SessionStateStore

    /**
     * Set by setLoggedOutWithError and by logoutLocally, which sets it to true only for
     * client-side errors.
     */
    private var loggedOutWithError = false
    /**
     * Saved by saveAuthTokens and reused by onMemberLoggedIn for onboarding-conversion tracking;
     * they stay null if no tokens were saved.
     */
    private var loginIntent: PcidIntent? = null
    private var lastOperationIntent: PcidIntent? = null
    /**
     * Set only by onInitialOffersSuccessful and read by produceState when it builds the
     * Authenticated state; changing them does not by itself recompute the state.
     */
    private var redemptionPcid: String? = null
    private var initialOffersShown = false
    /**
     * Every long-lived subscription is collected here so that dispose can cancel them together.
     */
    private val cancelSignal = SubscriptionList()
    /**
     * These keep the latest subscriptions so that a new emitMemberStatus call replaces the old
     * ones instead of stacking more.
     */
    private var memberDatabaseSubscription: Subscription? = null
    private var memberStatusSubscription: Subscription? = null
    /**
     * Holds the latest combined state; its value is null until the first state is produced, which
     * affects getSessionState and sessionStateAsFlow.
     */
    private val sessionStateBehaviorSubject = BehaviorSubject.create<SessionState>()
    /**
     * A PublishSubject drops values sent before anyone subscribes, which is why
     * setUpStateObservable subscribes first and only then calls emitMemberStatus.
     */
    private val memberStatusSubject = PublishSubject.create<SessionStatus>()
    /**
     * Receives true when tokens are saved and false on logout; share() lets several subscribers
     * reuse one upstream subscription.
     */
    private val sessionStateLoggedInTracker = PublishSubject.create<SessionLoggedInStatus>()
    private val sessionLoggedInStatusObservable = sessionStateLoggedInTracker.asObservable().share()

    /**
     * Member-level status that produceState maps as follows: LoggedOut to LoggedOut, Reset to
     * Suspended, TermsRequired to PreEnrollment, and LoggedIn to a state chosen by the stored
     * Stage.
     */
    sealed class SessionStatus {
        object LoggedOut : SessionStatus()
        object Reset : SessionStatus()
        class TermsRequired(val showTermsAndConditions: Boolean = false) : SessionStatus()
        object LoggedIn : SessionStatus()
    }

    init {
        AppComponentHolder.appComponent.inject(this)
    }

    /**
     * The state pipeline is set up first because its final emitMemberStatus call needs the
     * combined subscription to exist already.
     */
    override fun start() {
        setUpStateObservable()
        observeNetworkErrors()
    }

    override fun dispose() {
        logFine("dispose()")
        // Unsubscribes every collected subscription, including the member subscriptions whose
        // references remain in the fields.
        cancelSignal.clear()
    }

    /**
     * Open so that a subclass can feed a different member-status source into the combined state.
     */
    open fun observeMemberStatus(): Observable<SessionStatus> = memberStatusSubject.asObservable()

    /**
     * Each call wraps the BehaviorSubject again, so a new subscriber first receives the current
     * state and then later changes.
     */
    override fun sessionStateObservable() = sessionStateBehaviorSubject.asObservable().share()

    /**
     * Emits a single snapshot of the current value and completes; it does not follow later
     * changes.
     */
    override fun sessionStateAsFlow() = flow {
        emit(sessionStateBehaviorSubject.value)
    }

    override fun getSessionState() = sessionStateBehaviorSubject.value

    override fun setLoggedOutWithError(loggedOutWithError: Boolean) {
        this.loggedOutWithError = loggedOutWithError
    }

    override fun isLoggedOutWithError() = loggedOutWithError

    override fun saveAuthTokens(
        loginIntent: PcidIntent?,
        lastOperationIntent: PcidIntent?,
        accessToken: String,
        refreshToken: String,
        pcid: String,
        isVerified: Boolean
    ) {
        logFine("SessionManager Saving auth token information")
        pcoPreferences.setAccessToken(accessToken)
        pcoPreferences.setRefreshToken(refreshToken)
        pcoPreferences.setPcid(pcid)
        pcoPreferences.setVerified(isVerified)

        // Formats today's date with the API pattern in the app locale and stores it as the last
        // login date; the rest of the block does not use the date.
        Calendar.getInstance(Locale.getDefault()).time.let { b ->
            pcoPreferences.setLastLoginDate(
                SimpleDateFormat(
                    ApiDateFormat.yyyy_MM_dd.dateFormat,
                    LocaleHelper.instance.locale
                ).format(b)
            )

            this.loginIntent = loginIntent
            this.lastOperationIntent = lastOperationIntent
            logFine("SessionManager fetching member with $pcid")
            // Passing the credentials explicitly stops emitMemberStatus from falling back to
            // tokenManager; for example, an access token of abc is sent as "Bearer abc".
            emitMemberStatus("Bearer $accessToken", pcid, loginIntent, lastOperationIntent)
            sessionStateLoggedInTracker.onNext(SessionLoggedInStatus(isLoggedIn = true))
        }
    }

    override fun resetMemberStatus() {
        memberStatusSubject.onNext(SessionStatus.Reset)
    }

    override fun onNewUserStarted() {
        // A null intent gives TermsRequired with showTermsAndConditions true and records no
        // registration event.
        memberStatusSubject.onNext(termsRequiredStatus(null))
    }

    /**
     * Emits the member status for the given credentials, falling back to the stored tokens.
     */
    private fun emitMemberStatus(
        auth: String? = null,
        pcid: String? = null,
        fromLogin: PcidIntent? = null,
        lastOperationIntent: PcidIntent? = null
    ) {
        // With no arguments, as in the call from setUpStateObservable, both values come from
        // tokenManager.
        val authToken = auth ?: tokenManager.getTokenType()
        val pcId = pcid ?: tokenManager.getUserId()

        // If either value is blank, LoggedOut is emitted and no subscription is made; the log line
        // shows the auth value only when it is blank and otherwise masks it.
        if (authToken.isBlank() || pcId.isBlank()) {
            val maskedAuth = if (authToken.isBlank()) authToken else "***"
            logFine("SessionManager getMemberStatus auth=$maskedAuth, pcid=$pcId -> early return")
            memberStatusSubject.onNext(SessionStatus.LoggedOut)
            return
        }
        // In RxJava 1, removing a subscription from a SubscriptionList also unsubscribes it, so
        // the watchers from an earlier call stop here.
        memberDatabaseSubscription?.let { cancelSignal.remove(it) }
        memberStatusSubscription?.let { cancelSignal.remove(it) }
        val memberFromDatabase = getMemberFromDatabaseUseCase.execute(Unit).flowAsObservable()
        val d = memberFromDatabase.subscribe { result ->
            if (result is UiState.Success && result.dataOrNull()?.memberId.hasContent() && result.dataOrNull()?.memberId == tokenManager.getIdToken()) {
                handleMemberExists(result.dataOrNull())
            }
            // True only when the stored member has a non-empty id equal to
            // tokenManager.getIdToken().
            val isCurrentUser =
                result.dataOrNull()?.memberId.hasContent() && result.dataOrNull()?.memberId == tokenManager.getIdToken()

            if (isCurrentUser) {
                // Emits LoggedIn straight away from the cached member, before the status use case
                // answers.
                memberStatusSubject.onNext(handleMemberExists(result.dataOrNull()))
            }

            // Each database emission restarts the status query, so only the newest query can push
            // a status.
            memberStatusSubscription?.let { cancelSignal.remove(it) }
            val statusSubscription =
                getMemberAndLoginStatusUseCase.execute(Unit).unwrapSuccess().flowAsObservable().observeOn(Schedulers.io()).subscribe {
                    val result = it

                    val _stateToEmit =
                        when (result.status) {
                            is SessionStatus.LoggedIn -> {
                                // Login confirmation is tracked only when a cached member matched;
                                // onboarding conversion is tracked for every LoggedIn status.
                                if (isCurrentUser) {
                                    pcoAnalyticsManager.trackLoginConfirmation()
                                }
                                handleMemberExists(result.member).also {
                                    pcoAnalyticsManager.trackOnboardingConversion(
                                        fromLogin,
                                        lastOperationIntent
                                    )
                                }
                            }

                            is SessionStatus.TermsRequired -> {
                                // LOGIN as the last operation overrides the login intent: if
                                // fromLogin is REGISTER and lastOperationIntent is LOGIN, the
                                // result is TermsRequired(true) and no registration event is sent.
                                val intent =
                                    if (lastOperationIntent == PcidIntent.LOGIN) PcidIntent.LOGIN else fromLogin
                                termsRequiredStatus(intent)
                            }

                            else -> {
                                // A member already stored for the current user stays logged in
                                if (isCurrentUser) {
                                    SessionStatus.LoggedIn
                                } else {
                                    result.status
                                }
                            }
                        }
                    // This emission happens on an io thread, so the combined state is recomputed
                    // on that thread.
                    memberStatusSubject.onNext(_stateToEmit)
                }

            // It is kept so that the next database emission or the next emitMemberStatus call can
            // cancel it.
            cancelSignal.add(statusSubscription)
            memberStatusSubscription = statusSubscription
        }
        cancelSignal.add(d)
        memberDatabaseSubscription = d
    }

    override fun onTutorialCompleted() {
        // Any onboarding value other than the NOTHING ordinal goes to INITIAL_OFFERS, which
        // produceState maps to Disabled; NOTHING goes straight to COMPLETE, which maps to
        // Authenticated.
        if (onboardingSharedPrefs.value != FeatureFlag.Variant.NOTHING.ordinal) {
            pcoPreferences.setState(Stage.INITIAL_OFFERS)
        } else {
            pcoPreferences.setState(Stage.COMPLETE)
        }

        pcoAnalyticsManager.trackEvent(AnalyticsEvent.TUTORIAL_COMPLETE)
    }

    override fun onInitialOffersSuccessful(
        redemptionPcid: String?,
        markAsInitialOffersShown: Boolean
    ) {
        // The fields are assigned before setState so that a recompute triggered by the stage
        // change reads them; the stage stream goes through distinctUntilChanged, so setting
        // COMPLETE again triggers no recompute.
        this.redemptionPcid = redemptionPcid
        initialOffersShown = markAsInitialOffersShown
        pcoPreferences.setState(Stage.COMPLETE)
    }

    override fun onMemberLoggedIn(member: MemberDo) {
        pcoPreferences.setTrackingEnabled(true)
        // LoggedIn together with ONBOARDING produces the Expired state until onTutorialCompleted
        // advances the stage.
        pcoPreferences.setState(Stage.ONBOARDING)
        memberStatusSubject.onNext(handleMemberExists(member))
        pcoAnalyticsManager.trackEnrollConfirmation()
        pcoAnalyticsManager.trackOnboardingConversion(loginIntent, lastOperationIntent)
    }

    /**
     * A non-null member is cached and gives LoggedIn; null gives TermsRequired with the default
     * showTermsAndConditions of false, unlike termsRequiredStatus(null), which gives true.
     */
    override fun handleMemberExists(member: MemberDo?): SessionStatus {
        logFine("SessionManager handleMemberExists=$member")
        member?.let {
            storeMemberData(it, pcoPreferences, errorLogger)
            return SessionStatus.LoggedIn
        } ?: run {
            return SessionStatus.TermsRequired()
        }
    }

    override fun logout(isClientError: Boolean) {
        // Moves the logout work onto the io scheduler, so callers on the main thread, such as the
        // network-error handler, do not run it inline.
        Completable.complete().observeOn(Schedulers.io()).subscribe { logoutLocally(isClientError) }
    }

    private fun logoutLocally(isClientError: Boolean) {
        logFine("logout($isClientError)")
        // The error flag is set before LoggedOut is pushed, so anything reacting to the LoggedOut
        // status already sees the flag.
        setLoggedOutWithError(isClientError)
        onAppLogoutUseCase(Unit)
        sessionStateLoggedInTracker.onNext(SessionLoggedInStatus(isLoggedIn = false))
        memberStatusSubject.onNext(SessionStatus.LoggedOut)
    }

    /**
     * Token, client and token-response errors log out with the error flag set; rate limits and 2FA
     * requirements log out without it; all other errors are ignored.
     */
    private fun observeNetworkErrors() {
        cancelSignal.add(networkErrorManager.observeErrors().observeOn(AndroidSchedulers.mainThread()).subscribe { networkError ->
            when {
                networkError.error.isTokenError ||
                        networkError.error.isClientError ||
                        networkError.error.isTokenResponseError -> {
                    logout(true)
                    logFine("log out due to network error")
                }

                networkError.error.isRateLimited ||
                        networkError.error.isClient2faRequired -> {

                    logout(false)
                    logFine("log out due to network error")
                }
            }
        })
    }

    private fun setUpStateObservable() {
        logFine("SessionManager setUpStateObservable")
        // combineLatest emits only after all four sources have emitted at least once; the
        // distinctUntilChanged on each input and on the output drop repeats.
        cancelSignal.add(
            Observable.combineLatest(
                remoteConfigManager.observeForcedUpgrade().distinctUntilChanged(),
                tokenManager.observeAuthenticated().distinctUntilChanged(),
                observeMemberStatus().distinctUntilChanged(),
                pcoPreferences.observeState().distinctUntilChanged()
            ) { forcedUpgrade: Boolean,
                areAuthRefreshPcidStored: Boolean,
                memberStatus: SessionStatus,
                registrationState: Stage ->
                produceState(
                    forcedUpgrade = forcedUpgrade,
                    areAuthRefreshPcidStored = areAuthRefreshPcidStored,
                    memberStatus = memberStatus,
                    registrationState = registrationState
                )
            }.distinctUntilChanged()
                .doOnNext { g -> logSessionState(g) }
                .subscribe {
                    sessionStateBehaviorSubject.onNext(it)
                }
        )

        // re-trigger at the very beginning to generate session state
        emitMemberStatus()
    }

    /**
     * Checks run in priority order: a forced upgrade returns Locked whatever else holds, and
     * missing tokens return LoggedOut next. For example, no upgrade, tokens stored, LoggedIn and
     * INITIAL_OFFERS give Disabled.
     */
    private fun produceState(
        forcedUpgrade: Boolean,
        areAuthRefreshPcidStored: Boolean,
        memberStatus: SessionStatus,
        registrationState: Stage
    ): SessionState {
        logFine("SessionManager state produced by forcedUpgrade=$forcedUpgrade areAuthRefreshPcidStored=$areAuthRefreshPcidStored memberStatus=$memberStatus registrationState=$registrationState ")
        if (forcedUpgrade) {
            return SessionState.Locked
        }

        if (!areAuthRefreshPcidStored) {
            return SessionState.LoggedOut
        }

        return when (memberStatus) {
            SessionStatus.LoggedIn ->
                when (registrationState) {
                    Stage.ONBOARDING -> SessionState.Expired
                    Stage.INITIAL_OFFERS -> SessionState.Disabled
                    Stage.COMPLETE -> {
                        // The verified flag and the two offer fields are read when the state is
                        // computed, not when they are set.
                        SessionState.Authenticated(pcoPreferences.isVerified(), initialOffersShown, redemptionPcid)
                    }
                }

            is SessionStatus.TermsRequired -> SessionState.PreEnrollment(memberStatus.showTermsAndConditions)
            SessionStatus.Reset -> SessionState.Suspended
            SessionStatus.LoggedOut -> SessionState.LoggedOut
        }
    }

    /**
     * REGISTER records a registration event and hides the terms; any other intent, or null, shows
     * them.
     */
    private fun termsRequiredStatus(intent: PcidIntent?): SessionStatus.TermsRequired {
        intent?.let {
            if (it == PcidIntent.REGISTER) {
                pcoAnalyticsManager.trackEvent(AnalyticsEvent.REGISTRATION_COMPLETED)
            }
        }
        // The terms are not shown during a registration flow
        return SessionStatus.TermsRequired(
            showTermsAndConditions = intent != PcidIntent.REGISTER
        )
    }

    /**
     * Runs once for each distinct state, at the severe log level.
     */
    private fun logSessionState(g: SessionState) =
        logSevere("SessionManager session state is ${g}")

    companion object {
        // These fields are shared by every instance, written by storeMemberData and cleared only
        // by invalidate.
        @Volatile
        var memberHouseholdId: String? = null

        @Volatile
        var memberPreferredName: String? = null

        @Volatile
        var memberEmail: String? = null
        // Fixed groups of states built once; anySessionStates holds one instance of each case that
        // produceState can return.
        val expiredSessionStates = listOf(
            SessionState.LoggedOut,
            SessionState.Authenticated(false),
            SessionState.Authenticated(true)
        )
        val defaultSessionStates = listOf(
            SessionState.Authenticated(false),
            SessionState.Authenticated(true)
        )
        val anySessionStates = listOf(
            SessionState.Authenticated(false),
            SessionState.Authenticated(true),
            SessionState.LoggedOut,
            SessionState.PreEnrollment(),
            SessionState.Expired,
            SessionState.Locked,
            SessionState.Suspended,
            SessionState.Disabled,
        )

        fun currentUserEmail(): String? = memberEmail

        /**
         * The key whose hash becomes the analytics digital id: the signed-in member's email.
         */
        fun getSessionKey(): String? = memberEmail

        // Clears only the three cached fields; the member id stored in preferences and the error
        // reporter's user id are left as they are.
        fun invalidate() {
            memberHouseholdId = null
            memberPreferredName = null
            memberEmail = null
        }

        // Stores the fields on the companion, so the values are visible through every instance;
        // the member id also goes to preferences and to the error reporter.
        fun storeMemberData(
            member: MemberDo,
            pcoPrefs: PreferenceStore,
            errorLogger: ErrorReporter
        ) {
            memberHouseholdId = member.householdId
            memberPreferredName = member.preferredName
            memberEmail = member.email
            pcoPrefs.setMemberId(member.memberId)
            errorLogger.setUserId(member.memberId)
        }
    }
}
