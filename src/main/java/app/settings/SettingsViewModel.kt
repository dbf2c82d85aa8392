/*
 * Reduces settings screen actions to state for a StatefulViewModel. Loading reads the version name
 * and content description from use cases, opening the store calls the launcher directly, and each
 * other action sends one navigation event and returns the current state unchanged. The factory
 * creates the view model reflectively from the same two dependencies.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.playstore.PlayStoreManager
import app.settings.contract.SettingsAction
import app.settings.contract.SettingsEvent
import app.settings.contract.SettingsState
import app.settings.usecase.SettingsUseCases
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint
import com.allelin.pcoptimum.android.app.view.main.account.setting.ui.SettingsViewDirections

class SettingsViewModel constructor(
    private val settingsUseCase: SettingsUseCases,
    private val playStoreManager: PlayStoreManager
    ) : StatefulViewModel<SettingsAction, SettingsEvent, SettingsState>(SettingsState()) {

    /**
     * This when is an expression with no else branch, so each new SettingsAction needs a branch
     * here or the code stops compiling.
     */
    override fun SettingsAction.reduce(): SettingsState {
        return when (this) {
            SettingsAction.LoadSettings -> loadSettingsState()
            SettingsAction.AutoPlayPreferences -> navigateToAutoPlayPreferences()
            SettingsAction.TermsAndConditions -> navigateToTermsAndConditions()
            SettingsAction.ContactUs -> navigateToContactUs()
            SettingsAction.OpenPlayStore -> openPlayStore()
            SettingsAction.PrivacyPolicy -> navigateToPrivacyPolicy()
            SettingsAction.NotificationSettings -> navigateToNotificationSettings()
            SettingsAction.UpdatePersonalInfo -> navigateToUpdatePersonalInfo()
            SettingsAction.CiamSettings -> navigateToCiamSettings()
            SettingsAction.Accessibility -> navigateToAccessibility()
        }
    }

    /**
     * Runs both use cases synchronously with Unit on every LoadSettings; copy replaces only these
     * two fields and keeps the rest of the current state.
     */
    private fun loadSettingsState(): SettingsState {
        val versionNumber = settingsUseCase.appVersionNameUseCase.invoke(Unit)
        val appContentDescription = settingsUseCase.appContentDescriptionUseCase.invoke(Unit)

        return state.value.copy(
            versionNumber = versionNumber,
            appContentDescription = appContentDescription
        )
    }

    private fun navigateToAutoPlayPreferences() : SettingsState {
        // Returning state.value unchanged means the reducer makes no state change; the navigation
        // reaches the screen only through the sent event.
        sendEvent(SettingsEvent.Navigation(SettingsViewDirections.actionToAutoPlayPreferencesView()))

        return state.value
    }

    private fun navigateToTermsAndConditions(): SettingsState {
        // The null argument is passed through to the generated terms-and-conditions direction as
        // is.
        sendEvent(SettingsEvent.Navigation(SettingsViewDirections.actionToTermsAndConditionsView(null)))

        return state.value
    }

    private fun navigateToContactUs(): SettingsState {
        // The form schematic screen receives the EntryPoint built by createContactUs.
        sendEvent(SettingsEvent.Navigation(SettingsViewDirections.actionToFormSchematicView(
            EntryPoint.createContactUs()
        )))

        return state.value
    }

    private fun openPlayStore(): SettingsState {
        // No event is sent here; the launcher starts the activity itself with the Context it was
        // given.
        playStoreManager.openPlayStore()

        return state.value
    }

    private fun navigateToPrivacyPolicy(): SettingsState {
        sendEvent(SettingsEvent.Navigation(SettingsViewDirections.actionToPrivacyPolicyView()))

        return state.value
    }

    private fun navigateToNotificationSettings(): SettingsState {
        sendEvent(SettingsEvent.Navigation(SettingsViewDirections.actionToNotificationSettingsView()))

        return state.value
    }

    private fun navigateToUpdatePersonalInfo(): SettingsState {
        sendEvent(SettingsEvent.Navigation(SettingsViewDirections.actionToUpdatePersonalInfoView()))

        return state.value
    }

    private fun navigateToCiamSettings(): SettingsState {
        sendEvent(SettingsEvent.Navigation(SettingsViewDirections.actionToCiamSettingsView()))

        return state.value
    }

    private fun navigateToAccessibility(): SettingsState {
        sendEvent(SettingsEvent.Navigation(SettingsViewDirections.actionToAccessibilityView()))

        return state.value
    }

    class ViewModelFactory(
        private val settingsUseCase: SettingsUseCases,
        private val playStoreManager: PlayStoreManager
        ) : ViewModelProvider.Factory {

        /**
         * getConstructor matches only a public constructor taking exactly these two types in this
         * order; any requested class without one throws NoSuchMethodException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(
                SettingsUseCases::class.java,
                PlayStoreManager::class.java
            ).newInstance(settingsUseCase, playStoreManager)
        }
    }
}
