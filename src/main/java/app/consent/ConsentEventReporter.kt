/*
 * Declares callbacks for consent acceptance and for reporting consent errors and events, plus a
 * method that derives an event name from three consent flags.
 */
package app.consent

/**
 * Handles event reporting for consent flows.
 */
interface ConsentEventReporter {
    fun onConsentAccepted()
    fun reportConsentError(action: String, label: String, choicesDict: String, eventName: String)
    fun reportConsentEvent(action: String, label: String, choicesDict: String, eventName: String)
    fun buildEventName(casl: Boolean, pushOptInNotification: Boolean, termsAndConditions: Boolean, eventName: String): String
}
