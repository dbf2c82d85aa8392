/*
 * Drives the landing screen through a reducer that maps each CarouselTourEvent to a private
 * handler. A handler may log analytics, send a NavigationEvent through sendEvent, and return the
 * next LandingViewState, usually as a copy of state.value. Handlers share data only through
 * state.value, so the swipe handler's stored carousel position is what the later register and
 * sign-in tracking calls report.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.buildinfo.BuildInfo
import app.buildinfo.LandingViewUseCase
import ca.ld.pco.core.sdk.network.interceptor.RefreshTokenAuthenticator
import ca.allelin.pcid.login.internal.PcidIntent
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view.LandingViewDirections
import com.allelin.pcoptimum.android.app.managers.session.SessionManager
import common.Empty
import ui.state.CarouselTourEvent
import ui.state.LandingViewState
import ui.state.NavigationEvent

class LandingViewModel(
    private val landingViewUseCase: LandingViewUseCase,
    private val sessionManager: SessionManager,
    private val refreshTokenAuthenticator: RefreshTokenAuthenticator,
    private val pcoAnalyticsManager: IPcoAnalyticsManager,
) : StatefulViewModel<CarouselTourEvent, NavigationEvent, LandingViewState>(LandingViewState()) {

    /**
     * Runs the build-info use case with Empty as its input and returns its BuildInfo
     * synchronously.
     */
    private fun getLandingData(): BuildInfo = landingViewUseCase.buildInfo().execute(Empty)

    /**
     * Event names do not match the screen actions they trigger: Completed opens the FAQ, Skipped
     * goes to registration, Closed and Paused both go to login, and only Closed logs the sign-in
     * tap.
     */
    override fun CarouselTourEvent.reduce(): LandingViewState {
        return when (this) {
            CarouselTourEvent.CarouselTourStarted -> loadLandingData()
            CarouselTourEvent.CarouselTourCompleted -> openFaq()
            CarouselTourEvent.CarouselTourSkipped -> onRegisterClicked()
            CarouselTourEvent.CarouselTourClosed -> onLoginAfterTracking()
            CarouselTourEvent.CarouselTourBack -> { enablePcoiMember() }
            CarouselTourEvent.CarouselTourPaused -> onLoginClicked()
            is CarouselTourEvent.CarouselTourSwiped -> onCarouselChanged(this.carouselPosition)
        }
    }

    /**
     * Example: a swipe to position 2 followed by Skipped reports trackRegisterCta(2).
     */
    private fun onCarouselChanged(carouselPosition: Int): LandingViewState {
        pcoAnalyticsManager.trackHomeCarouselClick(carouselPosition)
        return state.value.copy(carouselPosition = carouselPosition)
    }

    /**
     * Only sets isSessionExpiredViewGone to true; onLoginClicked is the only handler here that
     * sets it back to false.
     */
    private fun enablePcoiMember(): LandingViewState {
        return state.value.copy(
            isSessionExpiredViewGone = true,
        )
    }

    /**
     * Navigates to the FAQ with isPcoiMember set to false and returns the current state unchanged.
     */
    private fun openFaq(): LandingViewState {
        val action = LandingViewDirections.actionLandingViewToFaqView()
            .setIsPcoiMember(false)
        sendEvent(NavigationEvent.NavigateTo(action))
        return state.value
    }

    /**
     * The authenticator flag is reset before the build info is read. The logged-out-with-error
     * value is then read, cleared, and stored as didSessionExpired, so a second start yields
     * false.
     */
    private fun loadLandingData(): LandingViewState {
        refreshTokenAuthenticator.resetRefreshFlag()
        val landingData = getLandingData()
        val isMemberPreviouslyLoggedIn = sessionManager.isLoggedOutWithError()
        // The flag is consumed once so the expired-session notice shows only a single time.
        if (isMemberPreviouslyLoggedIn) {
            sessionManager.setLoggedOutWithError(false)
        }
        // Also hides the version view and copies the version text and base URL from the build info
        // into state.
        return state.value.copy(
            isLandingVersionViewGone = true,
            versionBuildInfo = landingData.versionBuildInfo,
            baseUrl = landingData.baseUrl,
            didSessionExpired = isMemberPreviouslyLoggedIn,
        )
    }

    /**
     * Logs the register tap with the current carousel position before opening login with the
     * REGISTER intent.
     */
    private fun onRegisterClicked(): LandingViewState {
        pcoAnalyticsManager.trackRegisterCta(state.value.carouselPosition)
        val navDirections = LandingViewDirections.actionToLogin(PcidIntent.REGISTER)
        sendEvent(NavigationEvent.NavigateTo(navDirections))
        return state.value
    }

    /**
     * Opens login without logging analytics, unlike onLoginAfterTracking.
     */
    private fun onLoginClicked(): LandingViewState {
        val navDirections = LandingViewDirections.actionToLogin(PcidIntent.LOGIN)
        sendEvent(NavigationEvent.NavigateTo(navDirections))
        // Shows the session-expired view again by undoing what enablePcoiMember set.
        return state.value.copy(isSessionExpiredViewGone = false)
    }

    /**
     * Logs the sign-in tap with the current carousel position, then opens login with the LOGIN
     * intent.
     */
    private fun onLoginAfterTracking(): LandingViewState {
        pcoAnalyticsManager.trackSigninCta(state.value.carouselPosition)
        val navDirections = LandingViewDirections.actionToLogin(PcidIntent.LOGIN)
        sendEvent(NavigationEvent.NavigateTo(navDirections))
        return state.value
    }

    class ViewModelFactory(
        private val useCase: LandingViewUseCase,
        private val sessionManager: SessionManager,
        private val refreshTokenAuthenticator: RefreshTokenAuthenticator,
        private val pcoAnalyticsManager: IPcoAnalyticsManager,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Looks up a public constructor whose four parameter types appear in exactly this
            // order; a modelClass without one makes getConstructor throw NoSuchMethodException.
            return modelClass.getConstructor(
                LandingViewUseCase::class.java,
                SessionManager::class.java,
                RefreshTokenAuthenticator::class.java,
                IPcoAnalyticsManager::class.java,
            ).newInstance(
                useCase,
                sessionManager,
                refreshTokenAuthenticator,
                pcoAnalyticsManager,
            )
        }
    }
}
