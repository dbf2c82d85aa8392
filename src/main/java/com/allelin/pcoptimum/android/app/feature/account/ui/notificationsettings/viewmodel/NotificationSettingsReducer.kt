/*
 * Recomputes only the continueEnabled flag of NotificationSettingsState and passes every other
 * field through unchanged. It compares the state with the last loaded NotificationSettings and
 * with PushManager's current push status. reduce is the public entry point and delegates to
 * applySettings.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.notificationsettings.viewmodel

import app.notifications.NotificationSettingsState
import com.allelin.pcoptimum.android.app.model.NotificationSettings
import push.PushManager

/**
 * Reduces the new state given a [NotificationSettings].
 * @see [NotificationSettingsState]
 */
class NotificationSettingsReducer(private val pushManager: PushManager) {

    /**
     * Apply [NotificationSettings] to the state and determine whether continue is enabled.
     */
    private fun applySettings(
        currentState: NotificationSettingsState, currentNotificationSettings: NotificationSettings?
    ): NotificationSettingsState {
        // Without loaded settings, the state is returned unchanged, so continueEnabled keeps its
        // earlier value.
        if (currentNotificationSettings == null) return currentState

        // Any single difference enables continue. For example, settings accepting communications
        // while the state does not yields true.
        val hasStateChanged = false
            .or(currentState.acceptCommunications != currentNotificationSettings.getAcceptCommunications())
            .or(currentNotificationSettings.getSurveys() != currentState.allowSurvey)

        val hasAPIlanguagePrefChanged =
            currentNotificationSettings.getLanguagePreference() != currentState.languagePref

        var shouldContinueBeEnabled = hasStateChanged.or(hasAPIlanguagePrefChanged)

        // Push is compared with the device's push status rather than the loaded settings, so a
        // change to either side toggles continueEnabled.
        val hasEnabledChanged = pushManager.isPushEnabled() != currentState.allowPushNotifications
        shouldContinueBeEnabled = shouldContinueBeEnabled.or(hasEnabledChanged)

        return currentState.copy(continueEnabled = shouldContinueBeEnabled)
    }

    fun reduce(
        current: NotificationSettingsState,
        currentNotificationSettings: NotificationSettings?
    ): NotificationSettingsState {
        var currentState = current
        currentState = applySettings(currentState, currentNotificationSettings)
        return currentState
    }
}
