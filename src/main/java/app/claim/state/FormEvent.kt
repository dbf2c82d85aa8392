/*
 * Closed set of form events. Field entries and checkbox toggles carry their new value, and button
 * actions are data-free singletons, so a single when can handle every form interaction without an
 * else branch.
 */
package app.claim.state

sealed class FormEvent {

    data class Init(val showTermsAndConditions: Boolean) : FormEvent()
    data class TermsAndConditionsChecked(val checked: Boolean) : FormEvent()
    data class AllowEmailChecked(val checked: Boolean) : FormEvent()
    data class FirstNameEntered(val firstName: String) : FormEvent()
    data class LastNameEntered(val lastName: String) : FormEvent()
    data class AllowOptInNotificationChecked(val checked: Boolean) : FormEvent()
    object Submit : FormEvent()
    object Continue : FormEvent()
    object Skip : FormEvent()
    object Next : FormEvent()
    object Back : FormEvent()
    /**
     * A fetched feature-flag value arrives as an event, so it travels the same path as user input.
     */
    data class PushOptInNotificationFeatureFlagFetched(val active: Boolean) : FormEvent()
}
