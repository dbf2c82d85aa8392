/*
 * Manages a screen where the member picks one of three auto-play sync preferences from radio
 * buttons and saves the choice. Every action passes through reduce, which returns the next state.
 * Loading and saving launch coroutines in viewModelScope, and these later dispatch follow-up
 * actions (MemberUpdated, Refresh, Dismiss) back through the same reducer. The state holds the
 * selected radio position, mapped to and from SyncPreference by index, and a button-enabled flag
 * that is cleared while a save runs.
 */
package com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings

import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.SyncPreference
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.UpdateMemberSettingsUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AutoPlayPreferencesViewModel(
    private val analyticsManager: IPcoAnalyticsManager,
    private val androidResourceLoader: AndroidResourceLoader,
    private val getMemberUseCase: GetMemberUseCase,
    private val updateMemberSettingsUseCase: UpdateMemberSettingsUseCase,
    initialState: AutoPlayPreferencesState = AutoPlayPreferencesState(),
) : StatefulViewModel<AutoPlayPreferencesAction, AutoPlayPreferencesEffect, AutoPlayPreferencesState>(initialState) {

    /**
     * The label order matches the indices in preferenceToPosition, so index 1 is the Wi-Fi-only
     * label. The list is rebuilt from resources on every read.
     */
    val preferenceLabels: List<String>
        get() = listOf(
            androidResourceLoader.getFormattedString(R.string.auto_play_preference_mobile_and_wifi),
            androidResourceLoader.getFormattedString(R.string.auto_play_preference_wifi_only),
            androidResourceLoader.getFormattedString(R.string.auto_play_preference_never)
        )

    private fun preferenceToPosition(preference: SyncPreference): Int {
        return when (preference) {
            SyncPreference.ALWAYS -> 0
            SyncPreference.WIFI_ONLY -> 1
            SyncPreference.NEVER -> 2
        }
    }

    /**
     * Any position other than 0 or 1, such as -1 or 5, maps to NEVER.
     */
    private fun positionToPreference(position: Int): SyncPreference {
        return when (position) {
            0 -> SyncPreference.ALWAYS
            1 -> SyncPreference.WIFI_ONLY
            else -> SyncPreference.NEVER
        }
    }

    private fun reduceInitialize(): AutoPlayPreferencesState {
       // The current state is returned at once. The member arrives later through MemberUpdated,
       // dispatched for each value that collectSuccess hands on, so the selection can change again
       // if the flow emits more than once.
       viewModelScope.launch {
            getMemberUseCase.execute(Repository.FetchMode.STANDARD)
                .buffer(1)
                .collectSuccess { member ->
                    dispatch(AutoPlayPreferencesAction.MemberUpdated(member))
                }
        }
        return state.value
    }

    private fun reduceMemberLoaded(member: MemberDo): AutoPlayPreferencesState {
        return state.value.copy(selectedRadioButtonPosition = preferenceToPosition(member.autoPlayPreference))
    }

    private fun reduceRadioButtonClicked(radioButtonPositionClicked: Int): AutoPlayPreferencesState {
        return state.value.copy(selectedRadioButtonPosition = radioButtonPositionClicked)
    }

    private fun reduceSaveButtonClicked(): AutoPlayPreferencesState {
        viewModelScope.launch {
            // The position is read when the coroutine runs, not when the action was reduced.
            val selectedPreference = positionToPreference(state.value.selectedRadioButtonPosition)
            // Only the first value from the unwrapped member flow is compared against the
            // selection.
            val member = getMemberUseCase.execute(Repository.FetchMode.STANDARD).unwrapSuccess().first()
            // An unchanged preference skips the update call and goes straight to the success path
            // through Refresh.
            if (member.autoPlayPreference == selectedPreference) {
                dispatch(AutoPlayPreferencesAction.Refresh)
            } else {
                updateMemberPreferences(selectedPreference)
            }
        }
        // The button stays disabled until Refresh or Dismiss is reduced, and both of those
        // re-enable it.
        return state.value.copy(isButtonEnabled = false)
    }

    private fun reduceBackClicked(): AutoPlayPreferencesState {
        // Reached through Dismiss, which updateMemberPreferences dispatches for any result that is
        // not UiState.Success.
        analyticsManager.trackAutoPlaySettingsFail()
        sendEvent(AutoPlayPreferencesEffect.SaveError)
        return state.value.copy(isButtonEnabled = true)
    }

    private fun reduceDoneClicked(): AutoPlayPreferencesState {
        analyticsManager.trackAutoPlaySuccess()
        sendEvent(AutoPlayPreferencesEffect.SaveSuccess)
        return state.value.copy(isButtonEnabled = true)
    }

    private fun updateMemberPreferences(preference: SyncPreference) {
        // Each emission of the update flow dispatches exactly one follow-up action: Refresh on
        // Success, otherwise Dismiss.
        updateMemberSettingsUseCase.execute(preference).onEach { result ->
            if (result is UiState.Success) {
                dispatch(AutoPlayPreferencesAction.Refresh)
            } else {
                dispatch(AutoPlayPreferencesAction.Dismiss)
            }

        }.launchIn(viewModelScope)
    }


    /**
     * Refresh leads to the success analytics and the SaveSuccess effect. Dismiss leads to the
     * failure analytics and the SaveError effect.
     */
    override fun AutoPlayPreferencesAction.reduce(): AutoPlayPreferencesState =
        when (val action = this) {
            is AutoPlayPreferencesAction.LoadPreferences -> reduceInitialize()
            is AutoPlayPreferencesAction.MemberUpdated -> reduceMemberLoaded(action.member)
            is AutoPlayPreferencesAction.SavePreference -> reduceSaveButtonClicked()
            is AutoPlayPreferencesAction.RadioButtonClicked -> reduceRadioButtonClicked(action.radioButtonPositionClicked)
            is AutoPlayPreferencesAction.Refresh -> reduceDoneClicked()
            is AutoPlayPreferencesAction.Dismiss -> reduceBackClicked()
        }
}
