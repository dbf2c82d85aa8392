package app.claim.state

/**
 * Input events carry the new value, while Submit, Continue, Skip, Next and Back are payload-free
 * singletons that compare equal to themselves.
 */
sealed class FormEvent {

    data class Init(val showTermsAndConditions: Boolean) : FormEvent()
    data class TermsAndConditionsChecked(val isChecked: Boolean) : FormEvent()
    data class AllowEmailChecked(val isChecked: Boolean) : FormEvent()
    data class FirstNameEntered(val name: String) : FormEvent()
    data class LastNameEntered(val name: String) : FormEvent()
    data class AllowOptInNotificationChecked(val isChecked: Boolean) : FormEvent()
    object Submit : FormEvent()
    object Continue : FormEvent()
    object Skip : FormEvent()
    object Next : FormEvent()
    object Back : FormEvent()
    data class PushOptInNotificationFeatureFlagFetched(val isActive: Boolean) : FormEvent()
}
