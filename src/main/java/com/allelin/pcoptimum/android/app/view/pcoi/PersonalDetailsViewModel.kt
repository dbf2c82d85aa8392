/*
 * Drives the personal details form as a one-way event stream: each field or page change is pushed
 * into a subject, passed through the factory's root flow and folded by CheckoutReducer.reducer
 * into a PcoiSubscriptionInfoState published as LiveData. loadPersonalDetails must run first,
 * since it builds and subscribes the stream and a PublishSubject keeps no events for later
 * subscribers. Submitting pushes all three fields, then calls the repository only when every field
 * validation in the current state is positive, and posts a result.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.subscription.SubscriptionViewModel
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.utils.SingleEventLiveData
import rx.subjects.PublishSubject
import app.ui.view.detachViewModel

class PersonalDetailsViewModel(
    private val repository: PcoiManager,
    private val processHolder: PcoiSubscriptionViewModelFactory,
    resourceLoader: AndroidResourceLoader
) : SubscriptionViewModel() {

    /**
     * Hot subject with no replay: events sent before loadPersonalDetails subscribes are dropped.
     */
    private val intents: PublishSubject<PcoiFormEvent> =
        PublishSubject.create()

    private val mutableState = MutableLiveData<PcoiSubscriptionInfoState>()
    val state: LiveData<PcoiSubscriptionInfoState> = mutableState

    private val mutableResults = SingleEventLiveData<PcoiSealedResult>()
    val results: LiveData<PcoiSealedResult> = mutableResults


    fun submitPersonalDetails(firstName: String?, lastName: String?, phoneNumber: String?) {
        onFirstNameChanged(firstName)
        onEmailChanged(lastName)
        onPhoneChanged(phoneNumber)
        if (firstName != null && lastName != null && phoneNumber != null) {
            // With no state yet, because loadPersonalDetails has not produced one, the submission
            // stops here.
            val currentState = mutableState.value ?: return
            // For example, with all three values non-null but a phone validation other than
            // PositiveValidation, the update is skipped and no result is posted.
            if (currentState.personalInfo.firstNameValidation is FieldValidation.PositiveValidation
                && currentState.personalInfo.phoneNumberValidation is FieldValidation.PositiveValidation
                && currentState.personalInfo.lastNameValidation is FieldValidation.PositiveValidation
            ) {
                // The update's subscription is tied to this view model; Empty is posted right
                // after updateSubscriptionInfo returns, not in response to its outcome.
                repository.updateSubscriptionInfo(true, firstName, lastName, phoneNumber).detachViewModel(this)
                mutableResults.setValue(PcoiSealedResult.Empty)
            }
        }
    }

    fun loadPersonalDetails(isReEnrolment: Boolean) {
        // scan seeds with an empty PcoiSubscriptionInfoState and emits it first, then one reduced
        // state for each event coming out of the root flow.
        val stream =
            intents.compose(
                processHolder.rootFlow
            ).scan(
                PcoiSubscriptionInfoState(),
                CheckoutReducer.reducer
            )
        stream.subscribe { mutableState.setValue(it) }.detachViewModel(this)
        // Sent only after subscribing, so both events reach the reducer; re-enrolment selects the
        // RE_ENROLMENT_PERSONAL_DETAILS page instead of PERSONAL_DETAILS.
        intents.onNext(PcoiFormEvent.FormDetailsUpdated(PcoiFormEvent.DetailsType.PERSONAL, isReEnrolment))
        intents.onNext(
            PcoiFormEvent.PageInfoUpdated(
                if (!isReEnrolment) {
                    PcoiFormEvent.PcoiPage.PERSONAL_DETAILS
                } else {
                    PcoiFormEvent.PcoiPage.RE_ENROLMENT_PERSONAL_DETAILS
                }
            )
        )
    }

    /**
     * A null value goes on as an empty string, as in the two methods below, so the events always
     * carry text.
     */
    fun onEmailChanged(lastName: String?) {
        intents.onNext(
            PcoiFormEvent.FirstNameUpdated(
                if (lastName == null)
                    ""
                else
                    lastName
            )
        )
    }

    fun onPhoneChanged(phoneNumber: String?) {
        intents.onNext(
            PcoiFormEvent.LastNameUpdated(
                if (phoneNumber == null)
                    ""
                else
                    phoneNumber
            )
        )
    }

    fun onFirstNameChanged(firstName: String?) {
        intents.onNext(
            PcoiFormEvent.PhoneNumberUpdated(
                if (firstName == null)
                    ""
                else
                    firstName
            )
        )
    }
}
