/*
 * Reads the current session state once and routes the app from it. An authenticated session tells
 * the navigation controller it is ready, an expired one navigates to the onboarding view, and any
 * other state leaves navigation untouched.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

import ca.ld.pco.core.sdk.common.SessionState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController
import com.allelin.pcoptimum.android.app.managers.session.SessionManager
import com.sap.mdc.loblaw.nativ.R

class SessionNavigationUseCase(
    private val sessionManager: SessionManager,
    private val navigationManager: NavigationController
) : UseCase<Unit, Unit> {

    override fun execute(parameters: Unit) {
        routeBySessionState(sessionManager)
    }

    private fun routeBySessionState(sessionManager: SessionManager) {
        val sessionState = sessionManager.getSessionState()
        when {
            // The when branches are tried in order, so the expired branch runs only if
            // isAuthenticated() returned false.
            sessionState.isAuthenticated() -> navigationManager.onReady(null)
            sessionState == SessionState.Expired -> {
                navigationManager
                    .navigateById(
                        0,
                        null,
                        true,
                        false,
                        R.id.onboardingView
                    )
            }
        }
    }
}
