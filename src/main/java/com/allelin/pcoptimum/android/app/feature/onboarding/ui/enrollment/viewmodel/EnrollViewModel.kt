/*
 * Drives the enrollment form: each FormEvent is reduced into a new EnrollState, and every reduced
 * state, including those for navigation events, passes through the form validator before it is
 * returned. Init marks the form ready. It then either tracks the form impression at once, when the
 * stored push flag variant is true, or fetches that flag and tracks the impression when the
 * fetched-flag event comes back through dispatch. Checkbox and name events copy single fields, and
 * Continue, Skip and Next emit navigation targets without changing the state. Submit sends the
 * enrollment request only when the continue button is active, and the nested factory builds the
 * ViewModel by reflection with a fresh default state.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.common.unwrapSuccess

import com.allelin.pcoptimum.android.app.api.auth.EnrollRequest
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.EmailCommunicationParameter
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.EnrollUseCase
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.PushOptInNotificationParameter
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.EnrollViewDirections
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader

import app.consent.ConsentEventReporter

import app.crypto.PreferenceStore

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import app.claim.state.EnrollState
import app.claim.state.FormEvent
import app.claim.state.NavigationTarget

import push.PushManager

open class EnrollViewModel(
    private val enrollUseCase: EnrollUseCase,
    private val onboardingAnalytics: ConsentEventReporter,
    private val androidResourceLoader: AndroidResourceLoader,
    private val pushManager: PushManager,
    private val pcoSharedPrefs: PreferenceStore,
    initialEnrolState: EnrollState = EnrollState()
) : StatefulViewModel<FormEvent, NavigationTarget, EnrollState>(initialEnrolState) {

    /**
     * Created once per ViewModel; reduce hands every state it produces to validateForm and returns
     * that result, not the raw copy.
     */
    private val stateFormatter = EnrollmentFormValidator(androidResourceLoader)

    override fun FormEvent.reduce(): EnrollState {
        val reducedState = when (this) {
            is FormEvent.Init -> reduceShowTermsAndConditions(this.showTermsAndConditions)
            is FormEvent.PushOptInNotificationFeatureFlagFetched -> reducePushOptIn(this.active)
            is FormEvent.TermsAndConditionsChecked -> withChecked(this.checked)
            is FormEvent.AllowEmailChecked -> updateMarketingChecked(this.checked)
            is FormEvent.AllowOptInNotificationChecked -> updateTermsChecked(this.checked)
            is FormEvent.FirstNameEntered -> updateName(this.firstName)
            is FormEvent.LastNameEntered -> updateLastName(this.lastName)
            // Submit dispatches Back before anything else, so names left null are turned into
            // empty strings by normalizeState.
            FormEvent.Submit -> reduceContinueButtonClicked()
            FormEvent.Continue -> navigateToTermsAndConditions()
            FormEvent.Skip -> navigateToPrivacyPolicy()
            FormEvent.Next -> navigateToCaslDetails()
            FormEvent.Back -> normalizeState()
        }
        return stateFormatter.validateForm(reducedState)
    }

    private fun withChecked(checked: Boolean): EnrollState {
        return state.value.copy(isTermsAndConditionsChecked = checked)
    }

    private fun navigateToTermsAndConditions(): EnrollState {
        sendEvent(
            NavigationTarget.NavigateTo(
                EnrollViewDirections.actionEnrollViewToTermsAndConditionsView(
                    null
                )
            )
        )
        return state.value
    }

    /**
     * Launched in viewModelScope, so it stops with the ViewModel. Only successful results become a
     * PushOptInNotificationFeatureFlagFetched event, which goes back through dispatch and reduce.
     */
    private fun fetchPushNotificationFeatureFlag() {
        viewModelScope.launch {
            enrollUseCase.pushOptInNotificationVariant(Unit).collectSuccess {
                dispatch(FormEvent.PushOptInNotificationFeatureFlagFetched(it))
            }
        }
    }

    /**
     * Passes the three checkbox flags and the base event name to buildEventName; the returned
     * string is used as the event name when reporting.
     */
    private fun buildEventPayload(
        caslCheckBox: Boolean,
        pushOptInNotificationCheckbox: Boolean,
        termsAndConditionsCheckBox: Boolean,
        eventName: String,
    ): String =
        onboardingAnalytics.buildEventName(
            caslCheckBox,
            pushOptInNotificationCheckbox,
            termsAndConditionsCheckBox,
            eventName
        )

    /**
     * Reports through reportConsentError with the fixed tags event165, form-cta-click and click;
     * only the built event name varies.
     */
    private fun trackFormCtaClick(eventName: String) {
        onboardingAnalytics.reportConsentError(
            eventName,
            "event165",
            "form-cta-click",
            "click"
        )
    }

    /**
     * Builds the name from which checkboxes are visible, not from which are checked, so it
     * describes the form as shown.
     */
    private fun trackFormImpression(formState: EnrollState) {
        val eventName = buildEventPayload(
            formState.isEmailCheckboxVisible,
            formState.isPushOptInNotificationCheckboxVisible,
            formState.showTermsAndConditions,
            "event164"
        )
        onboardingAnalytics.reportConsentEvent(
            eventName,
            "event164",
            "form-cta-impression",
            "impression"
        )
    }

    private fun updateMarketingChecked(checked: Boolean): EnrollState {
        return state.value.copy(isAllowEmailChecked = checked)
    }

    /**
     * Sets isOptInNotificationChecked, the push opt-in box, which is what
     * AllowOptInNotificationChecked maps to.
     */
    private fun updateTermsChecked(checked: Boolean): EnrollState {
        return state.value.copy(
            isOptInNotificationChecked = checked
        )
    }

    private fun reduceContinueButtonClicked(): EnrollState {
        dispatch(FormEvent.Back)

        // When the button is inactive, nothing is tracked or sent, and the state is returned
        // unchanged apart from validation.
        if (state.value.isContinueButtonActive) {
            trackFormCtaClick(
                buildEventPayload(
                    state.value.isAllowEmailChecked,
                    state.value.isOptInNotificationChecked,
                    state.value.isTermsAndConditionsChecked,
                    "event165"
                )
            )
            // Null names are sent as empty strings, and acceptTermsPrivacy is always true whatever
            // the terms checkbox holds.
            val request = EnrollRequest(
                preferredName = state.value.firstName ?: "",
                familyName = state.value.lastName ?: "",
                acceptCommunications = state.value.isAllowEmailChecked,
                acceptTermsPrivacy = true
            )

            // The enrollment runs asynchronously, and the unchanged state is returned before it
            // finishes. Later steps read state.value when they run, not when Submit was handled.
            viewModelScope.launch {
                val account = enrollUseCase.enrollCiamUseCase(request).unwrapSuccess()

                // Runs once for each account the unwrapped result emits: record success, then set
                // push opt-in, then email consent, in that order.
                account.collect {
                    enrollUseCase.enrolSuccessUseCase(it)
                    // first() suspends until the push setting emits once, so the email consent
                    // step starts only after that.
                    enrollUseCase.setPushNotificationUseCase(
                        PushOptInNotificationParameter(state.value.isOptInNotificationChecked)
                    ).first()

                    enrollUseCase.acceptEmailCommunicationUseCase(
                        EmailCommunicationParameter(state.value.isAllowEmailChecked)
                    )
                }
            }
        }
        return state.value
    }

    private fun updateName(name: String): EnrollState {
        return state.value.copy(firstName = name)
    }

    /**
     * Only null names change; for example, firstName null and lastName "Lee" become "" and "Lee",
     * and the terms flag is copied as is.
     */
    private fun normalizeState(): EnrollState {
        return state.value.copy(
            firstName = state.value.firstName ?: "",
            lastName = state.value.lastName ?: "",
            isTermsAndConditionsChecked = state.value.isTermsAndConditionsChecked
        )
    }

    /**
     * Init always enables submit and marks the form initialized, whichever value
     * showTermsAndConditions has.
     */
    private fun reduceShowTermsAndConditions(
        showTermsAndConditions: Boolean
    ): EnrollState {
        // The impression is tracked once the push opt-in flag is known
        val newState = state.value.copy(
            showTermsAndConditions = showTermsAndConditions,
            isSubmitButtonEnabled = true,
            isInitialized = true
        )
        // A stored false and a never-stored flag both lead to a fetch on every Init. A stored true
        // skips the fetch and tracks the impression with the checkbox visibility already in the
        // state.
        if (!pcoSharedPrefs.isPushNotificationFeatureFlagVariant()) {
            fetchPushNotificationFeatureFlag()
        } else {
            trackFormImpression(newState)
        }
        return newState
    }

    private fun updateLastName(name: String): EnrollState {
        return state.value.copy(lastName = name)
    }

    private fun navigateToCaslDetails(): EnrollState {
        sendEvent(
            NavigationTarget.NavigateTo(
                EnrollViewDirections.actionEnrollViewToCaslDetailsView()
            )
        )
        return state.value
    }

    private fun navigateToPrivacyPolicy(): EnrollState {
        sendEvent(
            NavigationTarget.NavigateTo(
                EnrollViewDirections.actionEnrollViewToPrivacyPolicyView()
            )
        )
        return state.value
    }

    /**
     * Stores the fetched flag first, so a later Init reads it from preferences and skips the fetch
     * when it is true. It then shows or hides the push checkbox to match and tracks the impression
     * for the new state.
     */
    private fun reducePushOptIn(active: Boolean): EnrollState {
        pcoSharedPrefs.setPushNotificationFeatureFlagVariant(active)
        val newState = state.value.copy(
            isPushOptInNotificationCheckboxVisible = active
        )
        trackFormImpression(newState)
        return newState
    }

    class EnrollViewModelFactory(
        private val enrollUseCase: EnrollUseCase,
        private val onboardingAnalytics: ConsentEventReporter,
        private val androidResourceLoader: AndroidResourceLoader,
        private val pushManager: PushManager,
        private val pcoSharedPrefs: PreferenceStore
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Looks up a public constructor taking exactly these six types in this order. Any
            // modelClass without one makes getConstructor throw instead of returning a ViewModel.
            return modelClass.getConstructor(
                EnrollUseCase::class.java,
                ConsentEventReporter::class.java,
                AndroidResourceLoader::class.java,
                PushManager::class.java,
                PreferenceStore::class.java,
                EnrollState::class.java
            ).newInstance(
                enrollUseCase,
                onboardingAnalytics,
                androidResourceLoader,
                pushManager,
                pcoSharedPrefs,
                EnrollState()
            )
        }
    }

    companion object
}
