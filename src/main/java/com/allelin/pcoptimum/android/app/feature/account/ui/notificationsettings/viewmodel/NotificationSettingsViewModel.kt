/*
 * Drives the notification settings screen as an MVI view model: each dispatched intent is turned
 * into a new state, and some intents also start coroutine work or emit one-off effects. Loaded
 * settings arrive asynchronously and are fed back in as an UpdateNotificationSettings intent.
 * Saving sends the current state to the update use case, then records analytics and switches push
 * on or off. Every state produced is passed through NotificationSettingsReducer together with the
 * last loaded settings.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.notificationsettings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.notifications.NotificationSettingsEffect
import app.notifications.NotificationSettingsIntent
import app.notifications.NotificationSettingsState
import ca.ld.pco.core.sdk.common.collectSuccess
import com.allelin.pcoptimum.android.app.api.settings.UpdateNotificationsRequest
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases.NotificationSettingsUseCases
import com.allelin.pcoptimum.android.app.feature.account.ui.notificationsettings.view.NotificationSettingsDirections
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.model.NotificationSettings
import kotlinx.coroutines.launch
import push.PushManager

class NotificationSettingsViewModel(
    private val notificationSettingsUseCases: NotificationSettingsUseCases,
    private val pushManager: PushManager,
    private val pcoAnalyticsManager: IPcoAnalyticsManager,

    ) :
    StatefulViewModel<NotificationSettingsIntent, NotificationSettingsEffect, NotificationSettingsState>(
        NotificationSettingsState()
    ) {

    // Last settings received from the use case, handed to the reducer with every new state.
    private var currentSettings: NotificationSettings? = null

    /**
     * Built with the same PushManager, so the final state mapping can use push status as well as
     * the intent result and currentSettings.
     */
    private val stateMapper = NotificationSettingsReducer(pushManager)

    /**
     * Back starts a settings load, Dismiss saves, and Cancel navigates. Branches that launch
     * coroutines return the current state unchanged, and their results arrive later through
     * dispatch or sendEvent.
     */
    override fun NotificationSettingsIntent.reduce(): NotificationSettingsState {
        return stateMapper.reduce(
            when (this) {
                is NotificationSettingsIntent.Back -> reduceLoadSettings()
                is NotificationSettingsIntent.UpdateNotificationSettings -> reduceSettingsLoaded(
                    this.settings
                )

                is NotificationSettingsIntent.Dismiss -> reduceSaveChanges()
                is NotificationSettingsIntent.AllowSurveysChecked -> reduceSurveyChange(this.allowSurvey)
                is NotificationSettingsIntent.PushNotificationsChecked -> reduceNotificationChange(
                    this.checked
                )

                is NotificationSettingsIntent.LanguagePrefToggled -> reduceLanguageChange(this.pref)
                is NotificationSettingsIntent.AcceptCommunicationsChecked -> reduceCheckedChange(
                    this.checked
                )

                is NotificationSettingsIntent.Cancel -> reduceOpenCaslDetails()
            }, currentSettings
        )
    }

    /**
     * Only successful emissions are handled, and each one becomes an UpdateNotificationSettings
     * intent that re-enters reduce. Any other result leaves the state as it is and dispatches
     * nothing.
     */
    private fun getCurrentNotificationSettings() {
        viewModelScope.launch {
            notificationSettingsUseCases.getNotificationSettingsUseCase.invoke(Unit).collectSuccess {
                dispatch(NotificationSettingsIntent.UpdateNotificationSettings(it))
            }
        }
    }

    /**
     * Unchecking emits a Dismissed effect in addition to updating state, while checking only
     * updates state.
     */
    private fun reduceCheckedChange(isChecked: Boolean): NotificationSettingsState {
        if (!isChecked) {
            sendEvent(NotificationSettingsEffect.Dismissed)
        }
        return state.value.copy(acceptCommunications = isChecked)
    }

    private fun reduceSurveyChange(allowSurvey: Boolean): NotificationSettingsState {
        return state.value.copy(allowSurvey = allowSurvey)
    }

    private fun reduceLoadSettings(): NotificationSettingsState {
        getCurrentNotificationSettings()
        return state.value
    }

    /**
     * The state keeps the enum constant's name as a string, and reduceSaveChanges sends that
     * string back as the languagePreference.
     */
    private fun reduceLanguageChange(pref: UpdateNotificationsRequest.LanguagePreference): NotificationSettingsState {
        return state.value.copy(languagePref = pref.name)
    }

    private fun reduceOpenCaslDetails(): NotificationSettingsState {
        sendEvent(
            NotificationSettingsEffect.NavigateTo(NotificationSettingsDirections.actionToCaslDetailsView())
        )
        return state.value
    }

    private fun reduceNotificationChange(isChecked: Boolean): NotificationSettingsState {
        return state.value.copy(allowPushNotifications = isChecked)
    }

    /**
     * The request is a snapshot of the state at the moment Dismiss is reduced, so toggles made
     * while the update is in flight are not included.
     */
    private fun reduceSaveChanges(): NotificationSettingsState {

        val request = UpdateNotificationsRequest(
            isSurveys = state.value.allowSurvey,
            isAcceptCommunications = state.value.acceptCommunications,
            languagePreference = state.value.languagePref,
            pushNotifications = state.value.allowPushNotifications
        )
        viewModelScope.launch {
            notificationSettingsUseCases.updateNotificationSettingsUseCase.invoke(request).collectSuccess {
                // A null pushNotifications is reported to analytics as false, and it also takes
                // the else branch below, which disables push.
                pcoAnalyticsManager.trackNotificationSettingsSuccess(it, request.pushNotifications ?: false)
                sendEvent(NotificationSettingsEffect.OnSuccessfulUpdate(it))
                // Push is only changed after the server update succeeds, which keeps the device
                // setting in step with the saved one.
                if (request.pushNotifications == true) {
                    pushManager.enablePush()
                } else {
                    pushManager.disablePush()
                }
            }
        }
        return state.value
    }

    /**
     * The push toggle reflects the device's PushManager status rather than any value in the loaded
     * settings. The settings are stored so later reductions can pass them to the reducer.
     */
    private fun reduceSettingsLoaded(settings: NotificationSettings): NotificationSettingsState {
        currentSettings = settings
        return state.value.copy(
            allowSurvey = settings.getSurveys(),
            acceptCommunications = settings.getAcceptCommunications(),
            allowPushNotifications = pushManager.isPushEnabled(),
            languagePref = settings.getLanguagePreference()
        )
    }

    /**
     * Takes the dependencies once so it can construct the view model through ViewModelProvider.
     */
    class ViewModelFactory(
        private val notificationSettingsUseCases: NotificationSettingsUseCases,
        private val pushManager: PushManager,
        private val pcoAnalyticsManager: IPcoAnalyticsManager,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Reflection requires modelClass to declare a public constructor taking exactly these
            // three types in this order. Otherwise getConstructor throws NoSuchMethodException.
            return modelClass.getConstructor(
                NotificationSettingsUseCases::class.java,
                PushManager::class.java,
                IPcoAnalyticsManager::class.java
            )
                .newInstance(notificationSettingsUseCases, pushManager, pcoAnalyticsManager)
        }
    }
}
