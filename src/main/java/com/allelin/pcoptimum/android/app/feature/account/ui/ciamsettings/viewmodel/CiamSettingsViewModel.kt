/*
 * View model for the account settings screen that turns each action into a new state through
 * reduce. OnResume tracks a view, starts an asynchronous details load and returns the current
 * state with a fresh MFA status. When the load yields an email, it dispatches
 * OnAccountDetailsLoaded, which sets the email and reads the MFA status again. OnDetailsTapped
 * tracks the tap and emits an event for the fragment, leaving state unchanged. Factory builds the
 * view model reflectively from the four injected dependencies.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.ciamsettings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.collectSuccess
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.sdk.ciamsettings.usecases.CiamSettingsUseCases
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import twofactor.TwoFactorAuthManager
import accounttracking.AccountAnalyticsTracker
import app.cyvelor.CiamSettingsAction
import ciam.CiamSettingsEvent
import app.cyvelor.CiamSettingsState
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.launch

class CiamSettingsViewModel(
    private val ciamSettingsUseCases: CiamSettingsUseCases,
    private val twoFactorAuthManager: TwoFactorAuthManager,
    private val ciamSettingsAnalytics: AccountAnalyticsTracker,
    private val androidResourceLoader: AndroidResourceLoader
) : StatefulViewModel<CiamSettingsAction, CiamSettingsEvent, CiamSettingsState>(CiamSettingsState()) {

    /**
     * Launched in viewModelScope, so the load is cancelled when the view model is cleared; each
     * call starts a new collection.
     */
    private fun loadCiamAccountDetails() {
        viewModelScope.launch {
            ciamSettingsUseCases.getAccountDetails()(Unit).collectSuccess {
                // givenName holds the email; a null email returns from the block without
                // dispatching, so the previous email stays in state.
                val givenName = it.email ?: return@collectSuccess
                // The result goes back through dispatch and reduce instead of changing state
                // directly, keeping all state changes in one path.
                dispatch(CiamSettingsAction.OnAccountDetailsLoaded(givenName))
            }
        }
    }

    // The profile call stores the MFA flag before its result arrives, so the status is read again with the email.
    private fun updateEmail(email: String) = state.value.copy(email = email, mfaStatus = mfaStatus())

    /**
     * Chooses the on or off string resource from the stored flag and resolves it through the
     * loader; for example, an enabled flag yields the two_factor_settings_on text.
     */
    private fun mfaStatus(): String {
        val description = if (twoFactorAuthManager.isTwoFactorAuthEnabled()) {
            R.string.two_factor_settings_on
        } else {
            R.string.two_factor_settings_off
        }
        return androidResourceLoader.getFormattedString(description)
    }

    /**
     * Returns the stored MFA status at once; the email and the status the profile call stores arrive
     * later through OnAccountDetailsLoaded.
     * Called on every resume, so each resume tracks a view and reloads the details.
     */
    private fun buildTwoFactorState(): CiamSettingsState {
        ciamSettingsAnalytics.trackAccountDetailsView()
        loadCiamAccountDetails()
        return state.value.copy(mfaStatus = mfaStatus())
    }

    /**
     * State is returned as is; opening the URL is left to the fragment, which reacts to the sent
     * event.
     */
    private fun onDetailsTapped(): CiamSettingsState {
        ciamSettingsAnalytics.trackManageAccount()
        sendEvent(CiamSettingsEvent.OnDetailsTapped)
        return state.value
    }

    /**
     * Every action maps to exactly one handler, and the returned state becomes the new state.
     */
    override fun CiamSettingsAction.reduce(): CiamSettingsState {
        return when (this) {
            is CiamSettingsAction.OnDetailsTapped -> onDetailsTapped()
            is CiamSettingsAction.OnAccountDetailsLoaded -> updateEmail(name)
            is CiamSettingsAction.OnResume -> buildTwoFactorState()
        }
    }

    /**
     * Holds the same four dependencies as the view model and passes them through to it.
     */
    class Factory(
        private val ciamSettingsUseCases: CiamSettingsUseCases,
        private val twoFactorAuthManager: TwoFactorAuthManager,
        private val ciamSettingsAnalytics: AccountAnalyticsTracker,
        private val androidResourceLoader: AndroidResourceLoader
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: java.lang.Class<T>): T {
            // Looks up a public constructor taking exactly these four types in this order; a
            // modelClass without one makes getConstructor throw NoSuchMethodException.
            return modelClass.getConstructor(
                CiamSettingsUseCases::class.java,
                TwoFactorAuthManager::class.java,
                AccountAnalyticsTracker::class.java,
                AndroidResourceLoader::class.java
            ).newInstance(
                ciamSettingsUseCases,
                twoFactorAuthManager,
                ciamSettingsAnalytics,
                androidResourceLoader
            )
        }
    }
}
