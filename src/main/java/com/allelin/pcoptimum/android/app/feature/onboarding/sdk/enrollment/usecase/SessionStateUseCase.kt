/*
 * Turns a stream of session states into a stream of Unit signals, acting on each state as it
 * arrives. Nothing runs until the returned flow is collected. Then each upstream state goes to
 * handleSessionState, and only afterwards is Unit emitted, so every collector triggers its own
 * navigation or tutorial side effects.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

import ca.ld.pco.core.sdk.common.SessionState
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl.RootIndex
import com.allelin.pcoptimum.android.app.managers.session.SessionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionStateUseCase(
    private val sessionManager: SessionManager,
    val navigationManager: NavigationController
) : UseCase<Unit, Flow<Unit>> {

    override fun execute(parameters: Unit): Flow<Unit> {
        return SessionStateFlow(sessionManager.sessionStateAsFlow(), this)
    }

    /**
     * Holds the owning use case so the nested class can reach its private handler.
     */
    private class SessionStateFlow(
        private val upstream: Flow<SessionState>,
        private val owner: SessionStateUseCase
    ) : Flow<Unit> {

        override suspend fun collect(collector: FlowCollector<Unit>) {
            upstream.collect { sessionState ->
                owner.onSessionState(sessionState)
                UiState.Success(Unit)
                collector.emit(Unit)
            }
        }
    }

    private fun onSessionState(sessionState: SessionState) {
        handleSessionState(sessionState)
    }

    private fun handleSessionState(sessionState: SessionState) {
        // Any state other than Authenticated, not just a signed-out one, marks the tutorial
        // completed.
        if (sessionState is SessionState.Authenticated) {
            // If authenticated, handle whatever is needed then navigate away when ready to do so
            navigationManager.onReady {
                navigationManager.setCurrentDestination(RootIndex.OFFERS_ROOT)
            }
        } else {
            sessionManager.onTutorialCompleted()
        }
    }
}
