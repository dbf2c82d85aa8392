/*
 * Reduces login events into the state of the web sign-in screen. An init event records consent
 * acceptance with the analytics reporter and sets the toolbar title from the intent. A
 * handle-intent event hands the tokens and pcid to the session manager and returns the state
 * unchanged. The nested factory builds the view model by reflection from its three dependencies.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.viewmodel

import app.consent.ConsentEventReporter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ca.allelin.pcid.login.internal.PcidIntent
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.managers.session.SessionManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.diagnostics.logFine
import app.login.state.CiamWebState
import app.login.state.LoginState

class LoginRegistrationViewModel(
    private val sessionManager: SessionManager,
    private val onboardingAnalyticsManager: ConsentEventReporter,
    private val androidResourceLoader: AndroidResourceLoader,
) : StatefulViewModel<LoginState, Unit, CiamWebState>(CiamWebState()) {


    private fun storeAuth(
        intent: PcidIntent?,
        lastOp: PcidIntent?,
        accessToken: String,
        refreshToken: String,
        pcid: String
    ): CiamWebState {

        // This leaves the state unchanged. Tokens are always saved as verified.
        logFine("SessionManager storing auth")
        sessionManager.saveAuthTokens(
            loginIntent = intent,
            lastOperationIntent = lastOp,
            accessToken = accessToken,
            refreshToken = refreshToken,
            pcid = pcid,
            isVerified = true
        )
        return state.value
    }

    private fun updateTitle(pcIdIntent: PcidIntent): CiamWebState {
        // This runs on every Init event before the title is chosen, so sending Init again reports
        // consent again.
        onboardingAnalyticsManager.onConsentAccepted()
        // Only PcidIntent.LOGIN gets the sign-in title; any other intent value gets the
        // create-account title.
        val title = if (pcIdIntent == PcidIntent.LOGIN) {
            androidResourceLoader.getFormattedString(R.string.sign_in_title)
        } else {
            androidResourceLoader.getFormattedString(R.string.create_account_title)
        }
        val newState = state.value.copy(
            toolbarTitle = title
        )

        return newState
    }


    /**
     * Both branches read the event's own properties, because reduce is an extension on LoginState.
     */
    override fun LoginState.reduce(): CiamWebState {
        return when (this) {
            is LoginState.Init -> updateTitle(intent)

            is LoginState.HandleIntent -> storeAuth(
                intent,
                lastOp,
                accessToken,
                refreshToken,
                pcid
            )
        }
    }



    class LoginRegistrationViewModelFactory(
        private val sessionManager: SessionManager,
        private val onboardingAnalyticsManager: ConsentEventReporter,
        private val androidResourceLoader: AndroidResourceLoader
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The parameter types must match the constructor's declared order. If the constructor
            // changes and this list does not, getConstructor throws NoSuchMethodException.
            return modelClass.getConstructor(
                SessionManager::class.java,
                ConsentEventReporter::class.java,
                AndroidResourceLoader::class.java
            ).newInstance(
                sessionManager,
                onboardingAnalyticsManager,
                androidResourceLoader
            )
        }
    }

}
