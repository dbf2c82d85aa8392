/*
 * Turns session intents into states: StartupIntent emits PendingState, and CheckSessionIntent
 * reads SessionManager and emits AuthenticatedState or UnauthenticatedState. The nested factory
 * builds the view model by reflection from a single SessionManager.
 */
package com.allelin.pcoptimum.android.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.managers.session.SessionManager

class SessionViewModel(
    private val sessionManager: SessionManager
) : StatefulViewModel<SessionViewModel.SessionIntent, SessionViewModel.SessionState, Unit>(Unit) {

    sealed class SessionIntent {
        object StartupIntent : SessionIntent()
        object CheckSessionIntent : SessionIntent()
    }

    sealed class SessionState {
        object PendingState : SessionState()
        object AuthenticatedState : SessionState()
        object UnauthenticatedState : SessionState()
    }

    private fun emitPendingState() = sendEvent(SessionState.PendingState)

    /**
     * The session state is read up to twice; a state that is neither authenticated nor Expired
     * emits nothing, leaving the last emitted state in place.
     */
    private fun checkSession() {
        when {
            sessionManager.getSessionState().isAuthenticated() -> {
                sendEvent(SessionState.AuthenticatedState)
            }
            // Expired emits UnauthenticatedState before telling SessionManager the tutorial is
            // completed.
            sessionManager.getSessionState() == ca.ld.pco.core.sdk.common.SessionState.Expired -> {
                sendEvent(SessionState.UnauthenticatedState)
                sessionManager.onTutorialCompleted()
            }
        }
    }

    override fun SessionIntent.reduce() {
        when (this) {
            is SessionIntent.CheckSessionIntent -> checkSession()
            is SessionIntent.StartupIntent -> emitPendingState()
        }
    }

    class SessionViewModelFactory(
        private val sessionManager: SessionManager
    ) : ViewModelProvider.Factory {
        /**
         * Looks up a constructor taking exactly one SessionManager; a modelClass without one
         * throws NoSuchMethodException from getConstructor.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(
                SessionManager::class.java
            )
                .newInstance(sessionManager)
    }
}
